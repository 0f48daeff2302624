/*
 * Holds one user's wallet and card details as nullable strings that default to null: ten amounts,
 * each paired by number with an amountNName field, plus card state, card number, repair count,
 * online card fee and avatar URL.
 */
package com.bravalio.module_home.module.consume.bean

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor, and equals
 * and copy cover all fields.
 */
data class WalletManagerBean(
    var userId: String? = null,
    var userName: String? = null,
    var amount1: String? = null,
    var amount2: String? = null,
    var amount3: String? = null,
    var amount4: String? = null,
    var amount5: String? = null,
    var amount6: String? = null,
    var amount7: String? = null,
    var amount8: String? = null,
    var amount9: String? = null,
    var amount10: String? = null,
    var amount1Name: String? = null,
    var amount2Name: String? = null,
    var amount3Name: String? = null,
    var amount4Name: String? = null,
    var amount5Name: String? = null,
    var amount6Name: String? = null,
    var amount7Name: String? = null,
    var amount8Name: String? = null,
    var amount9Name: String? = null,
    var amount10Name: String? = null,

    var cardState: String? = null,

    var repairNum: String? = null,
    var cardNumber: String? = null,

    var repairCostOnline: String? = null, // 卡费

    var faceUrl: String? = null, // 头像
)
