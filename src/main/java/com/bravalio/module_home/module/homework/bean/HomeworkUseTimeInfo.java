/*
 * One homework record's creation date, done status, grade and time used, all held as strings; the
 * sample has useTime 737.
 */
package com.bravalio.module_home.module.homework.bean;

import java.io.Serializable;

public class HomeworkUseTimeInfo implements Serializable {

    /**
     * doneStatus : 1
     * homeworkGrade : 五级
     * useTime : 737
     */

    public String createDate;
    public String doneStatus;
    public String homeworkGrade;
    public String useTime;

}
