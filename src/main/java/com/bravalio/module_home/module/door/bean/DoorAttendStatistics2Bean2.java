/*
 * Plain data holder with two groups of fields, the ints cd1, zc1 and wd1 with the string
 * ruleTime1, and the ints zt2, zc2 and wd2 with the string ruleTime2, each read and written
 * through its own getter and setter. Nothing is checked or derived: ints start at 0 and strings at
 * null until a setter or a JSON mapper fills them.
 */
package com.bravalio.module_home.module.door.bean;

public class DoorAttendStatistics2Bean2 {

    private int cd1;
    private int zc1;
    private int wd1;
    private String ruleTime1;
    /**
     * The second group opens with zt2 where the first has cd1; its other two counts mirror zc1 and
     * wd1.
     */
    private int zt2;
    private int zc2;
    private int wd2;
    private String ruleTime2;
    /**
     * Strings are wrapped in single quotes and a null one prints as 'null', while the ints print
     * bare.
     */
    @Override
    public String toString() {
        return "DoorAttendStatistics2Bean2{" +
                "cd1=" + cd1 +
                ", zc1=" + zc1 +
                ", wd1=" + wd1 +
                ", ruleTime1='" + ruleTime1 + '\'' +
                ", zt2=" + zt2 +
                ", zc2=" + zc2 +
                ", wd2=" + wd2 +
                ", ruleTime2='" + ruleTime2 + '\'' +
                '}';
    }
    public int getCd1() {
        return cd1;
    }

    public void setCd1(int cd1) {
        this.cd1 = cd1;
    }

    public int getZc1() {
        return zc1;
    }

    public void setZc1(int zc1) {
        this.zc1 = zc1;
    }

    public int getWd1() {
        return wd1;
    }

    public void setWd1(int wd1) {
        this.wd1 = wd1;
    }

    public String getRuleTime1() {
        return ruleTime1;
    }

    public void setRuleTime1(String ruleTime1) {
        this.ruleTime1 = ruleTime1;
    }

    public int getZt2() {
        return zt2;
    }

    public void setZt2(int zt2) {
        this.zt2 = zt2;
    }

    public int getZc2() {
        return zc2;
    }

    public void setZc2(int zc2) {
        this.zc2 = zc2;
    }

    public int getWd2() {
        return wd2;
    }

    public void setWd2(int wd2) {
        this.wd2 = wd2;
    }

    public String getRuleTime2() {
        return ruleTime2;
    }

    public void setRuleTime2(String ruleTime2) {
        this.ruleTime2 = ruleTime2;
    }
}
