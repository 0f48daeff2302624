/*
 * Replaces the normal JSON POST body with MyEncryptUtil.encode of the body parameters serialized
 * by Gson, sent with a UTF-8 JSON media type.
 */
package com.bravalio.base_library.http

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

class PostEncryptJsonParam : JsonParam {

    private var MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()

    constructor(url: String) : super(url, Method.POST)

    override fun getRequestBody(): RequestBody {

        // 获取http参数
        val jsonStr = if (bodyParam == null) "" else GsonUtil.toJson(bodyParam)

        // 对http参数进行加密处理
        val content = MyEncryptUtil.encode(jsonStr)

        // 获取加密后的body
        return content.toRequestBody(MEDIA_TYPE_JSON)

    }

}
