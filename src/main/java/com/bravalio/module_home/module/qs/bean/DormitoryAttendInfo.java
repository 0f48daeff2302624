/*
 * Serializable data holder for a single dormitory attendance record. It stores check image and
 * animation strings, a check time and text, a rule time, a string state, an int attend type, an
 * int line colour, a temperature string and one more image string. Nothing is validated or
 * derived, strings stay null and ints stay 0 until set. Implementing Serializable lets an instance
 * be placed in an Intent or Bundle extra.
 */
package com.bravalio.module_home.module.qs.bean;

import java.io.Serializable;

public class DormitoryAttendInfo implements Serializable {

    private String checkImg;
    private String checkGif;
    private String checkTime;
    private String checkStr;
    private String ruleTime;
    /**
     * attendState is kept as text while attendType is an int; both are stored exactly as given,
     * with no mapping between them.
     */
    private String attendState;
    private int attendType;
    /**
     * A plain int with no conversion; the code that reads it decides how it is applied.
     */
    private int lineColor;
    /**
     * Temperature is kept as a string, so no number parsing or range check happens in this class.
     */
    private String temperature;
    private String tpImg;

    public String getCheckGif() {
        return checkGif;
    }

    public void setCheckGif(String checkGif) {
        this.checkGif = checkGif;
    }

    public String getAttendState() {
        return attendState;
    }

    public void setAttendState(String attendState) {
        this.attendState = attendState;
    }

    public String getRuleTime() {
        return ruleTime;
    }

    public void setRuleTime(String ruleTime) {
        this.ruleTime = ruleTime;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public String getCheckImg() {
        return checkImg;
    }

    public void setCheckImg(String checkImg) {
        this.checkImg = checkImg;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckStr() {
        return checkStr;
    }

    public void setCheckStr(String checkStr) {
        this.checkStr = checkStr;
    }

    public int getAttendType() {
        return attendType;
    }

    public void setAttendType(int attendType) {
        this.attendType = attendType;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTpImg() {
        return tpImg;
    }

    public void setTpImg(String tpImg) {
        this.tpImg = tpImg;
    }

    /**
     * Strings appear in single quotes, and a null one prints as 'null', while attendType and
     * lineColor print as bare numbers.
     */
    @Override
    public String toString() {
        return "DormitoryAttendInfo{" +
                "checkImg='" + checkImg + '\'' +
                ", checkGif='" + checkGif + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", checkStr='" + checkStr + '\'' +
                ", ruleTime='" + ruleTime + '\'' +
                ", attendState='" + attendState + '\'' +
                ", attendType=" + attendType +
                ", lineColor=" + lineColor +
                ", temperature='" + temperature + '\'' +
                ", tpImg='" + tpImg + '\'' +
                '}';
    }
}
