package com.bravalio.base_library.base

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the Retrofit calls (ApiServer): callers check resultCode (or success) themselves.
 */
open class ResponseBody<T>(
    var resultCode: Int = -1,
    @SerializedName(value = "message", alternate = ["msg"])
    var message: String? = null,
    var result: T? = null,
    var attr: Map<String?, Any?>? = null,
    var code: Int = -1,
    var success: Boolean = false
)
