/*
 * Mutable consumption record whose six string fields all default to empty, never null.
 */
package com.bravalio.module_home.module.consume.bean

class ConsumeInfoList2Bean {
    /**
     * 消费金额（单位分）
     */
    var amount: String = ""

    /**
     * 已消费（若充值，则为本次充值后的余额）
     */
    var sum: String = ""

    /**
     * 时间戳
     */
    var time: String = ""

    var costTime: String = ""

    /**
     * 地点
     */
    var position: String = ""

    var timeFormat: String = ""

    /**
     * Written out by hand, since a plain class, unlike a data class, gets no generated toString.
     */
    override fun toString(): String {
        return "ConsumeInfoList2Bean(amount='$amount', sum='$sum', time='$time', costTime='$costTime', position='$position', timeFormat='$timeFormat')"
    }


}
