/*
 * Maps any Throwable to a new, empty ResponseBody after a fixed debug log; the error is ignored,
 * not rethrown.
 */
package com.bravalio.module_home.fragments

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.bravalio.base_library.base.ResponseBody

object Attend2FallbackFunction : (Throwable) -> ResponseBody<JsonObject> {

    override fun invoke(e: Throwable): ResponseBody<JsonObject> {
        Logger.d("Observable_obAttend2 = null")
        return ResponseBody<JsonObject>()
    }

}
