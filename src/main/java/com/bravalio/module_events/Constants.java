/*
 * Holds the base address and two relative endpoint paths, written without a leading slash.
 */
package com.bravalio.module_events;

public class Constants {
    public static final String studentSelect = "informate/student/select/";//更新界面
    public static final String studentUpdate = "informate/student/update";//更新数据
    public static final String BaseUrl = "http://api.school-app.example/";
}
