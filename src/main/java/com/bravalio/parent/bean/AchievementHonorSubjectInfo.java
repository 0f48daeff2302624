package com.bravalio.parent.bean;

public class AchievementHonorSubjectInfo {
    public String name;         //学生名字或班级名字
    public String subject;      //科目名
    public String myScore;
    /**
     * The excellent score set beside myScore; both are strings.
     */
    public String maxscore;
    /*
    name	String	姓名
    subject	String	科目
    myScore	String	我的成绩
    maxscore	String	优秀成绩
     */
}
