/*
 * Orders HomeMultipleItem values by timestamp, largest first, by comparing b's timestamp against
 * a's.
 */
package com.bravalio.module_home.fragments

import com.bravalio.module_home.bean.HomeMultipleItem
import kotlin.comparisons.compareValues

class ShortDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // compareValues ranks null lowest, so a null item or timestamp sorts last.
        val a1 = a as HomeMultipleItem?
        val b1 = b as HomeMultipleItem?

        return compareValues(b1?.timestamp, a1?.timestamp)
    }
}
