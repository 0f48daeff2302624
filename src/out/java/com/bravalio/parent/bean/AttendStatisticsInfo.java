/*
 * Serializable summary of attendance for a period. It holds the in and out time strings and six
 * int counters for check-ins and check-outs: normal, missed clock, late arrival and early leave.
 * Each private field has a plain getter and setter with no validation or derived totals.
 */
package com.bravalio.parent.bean;

import java.io.Serializable;

public class AttendStatisticsInfo implements Serializable {

    /**
     * inTime and outTime are stored as free strings and are not parsed here.
     */
    private String inTime;
    private String outTime;
    /**
     * All counters are ints that start at 0 and are never adjusted by this class. Totals such as
     * inNormalCount + inLateCount + inNoClockCount must be summed by callers.
     */
    private int inNormalCount;
    private int outNormalCount;
    private int inNoClockCount;
    private int outNoClockCount;
    private int inLateCount;
    private int outLeaveEarlyCount;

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
