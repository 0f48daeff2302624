package com.bravalio.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each period list may be null or empty when nothing was recorded; guard both cases before
 * iterating.
 */
public class AttendPersonInfo implements Serializable {
    public String id;   //学生ID
    public String name; //学生名字
    public String date; //日期
    public List<AttendPersonTimeInfo> morningInfo;      //上午考勤
    public List<AttendPersonTimeInfo> afternoonInfo;    //下午考勤
    public List<AttendPersonTimeInfo> nightInfo;    //傍晚考勤
    /*
    id	String	学生ID
name	String	学生名字
date	String	日期
morningInfo	Array	上午考勤信息
afternoonInfo	Array	下午考勤信息
nightInfo	Array	晚上信息
     */
}
