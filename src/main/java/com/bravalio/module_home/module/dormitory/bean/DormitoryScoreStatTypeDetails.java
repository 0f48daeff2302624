package com.bravalio.module_home.module.dormitory.bean;

/**
 * One scored inspection record: what was found, its signed score and when it was recorded.
 */
public class DormitoryScoreStatTypeDetails {

    private String content;
    private Double score;
    private String createTime;

    public String getContent() {
        return content;
    }

    public Double getScore() {
        return score;
    }

    public String getCreateTime() {
        return createTime;
    }
}
