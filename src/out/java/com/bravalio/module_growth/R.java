package com.bravalio.module_growth;

public final class R {
    private R() {}
    public static final class drawable {
        public static int circle_green_00cc00 = 2131230883;
        public static int circle_red_ff0000 = 2131230890;
        public static int pay_selector = 2131231019;
        public static int shape_corner_orange_ff9900 = 2131231158;
        public static int shape_corner_red_ff0000 = 2131231162;
        public static int shape_corner_white_e5 = 2131231163;
        public static int subject_bg_blue = 2131231210;
        public static int subject_bg_pink = 2131231211;
        public static int subject_bg_red = 2131231212;
        public static int subject_bg_yellow = 2131231213;
        public static int learn_exercise_radio_star1 = 2131230935;
        public static int learn_exercise_radio_star2 = 2131230936;
        public static int learn_exercise_radio_star3 = 2131230937;
        public static int learn_exercise_radio_star4 = 2131230938;
        public static int learn_exercise_radio_star5 = 2131230939;

        private drawable() {
        }
    }

    public static final class id {
        public static int activity_add_album_btn_save = 2131296356;
        public static int activity_add_album_ed_album_description = 2131296357;
        public static int activity_add_album_ed_album_name = 2131296358;
        public static int activity_add_album_tv_cancel = 2131296359;
        public static int bottom_toolbar = 2131296425;
        public static int btn_check = 2131296444;
        public static int btn_delete = 2131296453;
        public static int btn_save = 2131296470;
        public static int cancel = 2131296503;
        public static int cb_edit = 2131296518;
        public static int click_to_dismiss = 2131296558;
        public static int content = 2131296574;
        public static int data_layout = 2131296606;
        public static int ed_album_description = 2131296673;
        public static int ed_album_name = 2131296674;
        public static int ed_input = 2131296675;
        public static int ed_msg = 2131296676;
        public static int ed_name = 2131296677;
        public static int header_back_btn = 2131296779;
        public static int iv = 2131296832;
        public static int iv_add = 2131296842;
        public static int iv_arrow = 2131296849;
        public static int iv_camera = 2131296855;
        public static int iv_choose_more = 2131296860;
        public static int iv_class_group = 2131296861;
        public static int iv_click = 2131296862;
        public static int iv_cover = 2131296868;
        public static int iv_delete = 2131296870;
        public static int iv_down = 2131296874;
        public static int iv_edit = 2131296875;
        public static int iv_expandable = 2131296876;
        public static int iv_head = 2131296880;
        public static int iv_healthy = 2131296884;
        public static int iv_icon = 2131296886;
        public static int iv_parent = 2131296906;
        public static int iv_photo = 2131296909;
        public static int iv_score = 2131296928;
        public static int iv_state = 2131296930;
        public static int line = 2131296971;
        public static int line2 = 2131296973;
        public static int ll_bottom_layout = 2131296983;
        public static int ll_data = 2131296994;
        public static int ll_no_data = 2131297007;
        public static int main_layout = 2131297069;
        public static int ok = 2131297190;
        public static int pager = 2131297220;
        public static int popup_anima = 2131297251;
        public static int radio_group = 2131297321;
        public static int rb = 2131297323;
        public static int rb1 = 2131297324;
        public static int rb2 = 2131297325;
        public static int rb3 = 2131297326;
        public static int rb4 = 2131297327;
        public static int rb5 = 2131297328;
        public static int rb_alipay_pay = 2131297329;
        public static int rb_wechat_pay = 2131297335;
        public static int rl_choose_class = 2131297380;
        public static int rl_choose_more = 2131297381;
        public static int rl_cover = 2131297386;
        public static int rl_end_time = 2131297390;
        public static int rl_healthy = 2131297395;
        public static int rl_score = 2131297410;
        public static int rv = 2131297444;
        public static int rv_pic = 2131297452;
        public static int rv_preview = 2131297453;
        public static int title = 2131297625;
        public static int tv_abc = 2131297685;
        public static int tv_back = 2131297705;
        public static int tv_batch_manage = 2131297707;
        public static int tv_cancel = 2131297713;
        public static int tv_class_name = 2131297729;
        public static int tv_content = 2131297745;
        public static int tv_cover = 2131297752;
        public static int tv_del = 2131297762;
        public static int tv_edit = 2131297773;
        public static int tv_edit_album = 2131297774;
        public static int tv_end_time = 2131297777;
        public static int tv_grade = 2131297785;
        public static int tv_grade_name = 2131297786;
        public static int tv_index = 2131297803;
        public static int tv_msg = 2131297818;
        public static int tv_name = 2131297819;
        public static int tv_page = 2131297836;
        public static int tv_price = 2131297850;
        public static int tv_save = 2131297865;
        public static int tv_star = 2131297894;
        public static int tv_subject = 2131297901;
        public static int tv_subject_all_name = 2131297902;
        public static int tv_time = 2131297909;
        public static int tv_title = 2131297921;
        public static int view_pager = 2131298006;
        public static int iv1 = 2131296833;
        public static int iv2 = 2131296834;
        public static int tv_term = 2131297907;
        public static int tv_year = 2131297956;
        public static int iv_own_reflect = 2131296904;
        public static int iv_own_star = 2131296905;
        public static int iv_owm = 2131296903;
        public static int iv_parents_message = 2131296907;
        public static int iv_student_honor = 2131296934;
        public static int iv_student_show = 2131296935;
        public static int iv_mate_message = 2131296900;
        public static int iv_teacher_star = 2131296938;
        public static int iv_teacher_message = 2131296937;
        public static int tv_go_buy = 2131297783;
        public static int tv_go_evaluate = 2131297784;
        public static int iv_add_hobby = 2131296843;
        public static int iv_add_special = 2131296844;
        public static int rv_hobby = 2131297449;
        public static int rv_student = 2131297455;
        public static int iv_student = 2131296933;
        public static int rv_special = 2131297454;
        public static int ll_evaluate = 2131296998;
        public static int tv_evaluate_schoolmate = 2131297778;
        public static int tv_parent_evaluate = 2131297838;
        public static int tv_self_evaluate = 2131297879;
        public static int rl_choose_child = 2131297378;
        public static int iv_point1 = 2131296917;
        public static int iv_point2 = 2131296918;
        public static int iv_point3 = 2131296919;
        public static int iv_point4 = 2131296920;
        public static int iv_point5 = 2131296921;
        public static int iv_point6 = 2131296922;
        public static int iv_point7 = 2131296923;
        public static int iv_point8 = 2131296924;
        public static int iv_point9 = 2131296925;
        public static int tv_pay = 2131297840;
        public static int rl_grow_road = 2131297394;

        public static int rl_person_album = 2131297408;
        public static int rl_class_album = 2131297382;
        public static int rl_mate_message = 2131297402;
        public static int rl_parents_message = 2131297406;
        public static int rl_teacher_message = 2131297417;
        public static int rl_own_reflect = 2131297404;
        public static int rl_student_honor = 2131297415;
        public static int iv_grow_road = 2131296879;
        public static int rl_student_show = 2131297416;
        public static int item_click = 2131296830;

        public static int tx_1 = 2131297962;
        public static int tx_2 = 2131297963;
        public static int tx_3 = 2131297964;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_album = 2131492954;
        public static int activity_album_info = 2131492956;
        public static int activity_batch_del = 2131492959;
        public static int activity_batch_grow_road_evaluate = 2131492960;
        public static int activity_common_album_home = 2131492962;
        public static int activity_common_czsc_module_have_edit = 2131492963;
        public static int activity_common_czsc_module_no_edit = 2131492964;
        public static int activity_edit_album = 2131492974;
        public static int activity_grow_road = 2131492976;
        public static int activity_grow_road_school_mate_evaluate_evaluate = 2131492977;
        public static int activity_growth_pay = 2131492978;
        public static int activity_growth_preview = 2131492979;
        public static int activity_growth_record_home = 2131492980;
        public static int activity_healthy_up_self_evaluate = 2131492981;
        public static int activity_mate_msg_edit = 2131492983;
        public static int activity_mate_msg_list = 2131492984;
        public static int activity_photo_view = 2131492987;
        public static int activity_self_show = 2131492993;
        public static int popup_dialog_is_del_album = 2131493230;
        public static int popup_input = 2131493231;
        public static int popup_slide_from_bottom = 2131493232;
        public static int rv_item_activity_albun_info = 2131493264;
        public static int rv_item_activity_albun_info_edit = 2131493265;
        public static int rv_item_add_pic = 2131493266;
        public static int rv_item_children_album_home = 2131493267;
        public static int rv_item_clazz_album_home_head = 2131493268;
        public static int rv_item_clazz_album_home_no_data = 2131493269;
        public static int rv_item_clazz_album_home_normal = 2131493270;
        public static int rv_item_czxc_msg = 2131493275;
        public static int rv_item_czxc_pic = 2131493276;
        public static int rv_item_expandable_grow_road_content = 2131493283;
        public static int rv_item_expandable_grow_road_head = 2131493284;
        public static int rv_item_grow_road_school_mate_evaluate = 2131493285;
        public static int rv_item_healthy_up_1 = 2131493286;
        public static int rv_item_healthy_up_2 = 2131493287;
        public static int rv_item_healthy_up_3 = 2131493288;
        public static int rv_item_healthy_up_head = 2131493289;
        public static int rv_item_healthy_up_self_evaluate = 2131493290;
        public static int rv_item_hobby = 2131493291;
        public static int rv_item_mate_msg = 2131493316;
        public static int rv_item_mate_msg_edit = 2131493317;
        public static int rv_item_mate_msg_list = 2131493318;
        public static int rv_item_preview_horizontal_list = 2131493319;
        public static int rv_item_school_record_child_sub = 2131493322;
        public static int rv_item_school_record_sub = 2131493323;
        public static int rv_item_special = 2131493325;
        public static int rv_item_star_evaluate = 2131493326;
        public static int rv_item_student = 2131493327;
        public static int rv_item_student_honor = 2131493328;

        private layout() {
        }
    }


    public static final class mipmap {
        public static int add_pic = 2131689475;
        public static int album_add_icon = 2131689477;
        public static int camera = 2131689500;
        public static int choose_more_icon = 2131689503;
        public static int choosed_icon = 2131689504;
        public static int class_group_icon = 2131689506;
        public static int class_icon = 2131689507;
        public static int crown_icon = 2131689510;
        public static int grow_road_icon = 2131689526;
        public static int growth_home_bg = 2131689527;
        public static int growth_preview_empty_bg = 2131689528;
        public static int healthy_icon = 2131689530;
        public static int healthy_info_icon = 2131689531;
        public static int icon_alipay = 2131689680;
        public static int icon_wechat_pay = 2131689704;
        public static int load_icon = 2131689718;
        public static int no_image_icon = 2131689733;
        public static int person_album_icon = 2131689739;
        public static int score_icon = 2131689773;
        public static int set_check = 2131689776;
        public static int set_un_check = 2131689777;
        public static int setting = 2131689778;
        public static int interest_icon = 2131689707;
        public static int specialty_icon = 2131689779;
        public static int star_big_icon = 2131689781;
        public static int star_small_purple_icon = 2131689782;
        public static int student_head_small_icon = 2131689784;
        public static int student_honor_icon = 2131689785;
        public static int student_show_icon = 2131689786;
        public static int teacher_message_icon = 2131689795;
        public static int parents_message_icon = 2131689738;
        public static int parent_logo = 2131689737;

        public static int mate_message_icon = 2131689721;
        public static int own_reflect_icon = 2131689736;

        public static int radio_star1 = 2131689746;
        public static int radio_star2 = 2131689748;
        public static int radio_star3 = 2131689750;
        public static int radio_star4 = 2131689752;
        public static int radio_star5 = 2131689754;
        public static int radio_un_star1 = 2131689756;
        public static int radio_un_star2 = 2131689758;
        public static int radio_un_star3 = 2131689759;
        public static int radio_un_star4 = 2131689760;
        public static int radio_un_star5 = 2131689761;
        public static int red_point_icon = 2131689763;

        private mipmap() {
        }
    }

    public static final class string {
        private string() {
        }

        public static int module_name = 2131886441;
    }
}
