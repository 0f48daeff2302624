/*
 * Logs each router request at error level under the tag "Interceptor". It then passes the same
 * request on unchanged and returns the result from further down the chain.
 */
package com.bravalio.base_library.router

import android.util.Log
import com.xiaojinzi.component.anno.MainThread
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.RouterResult

@MainThread
class GlobalInterceptor : RouterInterceptor {

    override suspend fun intercept(chain: RouterInterceptor.Chain): RouterResult {
        Log.e("Interceptor", chain.request().toString())
        return chain.proceed(chain.request())
    }
}
