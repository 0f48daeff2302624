package com.bravalio.parent.bean;

public class AchievementScoreUndulate {
    public String examName;     //考试名称
    public String myScore;      //我的成绩
    public String tagetScore;   //目标分数
    /**
     * Gap to the target, held as a string like the other scores.
     */
    public String differenceScore;
    public String fullScore;    //满分
    /*
    examName	String	考试名称
    myScore	String	我的成绩
    tagetScore	String	目标分数
    differenceScore	String	差距值
    fullScore	String	满分
     */
}
