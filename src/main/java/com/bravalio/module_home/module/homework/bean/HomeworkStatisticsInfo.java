/*
 * Per-student homework tallies for one title: counts named first through fifth, done, willDo, nodo
 * and zero, plus the student and title ids and names.
 */
package com.bravalio.module_home.module.homework.bean;

import java.io.Serializable;

public class HomeworkStatisticsInfo implements Serializable {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int done;
    public int willDo;
    public int nodo;
    public int zero;
    public String stuId;
    public String stuName;
    public String titleId;
    public String titleName;
}
