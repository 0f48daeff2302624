/*
 * Maps any Throwable to a new, empty ResponseBody, logging the error's message at info level
 * instead of rethrowing it.
 */
package com.bravalio.module_home.fragments

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.bravalio.base_library.base.ResponseBody

object BannerFallbackFunction:(Throwable) -> ResponseBody<JsonObject>{

    override fun invoke(throwable: Throwable): ResponseBody<JsonObject> {
        // A Throwable with no message logs the text "null" here, because Kotlin string
        // concatenation turns null into "null".
        Logger.i("Observable_obBanner = " + throwable.message)
        return ResponseBody<JsonObject>()
    }

}
