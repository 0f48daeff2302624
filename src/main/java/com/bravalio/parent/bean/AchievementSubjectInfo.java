package com.bravalio.parent.bean;

import java.io.Serializable;

/**
 * Serializable because AchievementDetailInfo and AchievementHistoryInfo hold lists of it; a
 * non-serializable field added here would make writing them fail.
 */
public class AchievementSubjectInfo implements Serializable {
    public String subjectName;      //科目名
    public String subjectScore;     //分数
    public String averageClassScore;    //班级平均分
    public String myScore;
    public String tagetScore1;
    public String tagetScore2;
    public String subjectClassRank;     //班级排名
    public String subjectGradeRank;     //年级排名
    public String subjectMyScore;
    /*
    subjectName	String	科目名称
    subjectScore	String	分数
    averageClassScore	String	班级平均分
    myScore	String	我的分数
    tagetScore1	String	目标分数1
    tagetScore2	String	目标分数2
    subjectClassRank	String	班级排名
    subjectGradeRank	String	年级排名
    subjectMyScore	String	我的分数
     */
}
