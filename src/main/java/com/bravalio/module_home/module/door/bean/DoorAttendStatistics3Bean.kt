/*
 * Bundles three DoorAttendStatistics3ChildBean sets under am, pm and ng, any of which may be null.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttendStatistics3Bean (
    var am: DoorAttendStatistics3ChildBean? = null,
    var pm: DoorAttendStatistics3ChildBean? = null,
    var ng: DoorAttendStatistics3ChildBean? = null
)
