/*
 * Carries a score summary with a total and a creation date, both as text, plus a list of
 * DormitoryScoreStatDetails entries, and offers plain accessors and a toString for logging.
 */
package com.bravalio.module_home.bean;

import java.util.List;

/**
 * @desc 如果sumScoreNum为0的话显示空页面，不为0则显示主页
 */
public class HomeQsScore {
    // 0表示没数据
    private String sumScoreNum;
    private String createDate;
    private List<DormitoryScoreStatDetails> details;

    /**
     * Returned as raw text with no parsing, so a zero check compares strings, and "0" and "0.0"
     * would not match.
     */
    public String getSumScoreNum() {
        return sumScoreNum;
    }

    public void setSumScoreNum(String sumScoreNum) {
        this.sumScoreNum = sumScoreNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<DormitoryScoreStatDetails> getDetails() {
        return details;
    }

    public void setDetails(List<DormitoryScoreStatDetails> details) {
        this.details = details;
    }

    @Override
    public String toString() {
        return "HomeQsScore{" +
                "sumScoreNum=" + sumScoreNum +
                ", createDate='" + createDate + '\'' +
                ", details=" + details +
                '}';
    }
}
