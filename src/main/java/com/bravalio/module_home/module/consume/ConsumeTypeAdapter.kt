/*
 * Binds each category to a weekly budget row: name, budget tip, a horizontal bar, this week's
 * spend, and a settings area routed as a child click. The bar has three modes (no budget, over
 * budget, under budget), and each mode picks its own drawable, max and progress.
 */
package com.bravalio.module_home.module.consume

import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.BigDecimalUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.module.consume.bean.ConsumeTypeBean

class ConsumeTypeAdapter(layoutResId: Int, data: MutableList<ConsumeTypeBean>?) :
    BaseQuickAdapter<ConsumeTypeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: ConsumeTypeBean?) {

        helper?.setText(R.id.tv_name, item?.type ?: "")

        var configAmount: String

        var tip = "暂未设置金额"
        // The tip needs a non-empty amount whose float value is not zero. The tip quotes the
        // untruncated string.
        if (!item?.configAmount.isNullOrEmpty()) {
            //配置了金额
            if ((item?.configAmount?.toFloat() ?: 0f) != 0f) {
                tip = "每周0-${item?.configAmount}元为正常值"
            }
        }
        // Null, empty or exactly "0" becomes "0". A value like "0.0" passes this check but counts
        // as unset below, because its float is zero.
        if (!item?.configAmount.isNullOrEmpty() && item?.configAmount != "0") {
            configAmount = item?.configAmount ?: "0"
        } else {
            configAmount = "0"
        }
        // Only the first four characters are kept, so "12345" becomes "1234" and drives the bar's
        // bounds.
        if (configAmount.length > 4) {
            configAmount = configAmount.substring(0, 4)
        }

        // This is the floor for the under-budget bar, 0.35 times the budget, so a budget of 200
        // gives 70.
        val min_amount = BigDecimalUtil.mul(configAmount, "0.35", 2)

        helper?.setText(R.id.tv_tip, tip)

        helper?.getView<ProgressBar>(R.id.progress)?.let {

            if (configAmount.isEmpty() || configAmount.toFloat() == 0f) {
                //没设置
                it.progressDrawable =
                    ContextCompat.getDrawable(mContext, com.bravalio.lib_resources.R.drawable.progress_eeeeee_40c1a1)
                it.max = 100

                // With no budget, the bar is out of 100 and never shows below 35: a spend of 10
                // shows 35, and a spend of 60 shows 60.
                val real_progress = if (item?.amount?.toFloat() ?: 0f < 35f) {
                    35
                } else {
                    item?.amount?.toFloat()?.toInt() ?: 0
                }
                it.progress = real_progress
            } else {

                // At or above budget, the spend is both max and progress, so the bar reads full in
                // the alternate drawable.
                if ((item?.amount?.toFloat() ?: 0f) >= configAmount.toFloat()) {

                    it.progressDrawable =
                        ContextCompat.getDrawable(mContext, com.bravalio.lib_resources.R.drawable.progress_eeeeee_e69e7c)
                    val real_max = item?.amount?.toFloat()?.toInt() ?: 0
                    it.max = real_max
                    val real_progress = item?.amount?.toFloat()?.toInt() ?: 0
                    it.progress = real_progress

                } else {

                    it.progressDrawable =
                        ContextCompat.getDrawable(mContext, com.bravalio.lib_resources.R.drawable.progress_eeeeee_40c1a1)
                    val real_max = configAmount.toFloat().toInt()
                    it.max = real_max

                    // Under budget, progress is lifted to the floor. With a budget of 200, a spend
                    // of 30 shows 70 and a spend of 120 shows 120.
                    val real_progress = if ((item?.amount?.toFloat() ?: 0f) < min_amount!!.toFloat()) {
                        min_amount!!.toFloat().toInt()
                    } else {
                        item?.amount?.toFloat()?.toInt() ?: 0
                    }
                    it.progress = real_progress
                }

            }


        }

        helper?.setText(R.id.tv_amount, "本周消费${item?.amount ?: 0}元")
        // Taps on ll_setting reach the adapter's child-click listener, not the row click.
        helper?.addOnClickListener(R.id.ll_setting)

    }
}
