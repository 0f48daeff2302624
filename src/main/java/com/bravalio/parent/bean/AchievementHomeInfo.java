package com.bravalio.parent.bean;

import java.util.List;

public class AchievementHomeInfo {

    /**
     * Non-static inner class: every instance holds a reference to an enclosing
     * AchievementHomeInfo, so it can only be created through one, as outer.new ExamInfo().
     */
    public class ExamInfo {
        public String docId;    //考试ID
        public String title;    //考试名称
        public String totalScore;   //总分
        public String myScore;
        public String myGradeRank;
        public String myClassRank;
        public String gradeTotalNum;    //年级总人数
        public String classTotalNum;    //班级总人数
        /*
        docId	String	考试ID
        title	String	考试名称
        totalScore	String	总分
        myScore	String	我的分数
        myGradeRank	String	年级排名
        myClassRank	String	班级排名
        gradeTotalNum	String	年级总人数
        classTotalNum	String	班级总人数
         */
    }

    /**
     * Also a non-static inner class tied to an enclosing instance. Only weakSubject and
     * strongSubject are described in the field list below.
     */
    public class Comprehensive {
        public List<String> weakSubject;
        public List<String> strongSubject;
        public List<String> kmcqbh1;
        public List<String> kmcqbh2;
        public List<String> kmcqbh3;
        public List<String> kmcqbh4;
        public List<String> kmsj1;
        public List<String> kmsj2;
        public List<String> kmsj3;
        public List<String> kmsj4;
        /*
        weakSubject	Array	薄弱科目
        strongSubject	Array	强势科目
         */

    }

    public ExamInfo lately;
    public Comprehensive comprehensive;
    /*
    lately	Object	最近一次考试
    comprehensive	Object	综合分析
     */
}
