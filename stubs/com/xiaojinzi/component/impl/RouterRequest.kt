// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.impl

import android.content.Context
import android.net.Uri
import android.os.Bundle

/** One navigation: target [uri], the extras in [bundle], the starting [context] and an optional [requestCode]. */
class RouterRequest(
    val context: Context?,
    val uri: Uri,
    val bundle: Bundle,
    val requestCode: Int?,
) {

    /** Copies the URI's query parameters into the bundle as strings, keeping keys already there. */
    fun syncUriToBundle() {
        for (name in uri.queryParameterNames) {
            if (!bundle.containsKey(name)) {
                bundle.putString(name, uri.getQueryParameter(name))
            }
        }
    }

    override fun toString(): String =
        "RouterRequest(uri=$uri, requestCode=$requestCode, extras=${bundle.keySet().sorted()}, context=${context?.javaClass?.name})"
}

/** A navigation that reached its target: [finalRequest] is the request after all interceptors. */
class RouterResult(
    val originalRequest: RouterRequest,
    val finalRequest: RouterRequest,
) {
    override fun toString(): String = "RouterResult(finalRequest=$finalRequest)"
}

/** A navigation that failed with [error]. */
class RouterErrorResult(
    val originalRequest: RouterRequest?,
    val error: Throwable,
) {
    override fun toString(): String = "RouterErrorResult(error=$error, originalRequest=$originalRequest)"
}
