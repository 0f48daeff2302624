/*
 * Mutable data holder; every field is a nullable string defaulting to null, except softwareCode, a
 * non-null Int defaulting to 1.
 */
package com.bravalio.module_home.bean

data class QqlCheckUpdateBean(
    var id: String? = null,
    var platformType: String? = null,
    var softwareVersion: String? = null,
    var softwareCode: Int = 1,
    var softwareUrl: String? = null,
    var updateType: String? = null,
    var description: String? = null,
    var remarks: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
)
