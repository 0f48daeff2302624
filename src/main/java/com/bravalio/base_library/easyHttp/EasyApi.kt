/*
 * Describes one request for the EasyHttp library: host, path, body encoding and OkHttp client,
 * each kept in a mutable property that the matching interface getter returns. If no client is
 * passed, the one in the global EasyConfig is read when the object is constructed.
 */
package com.bravalio.base_library.easyHttp

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import com.hjq.http.config.IRequestHost
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType
import okhttp3.OkHttpClient

class EasyApi(
        var baseUrl: String = "http://api.sample.example/",
        var apiUrl: String = "",
        var bodyType: BodyType = BodyType.FORM,
        var okHttpClient: OkHttpClient = EasyConfig.getInstance().client
) : IRequestHost, IRequestApi, IRequestType, IRequestClient {

    override fun getHost(): String = baseUrl

    /**
     * apiUrl must be set before the library asks for the path, because the empty default makes
     * this getter throw.
     */
    override fun getApi(): String =
        if (apiUrl.isEmpty()) {
            throw NullPointerException("apiUrl is Empty")
        } else {
            apiUrl
        }

    override fun getType(): BodyType = bodyType

    override fun getClient(): OkHttpClient = okHttpClient

    private var requestMap: Map<String, Any>? = null

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setRequestMap(map: Map<String, Any>): EasyApi {
        requestMap = map
        return this
    }
}
