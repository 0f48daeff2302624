// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.impl

/** An interceptor either returns chain.proceed(request) or throws to stop the navigation. */
interface RouterInterceptor {

    suspend fun intercept(chain: Chain): RouterResult

    interface Chain {

        fun request(): RouterRequest

        suspend fun proceed(request: RouterRequest): RouterResult
    }
}
