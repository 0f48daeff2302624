/*
 * Persisted and serializable record of one child's purchased service: product name, serial number,
 * availability date, service id, state and the student's name. It extends LitePal's DataSupport,
 * so its fields act as database columns. The child link is stored twice: as childrenId and a JSON
 * string for database use, and as a transient ChildrenInfo object for in-memory use. Nothing in
 * this class keeps the two forms in step, so whoever sets one must set the other.
 */
package com.bravalio.parent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * Implements Serializable in addition to DataSupport so instances can also travel through Java
 * serialization.
 */
public class ChildrenServiceInfo extends DataSupport implements Serializable {
    private String m_productName;
    private String m_serialNumber;
    private String availableDate;
    /**
     * Gson reads and writes this field under the JSON key "id", so a payload {"id":"42"} fills
     * serviceId with "42".
     */
    @SerializedName("id")
    private String serviceId;
    /**
     * An Integer rather than an int, so it stays null when the value is absent instead of becoming
     * 0.
     */
    private Integer state;
    private String studentName;
    private String childrenId;          //孩子ID，存到数据库的字段
    private String childrenInfoJson;    //ChildrenInfo 的json字符串
    /**
     * Being transient, it is skipped by Java serialization and, by Gson's default rules, by Gson
     * too. After deserialization it is null until it is set again, and childrenInfoJson is the
     * copy that survives.
     */
    private transient ChildrenInfo childrenInfo;

    @Override
    public String toString() {
        // Includes childrenInfo, whose own toString produces that part; a null reference prints as
        // "null".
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
