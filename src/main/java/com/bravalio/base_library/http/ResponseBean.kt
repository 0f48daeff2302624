/*
 * Gson target for server responses, where the payload may arrive in result or data and either msg
 * or message fills message.
 */
package com.bravalio.base_library.http

import com.google.gson.annotations.SerializedName

data class ResponseBean<T>(
    var attr: Map<String?, Any?>? = null,
    var other: Map<String?, Any?>? = null,
    @SerializedName(value = "msg", alternate = ["message"])
    var message: String? = null,
    var result: T? = null,
    var resultCode: Int = -1,
    var code: Int = -1,
    var success: Boolean = false,
    var data: T? = null
)
