/*
 * Request body filled in through setters: the class id, uid, a list of students and a list of
 * dimension scores. Every field starts null, and score starts at 0. No setter checks its input.
 * toString prints the nested lists through each element's own toString.
 */
package com.bravalio.module_growth.bean;

import java.util.List;

/**
 * 批量评价同学的参数: 每个同学都得到同一组星数.
 */
public class CommitBGRE {
    private String ctId;
    private String uid;
    /**
     * Both lists are stored by reference. Changing a list after setStus or setValues also changes
     * this request.
     */
    private List<StusBean> stus;
    private List<ValuesBean> values;

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<StusBean> getStus() {
        return stus;
    }

    public void setStus(List<StusBean> stus) {
        this.stus = stus;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // A null list prints as "null", and a filled list prints as [a, b] using each bean's
        // toString.
        return "CommitBGRE(" + "ctId=" + ctId + ", uid=" + uid + ", stus=" + stus + ", values=" + values + ")";
    }

    public static class StusBean {
        /**
         * Each student entry pairs an id with a name, and both stay null until set.
         */
        private String stuId;
        private String stuName;

        public String getStuId() {
            return stuId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        @Override
        public String toString() {
            return "StusBean(" + "stuId=" + stuId + ", stuName=" + stuName + ")";
        }
    }

    public static class ValuesBean {
        private String sid;
        /**
         * score is an int, so an unset score reads 0 rather than null, unlike the String fields
         * next to it.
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
