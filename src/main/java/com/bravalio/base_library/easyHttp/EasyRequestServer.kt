/*
 * Supplies EasyHttp's host, fixed at construction because baseUrl is private.
 */
package com.bravalio.base_library.easyHttp

import com.hjq.http.config.IRequestServer

class EasyRequestServer(private var baseUrl: String = "http://api.sample.example/") : IRequestServer {

    override fun getHost(): String = baseUrl
}
