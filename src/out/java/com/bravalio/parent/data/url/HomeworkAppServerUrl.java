/*
 * Parent-side homework endpoint paths, each returned by a static getter, all sharing the
 * "homework/parent/" prefix.
 */
package com.bravalio.parent.data.url;

import com.bravalio.parent.data.BaseAppServerUrl;

public class HomeworkAppServerUrl extends BaseAppServerUrl {

    /********
     *作业
     *******/
    public static String getHomeworkList() {
        // Returns the bare "box" path; getHomeworkByTypeList adds a "list" segment below it.
        return "homework/parent/box";
    }

    //作业列表 - 作业根据类型查看办箱
    public static String getHomeworkByTypeList() {
        return "homework/parent/box/list";
    }

    //作业列表 - 获取作业办箱修改时间段
    public static String getHomeworkUpdateDetail() {
        return "homework/parent/updateDetail";
    }

    //获取作业时间段列表
    public static String getHomeworkUseTimeList() {
        return "homework/parent/timeList";
    }

    //作业列表 - 通过时间段查看办箱内容
    public static String getHomeworkTimeCountList() {
        // Paired with getHomeworkTimeCountDetailList, whose path adds the "List" suffix to this
        // one.
        return "homework/parent/timeCount";
    }

    //作业列表 - 通过时间段和查看具体日期的办箱内容
    public static String getHomeworkTimeCountDetailList() {
        return "homework/parent/timeCountList";
    }

    //作业列表 - 按日查看作业
    public static String getHomeworkStatisticsList(){
        // Follows the same pattern: "typeList" pairs with "typeCountList" for per-date detail.
        return "homework/parent/typeList";
    }

    //作业列表 - 按日查看具体日期作业详情
    public static String getHomeworkStatisticsDetailList(){
        return "homework/parent/typeCountList";
    }

    //作业列表 -  查看作业具体的答案页面
    public static String getHomeworkDoneDetail(){
        return "homework/parent/getDetail";
    }

}
