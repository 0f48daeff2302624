/*
 * One grade label with its count, for example grade "一年级" with gradeNum "2".
 */
package com.bravalio.module_home.module.homework.bean;

import java.io.Serializable;

public class HomeworkStatisticsDetailInfo implements Serializable {
    public String grade;

    public String gradeNum;

    /**
     * grade : 一年级
     * gradeNum : 2
     */


}
