/*
 * Carries a score summary: a total kept as a String, a date string and a list of per-item details.
 * toString prints all three fields for logging.
 */
package com.bravalio.parent.model.index.bean;

import com.bravalio.parent.model.dormitory.bean.DormitoryScoreStatDetails;

import java.util.List;

public class HomeQsScore {
    private String sumScoreNum;
    private String createDate;

    /**
     * createDate is wrapped in quotes but sumScoreNum is not. details is printed through the
     * list's own toString, so each element's toString shapes the output.
     */
    @Override
    public String toString() {
        return "HomeQsScore{" +
                "sumScoreNum=" + sumScoreNum +
                ", createDate='" + createDate + '\'' +
                ", details=" + details +
                '}';
    }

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

    /**
     * Declared after the accessors; field order makes no difference to Java here. It is null until
     * setDetails is called.
     */
    private List<DormitoryScoreStatDetails> details;
}
