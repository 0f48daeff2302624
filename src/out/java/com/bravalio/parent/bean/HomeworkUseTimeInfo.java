/*
 * Holds one homework's use time, grade, done status and creation date as strings.
 */
package com.bravalio.parent.bean;

public class HomeworkUseTimeInfo {
    public String useTime;  //完成用时
    public String homeworkGrade;
    public String doneStatus;
    public String createDate;
}
