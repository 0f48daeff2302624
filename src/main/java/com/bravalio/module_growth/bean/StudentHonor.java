/*
 * Holds one honor picture together with the class and student ids it is filed under. Every field
 * is a string with a plain getter and setter and no checks.
 */
package com.bravalio.module_growth.bean;

/**
 * 一张荣誉图片: content 是地址, remarks 是名称.
 */
public class StudentHonor {
    private String id;
    private String content;
    private String remarks;
    /**
     * The pair ctId and stuId links the picture to a class and a student. Neither is validated,
     * and either may be null.
     */
    private String ctId;
    private String stuId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    @Override
    public String toString() {
        // All five fields are printed in declaration order, with null fields shown as null.
        return "StudentHonor(" + "id=" + id + ", content=" + content + ", remarks=" + remarks + ", ctId=" + ctId + ", stuId=" + stuId + ")";
    }
}
