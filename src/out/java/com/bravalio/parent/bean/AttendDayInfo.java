package com.bravalio.parent.bean;

/**
 * Any slot that is never filled stays null; check it before reading its fields.
 */
public class AttendDayInfo {
    public CheckTimeInfo am_c;   //上午规定上班
    public CheckTimeInfo am_r;   //上午规定下班
    public CheckTimeInfo pm_c;   //下午规定上班
    public CheckTimeInfo pm_r;   //下午规定下班
    public CheckTimeInfo ng_r;   //晚上下班
    public CheckTimeInfo ng_c;   //晚上上班
}
