/*
 * Handles the dialog's go button by opening one of two VIP purchase routes, then closing the
 * dialog.
 */
package com.bravalio.module_home.fragments

import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.dialogs.CommonDialog

/**
 * 弹窗跳转会员购买页的监听
 */
class InitAdapterGoListener(private val fragment : HomeFragment2, private val dialog : CommonDialog) : CommonDialog.ClickButtonListener{
    override fun go() {
        // The isNewPayment string in the default MMKV picks the route. A value of "1" opens
        // home/vipBuy2. Anything else opens home/vipBuy, including a missing key (default "0") or
        // a null MMKV instance.
        when(MMKV.defaultMMKV()?.decodeString("isNewPayment","0")){
            "1" -> Router.with(fragment.mActivity).hostAndPath("home/vipBuy2").forward()
            else -> Router.with(fragment.mActivity).hostAndPath("home/vipBuy").forward()
        }
        dialog.dismiss()
    }
}
