package com.bravalio.module_home.bean

/**
 * The latest card transaction: sum is the balance after it, amount is below 0 for spending and
 * 0 or more for a top-up, time is "yyyy-MM-dd HH:mm:ss".
 */
class HomeCost2Bean {
    var sum: Double? = null
    var amount: Double? = null
    var time: String? = null
}
