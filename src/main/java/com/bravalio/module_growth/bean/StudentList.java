/*
 * Holds one classmate in a selectable list: ids and name from the data, plus an evaluation state
 * and a checkbox flag.
 */
package com.bravalio.module_growth.bean;

/**
 * 可评价的同学; state 为 0 表示还没评价过, choose 是界面上的勾选.
 */
public class StudentList {
    private String stuId;
    private String stuName;
    /**
     * An int defaults to 0, so a StudentList whose state was never set reads as not yet evaluated.
     */
    private int state;
    /**
     * This starts false and is changed only through setChoose. No other field depends on it.
     */
    private boolean choose;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    @Override
    public String toString() {
        return "StudentList(" + "stuId=" + stuId + ", stuName=" + stuName + ", state=" + state + ", choose=" + choose + ")";
    }
}
