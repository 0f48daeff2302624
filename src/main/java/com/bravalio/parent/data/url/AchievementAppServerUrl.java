package com.bravalio.parent.data.url;

/**
 * Paths are relative. The fields are not final, so code can reassign them at runtime.
 */
public class AchievementAppServerUrl {


    //家长端 成绩引言接口
    public static String HOME_DATA ="score/homeData";
    //家长端 成绩排名上升界面接口
    public static String RANK_WAVE = "achievement/rankUndulate";
    //家长端 历次考试排名和成绩统计变化曲线
    public static String SCORE_LIFTING = "achievement/scoreUndulate" ;
    //成绩 班级各科荣誉榜
    public static String SUBJECT_HONOR = "achievement/subjectHonorRoll" ;
    //成绩 班级总分荣誉榜
    public static String TOTAL_HONOR = "achievement/totalHonorRoll" ;
    //成绩  成绩概括详情
    public static String EXAM_DETAIL = "achievement/detail" ;
    //成绩 成绩纵向对比
    public static String SCORE_CONTRAST = "achievement/scoreContrast" ;
    //成绩  历次考试记录
    public static String HISTORY_LIST  = "score/historyData" ;
    //根据考试获取学生所有成绩
    public static String queryStuScoreByDocId = "score/queryStuScoreByDocId";
    //查询学生历次考试记录详细数据
    public static String queryHistoryComData = "score/queryHistoryComData";
}
