/*
 * Mutable per-period statistics entry whose fields are all strings, with toString listing every
 * field.
 */
package com.bravalio.module_home.module.consume.bean

/**
 * 统计图bean
 */
class ConsumeTJ2Bean {
    var date: String = ""
    /**
     * Charge and consume default to "0" rather than empty, unlike the date, week and format
     * fields.
     */
    var charge: String = "0"
    var consume: String = "0"
    var week: String = ""
    var weekBeginTime: String = ""
    var weekEndTime: String = ""

    var timeFormat: String = ""
    var timeFormat2: String = ""

    override fun toString(): String {
        return "ConsumeTJ2Bean(date='$date', charge='$charge', consume='$consume', week='$week', weekBeginTime='$weekBeginTime', weekEndTime='$weekEndTime', timeFormat='$timeFormat', timeFormat2='$timeFormat2')"
    }


}
