/*
 * Holds parent-side attendance and dormitory-check endpoint paths as static strings, extending the
 * app's own BaseAppServerUrl.
 */
package com.bravalio.parent.data.url;

import com.bravalio.parent.data.BaseAppServerUrl;

/**
 * LATELY_QS_CHECK and queryStuHisDetailCheckByDate hold the same path, so either name requests the
 * same endpoint.
 */
public class AttendAppServerUrl extends BaseAppServerUrl {


    //家长端 考勤最近签到记录
    public static String LATELY_CHECK = "check/queryV5DateRecordByStuId";
    //家长端获取 最近半年班级考勤统计
    public static String CLASS_STATISTICS_INFO = "v5/check/record/stu_rec/queryStuInAndOutRecordByDateStatis";
    //家长端 获取一天的详细签到记录数据
    public static String DAY_INFO = "xmcheck/queryRecordByStuIdForMap";

    //家长端 获取考勤历史记录
    public static String HISTORY_LIST = "v5/check/record/stu_rec/queryDateRecordByStuId";


    //家长端 今日考勤概况
    public static String LATELY_QS_CHECK = "check/record/queryStuHisDetailCheckByDate";


    //家长端 今日考勤概况 (早、中、晚)
    public static String queryStuHisDetailCheckByDate = "check/record/queryStuHisDetailCheckByDate" ;

    /**
     * Shares the "room/" prefix with queryStuScoreStatisDetailsByDate, which instead requests the
     * two-date endpoint.
     */
    public static String queryLateStuScoreStatisDetailsByDate = "room/queryLateStuScoreStatisDetailsByDate" ;


    //校园 考勤 获取异常记录
    public static String ABNORMAL_INFO = "v5/check/record/stu_rec/queryRecordByStuIdAndType";


    //宿舍考勤获取两个日期的考勤数据
    public static String queryStuScoreStatisDetailsByDate = "room/queryStuScoreStatisDetailsByTwoDate" ;

}
