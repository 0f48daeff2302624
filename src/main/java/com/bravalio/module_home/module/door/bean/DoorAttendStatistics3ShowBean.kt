/*
 * Holds an icon resource id, a title and optional child statistics.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttendStatistics3ShowBean(
    var icon:Int=0,
    var title:String?=null,
    var info:DoorAttendStatistics3ChildBean?=null
)
