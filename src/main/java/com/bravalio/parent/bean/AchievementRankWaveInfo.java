package com.bravalio.parent.bean;

/**
 * One exam per instance; each rank pairs with its total, e.g. gradeRank 12 of gradeTotalNum 300.
 */
public class AchievementRankWaveInfo {
    public String examName;     //考试名称
    public String myScore;      //总分
    public String gradeRank;    //年级排名
    public String classRank;    //班级排名
    public String gradeTotalNum;    //年级总人数
    public String classTotalNum;    //班级总人数
    /*
    examName	String	考试名称
    myScore	String	总分
    gradeRank	String	年级排名
    classRank	String	班级排名
    gradeTotalNum	String	年级总人数
    classTotalNum	String	班级总人数
     */
}
