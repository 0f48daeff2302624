/*
 * Local record holding a nullable identifier and an agreement flag that defaults to false.
 */
package com.bravalio.base_library.dbBox

data class dbLyLocalInfo(
    var id: Long = 0,
    var oneId: String? = null,
    var isAgreement: Boolean = false
)
