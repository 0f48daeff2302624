/*
 * Model of one group of health items: a name, a group score and the child items. Every value,
 * scores included, is a String, so numbers arrive and stay as text. Any field missing from the
 * data is null.
 */
package com.bravalio.module_growth.bean;

import java.util.List;

/**
 * 健康向上的一组评价项 (getMyHealth); score 是整组的等级.
 */
public class HealthyUp {
    private String name;
    private String score;
    /**
     * Returned as stored, so changes to the returned list change this object. Null when absent.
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
        // Child items print through ChildSubBean.toString.
        return "HealthyUp(" + "name=" + name + ", score=" + score + ", childSub=" + childSub + ")";
    }

    /**
     * 一项: self 是自评星数 "1".."5", teacher 是老师评价, score 是等级.
     */
    public static class ChildSubBean {
        private String id;
        private String name;
        /**
         * self, teacher and score are Strings, and none of them is converted or range-checked in
         * this class.
         */
        private String self;
        private String teacher;
        private String score;
        /**
         * Kept as given; nothing here maps valType to a kind of value.
         */
        private String valType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelf() {
            return self;
        }

        public void setSelf(String self) {
            this.self = self;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getValType() {
            return valType;
        }

        public void setValType(String valType) {
            this.valType = valType;
        }

        @Override
        public String toString() {
            return "ChildSubBean(" + "id=" + id + ", name=" + name + ", self=" + self + ", teacher=" + teacher + ", score=" + score + ", valType=" + valType + ")";
        }
    }
}
