/*
 * Serializable holder of three public String fields: time, check_time and checkDate.
 */
package com.bravalio.module_home.module.door.bean;

import java.io.Serializable;

public class AttendAbnormalDetailInfo implements Serializable {
    public String time;
    public String check_time;
    public String checkDate;
}
