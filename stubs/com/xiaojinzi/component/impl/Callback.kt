// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.impl

/**
 * Outcome of Navigator.forward(callback): exactly one of onSuccess, onError or onCancel is called,
 * then onEvent with the success or the error result (the other one null; both null on cancel).
 * All calls happen on the main thread.
 */
interface Callback {

    fun onSuccess(result: RouterResult)

    fun onError(errorResult: RouterErrorResult)

    fun onCancel(originalRequest: RouterRequest?)

    fun onEvent(successResult: RouterResult?, errorResult: RouterErrorResult?)
}
