/*
 * Mutable record of eight public String fields, the type held by each AttendDayInfo slot.
 */
package com.bravalio.module_home.module.door.bean;

public class CheckTimeInfo {
    public String time;
    public String check_time;
    public String r;
    public String c;
    public String tpImg;
    public String img;
    public String gifImg;
    public String temperature;
}
