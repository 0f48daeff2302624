/*
 * Defines string keys for app events and for two general-purpose extras, grouped by feature under
 * short comments. Each value repeats its field name, with one exception noted below. Each constant
 * is a plain String, so code using it sees only the value. Renaming a field keeps that value,
 * while editing a value changes it everywhere the constant is used.
 */
package com.bravalio.module_events;

/**
 * describe:
 */
public class Event {
    //刷新首页
    public static final String home_refresh_finish = "home_refresh_finish";
    public static final String home_show_order = "home_show_order";//显示消费查询第一步中的账户信息

    //刷新消费记录
    public static final String consume3_finish_refresh = "consume3_finish_refresh";
    /**
     * Shares the consume3_ prefix with the refresh key before it, but the two values differ so
     * each can be told apart.
     */
    public static final String consume3_finish_loadMore = "consume3_finish_loadMore";

    public static final String refreshIssueListAct = "refreshIssueListAct";//刷新问题列表界面

    //刷新首页孩子
    public static final String home_child = "home_child";
    public static final String refreshVisitList = "refreshVisitList";//刷新家访列表数据

    //支付
    public static final String refreshVipBuy = "refreshVipBuy";//刷新开通vip界面
    public static final String refreshAppointmenHome = "refreshAppointmenHome";//刷新预约首页
    public static final String refreshMyAppointmen = "refreshMyAppointmen";//刷新我的预约界面
    /**
     * The value is refreshHandBookHomeActivity, not the field name, unlike every other key here,
     * so anything matching on the raw text must use that string.
     */
    public static final String refreshChildrenAlbumHomeActivity = "refreshHandBookHomeActivity";//刷新儿童简册界面
    public static final String refreshGrowRoadActivity = "refreshGrowRoadActivity";//刷新成长足迹界面
    public static final String refreshGrowRoadSchoolMateEvaluateActivity = "refreshGrowRoadSchoolMateEvaluateActivity";//刷新成长足迹学友评价界面

    //更新推送获取的id
    public static final String geTuiId = "geTuiId";
    //更新班级
    public static final String updateChildClass = "updateChildClass";
    public static final String refreshHealthyUpActivity = "refreshHealthyUpActivity";//刷新健康向上界面
    public static final String closeAlbumInfoActivity = "closeAlbumInfoActivity";//关闭班级相册详情界面
    public static final String refreshAlbumInfoActivity = "refreshAlbumInfoActivity";//刷新相册详情界面数据

    //消息
    public static final String refreshMsgCenterStuId = "refreshMsgCenterStuId";//更新stuId
    public static final String refreshMsgCenter = "refreshMsgCenter";//刷新消息中心数据

    //通用key
    public static final String extra_showGrowth = "extra_showGrowth";//是否显示成长
    /**
     * Keys with the extra_ prefix form the general-purpose group, unlike the event names around
     * them, and each still holds its own name as value.
     */
    public static final String extra_hasWallet = "extra_hasWallet";//是否开通营养餐
    /*成长*/
    public static final String addSpecial = "addSpecial";//添加专长爱好
    public static final String addHobby = "addHobby";//添加爱好
    public static final String addPhotosForAddAlbum = "addPhotosForAddAlbum"; //添加图片选择照片
    public static final String closeIssueDetails = "closeIssueDetails";//关闭问题详情界面
    public static final String refreshIssueDetails = "refreshIssueDetails";//刷新问题详情
    public static final String refreshIssueNum = "refreshIssueNum";//刷新问题未读数
    public static final String refreshCsTel = "refreshCsTel";//刷新客服电话
    /**
     * Kept apart from addPhotosForAddAlbum, which carries the same comment, because the values
     * differ and so each key can be handled on its own.
     */
    public static final String addPhotosForAlbumInfo = "addPhotosForAlbumInfo"; //添加图片选择照片
    public static final String refreshAccountBind = "refreshAccountBind"; //刷新绑定账户列表
    public static final String deletePhoto = "deletePhoto"; //删除选中的图片
    public static final String deleteAlbum = "deleteAlbum"; //删除选中的相册
    public static final String refreshAffectionNum = "refreshAffectionNum"; //刷新亲情插座号码
    public static final String consumeUpdateConfig = "consumeUpdateConfig"; //是否更新了消费通知配置，刷新接口

    /*人脸采集*/
    public static final String faceInputPhoto = "faceInputPhoto"; //拍照
    /**
     * faceInputPhoto and foodCardPhoto are separate strings, so a face photo and a meal-card photo
     * can be told apart.
     */
    public static final String foodCardPhoto = "foodCardPhoto"; //餐卡采集拍照
    //刷新行为外出中的请假界面
    public static final String refreshActionVacateActivity = "refreshActionVacateActivity";
    public static final String refreshMateMsgListActivity = "refreshMateMsgListActivity";//刷新伙伴留言列表
}
