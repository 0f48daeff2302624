/*
 * Holds three mutable Int values for a first-level list row; getItemType returns 1 for every
 * instance, whatever the values are.
 */
package com.bravalio.module_growth.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 功能：发展路径一级列表项

 */
class GrowRoadLevel1Item(var parent: Int, var student: Int, var self: Int) : MultiItemEntity {

    override fun getItemType(): Int {
        return 1
    }

    override fun toString(): String {
        return "GrowRoadLevel1Item(parent=" + parent + ", student=" + student + ", self=" + self + ")"
    }
}
