/*
 * Pairs a week string with a DormitoryAttendCheckData; both classes are Serializable, so Java
 * serialization can write the pair as a whole.
 */
package com.bravalio.module_home.bean;

import java.io.Serializable;

public class DormitoryAttend implements Serializable {

    private String dataWeek;
    private DormitoryAttendCheckData checkData;

    public String getDataWeek() {
        return dataWeek;
    }

    public void setDataWeek(String dataWeek) {
        this.dataWeek = dataWeek;
    }

    public DormitoryAttendCheckData getCheckData() {
        return checkData;
    }

    public void setCheckData(DormitoryAttendCheckData checkData) {
        this.checkData = checkData;
    }

    @Override
    public String toString() {
        // DormitoryAttendCheckData has no toString of its own, so checkData prints as class name
        // and hash code, not as its fields.
        return "DormitoryAttend{" +
                "dataWeek='" + dataWeek + '\'' +
                ", checkData=" + checkData +
                '}';
    }
}
