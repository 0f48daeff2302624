/*
 * Row model for a multi-type list. getItemType returns the type fixed at construction, while
 * spanSize, the texts and type can still be set. The short constructor leaves img, name and type
 * null, and the long one sets every field.
 */
package com.bravalio.module_growth.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 功能：班级相册多类型布局
 */
class ClazzAlbumHomeMultipleItem : MultiItemEntity {
    /**
     * 1 head, 2 empty section, 3 album or picture.
     */
    private val itemType: Int
    /**
     * Unlike itemType this is a var, so a row's span can change after creation.
     */
    var spanSize: Int
    var img: String? = null
    var name: String? = null
    /**
     * Non-null with an empty default, and both constructors overwrite it.
     */
    var id: String = ""
    /**
     * "Head", "album" or "pic".
     */
    var type: String? = null

    /**
     * An empty section row: it only keeps the section id.
     */
    constructor(itemType: Int, spanSize: Int, id: String) {
        this.itemType = itemType
        this.spanSize = spanSize
        this.id = id
    }

    constructor(itemType: Int, spanSize: Int, img: String?, name: String?, id: String, type: String?) {
        this.itemType = itemType
        this.spanSize = spanSize
        this.img = img
        this.name = name
        this.id = id
        this.type = type
    }

    override fun getItemType(): Int {
        return itemType
    }

    override fun toString(): String {
        return "ClazzAlbumHomeMultipleItem(itemType=$itemType, spanSize=$spanSize, img=$img, name=$name, id=$id, type=$type)"
    }
}
