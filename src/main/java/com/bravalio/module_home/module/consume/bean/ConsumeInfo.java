/*
 * Gson-mapped data holder for one consumption record, made of public fields with matching getters
 * and setters, plus a toString that prints every field.
 */
package com.bravalio.module_home.module.consume.bean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ConsumeInfo {
    public String dealerName;
    /**
     * Gson fills this field from a JSON key spelled either "dealtime" or "dealTime", so both
     * spellings from the server land in the same place.
     */
    @SerializedName(value = "dealtime", alternate = "dealTime")
    public String dealtime;
    public String monCard;
    /**
     * This is the only field that is not a String; Gson reads the JSON number as a BigDecimal, so
     * its decimal digits are kept exactly rather than rounded through a double.
     */
    public BigDecimal mondeal;
    public String recharge;
    public String consume;
    public String weekBeginTime;
    public String weekEndTime;

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getMonCard() {
        return monCard;
    }

    public void setMonCard(String monCard) {
        this.monCard = monCard;
    }

    public BigDecimal getMondeal() {
        return mondeal;
    }

    public void setMondeal(BigDecimal mondeal) {
        this.mondeal = mondeal;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }


    public String getWeekBeginTime() {
        return weekBeginTime;
    }

    public void setWeekBeginTime(String weekBeginTime) {
        this.weekBeginTime = weekBeginTime;
    }

    public String getWeekEndTime() {
        return weekEndTime;
    }

    public void setWeekEndTime(String weekEndTime) {
        this.weekEndTime = weekEndTime;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes and mondeal is printed without them; a
        // null field prints as null without throwing, because string concatenation turns null into
        // the text "null".
        return "ConsumeInfo{" +
                "dealerName='" + dealerName + '\'' +
                ", dealtime='" + dealtime + '\'' +
                ", monCard='" + monCard + '\'' +
                ", mondeal=" + mondeal +
                ", recharge='" + recharge + '\'' +
                ", consume='" + consume + '\'' +
                ", weekBeginTime='" + weekBeginTime + '\'' +
                ", weekEndTime='" + weekEndTime + '\'' +
                '}';
    }
}
