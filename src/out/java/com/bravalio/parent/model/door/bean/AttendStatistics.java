/*
 * Holds attendance statistics for three periods of the day, morning, afternoon and night, each
 * stored as an AttendStatisticsInfo and read or replaced through plain accessors. A period stays
 * null until its setter is called.
 */
package com.bravalio.parent.model.door.bean;

import com.bravalio.parent.bean.AttendStatisticsInfo;

/**
 * 门禁考勤统计
 */
public class AttendStatistics {

    private AttendStatisticsInfo morningInfo;
    private AttendStatisticsInfo afternoonInfo;
    private AttendStatisticsInfo nightInfo;

    public AttendStatisticsInfo getMorningInfo() {
        return morningInfo;
    }

    public void setMorningInfo(AttendStatisticsInfo morningInfo) {
        this.morningInfo = morningInfo;
    }

    public AttendStatisticsInfo getAfternoonInfo() {
        return afternoonInfo;
    }

    public void setAfternoonInfo(AttendStatisticsInfo afternoonInfo) {
        this.afternoonInfo = afternoonInfo;
    }

    public AttendStatisticsInfo getNightInfo() {
        return nightInfo;
    }

    public void setNightInfo(AttendStatisticsInfo nightInfo) {
        this.nightInfo = nightInfo;
    }
}
