/*
 * Stores a request's outcome in HomeFragment.xqbgUrl. On success, the response is logged as JSON
 * and its result is kept, or "0" when the result is null. On failure, the base handling runs
 * first, then the value becomes an empty string.
 */
package com.bravalio.module_home.fragments

import com.orhanobut.logger.Logger
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.utils.JsonUtil

class HomeFragmentXqbgHasProductObserver(
    private val fragment: HomeFragment,
    activity: XYDBaseActivity
) : RxObserver<ResponseBody<String>>(activity) {

    override fun onSuccess(response: ResponseBody<String>, code: Int) {
        Logger.json(JsonUtil.toJson(response))
        fragment.xqbgUrl = response.result ?: "0"
    }

    override fun onFailed(throwable: Throwable) {
        super.onFailed(throwable)
        fragment.xqbgUrl = ""
    }

}
