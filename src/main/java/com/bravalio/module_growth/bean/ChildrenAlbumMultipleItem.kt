/*
 * Holds one row of an album list that is either a normal item carrying a PhotoListBean or an
 * empty-data placeholder; the type is fixed at construction and reported through getItemType. The
 * two-argument constructor leaves photoListBean null, and spanSize stays mutable but is not read
 * here.
 */
package com.bravalio.module_growth.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 功能：亲子相册多类型布局

 */
class ChildrenAlbumMultipleItem : MultiItemEntity {
    private val itemType: Int
    var spanSize: Int
    var photoListBean: PhotoListBean? = null

    constructor(itemType: Int, spanSize: Int) {
        this.itemType = itemType
        this.spanSize = spanSize
    }

    constructor(itemType: Int, photoListBean: PhotoListBean?, spanSize: Int) {
        this.itemType = itemType
        this.spanSize = spanSize
        this.photoListBean = photoListBean
    }


    companion object {
        const val ITEM = 1  //正常item
        const val NODATA = 2 //空数据布局
    }

    override fun getItemType(): Int {
        return itemType
    }

    override fun toString(): String {
        return "ChildrenAlbumMultipleItem(itemType=$itemType, spanSize=$spanSize, photoListBean=$photoListBean)"
    }


}
