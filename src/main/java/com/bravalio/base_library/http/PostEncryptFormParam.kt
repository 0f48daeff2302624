/*
 * Sends a POST form with the normal body but adds an encryptStr header holding
 * MyEncryptUtil.encode of the body parameters as JSON, or of an empty string when there are none.
 */
package com.bravalio.base_library.http

import okhttp3.RequestBody

import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

class PostEncryptFormParam : FormParam {

    constructor(url: String) : super(url, Method.POST)

    override fun getRequestBody(): RequestBody {
        // 获取http参数
        val jsonStr = if (bodyParam == null) "" else GsonUtil.toJson(bodyParam)

        // 添加加密请求头
        addHeader("encryptStr", MyEncryptUtil.encode(jsonStr))

        // 获取请求主体
        return super.getRequestBody()
    }
}
