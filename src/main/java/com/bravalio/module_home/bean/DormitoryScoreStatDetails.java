package com.bravalio.module_home.bean;

/**
 * One score item of a dormitory inspection summed over the period: its name and the summed
 * (signed) score.
 */
public class DormitoryScoreStatDetails {

    private String name;
    private Double sumScore;

    public String getName() {
        return name;
    }

    public Double getSumScore() {
        return sumScore;
    }
}
