/*
 * Handles the reply to a card state change request, showing the server message as a success toast
 * on result code 200 and as an error toast otherwise.
 */
package com.bravalio.module_home.module.consume

import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.ToastUtil

class Consume3ActChangeCardStateObserver(private val state: String, private val act: Consume3Act): MyObserver<ResponseBean<Any>>() {
    override fun onSuccess(data: ResponseBean<Any>) {
        if (data.resultCode == 200) {
            ToastUtil.success(data.message)
            // Only "2" and "3" are stored; any other state keeps cardState but still refreshes.
            when (state) {
                "2" -> {
                    act.cardState = "2"
                }
                "3" -> {
                    act.cardState = "3"
                }
            }
            act.updateCardState()
        } else {
            ToastUtil.error(data.message)
        }
    }

    override fun onFail(e: Throwable) {}
}
