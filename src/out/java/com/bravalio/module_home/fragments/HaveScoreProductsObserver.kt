/*
 * Turns a product-list response into the HomeFragment's haveProducts flag. The flag is true only
 * when the list converts to at least one MsgDetailsProductBean.
 */
package com.bravalio.module_home.fragments

import com.google.gson.JsonArray
import com.orhanobut.logger.Logger
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.MsgDetailsProductBean
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.utils.JsonUtil

class HaveScoreProductsObserver(
    private val fragment: HomeFragment,
    activity: XYDBaseActivity
) : RxObserver<ResponseBody<JsonArray>>(activity) {


    override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
        val packages = JsonUtil.jsonToListJudgeNotEmpty(
            response,
            Array<MsgDetailsProductBean>::class.java
        )
        // A null result and an empty list are treated alike. Both set the flag to false, so a
        // missing list counts as no products.
        if (packages == null || packages.isEmpty()) {
            fragment.haveProducts = false
        } else {
            fragment.haveProducts = true
            Logger.d("有服务")
        }
    }

    /**
     * A failure leaves haveProducts at its previous value and passes the error to RxObserver's own
     * handling.
     */
    override fun onFailed(throwable: Throwable) {
        super.onFailed(throwable)
    }

}
