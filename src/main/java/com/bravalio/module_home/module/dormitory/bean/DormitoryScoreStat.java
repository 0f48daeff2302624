/*
 * Data holder for one dormitory score summary: a signed total, sumScoreNum, and two lists,
 * typeDetails and details, that DormitoryScoreHomeAdapter shows as separate nested lists. Getters
 * return the stored list objects themselves, and lists that are never set stay null.
 */
package com.bravalio.module_home.module.dormitory.bean;

import com.bravalio.module_home.bean.DormitoryScoreStatDetails;

import java.util.List;

public class DormitoryScoreStat {

    private double sumScoreNum;
    private List<DormitoryScoreStatTypeDetails> typeDetails;
    private List<DormitoryScoreStatDetails> details;

    public double getSumScoreNum() {
        return sumScoreNum;
    }

    public void setSumScoreNum(double sumScoreNum) {
        this.sumScoreNum = sumScoreNum;
    }

    public List<DormitoryScoreStatTypeDetails> getTypeDetails() {
        return typeDetails;
    }

    public void setTypeDetails(List<DormitoryScoreStatTypeDetails> typeDetails) {
        this.typeDetails = typeDetails;
    }

    public List<DormitoryScoreStatDetails> getDetails() {
        return details;
    }

    public void setDetails(List<DormitoryScoreStatDetails> details) {
        this.details = details;
    }


}
