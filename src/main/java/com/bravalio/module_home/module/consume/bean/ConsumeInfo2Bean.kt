package com.bravalio.module_home.module.consume.bean

/**
 * 消费核查，消费记录2
 */
data class ConsumeInfo2Bean(
    var cardId: String? = null,
    var studentName: String? = null,
    var amount: String = "0",
    var sum: String = "0",
    var time: String? = null,
    var costTime: String = "",
    var position: String? = null,
    var type: String? = null,
    var remark: String? = null,
    var timeFormat: String? = null,

    ) {

}
