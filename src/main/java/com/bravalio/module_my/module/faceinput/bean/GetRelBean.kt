/*
 * Holds a nullable face status, certificate number and user id.
 */
package com.bravalio.module_my.module.faceinput.bean

data class GetRelBean(
    var faceStatus :String?=null,
    var certNum :String? = null,
    var userId :String? =null,
)
