/*
 * Holds route path strings for the app's pages, each written as group/page without a leading
 * slash. The first segment is the group: app, register, base, msg, growth, appointment, my, face,
 * affection or home. The only three-segment paths are the fgt ones: msg/fgt/home, msg/fgt/home2,
 * my/fgt/home, home/fgt/home and home/fgt/home2. Versioned pages put no suffix on v1 and a
 * trailing 2 or 3 on later ones, each version with its own path. Field names and paths do not
 * always match, so trace a route by its string value rather than the field name.
 */
package com.bravalio.module_events;

/**
 * describe:路由地址
 */
public class RouterPaths {
    /**
     * App入口页面
     */
    public static final String launch = "app/launch";
    /**
     * Every path in this block except the three register ones uses the app group, yet only
     * app_updatePassword carries an app_ prefix in its name.
     */
    public static final String home = "app/home";
    public static final String login = "app/login";
    /**
     * Registration pages sit in their own register group even though they are declared among the
     * app pages.
     */
    public static final String registerCode = "register/code";
    public static final String registerInfo = "register/info";
    public static final String registerSuccess = "register/success";
    /**
     * The path ends in resetPwd, a shorter form of the field name.
     */
    public static final String resetPassword = "app/resetPwd";
    public static final String app_updatePassword = "app/updatePassword";

    /**
     * 基础页面
     */
    public static final String base_loading = "base/loading";
    public static final String base_singlePhotoView = "base/singlePhotoView";
    /**
     * commonWeb and commonWebNoHead belong to the base group although their field names have no
     * base_ prefix.
     */
    public static final String commonWeb = "base/commonWeb";
    public static final String commonWebNoHead = "base/commonWebNoHead";

    /**
     * 消息
     */
    public static final String msg_home = "msg/fgt/home";//老界面
    /**
     * The new page gets its own fgt path beside the old one, so both routes stay defined.
     */
    public static final String msg_home2 = "msg/fgt/home2";//新界面
    public static final String msg_details = "msg/details";
    public static final String msg_score_example = "msg/scoreExample";

    /**
     * 成长
     */
    public static final String growth_home = "growth/home";
    public static final String growth_clazzAlbumHome = "growth/clazzAlbumHome";
    public static final String growth_albumInfo = "growth/albumInfo";//相册详情
    public static final String growth_addAlbum = "growth/addAlbum";//创建/编辑班级相册
    public static final String growth_growRoad = "growth/growRoad";//成长足迹
    /**
     * The path ends in growRoadSelf, dropping Evaluate from the field name; the parent and
     * schoolmate paths below follow the same pattern.
     */
    public static final String growth_growRoadSelfEvaluate = "growth/growRoadSelf";//自评界面
    public static final String growth_growRoadParentEvaluate = "growth/growRoadParent";//家长自评界面
    public static final String growth_growRoadSchoolMateEvaluate = "growth/growRoadSchoolMate";//学友评价限制
    /**
     * The path is growth/batchGrowRoad, again without the Evaluate ending.
     */
    public static final String growth_batchGrowRoadEvaluate = "growth/batchGrowRoad";//批量操作学友评价限制
    public static final String growth_schoolRecord = "growth/schoolRecord";//校园征程
    public static final String growth_selfCognition = "growth/selfCognition";//自我了解
    /**
     * Editing has its own path even though growth/addAlbum above is also commented as create or
     * edit.
     */
    public static final String growth_editAlbum = "growth/editAlbum";//编辑班级相册
    public static final String growth_parentsMsg = "growth/parentsMsg";//家里长寄语：加强信修改页面
    public static final String growth_teacherMsg = "growth/teacherMsg";//老师评语
    public static final String growth_studentHonor = "growth/studentHonor";//学生荣誉考评
    public static final String growth_healthyUp = "growth/healthyUp";//健康向上
    /**
     * A second photo viewer path, distinct from base/singlePhotoView, lives in the growth group.
     */
    public static final String growth_photoView = "growth/photoView";//图片大图展示
    /**
     * Shares its comment with growth_growRoadSelfEvaluate, but this path keeps the full
     * SelfEvaluate ending.
     */
    public static final String growth_healthyUpSelfEvaluate = "growth/healthyUpSelfEvaluate";//自评界面
    public static final String growth_selfShow = "growth/selfShow";//自主展示
    public static final String growth_mateMsgList = "growth/mateMsgList";//伙伴招募
    public static final String growth_mateMsg = "growth/mateMsg";//伙伴招募详情
    public static final String growth_mateMsgEdit = "growth/mateMsgEdit";//伙伴招募编辑
    public static final String growth_batchDel = "growth/batchDel";//通用批量删除界面
    public static final String growth_growthPreview = "growth/growthPreview";//成长发展前4条数据预览
    public static final String growth_growthPay = "growth/growthPay";//成长报告储值支付页面
    /**
     * The Event key named refreshChildrenAlbumHomeActivity has the value
     * refreshHandBookHomeActivity, so its text does not follow this path's childrenAlbumHome name.
     */
    public static final String growth_childrenAlbumHome = "growth/childrenAlbumHome";//儿童简册

    /**
     * 预约
     */
    public static final String appointment_home = "appointment/home";
    public static final String appointment_detail = "appointment/detail";
    /**
     * Despite the my_ prefix, this path is in the appointment group, not the my group.
     */
    public static final String my_appointment = "appointment/my";

    /**
     * 我
     */
    public static final String my_home = "my/fgt/home";
    public static final String my_updatePhone = "my/updatePhone";//修改手机号
    public static final String my_vacateApply = "my/vacateApply";//请假
    public static final String my_vacateInfo = "my/vacateInfo";//查看假条信息
    //拍照
    public static final String my_takePicture = "my/takePicture";
    //信息完善
    public static final String my_improveInformation = "my/improveInformation";
    //信息完善
    public static final String improveInformation = "face/improveInformation";
    public static final String my_walletDetail = "my/walletDetail";
    /**
     * The path writes stuMessage in camel case where the field name uses underscores.
     */
    public static final String my_stu_message = "my/stuMessage";
    //问题列表
    public static final String my_issueList = "my/issueList";
    //问题详情
    public static final String my_issueDetails = "my/issueDetails";
    //发起提问
    public static final String my_issueInitiationQuestion = "my/issueInitiationQuestion";

    /**
     * 家访
     */
    public static final String my_visitList = "my/visitList";
    public static final String my_visitSubmit = "my/visitSubmit";
    public static final String my_visitDetails = "my/visitDetails";

    /**
     * 行为外出调用
     */
    public static final String my_actionVacate = "my/actionVacate";


    /**
     * 绑定消费账户
     */
    public static final String my_bindConsumeAccount = "my/bindConsumeAccount";

    /**
     * 营养餐管理
     */
    public static final String my_walletHome = "my/walletHome";
    /**
     * Both wallet paths are in the my group, separate from home/walletManager further down.
     */
    public static final String my_walletRecharge = "my/walletRecharge";

    /**
     * 亲情插座
     */
    public static final String affectionNum_home = "affection/home";
    /**
     * The affectionNum_ field prefix maps to the shorter affection group in the path.
     */
    public static final String affectionNum_add = "affection/add";

    /**
     * 首页管理模块
     */
    public static final String home_allExams = "home/allExams";//全部考试
    public static final String home_exams_detail = "home/examsDetail";//成绩详情
    public static final String home_exams_report = "home/examsReport";//成绩报告
    public static final String home_exams_contrast = "home/examsContrast";//成绩对比
    /**
     * Field names in this block use underscores while the paths use camel case, for example
     * home/examsChooseContrast.
     */
    public static final String home_exams_choose_contrast = "home/examsChooseContrast";//成绩选岑
    //成绩
    public static final String home_score = "home/score";
    public static final String home_scoreHistoryNew = "home/scoreHistoryNew";
    //作业
    public static final String home_homeworkHome = "home/homeworkHome";
    public static final String home_homeworkByTypeList = "home/homeworkByTypeList";//点击图标查看作业
    public static final String home_homeworkDetailDone = "home/homeworkDetailDone";
    public static final String home_homeworkDetailUndone = "home/homeworkDetailUndone";
    public static final String home_homeworkStatistics = "home/homeworkStatistics";
    /**
     * The statistics routes differ only by what follows homeworkStatistics, except
     * homeworkUseTimeList, which drops that stem.
     */
    public static final String home_homeworkStatisticsTypeList = "home/homeworkStatisticsTypeList";//统计
    public static final String home_homeworkStatisticsDetail = "home/homeworkStatisticsDetail";//统计
    public static final String home_homeworkStatisticsTime = "home/homeworkStatisticsTime";//统计
    public static final String home_homeworkStatisticsTimeRange = "home/homeworkStatisticsTimeRange";//统计
    public static final String home_homeworkUseTimeList = "home/homeworkUseTimeList";//统计
    //通知
    public static final String home_myNotice = "home/myNotice";

    /**
     * Version suffixes run consume, consume2, consume3 in both field and path; the same scheme
     * holds for the info list, statistics and door attendance paths below.
     */
    public static final String home_consume = "home/consume";//v1消费查询
    public static final String home_consume2 = "home/consume2";//v2消费查询
    public static final String home_consume3 = "home/consume3";//v3消费查询
    /**
     * The only detail page for consume is v2, and its path is home/consume2Detail rather than
     * following the field's 2_detail spelling.
     */
    public static final String home_consume2_detail = "home/consume2Detail";//v2消费查询

    public static final String home_consumeInfoList = "home/consumeInfoList";//v1消费来源及信息
    public static final String home_consumeInfoList2 = "home/consumeInfoList2";//v2消费来源及信息
    public static final String home_consumeInfoList3 = "home/consumeInfoList3";//v3消费来源及信息

    public static final String home_consumeStatistics = "home/consumeStatistics";//v1消费统计
    public static final String home_consumeStatistics2 = "home/consumeStatistics2";//v2消费统计
    public static final String home_consumeStatistics3 = "home/consumeStatistics3";//v3消费统计

    /**
     * Plain dormitory attendance has one unversioned path here, while the action dormitory
     * attendance paths further down start at 2.
     */
    public static final String home_dormitoryAttend = "home/dormitoryAttend";//宿舍考勤
    public static final String home_doorAttendHistory = "home/doorAttendHistory";//v1门禁历史记录
    public static final String home_doorAttendHistory2 = "home/doorAttendHistory2";//v2门禁历史记录
    public static final String home_doorAttendHistory3 = "home/doorAttendHistory3";//v3门禁历史记录
    /**
     * Only v2 has a door attendance history detail path.
     */
    public static final String home_doorAttendHistoryDetail2 = "home/doorAttendHistoryDetail2";//v2门禁历史详情记录

    public static final String home_doorAttendStatistics = "home/doorAttendStatistics";//v1门禁统计
    public static final String home_doorAttendStatistics2 = "home/doorAttendStatistics2";//v2门禁统计
    public static final String home_doorAttendStatistics3 = "home/doorAttendStatistics3";//v3门禁统计

    public static final String home_dormitoryScoreStat = "home/dormitoryScoreStat";//宿舍评分

    public static final String home_doorAttendAbnormalDetail = "home/doorAttendAbnormalDetail";//v1门禁异常详情
    public static final String home_doorAttendAbnormalDetail2 = "home/doorAttendAbnormalDetail2";//v2门禁异常详情
    public static final String home_doorAttendAbnormalDetail3 = "home/doorAttendAbnormalDetail3";//v3门禁异常详情

    /**
     * Action door attendance has all three versions; action dormitory attendance has only 2 and 3.
     */
    public static final String home_actionDoorAttend = "home/actionDoorAttend";//行为v1出入校考勤
    public static final String home_actionDoorAttend2 = "home/actionDoorAttend2";//行为v2出入校考勤
    public static final String home_actionDoorAttend3 = "home/actionDoorAttend3";//行为v3出入校考勤
    public static final String home_actionDormitoryAttend2 = "home/actionDormitoryAttend2";//行为v2宿舍考勤
    public static final String home_actionDormitoryAttend3 = "home/actionDormitoryAttend3";//行为v3宿舍考勤

    public static final String home_open_wechat_notice = "home/openWechatNotice";//开通微信通知
    public static final String home_vipBuy = "home/vipBuy";//开通VIP
    /**
     * vipBuy2 is a separate path beside vipBuy, and both stay defined.
     */
    public static final String home_vipBuy2 = "home/vipBuy2";//开通VIP2
    public static final String home_wallet_manager = "home/walletManager";//用餐账户管理
    public static final String home_moduleApply = "home/moduleApply";
    public static final String home_reissue_card = "home/reissueCard";//补办卡

    public static final String home_securitySettings = "home/securitySettings";//安全设置




    //首页
    public static final String mainHomeFgt = "home/fgt/home";
    /**
     * The second main home path differs only by its trailing 2, the same pairing as msg/fgt/home
     * and msg/fgt/home2.
     */
    public static final String mainHomeFgt2 = "home/fgt/home2";
}
