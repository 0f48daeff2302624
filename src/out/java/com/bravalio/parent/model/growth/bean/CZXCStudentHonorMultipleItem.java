/*
 * Describes one cell of the student-honour grid bound by StudentHonorMultipleItemQuickAdapter. For
 * PIC cells the adapter reads getUpImageInfo for the picture and name, and isEdit to decide
 * whether the name field is enabled and watched. NODATA and ADDPIC cells use only the type code
 * and span size.
 */
package com.bravalio.parent.model.growth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CZXCStudentHonorMultipleItem implements MultiItemEntity {
    public static final int PIC = 1;
    public static final int NODATA = 2;
    public static final int ADDPIC = 3;
    private int itemType;
    private int spanSize;
    private UpImageInfo upImageInfo;
    private boolean isEdit;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * Suits NODATA and ADDPIC cells: upImageInfo stays null and isEdit false, which the adapter
     * never reads for those types.
     */
    public CZXCStudentHonorMultipleItem(int itemType , int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    /**
     * Needed for PIC cells, since the adapter dereferences upImageInfo without a null check.
     */
    public CZXCStudentHonorMultipleItem(int itemType, UpImageInfo upImageInfo, boolean isEdit,int spanSize) {
        this.itemType = itemType;
        this.upImageInfo = upImageInfo;
        this.isEdit = isEdit;
        this.spanSize = spanSize;
    }

    public UpImageInfo getUpImageInfo() {
        return upImageInfo;
    }

    public void setUpImageInfo(UpImageInfo upImageInfo) {
        this.upImageInfo = upImageInfo;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
