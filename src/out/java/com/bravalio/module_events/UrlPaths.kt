/*
 * Holds the relative endpoint paths and two base server addresses that the app's network layer
 * joins to build request URLs. Everything lives in one singleton object, and each member only
 * yields a fixed string. Members come in three Kotlin forms: compile-time constants, read-only
 * properties with getters, and no-argument functions, most of them marked for static access from
 * Java. No member takes input or calls another member, so no call order is needed. The one shared
 * mutable value is a var that any caller can reassign for the whole process.
 */
package com.bravalio.module_events

/**
 * The object is created once, lazily, on first access. Apart from QUERY_LOGIN, every member gives
 * back the same literal on each access, so reading them from any thread gives the same result.
 */
object UrlPaths {

    /**
     * A const val is copied into each caller at compile time, so editing one only reaches callers
     * that are recompiled.
     */
    const val queryStuScoreStatisDetailsByDate = "room/queryStuScoreStatisDetailsByTwoDate"
    const val queryLateStuScoreStatisDetailsByDate = "room/queryLateStuScoreStatisDetailsByDate"

    /**
     * Both base URLs end with a slash and no path here starts with one. Plain concatenation
     * therefore gives exactly one separator: base plus "cardPay/queryCardBalanceByStuId" joins at
     * a single "/". Nothing in this object picks between the two bases.
     */
    const val baseUrl_app="https://app.campus-platform.example/"  //正式服务器
    const val baseUrl_test1="http://192.168.2.167:3333/"

    /**
     * The card-payment paths share the "cardPay/" prefix and differ only in the query segment.
     */
    const val CARD_BALANCE = "cardPay/queryCardBalanceByStuId"
    const val DATE_INFO = "cardPay/queryCardRecordByDate"
    const val DATE_DETAIL = "cardPay/queryCardRecordByStuId"
    const val TYPE_INFO = "cardPay/queryCardRecordByType"

    //考试:Examination
    const val examinationExamLoadStudyReportSubject = "examination/exam/loadStudyReportSubject"

    const val examinationExamQueryStuScoreAnalysis = "examination/exam/queryStuScoreAnalysis"

    const val examinationExamQueryStuScoreByScoreId = "examination/exam/queryStuScoreByScoreId"
    const val examinationExamQueryExamData = "examination/exam/queryExamData"
    const val examinationExamQuerySubjectData = "examination/exam/querySubjectData"

    /**
     * These leave paths sit under "informate/leave/". addStuLeave() and queryStuLeaveById()
     * further down return different paths under "stuleave/", so the similar names do not refer to
     * the same endpoint.
     */
    const val informateLeaveAddStuLeave = "informate/leave/addStuLeave"

    const val informateLeaveQueryStuLeaveById = "informate/leave/queryStuLeaveById"

    /**
     * This is a var, not a const, so any code can reassign it and every later reader in the
     * process sees the new path. It is never inlined into callers.
     */
    var QUERY_LOGIN = "system/sysuser/findById"

    /**
     * A getter property builds no state; each read returns the literal. Unlike a const, it is
     * compiled as a getter call at each use site.
     */
    val QUERY_UNREAD: String
        get() = "pushMessage/queryMyMessge"                // 查询家长未读消息
    val QUERY_UNPROCESS_NUM: String
        get() = "user/getUnProcessNum"    //查询我的一些信息
    /**
     * MODIFYEMAIL, MODIFYDATA and UPDATE_DEVICE_ID all return "system/sysuser/update". The member
     * chosen does not change which endpoint is hit.
     */
    val MODIFYEMAIL: String
        get() = "system/sysuser/update"            // 修改邮箱
    val MODIFYDATA: String
        get() = "system/sysuser/update"            // 修改信息


    /**
     * 版本管理
     */
    val APP_UPDATE_INFO: String
        get() = "appUpdate/getInfo"
    /**
     * This holds the same path as APP_UPDATE_INFO above, but as a compile-time constant rather
     * than a getter.
     */
    const val appUpdateGetInfo = "appUpdate/getInfo"
    const val consumeSumByType = "consume/sumByType"
    const val consumeSumAllByType = "consume/sumAllByType"
    const val consumeSumAllByDate = "consume/sumAllByDate"
    const val consumeSelectCostList = "consume/selectCostList"
    const val studentConfig = "informate/student/config"
    const val informateCostGetRel = "informate/cost/getRel"
    const val informateCostSetRel = "informate/cost/setRel"
    const val informateCostUpdateFace = "informate/cost/updateFace"
    const val informateCostDelRel = "informate/cost/delRel"
    const val informateClassSelectsByGrade = "informate/class/selectsByGrade"
    const val informateReserveInfoAddReserve = "informate/reserveInfo/addReserve"
    const val informateReserveInfoList = "informate/reserveInfo/list"
    const val informateReserveInfoReserveUserDetail = "informate/reserveInfo/reserveUserDetail"
    const val informateReserveInfoReserveUserRecord = "informate/reserveInfo/reserveUserRecord"
    const val informateReserveInfoReserveUserCancel = "informate/reserveInfo/reserveUserCancel"
    const val feedback_problem_message = "feedback/problem/message"
    const val accountGetConfig = "informate/account/getConfig"
    const val informateAccountSetConfig = "informate/account/setConfig"
    /**
     * This holds the same string as LATELY_QS_CHECK, so both names address one endpoint.
     */
    const val queryStuHisDetailCheckByDate = "check/record/queryStuHisDetailCheckByDate"

    const val informateUserProductsQueryUserExpiredProductsList = "informate/userProducts/queryUserExpiredProductsList"
    /**
     * The V2 path differs from the one above only by its last segment's suffix.
     */
    const val informateUserProductsQueryUserExpiredProductsListV2 = "informate/userProducts/queryUserExpiredProductsListV2"

    const val QUERY_ALL_MEMBER = "contacts/queryAllPersonCloud"
    const val GETUSERINFO_BYIDS = "user/queryUserInfoByIds"
    /**
     * The "v5/" prefix is part of the path itself and is not added anywhere else in this object.
     */
    const val ABNORMAL_INFO = "v5/check/record/stu_rec/queryRecordByStuIdAndType"
    const val HISTORY_LIST = "v5/check/record/stu_rec/queryDateRecordByStuId"
    const val DAY_INFO = "xmcheck/queryRecordByStuIdForMap"
    const val LATELY_CHECK = "check/queryV5DateRecordByStuId"
    const val LATELY_QS_CHECK = "check/record/queryStuHisDetailCheckByDate"
    const val CLASS_STATISTICS_INFO = "v5/check/record/stu_rec/queryStuInAndOutRecordByDateStatis"
    const val messageMessageRecordQueryPage = "message/messageRecord/queryPage"

    @JvmStatic
    fun batSaveMyShowPic(): String {
        return "growthPar/show/batSaveMyShowPic"
    }

    @JvmStatic
    fun queryBookParentByStuId(): String {
        return "growthPar/queryBookParentByStuId"
    }

    @JvmStatic
    fun queryBookParentImgById(): String {
        return "growthPar/queryBookParentImgById"
    }

    @JvmStatic
    fun growthRoadIndex(): String {
        return "growthPar/value/growthRoadIndex"
    }

    @JvmStatic
    fun growthRoadStuList(): String {
        return "growthPar/value/growthRoadStuList"
    }

    @JvmStatic
    fun saveGrowthRoadBySelf(): String {
        return "growthPar/value/saveGrowthRoadBySelf"
    }

    @JvmStatic
    fun saveGrowthRoadByParent(): String {
        return "growthPar/value/saveGrowthRoadByParent"
    }

    @JvmStatic
    fun saveGrowthRoadByStudent(): String {
        return "growthPar/value/saveGrowthRoadByStudent"
    }

    /**
     * The function name says saveMyHonor, but it returns the batch path
     * "growthPar/show/batSaveMyHonor".
     */
    @JvmStatic
    fun saveMyHonor(): String {
        return "growthPar/show/batSaveMyHonor"
    }

    @JvmStatic
    fun saveHobby(): String {
        return "growthPar/show/saveHobby"
    }

    @JvmStatic
    fun deleteHobby(): String {
        return "growthPar/show/deleteHobby"
    }

    @JvmStatic
    fun deleteSpecial(): String {
        return "growthPar/show/deleteSpecial"
    }

    @JvmStatic
    fun saveSpecial(): String {
        return "growthPar/show/saveSpecial"
    }

    @JvmStatic
    fun valMyHealth(): String {
        return "growthPar/value/valMyHealth"
    }

    /**
     * These four leave functions all use the "stuleave/" prefix, which is separate from the
     * "informate/leave/" constants.
     */
    @JvmStatic
    fun parentCHStuLeave(): String {
        return "stuleave/parentCHStuLeave"
    }

    @JvmStatic
    fun addStuLeave(): String {
        return "stuleave/addStuLeave"
    }

    @JvmStatic
    fun queryStuLeaveById(): String {
        return "stuleave/queryStuLeaveById"
    }

    @JvmStatic
    fun queryStuLeaveByStuId(): String {
        return "stuleave/queryStuLeaveByStuId"
    }

    @JvmStatic
    fun consumeSelectLatest(): String {
        return "consume/selectLatest"
    }

    fun consumeSelectCostPage(): String {
        return "consume/selectCostPage"
    }

    @JvmStatic
    val latelyMsgUrl: String
        get() = "parentSms/queryLatelyNoticeByType"
    @JvmStatic
    val latelyNoticeUrl: String
        get() = "parentSms/queryParentNoticeByType"
    @JvmStatic
    val verCode: String
        get() = "system/sysuser/queryParentPhoneVerCode"
    @JvmStatic
    fun resetPwd(): String {
        return "system/sysuser/updateParentPhonePassword"
    }
    @JvmStatic
    fun updateParentPhone(): String {
        return "system/sysuser/updateParentPhone"
    }
    @JvmStatic
    val clazzPhotoList: String
        get() = "growth/photoList"
    @JvmStatic
    val photoList: String
        get() = "growthPar/personPhotoIndex"
    @JvmStatic
    val albumInfo: String
        get() = "growthPar/personPhotoPics"
    @JvmStatic
    val recentPics: String
        get() = "growthPar/recentPics"
    fun deletePhotos(): String {
        return "growth/deletePhoto"
    }
    /**
     * This path is a single segment, so joined to a base it gives the base URL plus "token".
     */
    @JvmStatic
    val token: String
        get() = "token"
    @JvmStatic
    val myChildrenList: String
        get() = "children/manage"
    @JvmStatic
    val childrenByPhone: String
        get() = "children/findByPhone"
    /**
     * The "2" variant is not an alias. It points to an "informate/as/" path, while childrenByPhone
     * uses "children/".
     */
    @JvmStatic
    val childrenByPhone2: String
        get() = "informate/as/selectsByPhone"
    @JvmStatic
    fun addPhotos(): String {
        return "growthPar/batchSavePhoto"
    }
    @JvmStatic
    fun addAlbum(): String {
        return "growthPar/addAlbum"
    }
    @JvmStatic
    fun delAlbum(): String {
        return "growthPar/delAlbum"
    }
    @JvmStatic
    fun deletePhoto(): String {
        return "growthPar/deletePhoto"
    }
    @JvmStatic
    fun updateAlbum(): String {
        return "growthPar/updateAlbum"
    }
    /**
     * The check statistics below all sit under "check-read/". Each getter differs from the others
     * only in its statistics group and final segment.
     */
    @JvmStatic
    val queryQsCheckDetails: String
        get() = "check-read/qsCheckStatistics/queryQsCheckDetails"

    // 虾米签到
    @JvmStatic
    val queryXmCheckStatistics: String
        get() = "check-read/xmCheckStatistics/queryXmCheckStatistics"
    @JvmStatic
    val queryXmCheckDetails: String
        get() = "check-read/xmCheckStatistics/queryXmCheckDetails"
    @JvmStatic
    val queryXmCheckStudentList: String
        get() = "check-read/xmCheckStatistics/queryXmCheckStudentList"
    // 刷卡
    @JvmStatic
    val querySyCheckLastTime: String
        get() = "check-read/syCheckStatistics/querySyCheckLastTime"
    // 宝宝成长档案
    @JvmStatic
    val queryTerm: String
        get() = "growthPar/queryTerm"
    val confirmTerm: String
        get() = "growth/confirmTerm"
    val allGradeList: String
        get() = "school/allGradeList"
    val myWage: String
        get() = "wage/queryMyWage"

    /**
     * The "ali" and "wx" order paths differ only in the payment segment; both end in "next".
     */
    @JvmStatic
    val aliAppNext: String
        get() = "product/order/ali/app/next"  //支付宝支付生成信息
    @JvmStatic
    val wxAppNext: String
        get() = "product/order/wx/app/next"

    // 查询服务列表
    @JvmStatic
    val productByChildren2: String
        get() = "product/config/productBuyList"
    /**
     * productByChildren uses "vip/", while productByChildren2 above uses "product/config/". The
     * names are numbered, but the paths come from separate groups.
     */
    @JvmStatic
    val productByChildren: String
        get() = "vip/findProductByChildId"
    @JvmStatic
    val alipayPay: String
        get() = "vip/app/alibaba/next"
    @JvmStatic
    val weixinPay: String
        get() = "vip/app/weixin/next"

    // 查询VIP服务
    @JvmStatic
    fun findProductByChildrenIdAndProType(): String {
        return "vip/findProductByChildrenIdAndProType"
    }
    /**
     * The repeat-purchase payment paths mirror alipayPay and weixinPay but use the "againBuyVip/"
     * prefix instead of "vip/".
     */
    @JvmStatic
    val addAlipayPay: String
        get() = "againBuyVip/app/alibaba/next"
    @JvmStatic
    val addWeixinPay: String
        get() = "againBuyVip/app/weixin/next"

    // 查询用户服务
    @JvmStatic
    val userOrder: String
        get() = "order/app/queryUserOrder"

    // 服务申请
    @JvmStatic
    val applyServiceUrl: String
        get() = "app/productApply/save"
    @JvmStatic
    val moduleIsApply: String
        get() = "app/productApply/hasApplyById"

    // 广告接口
    @JvmStatic
    val advertsUrl: String
        get() = "xadApp/xAdvert/getAdverts"

    //权限接口
    @JvmStatic
    val GET_USER_PERMISSION: String
        get() = "user/permission"

    //修改设备ID
    @JvmStatic
    val UPDATE_DEVICE_ID: String
        get() = "system/sysuser/update"

    /**
     * The four message getters share "growthPar/message/" and differ only in the final "getMy…"
     * segment.
     */
    @JvmStatic
    val myStudentMsg: String
        get() = "growthPar/message/getMyStudentMsg"
    @JvmStatic
    val myParentMsg: String
        get() = "growthPar/message/getMyParentMsg"
    @JvmStatic
    val myTeacherMsg: String
        get() = "growthPar/message/getMyTeacherMsg"
    @JvmStatic
    val myMsg: String
        get() = "growthPar/message/getMyMsg"

    /**
     * The save functions pair with the getters above under the same "growthPar/message/" prefix.
     */
    @JvmStatic
    fun saveMyParentMsg(): String {
        return "growthPar/message/saveMyParentMsg"
    }
    @JvmStatic
    fun saveStuMsg(): String {
        return "growthPar/message/saveStuMsg"
    }
    @JvmStatic
    fun saveMyMsg(): String {
        return "growthPar/message/saveMyMsg"
    }

    @JvmStatic
    val myStudentMsgList: String
        get() = "growthPar/message/getMyStudentMsgList"

    //查询作业
    @JvmStatic
    val homeworkList: String
        get() = "homework/parent/box"

    //查询作业详情
    @JvmStatic
    val homeworkDoneDetail: String
        get() = "homework/parent/getDetail"

    //查询已完成未完成栏目
    @JvmStatic
    val homeworkStatisticsList: String
        get() = "homework/parent/typeList"

    //查询导学本作业列表
    @JvmStatic
    val homeworkByTypeList: String
        get() = "homework/parent/box/list"

    //查询已完成未完成栏目详细信息
    @JvmStatic
    val homeworkStatisticsDetailList: String
        get() = "homework/parent/typeCountList"

    //查询家长签字情况
    @JvmStatic
    val homeworkTimeCountList: String
        get() = "homework/parent/timeCount"

    //查询家长签字未完成列表
    @JvmStatic
    val homeworkTimeCountDetailList: String
        get() = "homework/parent/timeCountList"

    //查询作业完成用时情况
    @JvmStatic
    val homeworkUseTimeList: String
        get() = "homework/parent/timeList"

    /**
     * The homework paths above all share "homework/parent/". This one ends with the update
     * segment.
     */
    @JvmStatic
    val homeworkUpdateDetail: String
        get() = "homework/parent/updateDetail"

    //登陆
    @JvmStatic
    val LOGIN: String
        get() = "user/login"
    //修改密码
    @JvmStatic
    val MODIFYPWD: String
        get() = "user/updatePwd"
    //获取消息
    @JvmStatic
    val myShow: String
        get() = "growthPar/show/getMyShow"
    @JvmStatic
    val myStudy: String
        get() = "growthPar/value/getMyStudy"
    @JvmStatic
    val myHealth: String
        get() = "growthPar/value/getMyHealth"
    @JvmStatic
    val myHonor: String
        get() = "growthPar/show/getMyHonor"


    /**
     * The constants here sit alongside a getter (calcPrice). Callers reach constants as plain
     * static fields and calcPrice through its static getter.
     */
    const val productOrderWxAppCreate="product/order/wx/app/create"
    const val epWxNext= "product/order/ep/wx/next"  //企业微信支付生成信息
    @JvmStatic
    val calcPrice: String
        get() = "product/order/calcPrice" //校验商品价格
    const val productAspQueryProducts = "product/asp/queryProducts"
    /**
     * The wallet paths share "wallet/order/". walletOrderEpWxNext parallels epWxNext but sits
     * under the wallet prefix.
     */
    const val walletOrderBalance = "wallet/order/balance"  //余额支付
    const val walletOrderEpWxNext = "wallet/order/ep/wx/next"
    const val walletOrderBill = "wallet/order/bill"
}
