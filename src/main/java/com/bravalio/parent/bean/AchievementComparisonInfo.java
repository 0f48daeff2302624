package com.bravalio.parent.bean;

/**
 * Scores and the gap are held as strings; parse them before comparing or doing arithmetic.
 */
public class AchievementComparisonInfo {
    public String stu1Score;    //学生一
    public String stu2Score;    //学生二
    public String subject;      //科目
    public String differenceScore;     //差距
    /*
    subject	String	科目名称
    stu1Score	String	学生一分数
    stu2Score	String	学生二分数
    differenceScore	String	差距
     */
}
