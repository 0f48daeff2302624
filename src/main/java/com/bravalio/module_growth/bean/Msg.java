/*
 * One message record: text, a list of image addresses, a creation date kept as text, and the
 * writer's name. Unlike MateMsgList, the images here are a List rather than one joined String.
 */
package com.bravalio.module_growth.bean;

import java.util.List;

/**
 * 一条寄语或认知: 文字、图片地址、时间和写的人.
 */
public class Msg {
    private String id;
    private String message;
    /**
     * Null when absent. The list is returned as stored, not copied.
     */
    private List<String> imgs;
    /**
     * A String, so no date parsing or time zone is applied here.
     */
    private String createDate;
    private String uname;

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

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    @Override
    public String toString() {
        return "Msg(" + "id=" + id + ", message=" + message + ", imgs=" + imgs + ", createDate=" + createDate + ", uname=" + uname + ")";
    }
}
