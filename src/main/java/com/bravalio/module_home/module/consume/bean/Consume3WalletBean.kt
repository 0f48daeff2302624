/*
 * Immutable holder pairing an integer index with an amount string and name.
 */
package com.bravalio.module_home.module.consume.bean

data class Consume3WalletBean(
    val index: Int,
    val amount: String,
    val name: String
) {

}
