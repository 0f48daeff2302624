/*
 * Serializable holder for one abnormal attendance entry with three public strings: time,
 * check_time and checkDate.
 */
package com.bravalio.parent.bean;

import java.io.Serializable;

public class AttendAbnormalDetailInfo implements Serializable {
    public String time;     //时间
    public String check_time;   //上下班的时间
    public String checkDate;//日期
}
