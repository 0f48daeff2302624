/*
 * Binds ProductInfo items to purchase rows: image, type name, yearly price, introduction, choose
 * icon and purchased state. It also writes to the data: a product priced 0.0 is marked chosen on
 * the item itself, so the flag stays set after the row scrolls away. The tips box appears for only
 * one product type, with a fixed explanation.
 */
package com.bravalio.module_home.adapter

import android.graphics.Color
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.ProductInfo

class BuyProductListAdapter(layoutResId: Int, dataBeanList: List<ProductInfo>?) :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(layoutResId, dataBeanList) {

    override fun convert(helper: BaseViewHolder?, item: ProductInfo?) {

        helper?.getView<ImageView>(R.id.product_image)?.let {
            val imgUrl = item?.picture
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(imgUrl).target(it)
                    .placeholder(com.bravalio.lib_resources.R.mipmap.vip_buy_default_service_icon)
                    .error(com.bravalio.lib_resources.R.mipmap.vip_buy_default_service_icon)
                    .build()
            )
        }
        helper?.setText(R.id.name_text, item?.typeStr ?: "")


        // price stays nullable and is not defaulted, so only a real 0.0 matches the free-product
        // check below.
        val price = item?.price
        val builder = SpannableStringUtils.getBuilder("￥")
            .append(price.toString())
            .setForegroundColor(Color.parseColor("#ff9900"))
            .setBoldItalic()
            .setProportion(1.5f)
            .append("/学年")
            .create()

        helper?.setText(R.id.price_text, builder)


        helper?.setText(R.id.tv_details, item?.introduction ?: "")

// 价格为0时，将其选中状态设置为true
        if (price == 0.0) {
            // price can equal 0.0 only when item is non-null. This runs before the icon check so
            // that a free product shows the on icon in the same bind.
            item!!.isChoose = true
        }
        helper?.addOnClickListener(R.id.product_choose_btn)
        if (item?.isChoose == true) {
            helper?.setImageResource(R.id.product_choose_btn, com.bravalio.lib_resources.R.mipmap.vip_more_choose_on)


        } else {
            helper?.setImageResource(R.id.product_choose_btn, com.bravalio.lib_resources.R.mipmap.vip_more_choose_off)
        }
        if (item?.isBuyed == true) {
            // 设置按钮不可见状态和 已购买 tv为可见状态

            helper?.setGone(R.id.product_choose_btn, false)
            helper?.setVisible(R.id.purchased_text, true)

        } else {
            // setVisible shows the button again after an earlier purchased item on this reused
            // holder hid it with setGone.
            helper?.setVisible(R.id.product_choose_btn, true)
            helper?.setGone(R.id.purchased_text, false)
        }
        // 设置 说明文本
        if (item?.typeStr ?: "" == "一卡通消费") {
            helper?.setVisible(R.id.rl_tips, true)
            helper?.setText(R.id.tv_tips, "说明：提供学生充值和消费记录流水（不提供具体消费食物的名称）。")
        } else {
            helper?.setGone(R.id.rl_tips, false)
        }


    }
}
