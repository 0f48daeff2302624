/*
 * Holds one entry of a multi-type photo list. itemType is fixed when the object is built and
 * returned by getItemType, so a BaseMultiItemQuickAdapter can choose the row layout, while
 * upImageInfo carries the photo. The one-argument constructor leaves upImageInfo null.
 */
package com.bravalio.module_growth.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravalio.base_library.bean.UpImageInfo

/**
 * 功能：成长相册多类型布局

 */

class CZXCMateMsgEditMultipleItem : MultiItemEntity {
    private val itemType: Int
    var upImageInfo: UpImageInfo? = null

    constructor(itemType: Int) {
        this.itemType = itemType
    }

    constructor(itemType: Int, upImageInfo: UpImageInfo?) {
        this.itemType = itemType
        this.upImageInfo = upImageInfo
    }


    companion object {
        const val PIC = 1 //照片
        const val ADDPIC = 2 //添加照片
    }

    override fun getItemType(): Int {
        return itemType
    }

    override fun toString(): String {
        return "CZXCMateMsgEditMultipleItem(itemType=$itemType, upImageInfo=$upImageInfo)"
    }

}
