/*
 * Pairs a nullable ratio object with a nullable list of entries; both default to null.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttendAbnormalDetail3Bean(
    var ratio: DoorAttendAbnormalDetail3RatioBean? = null,
    var list: List<DoorAttendAbnormalDetail3ListBean>? = null
)
