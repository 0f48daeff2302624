/*
 * Collects the HTTP endpoint strings the app uses in one singleton: three base addresses and many
 * relative paths, grouped under headings such as login, homework, growth records, payments,
 * attendance, consumption and account settings. The base values end in a slash and the relative
 * paths start without one, so a base and a path joined by plain concatenation have exactly one
 * separator between them. Each endpoint is written in one of three forms: const val, plain val or
 * a no-argument function. All of them yield a fixed literal, except QUERY_LOGIN, which any caller
 * can reassign at runtime.
 */
package com.bravalio.base_library.http

object UrlPaths {
    /**
     * A const val is a compile-time constant, and its text is copied into every place that reads
     * it. Editing one of these therefore needs every module that uses it to be recompiled, not
     * just this file.
     */
    const val baseUrl_test1 = "http://192.168.2.167:3333/"                    // 内网测试
    /**
     * No member of this object ties a relative path to one of the three bases, so which base a
     * path is joined with is decided outside this object.
     */
    const val baseUrl_app = "http://app.school-service.example/"                     // 直接调java后端接口的前缀
    const val baseUrl_api = "http://api.school-service.example/"                     // 直接调java后端rpc接口的前缀

    /**
     * QUERY_LOGIN is the only var here. Because the object is a single shared instance, a
     * reassignment anywhere changes the value every later reader sees. Nothing in this object
     * guards that write against concurrent readers.
     */
    var QUERY_LOGIN = "system/sysuser/findById"
    @JvmStatic
    val LOGIN = "user/login"
    /**
     * MODIFYEMAIL, MODIFYDATA and UPDATE_DEVICE_ID hold identical strings, so all three name one
     * endpoint. They are still separate literals, so editing one leaves the other two unchanged.
     */
    val MODIFYEMAIL = "system/sysuser/update"                       //修改邮箱
    val MODIFYDATA = "system/sysuser/update"                        //首次登录 提交邮箱 姓名 身份证
    @JvmStatic
    val MODIFYPWD = "user/updatePwd"                                //修改密码
    @JvmStatic
    val UPDATE_DEVICE_ID = "system/sysuser/update"
    /**
     * This value is a bare key name with no path segments, which sets it apart from the endpoint
     * strings around it.
     */
    @JvmStatic
    val token = "token"                                       //登录保存的token
    val QUERY_UNREAD = "pushMessage/queryMyMessge"                  //获取系统消息未读条数
    val QUERY_UNPROCESS_NUM = "user/getUnProcessNum"                //获取待处理数
    @JvmStatic
    val GET_USER_PERMISSION = "user/permission"                     //获取该用户拥有的权限
    /**
     * This literal is the same as appUpdateGetInfo further down. This one is a plain val read
     * through a getter, while that one is a const inlined at each use, and changing either does
     * not change the other.
     */
    val APP_UPDATE_INFO = "appUpdate/getInfo"                       //获取app更新信息

    //我的
    val myWage = "wage/queryMyWage"                                 //查询之前月份的工资条
    val allGradeList = "school/allGradeList"                        //获取全部年级

    @JvmStatic
    val myChildrenList = "children/manage"
    @JvmStatic
    val moduleIsApply = "app/productApply/hasApplyById"             //查看是否申请过某个模块

    @JvmStatic
    val applyServiceUrl = "app/productApply/save"                   //申请开通服务
    @JvmStatic
    val latelyMsgUrl = "parentSms/queryLatelyNoticeByType"          //前三条(最近消息)
    @JvmStatic
    val latelyNoticeUrl = "parentSms/queryParentNoticeByType"       //查询校园的等公告消息
    //顶部广告轮播
    @JvmStatic
    val advertsUrl = "xadApp/xAdvert/getAdverts"
    //最近照片
    @JvmStatic
    val recentPics = "growthPar/recentPics"

    //***************************************** 登录 ***************************
    @JvmStatic
    val verCode = "system/sysuser/queryParentPhoneVerCode"                  //获取验证码

    @JvmStatic
    fun resetPwd() = "system/sysuser/updateParentPhonePassword"      //重置密码
    @JvmStatic
    fun updateParentPhone() = "system/sysuser/updateParentPhone"            //新增修改手机号
    @JvmStatic
    val childrenByPhone = "children/findByPhone"                            //根据手机号查询
    @JvmStatic
    val productByChildren = "vip/findProductByChildId"                      //根据孩子id查询产品信息
    /**
     * Payment paths come in channel pairs sharing a vip/app prefix and a next tail. The renewal
     * pair below keeps the same app/…/next shape but swaps the first segment for againBuyVip.
     */
    @JvmStatic
    val weixinPay = "vip/app/weixin/next"                  //微信支付
    @JvmStatic
    val alipayPay = "vip/app/alibaba/next"                 //支付宝支付

    //新增vip续费
    @JvmStatic
    val addAlipayPay = "againBuyVip/app/alibaba/next"  //续费购买支付宝
    @JvmStatic
    val addWeixinPay = "againBuyVip/app/weixin/next"   //续费购买微信
    @JvmStatic
    val userOrder = "order/app/queryUserOrder"   //查询用户订单


    //***************************************** 作业 ***************************
    //家长作业箱 (家长收到的作业)
    @JvmStatic
    val homeworkList = "homework/parent/box"
    /**
     * This path extends homeworkList's path by one segment. The two are independent literals, so
     * renaming the shared prefix means editing both.
     */
    @JvmStatic
    val homeworkByTypeList = "homework/parent/box/list"
    //统计 作业统计
    //作业类型统计
    @JvmStatic
    val homeworkStatisticsList = "homework/parent/typeList"
    //作业类型统计详情
    @JvmStatic
    val homeworkStatisticsDetailList = "homework/parent/typeCountList"
    //作业用时统计
    @JvmStatic
    val homeworkUseTimeList = "homework/parent/timeList"
    //作业统计详情
    @JvmStatic
    val homeworkTimeCountList = "homework/parent/timeCount"
    //作业用时统计详情
    @JvmStatic
    val homeworkTimeCountDetailList = "homework/parent/timeCountList"
    //修改作业详情
    @JvmStatic
    val homeworkUpdateDetail = "homework/parent/updateDetail"
    //查看完成作业详情
    @JvmStatic
    val homeworkDoneDetail = "homework/parent/getDetail"



    //查询学期
    @JvmStatic
    val  queryTerm = "growthPar/queryTerm"
    //确认学期
    val  confirmTerm = "growth/confirmTerm"
    //获取学期记录相册
    @JvmStatic
    val  clazzPhotoList="growth/photoList"
    //根据孩子id和产品类型查产品
    @JvmStatic
    fun findProductByChildrenIdAndProType() = "vip/findProductByChildrenIdAndProType"
    //娃娃成长档案相关的接口汇总
    //学期回顾
    @JvmStatic
    fun queryBookParentByStuId() = "growthPar/queryBookParentByStuId"
    @JvmStatic
    fun queryBookParentImgById() = "growthPar/queryBookParentImgById"
    //学生相册
    @JvmStatic
    val photoList = "growthPar/personPhotoIndex"
    @JvmStatic
    fun addAlbum() = "growthPar/addAlbum"
    @JvmStatic
    fun updateAlbum() = "growthPar/updateAlbum"
    @JvmStatic
    fun delAlbum() = "growthPar/delAlbum"
    @JvmStatic
    fun addPhotos() = "growthPar/batchSavePhoto"
    fun deletePhotos() = "growth/deletePhoto"
    //相册详情
    @JvmStatic
    val albumInfo="growthPar/personPhotoPics"
    //删除相片
    @JvmStatic
    fun deletePhoto() = "growthPar/deletePhoto"
    //孩子详情  成长页面Tab
    //我的健康
    @JvmStatic
    val myHealth="growthPar/value/getMyHealth"
    //成长学习
    @JvmStatic
    val myStudy="growthPar/value/getMyStudy"

    @JvmStatic
    val myTeacherMsg="growthPar/message/getMyTeacherMsg"
    /**
     * valMyHealth and growthRoadIndex are functions, while myHealth and myStudy above are vals.
     * Either form gives back a fixed string, so choosing between them only changes how callers
     * write the access.
     */
    @JvmStatic
    fun valMyHealth()="growthPar/value/valMyHealth"
    @JvmStatic
    fun growthRoadIndex()="growthPar/value/growthRoadIndex"
    @JvmStatic
    val myShow="growthPar/show/getMyShow"
    @JvmStatic
    val myMsg="growthPar/message/getMyMsg"
    @JvmStatic
    val myParentMsg="growthPar/message/getMyParentMsg"
    @JvmStatic
    val myStudentMsg="growthPar/message/getMyStudentMsg"
    /**
     * saveGrowthRoadBySelf, saveGrowthRoadByParent and saveGrowthRoadByStudent share
     * growthPar/value and differ only in their last segment.
     */
    @JvmStatic
    fun saveGrowthRoadBySelf()="growthPar/value/saveGrowthRoadBySelf"
    @JvmStatic
    fun saveGrowthRoadByParent()="growthPar/value/saveGrowthRoadByParent"
    @JvmStatic
    fun growthRoadStuList()="growthPar/value/growthRoadStuList"
    @JvmStatic
    fun saveGrowthRoadByStudent()="growthPar/value/saveGrowthRoadByStudent"
    @JvmStatic
    fun saveMyMsg()="growthPar/message/saveMyMsg"
    @JvmStatic
    fun saveMyHonor()="growthPar/show/batSaveMyHonor"
    @JvmStatic
    fun  saveMyParentMsg()="growthPar/message/saveMyParentMsg"
    @JvmStatic
    val myHonor="growthPar/show/getMyHonor"
    @JvmStatic
    val myStudentMsgList="growthPar/message/getMyStudentMsgList"
    @JvmStatic
    fun saveStuMsg()="growthPar/message/saveStuMsg"
    @JvmStatic
    fun saveHobby()="growthPar/show/saveHobby"
    @JvmStatic
    fun deleteHobby()="growthPar/show/deleteHobby"
    @JvmStatic
    fun saveSpecial()="growthPar/show/saveSpecial"
    @JvmStatic
    fun deleteSpecial()="growthPar/show/deleteSpecial"
    @JvmStatic
    fun batSaveMyShowPic()="growthPar/show/batSaveMyShowPic"



    /** 新服务 */
    //家长手机号注册
    @JvmStatic
    val childrenByPhone2 = "informate/as/selectsByPhone"
    //根据孩子的ID得到它对应的产品信息
    @JvmStatic
    val productByChildren2 = "product/config/productBuyList"
    //计算购买产品价格
    @JvmStatic
    val calcPrice = "product/order/calcPrice"
    //生成待支付的订单,支付宝
    @JvmStatic
    val aliAppNext = "product/order/ali/app/next"
    //生成待支付的订单,微信
    @JvmStatic
    val wxAppNext = "product/order/wx/app/next"


    /** 校园安全 */
    //获取扫一检APP 最后检测时间
    @JvmStatic
    val querySyCheckLastTime = "check-read/syCheckStatistics/querySyCheckLastTime"
    //刷脸检列表
    //获取刷脸检考勤统计
    @JvmStatic
    val queryXmCheckStatistics = "check-read/xmCheckStatistics/queryXmCheckStatistics"
    //获取刷脸检考勤异常名单
    @JvmStatic
    val queryXmCheckStudentList = "check-read/xmCheckStatistics/queryXmCheckStudentList"
    //刷脸检历史详情
    @JvmStatic
    val queryXmCheckDetails = "check-read/xmCheckStatistics/queryXmCheckDetails"
    //扫二维码考勤历史详情
    @JvmStatic
    val queryQsCheckDetails = "check-read/qsCheckStatistics/queryQsCheckDetails"


    //提交请假单
    @JvmStatic
    fun addStuLeave() = "stuleave/addStuLeave"
    //根据学生ID获取请假单列表
    @JvmStatic
    fun queryStuLeaveByStuId() = "stuleave/queryStuLeaveByStuId"
    //根据请假单ID查看请假单
    @JvmStatic
    fun queryStuLeaveById() = "stuleave/queryStuLeaveById"
    //删除请假单
    @JvmStatic
    fun parentCHStuLeave() = "stuleave/parentCHStuLeave"

    //消费轨迹查询
    const val infoAppConfVersionList = "http://api.admin-portal.example/info/app/conf/version/list"  //管理后台对外接口
    const val messageMessageRecordQueryPage = "message/messageRecord/queryPage"            //短信查询
    const val messageMessageRecordQueryLatelyList = "message/messageRecord/queryLatelyList"
    fun consumeSelectCostPage(): String = "consume/selectCostPage"                   //校内消费
    const val productAspAllAspState = "product/asp/all/asp/state"                   //蓝牙手环交易查询APP
    const val productAspQueryProducts = "product/asp/queryProducts"                   //查询产品模块状态
    const val productAspHas_product = "product/asp/has_product"
    const val productAspHas_xf = "product/asp/has_xf"
    const val productConfigPay_close = "product/config/pay_close"
    const val consumeSelectCostList = "consume/selectCostList"                   //校内消费 (APP)
    const val consumeSumByType = "consume/sumByType"                   // 饮食、物品统计
    const val consumeSumAllByType = "consume/sumAllByType"                   // 所有的饮食、物品统计
    /**
     * The path carries no period, so the choice of a 3, 30, 90 or 180 day window is not part of
     * this string.
     */
    const val consumeSumAllByDate = "consume/sumAllByDate"                   //3天 30天 90天 180天 统计
    @JvmStatic
    fun consumeSelectLatest() = "consume/selectLatest"                   // 查询最新一条消费记录
    /**
     * The four members from here share the product/order/wx/app prefix and differ only in the
     * final segment: create, promot, paycard and refundcard.
     */
    const val productOrderWxAppCreate = "product/order/wx/app/create"        // app微联校  微信支付 (订单生成)
    const val productOrderWxAppPromot = "product/order/wx/app/promot"            // app微联校  微信支付 (订单支付)
    const val productOrderWxAppPaycard = "product/order/wx/app/paycard"           // 新建产品后支付 条码支付回调接口
    const val productOrderWxAppRefundcard = "product/order/wx/app/refundcard"         // 微信退款

    /**
     * This literal is the same as LATELY_QS_CHECK further down. Either name reaches the same
     * endpoint, and editing one does not update the other.
     */
    const val queryStuHisDetailCheckByDate = "check/record/queryStuHisDetailCheckByDate"                //get 根据日期和学生id 自主查询历史检测记录


    const val examinationExamQueryExamData = "examination/exam/queryExamData"                   // 获取学生考分详情
    const val examinationExamQueryLateStuScore = "examination/exam/queryLateStuScore"                   // 获取最近考次成绩
    const val examinationExamQueryStuScoreAnalysis = "examination/exam/queryStuScoreAnalysis"                   // 获取单次考试名次对比
    const val examinationExamQueryStuScoreByScoreId = "examination/exam/queryStuScoreByScoreId"                   // 获取单次考试各科目成绩
    const val examinationExamLoadStudyReportSubject = "examination/exam/loadStudyReportSubject"                   // 获取年级所有学科
    const val examinationExamQuerySubjectData = "examination/exam/querySubjectData"                   // 获取统计图数据
    /**
     * These two members use the room prefix although they sit among the examination paths. The
     * second one's path ends in ByTwoDate, which is one word longer than its member name.
     */
    const val queryLateStuScoreStatisDetailsByDate = "room/queryLateStuScoreStatisDetailsByDate"     //查询最近一次体检参测学生信息
    const val queryStuScoreStatisDetailsByDate = "room/queryStuScoreStatisDetailsByTwoDate"   //查询详情、图表

    /**
     * All three reservation members are marked get in their notes, including the cancel action. No
     * HTTP method is encoded in these strings, so the method comes from whatever code sends the
     * request.
     */
    const val informateReserveInfoReserveUserRecord = "informate/reserveInfo/reserveUserRecord"   // get 获取有效的预约记录
    const val informateReserveInfoReserveUserDetail = "informate/reserveInfo/reserveUserDetail"   // get 预约详情信息
    const val informateReserveInfoReserveUserCancel = "informate/reserveInfo/reserveUserCancel"   // get 取消预约

    const val productOrderPromot = "product/order/promot"                                 // APP 订单-支付宝 生成支付订单
    const val epWxNext = "product/order/ep/wx/next"                                   // APP 订单-微信 生成支付订单"入园费"
    const val walletOrderBalance = "wallet/order/balance"                               // APP 获取钱包-余额
    const val walletOrderEpWxNext = "wallet/order/ep/wx/next"                            // APP 电子钱包-充值(微信)
    const val walletOrderBill = "wallet/order/bill"                                  // APP 电子钱包-账单记录
    const val CARD_BALANCE = "cardPay/queryCardBalanceByStuId"                        // APP 电子钱包-弱电卡余额
    //查询时间段里面所有记录
    const val DAY_INFO = "xmcheck/queryRecordByStuIdForMap"                       //刷脸检
    const val LATELY_CHECK = "check/queryV5DateRecordByStuId"                    //最近考勤 一周
    const val LATELY_QS_CHECK = "check/record/queryStuHisDetailCheckByDate"      //扫一检考体温30天

    /**
     * HISTORY_LIST, ABNORMAL_INFO and CLASS_STATISTICS_INFO all sit under v5/check/record/stu_rec
     * and differ only in the final segment.
     */
    const val HISTORY_LIST="v5/check/record/stu_rec/queryDateRecordByStuId"        //历史考勤 刷脸检 30天
    const val TYPE_INFO = "cardPay/queryCardRecordByType"                            //消费数据汇总
    const val DATE_INFO = "cardPay/queryCardRecordByDate"                            //消费类型汇总
    const val DATE_DETAIL = "cardPay/queryCardRecordByStuId"                      //消费数据汇总 全部类型 按时间
    const val ABNORMAL_INFO="v5/check/record/stu_rec/queryRecordByStuIdAndType" //未归记录
    const val CLASS_STATISTICS_INFO="v5/check/record/stu_rec/queryStuInAndOutRecordByDateStatis" //班级考勤统计
    const val feedback_problem_message = "feedback/problem/message"                // 反馈

    const val appUpdateGetInfo = "appUpdate/getInfo"
    const val studentConfig = "informate/student/config"                           // 专属二维码
    const val GETUSERINFO_BYIDS = "user/queryUserInfoByIds"        // 获取用户信息

    //校内信用分
    const val informateUserProductsQueryUserExpiredProductsListV2 = "informate/userProducts/queryUserExpiredProductsListV2"
    //校内预约
    const val informateReserveInfoAddReserve = "informate/reserveInfo/addReserve"                     // 执行预约
    const val informateReserveInfoList = "informate/reserveInfo/list"

    //校内访客
    const val informateVisitorsSaveVisitApp = "informate/visitors/saveVisitApp"                     // APP调用新增访客信息接口
    const val informateVisitorsRecordList = "informate/visitors/recordList"

    //设置
    const val informateAccountSetConfig = "informate/account/setConfig"                         // 设置通知类型接口
    /**
     * This pairs with informateAccountSetConfig above. Its member name leaves out the informate
     * prefix, but its path still starts with informate.
     */
    const val accountGetConfig = "informate/account/getConfig"                         // 获取通知类型配置

    //亲情号码接口  informate/hrFamilyNumber
    const val informateHrFamilyNumberQueryList = "informate/hrFamilyNumber/queryList"                     // 查询亲情号码接口
    /**
     * The four family-number members share the informate/hrFamilyNumber prefix and differ only in
     * the last segment: queryList, insert, deleteById and update.
     */
    const val informateHrFamilyNumberInsert = "informate/hrFamilyNumber/insert"                         // 新增亲情号码接口
    const val informateHrFamilyNumberDeleteById = "informate/hrFamilyNumber/deleteById"                         // 删除亲情号码接口
    const val informateHrFamilyNumberUpdate = "informate/hrFamilyNumber/update"                         // 修改亲情号码接口

    // 查看学生的密码设置
    const val informateAccountGetPayPassword = "informate/account/getPayPassword"    // 查看设置
    const val informateAccountSetPayPassword = "informate/account/setPayPassword"                         // 设置密码
    /**
     * The path repeats the trailing note, and its last segment is the same as the member name's
     * suffix.
     */
    const val informateAccountUpdatePasswordByApp = "informate/account/updatePasswordByApp"                         // 修改密码 informate/account/updatePasswordByApp
    const val informateCostChangeCardState = "informate/cost/changeCardState"                         // 挂失解挂

    //学校模块列表
    const val informateSchoolGetMods = "informate/school/getMods"
    const val informateSchoolGetZWUrl = "informate/school/getZWUrl"

    //刷脸
    const val informateCostGetRel = "informate/cost/getRel"
    const val informateCostSetRel = "informate/cost/setRel"
    const val informateCostDelRel = "informate/cost/delRel"
    const val informateCostUpdateFace = "informate/cost/updateFace"

    //长青版学生和账号密码登录
    const val informateAppLogin = "informate/app/login"

    //考勤模式
    const val QUERY_ALL_MEMBER = "contacts/queryAllPersonCloud"
    const val informateCostAppUserWallet = "informate/cost/appUserWallet"
    const val informateCostAppWalletTransfer = "informate/cost/appWalletTransfer"
    /**
     * A V2 variant of this path is declared higher up under the credit heading. The two members
     * hold different strings, so they name separate endpoints.
     */
    const val informateUserProductsQueryUserExpiredProductsList = "informate/userProducts/queryUserExpiredProductsList"
    //请假审批
    const val informateLeaveAddStuLeave = "informate/leave/addStuLeave"             //新增ITSM 请假流程接口
    const val informateLeaveQueryStuLeaveById = "informate/leave/queryStuLeaveById"        //根据流程实例ID查询
    //情绪打卡
    const val informateClassSelectsByGrade = "informate/class/selectsByGrade"
    const val informateClassLeaveSaveRecord = "informate/classLeave/saveRecord"              // 情绪打卡
    const val informateClassLeaveRecordList = "informate/classLeave/recordList"            // 查询情绪打卡记录
    const val informateSysAppAdList = "informate/sys/app/ad/list"                // 查询广告信息

    /**
     * These two sit under informate/app and informate/account, apart from the earlier password
     * members such as MODIFYPWD and resetPwd, whose paths start with user and system.
     */
    const val informateAppChangePassword = "informate/app/changePassword"       // 修改密码
    const val informateAccountRandomCode = "informate/account/randomCode"         // 重置密码
}
