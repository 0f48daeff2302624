/*
 * Holds one row of the student honor list bound by StudentHonorMultipleItemQuickAdapter, whose
 * init maps PIC, NODATA and ADDPIC to their layouts through getItemType. For PIC rows, that
 * adapter requires upImageInfo to be non-null and reads isEdit to decide whether name edits are
 * written back.
 */
package com.bravalio.module_growth.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravalio.base_library.bean.UpImageInfo

/**
 * 功能：成长相册多类型布局

 */

class CZXCStudentHonorMultipleItem : MultiItemEntity {
    private val itemType: Int
    var spanSize: Int
    var upImageInfo: UpImageInfo? = null
    var isEdit: Boolean = false

    /**
     * Leaves upImageInfo null and isEdit false; the adapter's convert never reads these for NODATA
     * or ADDPIC rows.
     */
    constructor(itemType: Int, spanSize: Int) {
        this.itemType = itemType
        this.spanSize = spanSize
    }

    constructor(itemType: Int, upImageInfo: UpImageInfo?, isEdit: Boolean, spanSize: Int) {
        this.itemType = itemType
        this.upImageInfo = upImageInfo
        this.isEdit = isEdit
        this.spanSize = spanSize
    }


    companion object {
        const val PIC = 1 //照片
        const val NODATA = 2 //空数据布局
        const val ADDPIC = 3 //添加照片
    }

    override fun getItemType(): Int {
        return itemType
    }

    override fun toString(): String {
        return "CZXCStudentHonorMultipleItem(itemType=$itemType, spanSize=$spanSize, upImageInfo=$upImageInfo, isEdit=$isEdit)"
    }


}
