/*
 * Holds a grade label and its count, both as strings.
 */
package com.bravalio.parent.bean;

import java.io.Serializable;

public class HomeworkStatisticsDetailInfo implements Serializable {
    public String grade;
    public String gradeNum;
}
