package com.bravalio.module_home.module.consume.bean

//消费配置
 data class CostConfig(
    var id: String,
    // 健康消费-消费占比-新房(%)
    var xf_k2: String,
    // 健康消费-消费占比-二手房(%)
    var xf_k3: String,
    // 健康消费-消费占比-车位(%)
    var xf_k4: String,
    // 健康消费-消费占比-商铺(%)
    var xf_k5: String
)
