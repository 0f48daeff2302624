package com.bravalio.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and AchievementSubjectInfo is too, so the subject list can be written as long as
 * the list object itself is serializable. Ranks and totals are strings; parse both before forming
 * a ratio such as rank 12 of 300.
 */
public class AchievementDetailInfo implements Serializable {
    public String totalScore;   //总分
    public String fullScore;    //满分
    public String totalGradeRank;   //总年级排名
    public String totalClassRank;   //总班级排名
    public String targetScore1;     //目标1
    public String targetScore2;     //目标2
    public String classTotalNum;    //班级总人数
    public String gradeTotalNum;    //年级总人数
    public String averageClassScore;    //班级平均分
    public List<AchievementSubjectInfo> subjectList;    //科目信息
    /*
    totalScore	String	总分
    fullScore	String	满分
    classTotalNum	String	班级总人数
    gradeTotalNum	String	年级总人数
    averageClassScore	String	班级平均分
    targetScore1	String	目标1
    targetScore2	String	目标2
    totalGradeRank	String	总年级排名
    totalClassRank	String	总班级排名
    subjectList	Array	科目信息
     */
}
