/*
 * Orders records by descending time, because the arguments are swapped: times 5 and 9 put 9 first.
 */
package com.bravalio.module_home.module.consume

import com.bravalio.module_home.module.consume.bean.ConsumeInfo2Bean

import java.util.Comparator

class Consume3ActSetCostDataLambda31Comparator: Comparator<ConsumeInfo2Bean> {
    override fun compare(p0: ConsumeInfo2Bean, p1: ConsumeInfo2Bean): Int {
        return compareValues(p1.time, p0.time)
    }
}
