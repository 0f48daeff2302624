/*
 * Groups three AttendStatisticsInfo records, morningInfo, afternoonInfo and nightInfo, behind
 * plain getters and setters. Each is null until set, and unlike AttendStatisticsInfo this holder
 * does not implement Serializable.
 */
package com.bravalio.module_home.module.door.bean;

public class AttendStatistics {
    private AttendStatisticsInfo morningInfo;
    private AttendStatisticsInfo afternoonInfo;
    private AttendStatisticsInfo nightInfo;

    /**
     * Returns the stored reference, or null if it was never set.
     */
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
