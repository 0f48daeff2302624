/*
 * List entry for a sectioned attendance list built on the library's SectionEntity. The
 * four-argument constructor makes a header row carrying a title, an int headImg and a ruleTime.
 * The one-argument constructor wraps a DormitoryAttendInfo as an ordinary row, leaving headImg at
 * 0 and ruleTime null. toString covers only the two extra fields, not the header text or the
 * wrapped info.
 */
package com.bravalio.module_home.module.qs.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DormitoryAttendSection extends SectionEntity<DormitoryAttendInfo> {

    public String getRuleTime() {
        return ruleTime;
    }

    public void setRuleTime(String ruleTime) {
        this.ruleTime = ruleTime;
    }

    public int getHeadImg() {
        return headImg;
    }

    public void setHeadImg(int headImg) {
        this.headImg = headImg;
    }

    private int headImg;
    private String ruleTime;

    public DormitoryAttendSection(boolean isHeader, String header, int headImg, String ruleTime) {
        super(isHeader, header);
        this.headImg = headImg;
        this.ruleTime = ruleTime;
    }

    public DormitoryAttendSection(DormitoryAttendInfo info) {
        super(info);
    }

    @Override
    public String toString() {
        return "DormitoryAttendSection{" +
                "headImg=" + headImg +
                ", ruleTime='" + ruleTime + '\'' +
                '}';
    }
}
