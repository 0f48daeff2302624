package com.bravalio.module_msg.bean

/**
 * One message record of a type, as the details list shows it.
 */
data class MsgDetailsBean(
    var id: String = "",
    var senderName: String? = null,
    var dataType: String? = null,
    var dataTypeName: String? = null,
    var sendTime: String? = null,
    var content: String? = null
)
