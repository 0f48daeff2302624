package com.bravalio.school.rxhttp

import com.bravalio.base_library.http.ResponseBean
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

/**
 * Like ResultParser, but hands back the whole ResponseBean, so callers check code/resultCode
 * themselves; only a non-200 HTTP status throws.
 */
open class ResultForResponseParser<T> : TypeParser<ResponseBean<T>> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): ResponseBean<T> {
        if (response.code != 200) {
            throw ParseException(response.code.toString(), "网络故障，请稍后重试", response)
        }
        return response.convertTo(ResponseBean::class.java, *types)
    }
}
