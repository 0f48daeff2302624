/*
 * Plain data holder whose eight string fields are all nullable and default to null, so an instance
 * can be built with any subset set.
 */
package com.bravalio.module_home.module.door.bean

data class DoorAttend3ChilBean(
    var tpImg: String? = null,
    var img: String? = null,
    var cr: String? = null,
    var gifImg: String? = null,
    var temperature: String? = null,
    var time: String? = null,
    var check_time: String? = null,
    var inOrOut: String? = null
)
