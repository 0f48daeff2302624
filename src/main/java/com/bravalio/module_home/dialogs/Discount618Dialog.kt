/*
 * Shows a centered promotional popup whose two labels come from the default MMKV store. Tapping
 * the background routes to the "home/vipBuy2" path, and tapping the close icon just dismisses the
 * popup.
 */
package com.bravalio.module_home.dialogs

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.utils.BigDecimalUtil
import com.bravalio.module_home.R

class Discount618Dialog(context: Context) : CenterPopupView(
    context
) {

    private val ivBg: LinearLayoutCompat by lazy { findViewById(R.id.iv_bg) }

    private val tv1: AppCompatTextView by lazy { findViewById(R.id.tv1) }
    private val tv2: AppCompatTextView by lazy { findViewById(R.id.tv2) }
    private val ivClose: AppCompatImageView by lazy { findViewById(R.id.iv_close) }

    override fun getImplLayoutId(): Int{
        return R.layout.dialog_discount618
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val mmkv = MMKV.defaultMMKV()
        // If "extra_rebate" is missing, or getString returns null, "0" is used. The value is
        // passed with "10" and scale 1 to BigDecimalUtil.mul.
        tv1.text = BigDecimalUtil.mul(mmkv.getString("extra_rebate","0") ?: "0","10",1)
        // An absent message leaves the label empty.
        tv2.text = mmkv.getString("extra_rebateMsg","") ?: ""
        ivBg.setOnClickListener {
            // dismiss runs inside the forward callback, so the popup stays open until the router
            // reports the navigation result.
            Router.with(context).hostAndPath("home/vipBuy2")
                .forward{
                dismiss()
            }
        }

        ivClose.setOnClickListener { dismiss() }

    }

}
