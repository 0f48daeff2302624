/*
 * Describes one grid cell of a picture-and-message editor: a type code chosen from PIC, MSG or
 * ADDPIC, a span size, and either one UpImageInfo or a message with an edit flag. Each constructor
 * sets spanSize, and getItemType returns the constructor's code so an adapter can pick the layout.
 */
package com.bravalio.parent.model.growth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CZXCPicMsgEditMultipleItem implements MultiItemEntity {
    public static final int PIC = 1;
    public static final int MSG = 2;
    public static final int ADDPIC = 3;
    private int itemType;
    private int spanSize;
    /**
     * Holds a single UpImageInfo, not a list, despite the name.
     */
    private UpImageInfo picsList;
    private String msg;
    private boolean isEdit;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * Sets no payload: picsList and msg stay null, and isEdit stays false.
     */
    public CZXCPicMsgEditMultipleItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    /**
     * Sets picsList only; msg stays null and isEdit false.
     */
    public CZXCPicMsgEditMultipleItem(int itemType, UpImageInfo picsList, int spanSize) {
        this.itemType = itemType;
        this.picsList = picsList;
        this.spanSize = spanSize;
    }

    /**
     * The only constructor that sets isEdit; elsewhere it starts false and changes only through
     * setEdit.
     */
    public CZXCPicMsgEditMultipleItem(int itemType, String msg, int spanSize, boolean isEdit) {
        this.itemType = itemType;
        this.msg = msg;
        this.spanSize = spanSize;
        this.isEdit = isEdit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public UpImageInfo getPicsList() {
        return picsList;
    }

    public void setPicsList(UpImageInfo picsList) {
        this.picsList = picsList;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
