/*
 * Mutable row model for the scoring screen. sid and sname identify the dimension, and score is
 * changed in place through setScore.
 */
package com.bravalio.module_growth.bean;

/**
 * 评价页的一行: 维度 id、名称和当前星数 (0 到 5).
 */
public class GrowRoadForShow {
    private String sid;
    private String sname;
    private int score;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getScore() {
        return score;
    }

    /**
     * Nothing here clamps score to its range, and an unset score reads 0.
     */
    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "GrowRoadForShow(" + "sid=" + sid + ", sname=" + sname + ", score=" + score + ")";
    }
}
