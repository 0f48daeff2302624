/*
 * Builds the URL for a GET request by stringifying each query value, passing it through
 * MyEncryptUtil.encode, then URL-encoding it as UTF-8. The keys are appended as they are.
 */
package com.bravalio.base_library.http

import java.net.URLEncoder

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

import rxhttp.wrapper.entity.KeyValuePair
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.NoBodyParam

class GetEncryptParam : NoBodyParam {

    constructor(url: String) : super(url, Method.GET)

    /**
     * Pairs are joined with "&" and no trailing separator, so pairs a and b give
     * simpleUrl?a=X&b=Y, where X and Y are the encoded values.
     */
    override fun getHttpUrl(): HttpUrl {
        val builder = StringBuilder()

        val queryParam = queryParam

        var param: KeyValuePair
        if (!queryParam.isNullOrEmpty()) {
            if (queryParam.size > 0) {
                for (i in 0 until queryParam.size) {
                    param = queryParam.get(i)
                    if (i == queryParam.lastIndex) {
                        builder.append(
                            param.key + "=" + URLEncoder.encode(
                                MyEncryptUtil.encode(
                                    param.value.toString()
                                ), "UTF-8"
                            )
                        )
                    } else {
                        builder.append(
                            param.key + "=" + URLEncoder.encode(
                                MyEncryptUtil.encode(
                                    param.value.toString()
                                ), "UTF-8"
                            ) + "&"
                        )
                    }
                }
            }
        }

        // With no query parameters the builder stays empty, so the bare simpleUrl is parsed
        // without a dangling "?".
        return if (builder.isNullOrEmpty()) {
            simpleUrl.toHttpUrl()
        } else {
            (simpleUrl + "?" + builder).toHttpUrl()
        }
    }

}
