/*
 * Holds one day's data: two date strings and six nullable DoorAttend3ChilBean slots, am_r through
 * ng_c, each null unless set.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttend3Bean(
    var checkDate: String? = null,
    var am_r: DoorAttend3ChilBean? = null,
    var am_c: DoorAttend3ChilBean? = null,
    var pm_r: DoorAttend3ChilBean? = null,
    var pm_c: DoorAttend3ChilBean? = null,
    var ng_r: DoorAttend3ChilBean? = null,
    var ng_c: DoorAttend3ChilBean? = null,
    var formatDate: String? = null,
)
