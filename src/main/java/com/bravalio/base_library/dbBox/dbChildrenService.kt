/*
 * Serializable record of a service entry: a numeric key defaulting to zero plus nullable text
 * fields.
 */
package com.bravalio.base_library.dbBox

import java.io.Serializable

data class dbChildrenService(
    var tabId: Long = 0,
    var id: String? = null,
    var m_productName: String? = null,
    var m_serialNumber: String? = null,
    var availableDate: String? = null,
    var state: String? = null,
    var childrenId: String? = null
) : Serializable
