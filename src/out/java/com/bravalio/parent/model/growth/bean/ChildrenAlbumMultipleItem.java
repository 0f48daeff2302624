/*
 * Wraps one cell of an album grid: ITEM cells carry a PhotoListBean and NODATA cells carry none.
 * Both constructors set the span size, and getItemType returns the code given at construction.
 */
package com.bravalio.parent.model.growth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChildrenAlbumMultipleItem implements MultiItemEntity {
    public static final int ITEM = 1;
    public static final int NODATA = 2;
    private int itemType;
    private int spanSize;
    private PhotoListBean photoListBean;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * Leaves photoListBean null, as a NODATA cell needs no payload.
     */
    public ChildrenAlbumMultipleItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }


    /**
     * Argument order differs from the field assignments, but each value goes to its matching
     * field.
     */
    public ChildrenAlbumMultipleItem(int itemType, PhotoListBean photoListBean, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.photoListBean = photoListBean;
    }

    public PhotoListBean getPhotoListBean() {
        return photoListBean;
    }

    public void setPhotoListBean(PhotoListBean photoListBean) {
        this.photoListBean = photoListBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
