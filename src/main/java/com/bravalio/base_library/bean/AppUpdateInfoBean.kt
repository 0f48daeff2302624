/*
 * Carries an update's enforce flag, download URL and description text, each nullable.
 */
package com.bravalio.base_library.bean

data class AppUpdateInfoBean(
    var isEnforce: String? = null,
    var updateUrl: String? = null,
    var content: String? = null
)
