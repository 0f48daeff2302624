package com.bravalio.module_msg.bean

/**
 * One row of the message centre: the latest message of one type and how many of that type are
 * unread.
 */
data class MsgCenterHomeBean(
    var dataType: String? = null,
    var dataTypeName: String? = null,
    var iconUrl: String? = null,
    var content: String? = null,
    var sendTime: String? = null,
    var unreadNum: Int? = 0
)
