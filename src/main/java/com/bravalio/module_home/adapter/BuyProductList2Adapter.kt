/*
 * Binds each VipBuyProductBean to a purchase row: it loads the product image, fills in the name,
 * price and details, and sets the choose icon, the purchased label and the remark box from the
 * item's flags. The adapter only reads isChoose and never changes it, so whoever handles the
 * registered choose-button click must update the item and refresh the row. Each branch sets both
 * the views it shows and the views it hides, because a recycled row keeps whatever the previous
 * item left.
 */
package com.bravalio.module_home.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.VipBuyProductBean

class BuyProductList2Adapter(layoutResId: Int, dataBeanList: List<VipBuyProductBean>) :
    BaseQuickAdapter<VipBuyProductBean, BaseViewHolder>(layoutResId, dataBeanList) {

    override fun convert(helper: BaseViewHolder?, item: VipBuyProductBean?) {

        helper?.getView<ImageView>(R.id.product_image)?.let {
            val imgUrl = item?.productImg
            // The same default icon is the placeholder while loading and the fallback on error,
            // including when productImg is null.
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(imgUrl).target(it)
                    .placeholder(com.bravalio.lib_resources.R.mipmap.vip_buy_default_service_icon)
                    .error(com.bravalio.lib_resources.R.mipmap.vip_buy_default_service_icon)
                    .build()
            )
        }
        helper?.setText(R.id.name_text, item?.productName ?: "")


        // The sms product has no yearly price, so a fixed label replaces the price text.
        if (item?.productId == "sms") {// 短信推送
            helper?.setText(R.id.price_text, "短信推送")

        } else {
            // A null price becomes 0.0, so a price of 98.0 gives ￥98.0/学年. The colour, bold-italic
            // and 1.5 proportion calls are chained after the amount's append.
            val builder = SpannableStringUtils.getBuilder("￥")
                .append((item?.productPrice ?: 0.0).toString())
                .setForegroundColor(Color.parseColor("#ff9900"))
                .setBoldItalic()
                .setProportion(1.5f)
                .append("/学年")
                .create()

            helper?.setText(R.id.price_text, builder)
        }
        helper?.setText(R.id.tv_details, item?.productDetail ?: "")
        // Registering the child click lets the adapter's item-child click listener receive taps on
        // the choose button.
        helper?.addOnClickListener(R.id.product_choose_btn)
        if (item?.isChoose == true) {
            helper?.setImageResource(R.id.product_choose_btn, com.bravalio.lib_resources.R.mipmap.vip_more_choose_on)


        } else {
            helper?.setImageResource(R.id.product_choose_btn, com.bravalio.lib_resources.R.mipmap.vip_more_choose_off)
        }
        if (item?.isBuyed == true) {
            // 设置按钮不可见状态和 已购买 tv为可见状态

            helper?.setGone(R.id.product_choose_btn, false)
            helper?.setGone(R.id.purchased_text, true)

        } else {
            helper?.setGone(R.id.product_choose_btn, true)
            helper?.setGone(R.id.purchased_text, false)
        }
        // The null check also smart-casts item, so the lines below read productRemark without safe
        // calls.
        if (item?.productRemark != null && !TextUtils.isEmpty(item.productRemark)) {
            helper?.setGone(R.id.rl_tips, true)
            helper?.setText(R.id.tv_tips, item.productRemark)


        } else {
            helper?.setGone(R.id.rl_tips, false)
        }
    }

}
