/*
 * Stores one check record as six numbered slots, each tying a check time, a rule time, a late flag
 * and a check image together by suffix, plus schName, gradeName, clazzName and checkDate strings
 * shared by all slots. It only holds values: setters or direct writes to the public late flags
 * fill it, getters read it back, and nothing compares times or sets flags. It implements
 * Serializable and its fields are Strings and ints, so Java serialization covers the whole object.
 */
package com.bravalio.module_home.bean;

import java.io.Serializable;

public class DormitoryAttendCheckData implements Serializable {

    /**
     * The six late flags are public ints while every other field is private, so code may set them
     * directly and bypass the setters; an unset flag reads 0.
     */
    public int isLate1;
    public int isLate2;
    public int isLate3;
    public int isLate4;
    public int isLate5;
    public int isLate6;
    /**
     * One value for the whole record, not per slot.
     */
    private String schName;
    /**
     * Private, unlike the late flags, so only setCheckImage1 through setCheckImage6 can write
     * them.
     */
    private String checkImage1;
    private String checkImage2;
    private String checkImage3;
    private String checkImage4;
    private String checkImage5;
    private String checkImage6;
    private String gradeName;
    private String clazzName;
    /**
     * Shared by all slots; the per-slot checkTimeN strings carry the individual times.
     */
    private String checkDate;
    /**
     * Stays null for a slot with no check; nothing here checks its format or its order against
     * ruleTime1.
     */
    private String checkTime1;
    private String checkTime2;
    private String checkTime3;
    private String checkTime4;
    private String checkTime5;
    private String checkTime6;
    /**
     * Paired with checkTime1 by suffix only; no code here relates the two or derives isLate1 from
     * them.
     */
    private String ruleTime1;
    private String ruleTime2;
    private String ruleTime3;
    private String ruleTime4;
    private String ruleTime5;
    private String ruleTime6;

    /**
     * Plain field access, so a direct write to isLate1 elsewhere is returned here unchanged.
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

    public String getSchName() {
        return schName;
    }

    public void setSchName(String schName) {
        this.schName = schName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * Each accessor pair reads or writes one field with no checks, so keeping the slot groups
     * aligned by index is up to whoever fills the object.
     */
    public String getCheckTime1() {
        return checkTime1;
    }

    public void setCheckTime1(String checkTime1) {
        this.checkTime1 = checkTime1;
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

    public String getCheckTime2() {
        return checkTime2;
    }

    public void setCheckTime2(String checkTime2) {
        this.checkTime2 = checkTime2;
    }

    public String getCheckTime3() {
        return checkTime3;
    }

    public void setCheckTime3(String checkTime3) {
        this.checkTime3 = checkTime3;
    }

    public String getCheckTime4() {
        return checkTime4;
    }

    public void setCheckTime4(String checkTime4) {
        this.checkTime4 = checkTime4;
    }

    public String getCheckTime5() {
        return checkTime5;
    }

    public void setCheckTime5(String checkTime5) {
        this.checkTime5 = checkTime5;
    }

    /**
     * The last slot's accessors; with no toString, the fields can only be inspected by reading
     * them one by one.
     */
    public String getCheckTime6() {
        return checkTime6;
    }

    public void setCheckTime6(String checkTime6) {
        this.checkTime6 = checkTime6;
    }


}
