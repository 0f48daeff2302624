/*
 * Mutable data holder whose ten fields are all nullable strings defaulting to null, so prices,
 * amounts and times are kept as text.
 */
package com.bravalio.module_home.bean

data class OrderPromotBean(
    var unit: String? = null,
    var dailyAmt: String? = null,
    var quota: String? = null,
    var endTime: String? = null,
    var extraTitle: String? = null,
    var discPrice: String? = null,
    var title: String? = null,
    var fullPrice: String? = null,
    var serviceTime: String? = null,
    var banner: String? = null
)
