/*
 * Row model for DoorAttendStatis2Adapter with no setters. One constructor fills a header (title
 * and icon resource); the other fills a content row (a DoorAttendStatistics2Bean2 and a type
 * string). Fields that the chosen constructor does not touch keep their defaults, null or 0.
 */
package com.bravalio.module_home.module.door.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * HEAD and CONTENT are the view types that DoorAttendStatis2Adapter registers.
 */
public class AttendStatistics2MultipleItem implements MultiItemEntity {

    public static final int HEAD = 1;
    public static final int CONTENT = 2;
    /**
     * Not checked against HEAD or CONTENT. An item built with the content constructor but type
     * HEAD renders as a header with a null title and icon 0.
     */
    private int itemType;
    private String head; //标题
    private int headImage; //图标
    private DoorAttendStatistics2Bean2 data;
    private String type;

    @Override
    public String toString() {
        return "AttendStatistics2MultipleItem{" + "itemType=" + itemType + ", head='" + head + '\'' + ", headImage=" + headImage + ", data=" + data + ", type='" + type + '\'' + '}';
    }

    //头部
    public AttendStatistics2MultipleItem(int itemType, String head, int headImage) {
        this.itemType = itemType;
        this.head = head;
        this.headImage = headImage;
    }

    //内容
    public AttendStatistics2MultipleItem(int itemType, DoorAttendStatistics2Bean2 data,String type) {
        this.itemType = itemType;
        this.data = data;
        this.type = type;
    }

    public String getHead() {
        return head;
    }

    public int getHeadImage() {
        return headImage;
    }

    public DoorAttendStatistics2Bean2 getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
