/*
 * Mutable holder pairing a type label with its amount, both kept as strings; amount starts at "0"
 * rather than empty.
 */
package com.bravalio.module_home.module.consume.bean

//交易双方比例 分两类
class ConsumeTJType2Bean {
    var amount: String = "0"

    var type: String = ""

    override fun toString(): String {
        return "ConsumeTJType2Bean(amount='$amount', type='$type')"
    }

}
