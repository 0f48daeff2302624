/*
 * One attendance record, with image, animated image, two time strings, cr and inOrOut, all
 * nullable strings defaulting to null.
 */
package com.bravalio.module_home.module.qs.bean

data class DormitoryAtten2ChildBean(var img: String? = null,
                                    var gifImg: String? = null,
                                    var time: String? = null,
                                    var check_time: String? = null,
                                    var cr: String? = null,
                                    var inOrOut:String? = null
)
