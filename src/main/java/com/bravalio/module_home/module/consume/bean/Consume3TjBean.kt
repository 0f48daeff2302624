package com.bravalio.module_home.module.consume.bean

/**
 * 消费核查，2  日  月 年 统计
 */
data class Consume3TjBean(
    var time: String? = null,

    /**
     * month /年
     */
    var time2: String? = null,
    var list: MutableList<ConsumeTJ2Bean> = mutableListOf(),
) {


}
