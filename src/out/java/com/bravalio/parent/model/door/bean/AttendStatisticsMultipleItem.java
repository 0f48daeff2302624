/*
 * Represents one row of the statistics list: either a header with a title and an icon resource id,
 * or a content row with an AttendStatisticsInfo. The itemType given to any constructor is returned
 * by getItemType. The multi-type adapter uses that value to choose both the layout and the binding
 * branch.
 */
package com.bravalio.parent.model.door.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravalio.parent.bean.AttendStatisticsInfo;

public class AttendStatisticsMultipleItem implements MultiItemEntity {

	/**
	 * These values must match the kinds registered through addItemType, or the row has no layout.
	 */
	public static final int HEAD = 1;
	public static final int CONTENT = 2;

	/**
	 * Set only by the three-argument constructor or by setType.
	 */
	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	private String head;
	private int attendType;
	private AttendStatisticsInfo attendHistoryInfo;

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

	/**
	 * Has no setter, so a row's kind is fixed when the row is built.
	 */
	private int itemType;

	public AttendStatisticsMultipleItem(int itemType, String head, int attendType) {
		this.itemType = itemType;
		this.head = head;
		this.attendType = attendType;
	}

	public AttendStatisticsMultipleItem(int itemType, AttendStatisticsInfo attendHistoryInfo) {
		this.itemType = itemType;
		this.attendHistoryInfo = attendHistoryInfo;
	}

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
