/*
 * Holds one specialty entry together with the student and class ids it belongs to, plus a UI flag.
 * All fields are read and written through plain accessors.
 */
package com.bravalio.module_growth.bean;

/**
 * 一个特长; edit 为 true 时显示删除.
 */
public class Special {
    private String id;
    /**
     * The student's name is stored next to stuId, and this class does not keep the two consistent.
     */
    private String stuName;
    /**
     * ctId and stuId together place the entry. Both are free strings and may be null.
     */
    private String ctId;
    private String stuId;
    private String content;
    /**
     * A boolean field defaults to false, so a new Special has delete hidden until setEdit(true) is
     * called.
     */
    private boolean edit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    public String toString() {
        return "Special(" + "id=" + id + ", stuName=" + stuName + ", ctId=" + ctId + ", stuId=" + stuId + ", content=" + content + ", edit=" + edit + ")";
    }
}
