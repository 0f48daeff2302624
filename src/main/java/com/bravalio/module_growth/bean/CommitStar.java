/*
 * Request body for a health self-assessment: student id, class id, name and a list of DataBean
 * entries. Unlike CommitGrowRoad and CommitBGRE, score here is a String and each entry also
 * carries a scoreType. Scores therefore travel as text and are not checked as numbers in this
 * class.
 */
package com.bravalio.module_growth.bean;

import java.util.List;

/**
 * 健康向上自评的参数.
 */
public class CommitStar {
    private String stuId;
    private String ctId;
    private String stuName;
    /**
     * Held by reference and null until setData is called.
     */
    private List<DataBean> data;

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommitStar(" + "stuId=" + stuId + ", ctId=" + ctId + ", stuName=" + stuName + ", data=" + data + ")";
    }

    public static class DataBean {
        private String sid;
        /**
         * A String, so an unset score is null rather than 0, and any text is accepted.
         */
        private String score;
        /**
         * A free String; nothing here limits it to particular values.
         */
        private String scoreType;
        private String sname;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScoreType() {
            return scoreType;
        }

        public void setScoreType(String scoreType) {
            this.scoreType = scoreType;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        @Override
        public String toString() {
            return "DataBean(" + "sid=" + sid + ", score=" + score + ", scoreType=" + scoreType + ", sname=" + sname + ")";
        }
    }
}
