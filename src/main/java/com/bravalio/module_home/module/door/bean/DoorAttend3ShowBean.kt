/*
 * Groups DoorAttend3ChilBean entries under an int icon and a title; each instance starts with its
 * own empty list.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttend3ShowBean(
    var icon: Int = 0,
    var title: String? = null,
    var list: MutableList<DoorAttend3ChilBean> = arrayListOf()
)
