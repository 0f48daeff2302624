/*
 * On the HomeServiceExpiredDialog's button, opens the vipBuy2 or vipBuy route based on the
 * isNewPayment value in MMKV, then always dismisses the dialog.
 */
package com.bravalio.module_home.fragments

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.bravalio.module_home.dialogs.HomeServiceExpiredDialog

class ServiceExpiredVipBuyListener(private val dialog: HomeServiceExpiredDialog) :
    HomeServiceExpiredDialog.ClickButtonListener {
    override fun go() {
        val mmkv = MMKV.defaultMMKV()
        //新支付 走这里
        if (mmkv?.decodeString("isNewPayment", "0") == "1") {
            ARouter.getInstance().build("/home/vipBuy2").navigation()
        }else{
            ARouter.getInstance().build("/home/vipBuy").navigation()
        }
        dialog.dismiss()
    }


}
