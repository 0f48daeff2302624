package com.bravalio.module_home.module.consume.bean;

/**
 * The "paramstr" JSON of a consumption message: the student and the time range of the records.
 */
public class ParamStr {
    public String stuId;
    /** "yyyy-MM-dd HH:mm:ss" */
    public String beginTime;
    public String endTime;

    public String getStuId() {
        return stuId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
