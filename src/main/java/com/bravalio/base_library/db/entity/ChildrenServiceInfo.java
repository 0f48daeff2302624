/*
 * Holds one service record linked to a child: product name, serial number, availability date,
 * state, student name, the owning child's id and a JSON string, plus an optional ChildrenInfo
 * reference. It extends DBFlow's BaseModel, so ChildrenInfo_Table can call save, insert, update
 * and delete on each item of a child's service list. It is also Serializable, and Gson maps its
 * JSON fields.
 */
package com.bravalio.base_library.db.entity;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class ChildrenServiceInfo extends BaseModel implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key "id". The other fields keep their own
     * names.
     */
    @SerializedName("id")
    private String serviceId;

    private String availableDate;
    private String m_productName;
    private String m_serialNumber;
    /**
     * A boxed Integer, so the state can be null when no value was set.
     */
    private Integer state;
    private String studentName;
    private String childrenId;
    private String childrenInfoJson;

    /**
     * This field has no access modifier, so code in the same package can reach it directly as well
     * as through the accessors.
     */
    ChildrenInfo childrenInfo;

    /**
     * The text includes the nested childrenInfo through that object's own toString.
     */
    @Override
    public String toString() {
        return "ChildrenServiceInfo{" +
                "m_productName='" + m_productName + '\'' +
                ", m_serialNumber='" + m_serialNumber + '\'' +
                ", availableDate='" + availableDate + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", state=" + state +
                ", studentName='" + studentName + '\'' +
                ", childrenId='" + childrenId + '\'' +
                ", childrenInfoJson='" + childrenInfoJson + '\'' +
                ", childrenInfo=" + childrenInfo +
                '}';
    }

    public String getM_productName() {
        return m_productName;
    }

    public void setM_productName(String m_productName) {
        this.m_productName = m_productName;
    }

    public String getM_serialNumber() {
        return m_serialNumber;
    }

    public void setM_serialNumber(String m_serialNumber) {
        this.m_serialNumber = m_serialNumber;
    }

    public String getAvailableDate() {
        return availableDate;
    }

    public void setAvailableDate(String availableDate) {
        this.availableDate = availableDate;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getChildrenId() {
        return childrenId;
    }

    public void setChildrenId(String childrenId) {
        this.childrenId = childrenId;
    }

    public String getChildrenInfoJson() {
        return childrenInfoJson;
    }

    public void setChildrenInfoJson(String childrenInfoJson) {
        this.childrenInfoJson = childrenInfoJson;
    }

    public ChildrenInfo getChildrenInfo() {
        return childrenInfo;
    }

    public void setChildrenInfo(ChildrenInfo childrenInfo) {
        this.childrenInfo = childrenInfo;
    }
}
