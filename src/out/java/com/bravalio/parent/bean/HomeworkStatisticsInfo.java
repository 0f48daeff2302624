/*
 * Per-student homework tally: done, not done and pending counts, plus six int counters named first
 * to fifth and zero, all defaulting to 0.
 */
package com.bravalio.parent.bean;

import java.io.Serializable;

public class HomeworkStatisticsInfo implements Serializable {
    public String stuName;
    public String stuId;
    public String titleId;
    public String titleName;
    public int done;
    public int nodo;
    public int willDo;
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int zero;
}
