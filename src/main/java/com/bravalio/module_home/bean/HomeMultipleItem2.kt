/*
 * Models one entry of a multi-type home list: item picks the card kind, which getItemType reports
 * to the adapter library's MultiItemEntity, while the nullable fields hold the data that kind
 * needs. The secondary constructor maps its shorter argument names onto these fields, turning its
 * String time into timeStr and its sortTime into time, and leaves homeworkInfo, childrenInfo and
 * homeServiceExpiredBean null.
 */
package com.bravalio.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravalio.base_library.dbBox.dbChildrenInfo

/**
 * Every property has a default, so an instance can be made with no arguments; data-class equality
 * and hashCode compare all of them, lists included.
 */
data class HomeMultipleItem2(
    var item: Int = 0,
    var itemPosition: Int = 0,
    var homeworkInfo: HomeworkInfo? = null,
    var attendHistoryInfo: AttendHistoryInfo? = null,
    var homeNoticeList: List<HomeNotice>? = null,
    var home: Home? = null,
    var childrenInfo: dbChildrenInfo? = null,
    var picList: List<String>? = null,
    var dormitoryAttendCheckData: DormitoryAttendCheckData? = null,
    var homeQsScore: HomeQsScore? = null,
    var scoreHomeNew: ScoreHomeNew? = null,
    var xmCheckLastTimeBean: Attend2Bean.XmCheckLastTimeBean? = null,
    var qsCheckLastTimeBean: Attend2Bean.QsCheckLastTimeBean? = null,
    var homeCost2Bean: HomeCost2Bean? = null,
    var homeServiceExpiredBean: HomeServiceExpiredBean? = null,
    var timeStr:String?=null,
    var time:Long=0L,
    var topMods:List<HomeTopModsBean>? = null,

    ) : MultiItemEntity {
    /**
     * Returns item unchanged, so a card built with item = NOTICE reports 3, and the multi-type
     * adapter chooses that card's layout from this value.
     */
    override fun getItemType(): Int = item

    /**
     * The form the home view model builds its cards with: time is the shown text and sortTime
     * the value the feed is sorted by.
     */
    constructor(
        item: Int,
        itemPosition: Int,
        modList: List<HomeTopModsBean>? = null,
        notice: List<HomeNotice>? = null,
        score: ScoreHomeNew? = null,
        costNew: HomeCost2Bean? = null,
        consumption: Home? = null,
        attendHistory: AttendHistoryInfo? = null,
        attendData: DormitoryAttendCheckData? = null,
        attendData2: Attend2Bean.XmCheckLastTimeBean? = null,
        attendData3: Attend2Bean.QsCheckLastTimeBean? = null,
        qsScore: HomeQsScore? = null,
        pics: List<String>? = null,
        time: String? = null,
        sortTime: Long
    ) : this(
        item, itemPosition, attendHistoryInfo = attendHistory, homeNoticeList = notice,
        home = consumption, picList = pics, dormitoryAttendCheckData = attendData, homeQsScore = qsScore,
        scoreHomeNew = score, xmCheckLastTimeBean = attendData2, qsCheckLastTimeBean = attendData3,
        homeCost2Bean = costNew, timeStr = time, time = sortTime, topMods = modList
    )

    companion object {
        // Card-kind codes for item; all nineteen values are distinct, so each code stands for a
        // single kind.
        const val TOP = 1    //头部
        const val XueQiBaoGgao = 2    //学期报告
        const val NOTICE = 3    //通知
        const val IMPROVE_INFO = 4  //完善学生资料
        const val ORDER = 5    //第三方点餐
        const val SERVICE_EXPIRED = 6  //服务到期提醒
        const val EMPTY = 9 //无信息



        // Codes 30 to 41 form a separate block and are declared out of numeric order, for example
        // ATTEND_OLD (34) comes after ATTEND2_OLD (36).
        const val COST = 32    //消费信息
        const val COST2 = 33    //消费信息
        const val ATTEND = 35    //考勤(新)
        const val ATTEND2 = 37    //考勤2(新2)
        const val ATTEND2_OLD = 36 //考勤2(老)
        const val ATTEND_OLD = 34    //考勤(老)
        const val HOMEWORK = 30    //家庭作业,电子班牌作业
        const val SCORE = 31  //成绩SCORE GRADE
        const val GROWTH = 41  //五维评价
        const val QSATTEND = 38  //勤思考勤
        const val QSATTEND2 = 39  //勤思考勤2
        const val QSSCORE = 40  //勤思分数
    }
}
