/*
 * Holds one row of a four-type list made up of a header type and three item types; the type is
 * fixed at construction and returned by getItemType. One constructor fills the header text and the
 * isVisibility flag, another a HealthyUp.ChildSubBean, and the type-only one fills neither.
 * Nothing here checks that the payload matches the type.
 */
package com.bravalio.module_growth.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 功能：多类型布局

 */

class HealthyUpMultipleItem : MultiItemEntity {
    private val itemType: Int
    var headStr: String? = null
    var isVisibility: Boolean = false
    var bean: HealthyUp.ChildSubBean? = null

    constructor(itemType: Int) {
        this.itemType = itemType
    }

    constructor(itemType: Int, headStr: String?, isVisibility: Boolean) {
        this.itemType = itemType
        this.headStr = headStr
        this.isVisibility = isVisibility
    }

    constructor(itemType: Int, bean: HealthyUp.ChildSubBean?) {
        this.itemType = itemType
        this.bean = bean
    }

    companion object {
        const val HEAD = 1
        const val ITEM1 = 2
        const val ITEM2 = 3
        const val ITEM3 = 4
    }

    override fun getItemType(): Int {
        return itemType
    }

    override fun toString(): String {
        return "HealthyUpMultipleItem(itemType=$itemType, headStr=$headStr, isVisibility=$isVisibility, bean=$bean)"
    }

}
