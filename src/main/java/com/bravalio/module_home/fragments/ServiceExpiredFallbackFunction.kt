/*
 * Maps any Throwable to a new, empty ResponseBody after a fixed debug log, so the error is
 * swallowed rather than rethrown.
 */
package com.bravalio.module_home.fragments

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.bravalio.base_library.base.ResponseBody

object ServiceExpiredFallbackFunction : (Throwable) -> ResponseBody<JsonObject> {
    override fun invoke(v: Throwable): ResponseBody<JsonObject> {
        Logger.d("Observable_serviceExpired = null")
        return ResponseBody<JsonObject>()
    }
}
