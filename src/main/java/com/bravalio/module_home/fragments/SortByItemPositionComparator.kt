/*
 * Orders home items by itemPosition, ascending, via compareValues. If itemPosition is nullable,
 * null values sort before any number.
 */
package com.bravalio.module_home.fragments

import com.bravalio.module_home.bean.HomeMultipleItem2

/**
 * 按itemPosition升序排序
 */
class SortByItemPositionComparator : Comparator<HomeMultipleItem2>{
    override fun compare(o1: HomeMultipleItem2, o2: HomeMultipleItem2): Int {
        return compareValues(o1.itemPosition, o2.itemPosition)
    }
}
