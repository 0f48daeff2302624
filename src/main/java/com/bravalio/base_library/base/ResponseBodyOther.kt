package com.bravalio.base_library.base

import com.google.gson.annotations.SerializedName

/**
 * Envelope whose attr has a type of its own, next to the result.
 */
open class ResponseBodyOther<T, A>(
    var resultCode: Int = -1,
    @SerializedName(value = "message", alternate = ["msg"])
    var message: String? = null,
    var result: T? = null,
    var attr: A? = null
)
