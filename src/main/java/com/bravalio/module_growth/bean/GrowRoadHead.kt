/*
 * Expandable head row. AbstractExpandableItem holds the sub-items and the expanded flag, and
 * getItemType returns 0 whatever the title or total.
 */
package com.bravalio.module_growth.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 功能：发展路径的一个维度（可展开的头部行），子项是 GrowRoadLevel1Item
 */
class GrowRoadHead(var title: String, var total: Int) : AbstractExpandableItem<GrowRoadLevel1Item>(), MultiItemEntity {

    /**
     * Head rows are type 0 in ExpandableGrowRoadAdapter.
     */
    override fun getItemType(): Int {
        return 0
    }

    override fun toString(): String {
        // Sub-items are left out; only title and total are printed.
        return "GrowRoadHead(title=$title, total=$total)"
    }
}
