/*
 * Row model for DoorAttendStatisAdapter. A header item carries a title and an icon resource id in
 * attendType; a content item carries an AttendStatisticsInfo and, optionally, a type string.
 * Unlike AttendStatistics2MultipleItem, it has setters for every field except itemType, so a row's
 * kind is fixed once built but its contents can change.
 */
package com.bravalio.module_home.module.door.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AttendStatisticsMultipleItem implements MultiItemEntity {

    public static final int HEAD = 1;
    public static final int CONTENT = 2;
    private int itemType;
    private String head; //标题
    /**
     * Used by the adapter as a drawable resource id; 0 when the item is built with a content
     * constructor.
     */
    private int attendType; //图标
    private AttendStatisticsInfo attendHistoryInfo;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getAttendType() {
        return attendType;
    }

    public void setAttendType(int attendType) {
        this.attendType = attendType;
    }

    public AttendStatisticsInfo getAttendHistoryInfo() {
        return attendHistoryInfo;
    }

    public void setAttendHistoryInfo(AttendStatisticsInfo attendHistoryInfo) {
        this.attendHistoryInfo = attendHistoryInfo;
    }

    //头部
    public AttendStatisticsMultipleItem(int itemType, String head, int attendType) {
        this.itemType = itemType;
        this.head = head;
        this.attendType = attendType;
    }

    //内容
    public AttendStatisticsMultipleItem(int itemType, AttendStatisticsInfo attendHistoryInfo) {
        // Leaves type null; use the three-argument form when callers later read getType.
        this.itemType = itemType;
        this.attendHistoryInfo = attendHistoryInfo;
    }
    //内容
    public AttendStatisticsMultipleItem(int itemType, AttendStatisticsInfo attendHistoryInfo, String type) {
        this.itemType = itemType;
        this.attendHistoryInfo = attendHistoryInfo;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
