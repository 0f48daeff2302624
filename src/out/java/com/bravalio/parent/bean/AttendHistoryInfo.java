/*
 * Serializable record of attendance checks for one day. Its fields come in four groups of six
 * (checkImage, begin, ruleTime, isLate), numbered 1 to 6 so that the same number lines up across
 * the groups, plus a single checkTime string. Every field is public and also has a getter and
 * setter, and both routes read and write the same storage, so either can be used. Nothing here
 * links the groups, checks a value or fills a default beyond Java's own: strings start null and
 * ints start 0. toString dumps every field for logging.
 */
package com.bravalio.parent.bean;

import java.io.Serializable;

public class AttendHistoryInfo implements Serializable {

    /**
     * Six image strings, one per numbered slot; a slot with no image stays null.
     */
    public String checkImage1;
    public String checkImage2;
    public String checkImage3;
    public String checkImage4;
    public String checkImage5;
    public String checkImage6;
    /**
     * begin1 to begin6 hold one time string per slot, stored exactly as given.
     */
    public String begin1;
    public String begin2;
    public String begin3;
    public String begin4;
    public String begin5;
    public String begin6;
    /**
     * ruleTime1 to ruleTime6 hold the scheduled time for each slot. Nothing compares them with
     * begin values; any such comparison happens outside this class.
     */
    public String ruleTime1;
    public String ruleTime2;
    public String ruleTime3;
    public String ruleTime4;
    public String ruleTime5;
    public String ruleTime6;
    /**
     * A single value for the whole record, unlike the numbered fields.
     */
    public String checkTime;
    /**
     * isLate1 to isLate6 are plain ints with no range check. A slot that is never set reads as 0,
     * so 0 cannot tell "not late" apart from "not provided".
     */
    public int isLate1;
    public int isLate2;
    public int isLate3;
    public int isLate4;
    public int isLate5;
    public int isLate6;

    /**
     * Each accessor below reads or writes its public field directly. Setting checkImage1 through
     * the setter and then reading the field gives the same value.
     */
    public String getCheckImage1() {
        return checkImage1;
    }

    public void setCheckImage1(String checkImage1) {
        this.checkImage1 = checkImage1;
    }

    public String getCheckImage2() {
        return checkImage2;
    }

    public void setCheckImage2(String checkImage2) {
        this.checkImage2 = checkImage2;
    }

    public String getCheckImage3() {
        return checkImage3;
    }

    public void setCheckImage3(String checkImage3) {
        this.checkImage3 = checkImage3;
    }

    public String getCheckImage4() {
        return checkImage4;
    }

    public void setCheckImage4(String checkImage4) {
        this.checkImage4 = checkImage4;
    }

    public String getCheckImage5() {
        return checkImage5;
    }

    public void setCheckImage5(String checkImage5) {
        this.checkImage5 = checkImage5;
    }

    public String getCheckImage6() {
        return checkImage6;
    }

    public void setCheckImage6(String checkImage6) {
        this.checkImage6 = checkImage6;
    }

    /**
     * Same pass-through pattern for the begin slots.
     */
    public String getBegin1() {
        return begin1;
    }

    public void setBegin1(String begin1) {
        this.begin1 = begin1;
    }

    public String getBegin2() {
        return begin2;
    }

    public void setBegin2(String begin2) {
        this.begin2 = begin2;
    }

    public String getBegin3() {
        return begin3;
    }

    public void setBegin3(String begin3) {
        this.begin3 = begin3;
    }

    public String getBegin4() {
        return begin4;
    }

    public void setBegin4(String begin4) {
        this.begin4 = begin4;
    }

    public String getBegin5() {
        return begin5;
    }

    public void setBegin5(String begin5) {
        this.begin5 = begin5;
    }

    public String getBegin6() {
        return begin6;
    }

    public void setBegin6(String begin6) {
        this.begin6 = begin6;
    }

    /**
     * Same pass-through pattern for the scheduled-time slots.
     */
    public String getRuleTime1() {
        return ruleTime1;
    }

    public void setRuleTime1(String ruleTime1) {
        this.ruleTime1 = ruleTime1;
    }

    public String getRuleTime2() {
        return ruleTime2;
    }

    public void setRuleTime2(String ruleTime2) {
        this.ruleTime2 = ruleTime2;
    }

    public String getRuleTime3() {
        return ruleTime3;
    }

    public void setRuleTime3(String ruleTime3) {
        this.ruleTime3 = ruleTime3;
    }

    public String getRuleTime4() {
        return ruleTime4;
    }

    public void setRuleTime4(String ruleTime4) {
        this.ruleTime4 = ruleTime4;
    }

    public String getRuleTime5() {
        return ruleTime5;
    }

    public void setRuleTime5(String ruleTime5) {
        this.ruleTime5 = ruleTime5;
    }

    public String getRuleTime6() {
        return ruleTime6;
    }

    public void setRuleTime6(String ruleTime6) {
        this.ruleTime6 = ruleTime6;
    }

    /**
     * Returns the single day-level time string.
     */
    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    /**
     * Returns the int stored for slot 1, which is 0 unless it was set.
     */
    public int getIsLate1() {
        return isLate1;
    }

    public void setIsLate1(int isLate1) {
        this.isLate1 = isLate1;
    }

    public int getIsLate2() {
        return isLate2;
    }

    public void setIsLate2(int isLate2) {
        this.isLate2 = isLate2;
    }

    public int getIsLate3() {
        return isLate3;
    }

    public void setIsLate3(int isLate3) {
        this.isLate3 = isLate3;
    }

    public int getIsLate4() {
        return isLate4;
    }

    public void setIsLate4(int isLate4) {
        this.isLate4 = isLate4;
    }

    public int getIsLate5() {
        return isLate5;
    }

    public void setIsLate5(int isLate5) {
        this.isLate5 = isLate5;
    }

    public int getIsLate6() {
        return isLate6;
    }

    public void setIsLate6(int isLate6) {
        this.isLate6 = isLate6;
    }

    @Override
    public String toString() {
        // Lists begin, ruleTime, checkTime, isLate and then checkImage fields. Strings are
        // single-quoted, so a null shows as 'null', while ints print bare.
        return "AttendHistoryInfo{" +
                "begin1='" + begin1 + '\'' +
                ", begin2='" + begin2 + '\'' +
                ", begin3='" + begin3 + '\'' +
                ", begin4='" + begin4 + '\'' +
                ", begin5='" + begin5 + '\'' +
                ", begin6='" + begin6 + '\'' +
                ", ruleTime1='" + ruleTime1 + '\'' +
                ", ruleTime2='" + ruleTime2 + '\'' +
                ", ruleTime3='" + ruleTime3 + '\'' +
                ", ruleTime4='" + ruleTime4 + '\'' +
                ", ruleTime5='" + ruleTime5 + '\'' +
                ", ruleTime6='" + ruleTime6 + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", isLate1=" + isLate1 +
                ", isLate2=" + isLate2 +
                ", isLate3=" + isLate3 +
                ", isLate4=" + isLate4 +
                ", isLate5=" + isLate5 +
                ", isLate6=" + isLate6 +
                ", checkImage1='" + checkImage1 + '\'' +
                ", checkImage2='" + checkImage2 + '\'' +
                ", checkImage3='" + checkImage3 + '\'' +
                ", checkImage4='" + checkImage4 + '\'' +
                ", checkImage5='" + checkImage5 + '\'' +
                ", checkImage6='" + checkImage6 + '\'' +
                '}';
    }
}
