/*
 * Binds each consumption record to a list row showing name, time, signed and coloured amount, and
 * balance. An "actual transaction time" block appears only when the payment time precedes the
 * record time by more than five minutes, and tapping that block opens the activity's dialog.
 * Tapping the row opens the detail page, carrying the item as JSON.
 */
package com.bravalio.module_home.module.consume

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.module.consume.bean.ConsumeInfo2Bean

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

class ConsumeInfoAdapter(private val act: Consume3Act, layoutResId: Int, data: MutableList<ConsumeInfo2Bean>?) :
    BaseQuickAdapter<ConsumeInfo2Bean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: ConsumeInfo2Bean?) {

        // position is used first. type is used only when position is null, and an empty string
        // when both are null.
        helper?.setText(R.id.tv_name, item?.position ?: item?.type ?: "")

        helper?.setText(R.id.tv_consume_time, item?.time)

        // Non-numeric text makes the BigDecimal constructor throw. A null amount is read as zero.
        val decimal = BigDecimal(item?.amount ?: "0")
        // Zero and positive amounts are shown in green with a plus sign, so 15.5 appears as +15.5.
        // Negative amounts keep their own minus sign and use the other colour.
        if (decimal >= BigDecimal.ZERO) {
            helper?.setTextColor(R.id.tv_amount, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.color_40C1A1))
            helper?.setText(R.id.tv_amount, "+" + decimal)
        } else {
            helper?.setTextColor(R.id.tv_amount, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.common_color3))
            helper?.setText(R.id.tv_amount, item?.amount ?: "0")
        }

        helper?.setText(R.id.tv_balance, "余额：${item?.sum ?: "0"}")

        if (item?.costTime.isNullOrEmpty()) {
            helper?.setGone(R.id.layout_cost_time, false)
        } else {

            val payTime = DateTime.parse(item?.costTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))

            val recordTime = DateTime.parse(item?.time ?: "", DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))

            // The duration runs from payTime to recordTime, so it is positive only when the record
            // is later than the payment. standardMinutes drops seconds: 10:00:00 to 10:05:59 gives
            // 5 and hides the block, while 10:00:00 to 10:06:00 gives 6 and shows it.
            val duration = Duration(payTime, recordTime)

            val minutes = duration.standardMinutes

            if (minutes > 5) {

                helper?.setGone(R.id.layout_cost_time, true)
                helper?.setText(R.id.tv_cost_time, "实际交易时间：" + item?.costTime)
                //小于五分钟不显示详细时间
                helper?.getView<QMUIRoundLinearLayout>(R.id.layout_cost_time)?.setOnClickListener {

                    act.showDialog(item?.time ?: "", item?.costTime ?: "")

                }

            } else {
                helper?.setGone(R.id.layout_cost_time, false)
            }

        }

        helper?.itemView?.setOnClickListener {

            Router.with(act.me)
                .hostAndPath("home/consume2Detail")
                .putString("content", JsonUtil.toJson(item))
                .forward()

        }

    }
}
