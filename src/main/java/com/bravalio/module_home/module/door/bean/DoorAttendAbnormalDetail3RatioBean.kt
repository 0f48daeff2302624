/*
 * Carries one ratio row as eight nullable strings, so counts and times stay text; every field
 * defaults to null.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttendAbnormalDetail3RatioBean (
    var ruleTime: String? = null,
    var name: String? = null,
    var scale: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null,
    var time: String? = null,
    var count: String? = null,
    var day: String? = null,
)
