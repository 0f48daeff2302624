/*
 * One classmate with the message written to them: the student fields, the message id and text, and
 * all images held in a single String. Every field is null until set.
 */
package com.bravalio.module_growth.bean;

/**
 * 可留言的同学和已写给他的留言; imgs 是逗号连起来的图片地址.
 */
public class MateMsgList {
    private String stuId;
    private String stuName;
    private String id;
    private String message;
    /**
     * Kept as one String. This class does no splitting, so each reader has to split it.
     */
    private String imgs;

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    @Override
    public String toString() {
        return "MateMsgList(" + "stuId=" + stuId + ", stuName=" + stuName + ", id=" + id + ", message=" + message + ", imgs=" + imgs + ")";
    }
}
