/*
 * Stores one attendance entry as six numbered slots, where the same suffix, 1 through 6, ties
 * together a begin time, a rule time, a late flag, a check image, a temperature and a checkTpImage
 * reference. A single checkTime string sits outside the slots. Values enter through the setters
 * or, for the public fields, by direct assignment, and leave through the getters or toString. The
 * class is Serializable and every field is a String or int, so standard Java serialization writes
 * all of them.
 */
package com.bravalio.module_home.bean;

import java.io.Serializable;

/**
 * 考勤
 */

public class AttendHistoryInfo implements Serializable {

    /**
     * The begin, ruleTime, isLate and checkImage groups are public, so other code can read or
     * write them without the accessors; the temperature and checkTpImage groups are private and
     * reachable only through their getters and setters.
     */
    public String begin1;
    public String begin2;
    public String begin3;
    public String begin4;
    public String begin5;
    public String begin6;
    /**
     * Paired by suffix with beginN; nothing here compares the two or derives isLateN from them, so
     * any link between them is set by whoever fills the object.
     */
    public String ruleTime1;
    public String ruleTime2;
    public String ruleTime3;
    public String ruleTime4;
    public String ruleTime5;
    public String ruleTime6;
    /**
     * The only value not split into six slots; toString prints it between the rule times and the
     * late flags.
     */
    public String checkTime;
    /**
     * Primitive ints, so a slot never filled reads 0 and toString shows isLate1=0, while an
     * unfilled String slot prints as begin1='null' with the quotes around it.
     */
    public int isLate1;
    public int isLate2;
    public int isLate3;
    public int isLate4;
    public int isLate5;
    public int isLate6;
    /**
     * Held as plain strings; nothing here checks their format or whether the slot has a matching
     * begin time.
     */
    public String checkImage1;
    public String checkImage2;
    public String checkImage3;
    public String checkImage4;
    public String checkImage5;
    public String checkImage6;
    /**
     * Private, unlike the groups above, yet still included in toString and in the serialized form.
     */
    private String temperature1;
    private String temperature2;
    private String temperature3;
    private String temperature4;
    private String temperature5;
    private String temperature6;
    /**
     * Follows the same slot positions as checkImageN and stays null when unset.
     */
    private String checkTpImage1;
    private String checkTpImage2;
    private String checkTpImage3;
    private String checkTpImage4;
    private String checkTpImage5;
    private String checkTpImage6;

    /**
     * The only constructor, leaving every String null and every int 0, so filling the object
     * always goes through setters or direct field writes.
     */
    public AttendHistoryInfo() {

    }
    /**
     * Each accessor pair reads or writes one field with no copying or checks; a setter for slot 3
     * touches only slot 3, so keeping the six groups aligned by index is up to the caller.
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
     * Returns the public field's current value, so a direct write to begin1 elsewhere is seen here
     * at once.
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

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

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

    /**
     * Temperatures stay as text with no parsing here, so a caller that needs a number must parse
     * it and handle a null or empty slot itself.
     */
    public String getTemperature1() {
        return temperature1;
    }

    public void setTemperature1(String temperature1) {
        this.temperature1 = temperature1;
    }

    public String getTemperature2() {
        return temperature2;
    }

    public void setTemperature2(String temperature2) {
        this.temperature2 = temperature2;
    }

    public String getTemperature3() {
        return temperature3;
    }

    public void setTemperature3(String temperature3) {
        this.temperature3 = temperature3;
    }

    public String getTemperature4() {
        return temperature4;
    }

    public void setTemperature4(String temperature4) {
        this.temperature4 = temperature4;
    }

    public String getTemperature5() {
        return temperature5;
    }

    public void setTemperature5(String temperature5) {
        this.temperature5 = temperature5;
    }

    public String getTemperature6() {
        return temperature6;
    }

    public void setTemperature6(String temperature6) {
        this.temperature6 = temperature6;
    }

    /**
     * Same pattern as the checkImage accessors, but these are the only way in, since the field is
     * private.
     */
    public String getCheckTpImage1() {
        return checkTpImage1;
    }

    public void setCheckTpImage1(String checkTpImage1) {
        this.checkTpImage1 = checkTpImage1;
    }

    public String getCheckTpImage2() {
        return checkTpImage2;
    }

    public void setCheckTpImage2(String checkTpImage2) {
        this.checkTpImage2 = checkTpImage2;
    }

    public String getCheckTpImage3() {
        return checkTpImage3;
    }

    public void setCheckTpImage3(String checkTpImage3) {
        this.checkTpImage3 = checkTpImage3;
    }

    public String getCheckTpImage4() {
        return checkTpImage4;
    }

    public void setCheckTpImage4(String checkTpImage4) {
        this.checkTpImage4 = checkTpImage4;
    }

    public String getCheckTpImage5() {
        return checkTpImage5;
    }

    public void setCheckTpImage5(String checkTpImage5) {
        this.checkTpImage5 = checkTpImage5;
    }

    public String getCheckTpImage6() {
        return checkTpImage6;
    }

    public void setCheckTpImage6(String checkTpImage6) {
        this.checkTpImage6 = checkTpImage6;
    }

    /**
     * Lists fields group by group in declaration order, each group from 1 to 6, so a fresh object
     * prints begin1='null' through checkTpImage6='null' with every isLateN=0.
     */
    @Override
    public String toString() {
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
                ", temperature1='" + temperature1 + '\'' +
                ", temperature2='" + temperature2 + '\'' +
                ", temperature3='" + temperature3 + '\'' +
                ", temperature4='" + temperature4 + '\'' +
                ", temperature5='" + temperature5 + '\'' +
                ", temperature6='" + temperature6 + '\'' +
                ", checkTpImage1='" + checkTpImage1 + '\'' +
                ", checkTpImage2='" + checkTpImage2 + '\'' +
                ", checkTpImage3='" + checkTpImage3 + '\'' +
                ", checkTpImage4='" + checkTpImage4 + '\'' +
                ", checkTpImage5='" + checkTpImage5 + '\'' +
                ", checkTpImage6='" + checkTpImage6 + '\'' +
                '}';
    }
}
