/*
 * Pairs a list type code with an optional UpImageInfo for a multi-item adapter; PIC rows are meant
 * to carry the image, and ADDPIC rows need none.
 */
package com.bravalio.parent.model.growth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CZXCMateMsgEditMultipleItem implements MultiItemEntity {
    public static final int PIC = 1;
    public static final int ADDPIC = 2;
    private int itemType;

    private UpImageInfo upImageInfo;

    /**
     * Leaves upImageInfo null.
     */
    public CZXCMateMsgEditMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Use this constructor when the row shows an image.
     */
    public CZXCMateMsgEditMultipleItem(int itemType,UpImageInfo upImageInfo) {
        this.itemType = itemType;
        this.upImageInfo = upImageInfo;
    }

    public UpImageInfo getUpImageInfo() {
        return upImageInfo;
    }

    public void setUpImageInfo(UpImageInfo upImageInfo) {
        this.upImageInfo = upImageInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
