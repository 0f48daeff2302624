/*
 * Orders home items by time, descending, by swapping the arguments to compareValues. Equal times
 * compare as 0.
 */
package com.bravalio.module_home.fragments

import com.bravalio.module_home.bean.HomeMultipleItem2

/**
 * 时间戳越大,排在越前
 */
class SortedByTimeDescendingComparator : Comparator<HomeMultipleItem2>{
    override fun compare(o1: HomeMultipleItem2, o2: HomeMultipleItem2): Int {
        return compareValues(o2.time, o1.time)
    }
}
