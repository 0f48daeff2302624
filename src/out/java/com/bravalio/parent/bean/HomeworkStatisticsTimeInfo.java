/*
 * Holds one type, title and value string triple.
 */
package com.bravalio.parent.bean;

public class HomeworkStatisticsTimeInfo {
    public String type;
    public String title;
    public String value;
}
