/*
 * Mutable holder of six public CheckTimeInfo slots, am_r through ng_r, each null until assigned.
 */
package com.bravalio.module_home.module.door.bean;

public class AttendDayInfo {

    public CheckTimeInfo am_r;
    public CheckTimeInfo pm_r;
    public CheckTimeInfo pm_c;
    public CheckTimeInfo am_c;
    public CheckTimeInfo ng_c;
    public CheckTimeInfo ng_r;

}
