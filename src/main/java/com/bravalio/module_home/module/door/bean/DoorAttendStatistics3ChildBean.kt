/*
 * Holds two groups of counts, suffixed 1 and 2, each closed by its own rule time; counts are
 * strings, so callers must parse them.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttendStatistics3ChildBean (
    var cd1: String? = null,//迟到人数
    var zc1: String? = null,//正常人数
    var wd1: String? = null,//无打卡人数
    var ruleTime1: String? = null,
    var zt2: String? = null,//早退人数
    var zc2: String? = null,//正常人数
    var wd2: String? = null,//无打卡人数
    var ruleTime2: String? = null,
)
