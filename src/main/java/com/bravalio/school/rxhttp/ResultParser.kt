/*
 * Parses an OkHttp response into its payload T. Non-200 statuses throw ParseException with the
 * status code and a retry message. A 200 body is read as a ResponseBean wrapping T and unwrapped
 * to its result, so callers get a non-null payload or an exception.
 */
package com.bravalio.school.rxhttp

import com.bravalio.base_library.http.ResponseBean
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

open class ResultParser<T> : TypeParser<T> {
    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // Only exactly 200 succeeds; for example, 204 or 301 reach the else branch and its generic
        // network-failure message.
        if (response.code != 200) {
            when (response.code) {
                404 -> throw ParseException(
                    response.code.toString(),
                    "请求的资源路径不存在，请稍后重试",
                    response
                )
                500 -> throw ParseException(
                    response.code.toString(),
                    "服务器错误，请稍后重试",
                    response
                )
                502 -> throw ParseException(
                    response.code.toString(),
                    "服务器网关错误，请稍后重试",
                    response
                )
                503 -> throw ParseException(
                    response.code.toString(),
                    "服务器服务暂时不可用，请稍后重试",
                    response
                )
                else -> throw ParseException(
                    response.code.toString(),
                    "网络故障，请稍后重试",
                    response
                )
            }
        } else {
            val type: Type = ResponseBean::class.java
            // The spread types parameterize ResponseBean with T, so a parser built for String
            // reads the body as ResponseBean<String>.
            val data: ResponseBean<T> = response.convertTo(type, *types)
            // Even on HTTP 200, a null result fails, reporting the body's resultCode and message
            // instead of the HTTP status.
            if (data.result == null) throw ParseException(
                data.resultCode.toString(),
                data.message,
                response
            )
            return data.result!!
        }
    }
}
