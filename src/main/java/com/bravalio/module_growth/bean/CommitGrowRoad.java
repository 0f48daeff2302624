/*
 * Request body for one student's star scores: the uid, student and class fields, plus a list of
 * per-dimension scores. Setters store values as given. Fields stay null until set, and score stays
 * 0.
 */
package com.bravalio.module_growth.bean;

import java.util.List;

/**
 * 自评或家长评价提交的参数; uid 只在家长评价时填.
 */
public class CommitGrowRoad {
    private String uid;
    private String stuId;
    private String ctId;
    private String stuName;
    /**
     * Stored by reference, so later changes to the caller's list show up in this request.
     */
    private List<ValuesBean> values;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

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

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // values prints through ValuesBean.toString, one entry per dimension.
        return "CommitGrowRoad(" + "uid=" + uid + ", stuId=" + stuId + ", ctId=" + ctId + ", stuName=" + stuName + ", values=" + values + ")";
    }

    /**
     * 一个维度的星数.
     */
    public static class ValuesBean {
        /**
         * This class has the same fields as CommitBGRE.ValuesBean but is a separate type, so an
         * instance of one cannot be passed where the other is expected.
         */
        private String sid;
        /**
         * An int, so a dimension that was never scored reads 0.
         */
        private int score;
        private String sname;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        @Override
        public String toString() {
            return "ValuesBean(" + "sid=" + sid + ", score=" + score + ", sname=" + sname + ")";
        }
    }
}
