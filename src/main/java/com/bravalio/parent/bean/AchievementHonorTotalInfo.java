package com.bravalio.parent.bean;

import java.util.List;

public class AchievementHonorTotalInfo {
    public String myName;
    public String myGradeRank;
    public String myScore;
    /**
     * Per the field list this is the class id, not the student's.
     */
    public String id;
    public List<TopInfo> gradeMaxSumScores;

    /**
     * Non-static inner class, so each TopInfo needs an enclosing AchievementHonorTotalInfo.
     */
    public class TopInfo {  //年级优秀成绩排名
        public String name;     //班级名字
        public String id;  //班级id
        public String sumscore; //成绩
        /*
        name	String	姓名
        id	String	班级Id
        sumscore	String	总分
         */
    }
    /*
    myName	String	我的姓名
    myGradeRank	String	我的年级排名
    myScore	String	我的成绩
    id	String	班级Id
    gradeMaxSumScores	Array	年级优秀成绩
     */
}
