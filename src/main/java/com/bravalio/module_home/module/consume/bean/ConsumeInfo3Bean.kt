package com.bravalio.module_home.module.consume.bean

/**
 * 消费核查，消费记录列表
 */
data class ConsumeInfo3Bean(
    var time: String? = null,
    var totalAmount: String? = null,
    var list: MutableList<ConsumeInfo2Bean> = mutableListOf(),
) {

}
