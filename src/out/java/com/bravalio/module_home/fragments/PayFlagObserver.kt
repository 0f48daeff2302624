/*
 * Stores the pay flag on HomeFragment as isShowOrder, adds an order item to mList when the flag is
 * 0, then calls getData in every success case.
 */
package com.bravalio.module_home.fragments

import com.orhanobut.logger.Logger
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.module_home.bean.HomeMultipleItem

class PayFlagObserver(
    private val fragment: HomeFragment,
    activity: XYDBaseActivity
) : RxObserver<ResponseBody<Int>>(
    activity
) {

    override fun onSuccess(response: ResponseBody<Int>?, code: Int) {
        // A null response or null result defaults to 1, which skips adding the item.
        fragment.isShowOrder = response?.result ?: 1
        Logger.d("打印 isShowOrder -----> " + fragment.isShowOrder)
        if (fragment.isShowOrder == 0) {
            // Type 4 is stamped two below orderTimesTamp. StudentConfigObserver's item is stamped
            // one below, so with descending timestamp order this item sorts after it.
            fragment.mList.add(HomeMultipleItem(4,fragment.orderTimesTamp - 2))
        }
        fragment.getData()
    }

    /**
     * Left empty, so nothing runs on finish here, unlike StudentConfigObserver, which dismisses
     * loading.
     */
    override fun onFinish() {

    }

}
