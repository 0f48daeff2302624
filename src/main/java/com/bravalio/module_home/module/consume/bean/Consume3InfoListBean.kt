package com.bravalio.module_home.module.consume.bean

/**
 * 消费核查，2 消费记录列表， 1日期
 */
data class Consume3InfoListBean(
    var time: String? = null,
    var list: MutableList<ConsumeInfoList2Bean> = mutableListOf(),
) {

}
