/*
 * Holds one check record as four nullable strings; every field defaults to null, so an empty
 * instance is valid.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttendAbnormalDetail3ListBean (var checkDate: String? = null,
                                              var checkFmTime:String? = null,
                                              var checkTime: String? = null,
                                              var weekday: String? = null,
)
