/*
 * Holds one score record: two count strings, a title, and a nested per-subject score block. All of
 * it travels as one Serializable object. Numeric score fields start at BigDecimal zero, so readers
 * get 0 rather than null until a setter replaces them.
 */
package com.bravalio.parent.model.index.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Serializable, so the nested SumscoreBean must also stay Serializable; otherwise serializing the
 * outer object fails.
 */
public class ScoreDataStr implements Serializable {

    /**
     * Kept as a String, not a number, so callers must parse it before any arithmetic.
     */
    private String classtotalnum;
    /**
     * Null until setSumscore is called; nothing here creates a default instance.
     */
    private SumscoreBean sumscore;
    private String gradetotalnum;
    private String title;

    public String getClasstotalnum() {
        return classtotalnum;
    }

    public void setClasstotalnum(String classtotalnum) {
        this.classtotalnum = classtotalnum;
    }

    public SumscoreBean getSumscore() {
        return sumscore;
    }

    public void setSumscore(SumscoreBean sumscore) {
        this.sumscore = sumscore;
    }

    public String getGradetotalnum() {
        return gradetotalnum;
    }

    public void setGradetotalnum(String gradetotalnum) {
        this.gradetotalnum = gradetotalnum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static, so it holds no reference to an enclosing ScoreDataStr and can be built and
     * serialized on its own. Every BigDecimal field except fullscore starts at zero with scale 0,
     * so a missing value reads as 0. The setters accept null and store it unchanged.
     */
    public static class SumscoreBean implements Serializable {

        /**
         * 己方分数
         */
        private BigDecimal myscore = new BigDecimal(BigInteger.ZERO);
        /**
         * 班级排名
         */
        private BigDecimal subjectclassrank = new BigDecimal(BigInteger.ZERO);
        /**
         * 班级均分
         */
        private BigDecimal averageclassscore = new BigDecimal(BigInteger.ZERO);
        /**
         * 满分
         */
        private BigDecimal fullscore;

        /**
         * 年级排名
         */
        private BigDecimal subjectgraderank = new BigDecimal(BigInteger.ZERO);

        /**
         * 科目名字
         */
        private String subjectname;

        public BigDecimal getMyscore() {
            return myscore;
        }

        public void setMyscore(BigDecimal myscore) {
            this.myscore = myscore;
        }

        public BigDecimal getSubjectclassrank() {
            return subjectclassrank;
        }

        public void setSubjectclassrank(BigDecimal subjectclassrank) {
            this.subjectclassrank = subjectclassrank;
        }

        public BigDecimal getAverageclassscore() {
            return averageclassscore;
        }

        public void setAverageclassscore(BigDecimal averageclassscore) {
            this.averageclassscore = averageclassscore;
        }

        /**
         * Unlike the other numeric fields, this has no initializer, so it returns null until
         * setFullscore is called.
         */
        public BigDecimal getFullscore() {
            return fullscore;
        }

        public void setFullscore(BigDecimal fullscore) {
            this.fullscore = fullscore;
        }

        public BigDecimal getSubjectgraderank() {
            return subjectgraderank;
        }

        public void setSubjectgraderank(BigDecimal subjectgraderank) {
            this.subjectgraderank = subjectgraderank;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }
    }
}
