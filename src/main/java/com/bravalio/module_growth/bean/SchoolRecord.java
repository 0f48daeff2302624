/*
 * Holds one subject's result as a name and a score, with a nested ChildSubBean for each exam under
 * that subject. The outer toString prints the exam list through each ChildSubBean's own toString.
 */
package com.bravalio.module_growth.bean;

import java.util.List;

/**
 * 学业成绩的一科 (getMyStudy), childSub 是各次考试.
 */
public class SchoolRecord {
    private String name;
    /**
     * The score is kept as a string, so this class enforces no numeric range or format.
     */
    private String score;
    /**
     * The list is null until setChildSub is called. The getter hands back the same list reference
     * the setter stored, so changes made through either are shared.
     */
    private List<ChildSubBean> childSub;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<ChildSubBean> getChildSub() {
        return childSub;
    }

    public void setChildSub(List<ChildSubBean> childSub) {
        this.childSub = childSub;
    }

    @Override
    public String toString() {
        return "SchoolRecord(" + "name=" + name + ", score=" + score + ", childSub=" + childSub + ")";
    }

    /**
     * Each exam has the same two string fields as the outer record, a name and a score, but no
     * further nesting.
     */
    public static class ChildSubBean {
        private String name;
        private String score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "ChildSubBean(" + "name=" + name + ", score=" + score + ")";
        }
    }
}
