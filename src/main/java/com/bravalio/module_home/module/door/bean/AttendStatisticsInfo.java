/*
 * Serializable set of attendance counters and two time strings for an in check and an out check.
 * The six counts are ints, so an unset count is 0, not null; the times are strings left null until
 * set. DoorAttendStatisAdapter shows only inLateCount, outLeaveEarlyCount and inNoClockCount from
 * this type. Getters and setters store values without range checks, so negative counts pass
 * through.
 */
package com.bravalio.module_home.module.door.bean;

import java.io.Serializable;

public class AttendStatisticsInfo implements Serializable {
    /**
     * Defaults to 0 when the data never set it, so a missing value looks the same as a real zero.
     */
    private int inLateCount;
    private int inNoClockCount;
    private int inNormalCount;
    /**
     * Text as received; not parsed or compared with the counters.
     */
    private String inTime;
    private int outLeaveEarlyCount;
    private int outNoClockCount;
    private int outNormalCount;
    private String outTime;

    @Override
    public String toString() {
        // Fields print in a different order from their declarations, starting with inTime and
        // outNoClockCount.
        return "AttendStatisticsInfo{" +
                "inTime='" + inTime + '\'' +
                ", outNoClockCount=" + outNoClockCount +
                ", inLateCount=" + inLateCount +
                ", inNoClockCount=" + inNoClockCount +
                ", inNormalCount=" + inNormalCount +
                ", outNormalCount=" + outNormalCount +
                ", outLeaveEarlyCount=" + outLeaveEarlyCount +
                ", outTime='" + outTime + '\'' +
                '}';
    }

    /**
     * Returns the raw int, to which the adapter appends 次.
     */
    public int getOutLeaveEarlyCount() {
        return outLeaveEarlyCount;
    }

    public void setOutLeaveEarlyCount(int outLeaveEarlyCount) {
        this.outLeaveEarlyCount = outLeaveEarlyCount;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public int getOutNoClockCount() {
        return outNoClockCount;
    }

    public void setOutNoClockCount(int outNoClockCount) {
        this.outNoClockCount = outNoClockCount;
    }

    public int getInLateCount() {
        return inLateCount;
    }

    public void setInLateCount(int inLateCount) {
        this.inLateCount = inLateCount;
    }

    public int getInNoClockCount() {
        return inNoClockCount;
    }

    public void setInNoClockCount(int inNoClockCount) {
        this.inNoClockCount = inNoClockCount;
    }

    public int getInNormalCount() {
        return inNormalCount;
    }

    public void setInNormalCount(int inNormalCount) {
        this.inNormalCount = inNormalCount;
    }

    public int getOutNormalCount() {
        return outNormalCount;
    }

    public void setOutNormalCount(int outNormalCount) {
        this.outNormalCount = outNormalCount;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

}
