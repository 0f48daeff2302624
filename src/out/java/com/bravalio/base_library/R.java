package com.bravalio.base_library;

public final class R {
	private R() {}

	public static final class attr {
		private attr() {}

		public static int app_skin_span_normal_bg_color = 2130968650;
		public static int app_skin_span_normal_text_color = 2130968651;
		public static int app_skin_span_pressed_bg_color = 2130968652;
		public static int app_skin_span_pressed_text_color = 2130968653;
		public static int backColor = 2130968675;
		public static int backWidth = 2130968677;
		public static int progColor = 2130969670;
		public static int progFirstColor = 2130969671;
		public static int progStartColor = 2130969672;
		public static int progWidth = 2130969673;
		public static int progress = 2130969674;
	}

	public static final class drawable {
		private drawable() {}

		public static int btn_bg_blue = 2131230866;
		public static int btn_bg_red = 2131230867;
		public static int mediation_btn_bg_creative = 2131230967;
		public static int sp_fe5858_cor5 = 2131231201;
		public static int tt_ad_cover_btn_begin_bg = 2131231221;
	}

	public static final class id {
		private id() {}

		public static int ad_contentPanel = 2131296367;
		public static int ad_title_creative_btn_layout = 2131296368;
		public static int app_info = 2131296390;
		public static int app_name = 2131296391;
		public static int author_name = 2131296399;
		public static int bar = 2131296408;
		public static int bottom_toolbar = 2131296425;
		public static int btn_agree = 2131296439;
		public static int btn_cancel = 2131296443;
		public static int btn_confirm = 2131296448;
		public static int btn_disagree = 2131296454;
		public static int btn_go = 2131296456;
		public static int btn_listitem_creative = 2131296460;
		public static int btn_listitem_remove = 2131296461;
		public static int btn_listitem_stop = 2131296462;
		public static int common_load_page_fail_layout = 2131296565;
		public static int content_web = 2131296581;
		public static int cpb = 2131296594;
		public static int et_code = 2131296703;
		public static int header_back_btn = 2131296779;
		public static int header_right_btn = 2131296780;
		public static int header_right_layout = 2131296781;
		public static int header_title = 2131296782;
		public static int icon_source_layout = 2131296806;
		public static int ivIcon = 2131296836;
		public static int iv_dismiss = 2131296872;
		public static int iv_listitem_dislike = 2131296891;
		public static int iv_listitem_dislike_layout = 2131296892;
		public static int iv_listitem_icon = 2131296893;
		public static int iv_listitem_image = 2131296894;
		public static int iv_listitem_image1 = 2131296895;
		public static int iv_listitem_image2 = 2131296896;
		public static int iv_listitem_image3 = 2131296897;
		public static int iv_listitem_video = 2131296898;
		public static int iv_loading = 2131296899;
		public static int iv_unfold = 2131296942;
		public static int layout_image_group = 2131296958;
		public static int ll_code = 2131296992;
		public static int ll_fold = 2131297000;
		public static int loading_v = 2131297049;
		public static int package_size = 2131297218;
		public static int parent_layout = 2131297227;
		public static int permissions_content = 2131297242;
		public static int permissions_url = 2131297243;
		public static int photoView = 2131297246;
		public static int privacy_agreement = 2131297258;
		public static int progressBar = 2131297264;
		public static int qpb = 2131297314;
		public static int refresh_btn = 2131297345;
		public static int tip_img = 2131297623;
		public static int toolbar = 2131297633;
		public static int top_bar = 2131297637;
		public static int tt_ad_logo = 2131297651;
		public static int tvDialogTitle = 2131297681;
		public static int tvProgress = 2131297682;
		public static int tv_back = 2131297705;
		public static int tv_begin_time = 2131297708;
		public static int tv_cancel = 2131297713;
		public static int tv_code1 = 2131297733;
		public static int tv_code2 = 2131297734;
		public static int tv_code3 = 2131297735;
		public static int tv_code4 = 2131297736;
		public static int tv_confirm = 2131297741;
		public static int tv_content = 2131297745;
		public static int tv_end_time = 2131297777;
		public static int tv_hint = 2131297790;
		public static int tv_listitem_ad_desc = 2131297813;
		public static int tv_listitem_ad_source = 2131297814;
		public static int tv_listitem_ad_title = 2131297815;
		public static int tv_num = 2131297831;
		public static int tv_see = 2131297877;
		public static int tv_source_desc_layout = 2131297892;
		public static int tv_title = 2131297921;
		public static int version_name = 2131297993;
	}

	public static final class layout {
		private layout() {}

		public static int act_loading = 2131492936;
		public static int activity_photo_view2 = 2131492988;
		public static int common_header = 2131493007;
		public static int common_header_qmui = 2131493008;
		public static int common_tip = 2131493010;
		public static int common_web = 2131493011;
		public static int common_web_nohead = 2131493012;
		public static int dialog_common = 2131493039;
		public static int dialog_common_tip = 2131493040;
		public static int dialog_msg_details = 2131493052;
		public static int dialog_progress = 2131493053;
		public static int dialog_user_info = 2131493054;
		public static int folder_textview = 2131493057;
		public static int layout_choose_date = 2131493135;
		public static int mediation_listitem_ad_download_btn_layout = 2131493169;
		public static int mediation_listitem_ad_group_pic = 2131493170;
		public static int mediation_listitem_ad_icon_source_layout = 2131493171;
		public static int mediation_listitem_ad_large_pic = 2131493172;
		public static int mediation_listitem_ad_large_video = 2131493173;
		public static int mediation_listitem_ad_small_pic = 2131493174;
		public static int mediation_listitem_ad_title_creative_btn_layout = 2131493175;
		public static int mediation_listitem_ad_vertical_pic = 2131493176;
		public static int phone_code = 2131493226;
		public static int popup_chose_date = 2131493229;
		public static int view_empty = 2131493357;
		public static int view_empty_two = 2131493360;
		public static int view_loading = 2131493361;
	}

	public static final class style {
		private style() {}

		public static int ActionSheetButtonBase = 2131951616;
		public static int ActionSheetDialog = 2131951617;
		public static int ActionSheetDialogAnimation = 2131951618;
		public static int ActionSheetDialogBg = 2131951619;
		public static int ActivityAnim = 2131951620;
		public static int ActivityTopBackBtn = 2131951621;
		public static int ActivityTopRightImage = 2131951622;
		public static int ActivityTopTitle = 2131951623;
		public static int AttendCountLayout = 2131951641;
		public static int BaseArrow = 2131951927;
		public static int BaseHorizontalLine = 2131951928;
		public static int BaseHorizontalLineSL = 2131951929;
		public static int BaseVerticalLine = 2131951930;
		public static int BaseVerticalLineSL = 2131951931;
		public static int BlackText = 2131951933;
		public static int ChooseChildDialogTheme = 2131951941;
		public static int CommonAvatar25 = 2131951942;
		public static int CommonAvatar40 = 2131951943;
		public static int CommonAvatar45 = 2131951944;
		public static int CommonHorizontalLinearLayout = 2131951945;
		public static int CommonListView = 2131951946;
		public static int CommonText = 2131951947;
		public static int CommonViewRightArrow = 2131951948;
		public static int HomeBottomBadgeStyle = 2131951970;
		public static int HomeBottomButton = 2131951971;
		public static int HomeCommenButton = 2131951972;
		public static int HorizontalLineColor1 = 2131951973;
		public static int HorizontalLinearLayoutH41 = 2131951974;
		public static int HorizontalWeight1 = 2131951975;
		public static int ListViewItemLine = 2131951980;
		public static int MyDialog = 2131952014;
		public static int MyQMUIDialogStyle = 2131952015;
		public static int MyQMUITopBarStyle = 2131952016;
		public static int MyRadioButton = 2131952017;
		public static int MyTextViewColorStyle = 2131952018;
		public static int PhotoView = 2131952020;
		public static int ScrollViewNoneBar = 2131952120;
		public static int ShapeGrayText = 2131952183;
		public static int SplashTheme = 2131952185;
		public static int Theme_App = 2131952314;
		public static int Theme_App_AppBarOverlay = 2131952315;
		public static int Theme_App_PopupOverlay = 2131952316;
		public static int Theme_dialog = 2131952535;
		public static int VerticalWeight1 = 2131952536;
		public static int VipBuyStep = 2131952537;
		public static int etStyle = 2131952943;
		public static int fullTheme = 2131952944;
	}

	public static final class styleable {
		private styleable() {}

		public static int[] CircularProgressView = { 2130968675, 2130968677, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674 };
		public static int CircularProgressView_backColor = 0;
		public static int CircularProgressView_backWidth = 1;
		public static int CircularProgressView_progColor = 2;
		public static int CircularProgressView_progFirstColor = 3;
		public static int CircularProgressView_progStartColor = 4;
		public static int CircularProgressView_progWidth = 5;
		public static int CircularProgressView_progress = 6;
	}

	public static final class xml {
		private xml() {}

		public static int pangle_file_paths = 2132082691;
	}
}
