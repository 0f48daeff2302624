/*
 * Read model of one dimension: id, name, a total and three per-source counts. The counts are ints,
 * so missing values read 0.
 */
package com.bravalio.module_growth.bean;

/**
 * 一个成长路径维度: 各方评价的星数和总星数 (growthRoadIndex).
 */
public class GrowRoad {
    private String id;
    private String name;
    /**
     * total is a field of its own and is not computed from parent, student and self here, so it
     * can differ from their sum.
     */
    private int total;
    private int parent;
    private int student;
    /**
     * Setting any one of parent, student or self leaves total unchanged.
     */
    private int self;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public int getStudent() {
        return student;
    }

    public void setStudent(int student) {
        this.student = student;
    }

    public int getSelf() {
        return self;
    }

    public void setSelf(int self) {
        this.self = self;
    }

    @Override
    public String toString() {
        return "GrowRoad(" + "id=" + id + ", name=" + name + ", total=" + total + ", parent=" + parent + ", student=" + student + ", self=" + self + ")";
    }
}
