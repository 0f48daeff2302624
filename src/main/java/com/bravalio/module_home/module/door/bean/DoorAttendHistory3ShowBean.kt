/*
 * Groups DoorAttend3Bean entries under one time label; the list starts empty rather than null.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttendHistory3ShowBean (
    var time: String? = null,
    var list: MutableList<DoorAttend3Bean> = mutableListOf()

)
