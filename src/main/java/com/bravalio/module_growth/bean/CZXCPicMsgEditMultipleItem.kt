/*
 * Holds one entry of a multi-type list that mixes photos, a text message and an add-photo tile;
 * the type is fixed at construction and returned by getItemType. Each constructor fills one
 * payload: picsList for a photo, or msg together with isEdit for text, and fields it does not set
 * stay null or false. spanSize is kept in a mutable field and is not read within this class.
 */
package com.bravalio.module_growth.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravalio.base_library.bean.UpImageInfo

/**
 * 功能：成长相册多类型布局

 */

class CZXCPicMsgEditMultipleItem : MultiItemEntity {
    private val itemType: Int
    var spanSize: Int
    var picsList: UpImageInfo? = null
    var msg: String? = null
    /**
     * Set only by the message constructor; the other two leave it false.
     */
    var isEdit: Boolean = false

    constructor(itemType: Int, spanSize: Int) {
        this.itemType = itemType
        this.spanSize = spanSize
    }

    constructor(itemType: Int, picsList: UpImageInfo?, spanSize: Int) {
        this.itemType = itemType
        this.picsList = picsList
        this.spanSize = spanSize
    }

    constructor(itemType: Int, msg: String?, spanSize: Int, isEdit: Boolean) {
        this.itemType = itemType
        this.msg = msg
        this.spanSize = spanSize
        this.isEdit = isEdit
    }

    companion object {
        const val PIC = 1 //照片
        const val MSG = 2 //文字
        const val ADDPIC = 3 //添加照片
    }

    override fun getItemType(): Int {
        return itemType
    }

    override fun toString(): String {
        return "CZXCPicMsgEditMultipleItem(itemType=$itemType, spanSize=$spanSize, picsList=$picsList, msg=$msg, isEdit=$isEdit)"
    }


}
