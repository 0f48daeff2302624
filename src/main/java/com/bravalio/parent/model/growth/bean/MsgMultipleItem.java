/*
 * Holds one row of a multi-type list: getItemType returns the code passed to the constructor,
 * which a multi-item adapter uses to choose a layout. A row carries either a list of UpImageInfo
 * or a message string.
 */
package com.bravalio.parent.model.growth.bean;

import com.bravalio.base_library.bean.UpImageInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MsgMultipleItem implements MultiItemEntity {
    /**
     * Type codes; PIC rows are meant to carry picsList and MSG rows msg, but no constructor checks
     * that the code matches the data.
     */
    public static final int PIC = 1;
    public static final int MSG = 2;

    private int itemType;

    private String msg;

    private List<UpImageInfo> picsList;

    /**
     * Leaves both msg and picsList null.
     */
    public MsgMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public MsgMultipleItem(int itemType, List<UpImageInfo> picsList) {
        this.itemType = itemType;
        this.picsList = picsList;
    }

    public MsgMultipleItem(int itemType,String msg) {
        this.itemType = itemType;
        this.msg = msg;
    }

    public List<UpImageInfo> getPicsList() {
        return picsList;
    }

    public void setPicsList(List<UpImageInfo> picsList) {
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
