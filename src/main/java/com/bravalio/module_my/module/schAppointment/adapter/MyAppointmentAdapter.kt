/*
 * Binds each appointment record to one list row. The status code picks the status label and which
 * timestamp fills the second time field. The same code also decides whether the last row shows the
 * cancel time in red or the sign-in state in the common color. The adapter keeps no state of its
 * own; the base adapter calls convert for each row it binds, using the layout id and list passed
 * to the constructor.
 */
package com.bravalio.module_my.module.schAppointment.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_my.R
import com.bravalio.module_my.module.schAppointment.bean.MyAppointmentBean

/**
 * 功能:申请记录适配器
 */
class MyAppointmentAdapter(layoutResId: Int, data: MutableList<MyAppointmentBean>?) :
    BaseQuickAdapter<MyAppointmentBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: MyAppointmentBean?) {
        // A null item or any status other than 1, 2, 3, 4, 5 or 9 matches no branch, so tv_status
        // and tv_time2 keep whatever text the recycled row held before.
        when (item?.status) {
            "1" -> {
                helper?.setText(R.id.tv_status, "预约成功")
                helper?.setText(R.id.tv_time2, item.applyTime)
            }

            "2" -> {
                helper?.setText(R.id.tv_status, "待回复")
                helper?.setText(R.id.tv_time2, item.applyTime)
            }

            "3" -> {
                helper?.setText(R.id.tv_status, "已同意")
                helper?.setText(R.id.tv_time2, item.applyTime)
            }

            "4" -> {
                helper?.setText(R.id.tv_status, "已拒绝")
                helper?.setText(R.id.tv_time2, item.applyTime)
            }

            "9" -> {
                // Cancelled (9) shows cancelTime and revoked (5) shows revokeTime; the other
                // statuses show applyTime.
                helper?.setText(R.id.tv_status, "已取消")
                helper?.setText(R.id.tv_time2, item.cancelTime)
            }

            "5" -> {
                helper?.setText(R.id.tv_status, "已撤销")
                helper?.setText(R.id.tv_time2, item.revokeTime)
            }
        }

        helper?.setText(R.id.tv_time1, item?.segmentName)
        helper?.setText(R.id.tv_person, item?.stuName)
        helper?.setText(R.id.tv_reason, item?.reserveName)
        helper?.setText(R.id.tv_appointment_time, item?.applyTime)
        // Both branches set the color of tv_sign, so a recycled row never keeps the red color from
        // a cancelled record.
        if (item?.status == "9") {
            helper?.setText(R.id.tv_last, "取消时间")
            helper?.setText(R.id.tv_sign, item.cancelTime)
            helper?.setTextColor(
                R.id.tv_sign,
                ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.color_E35955)
            )
        } else {
            helper?.setText(R.id.tv_last, "到校签到")
            helper?.setTextColor(
                R.id.tv_sign,
                ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.common_color2)
            )
            // A sign code outside 0–3 leaves tv_sign's text unchanged while its color is already
            // reset. For example, sign "4" on a row that last showed a cancelled record keeps the
            // old cancel time, now in the common color.
            when (item?.sign) {
                "0" -> {
                    helper?.setText(R.id.tv_sign, "无需签到")
                }

                "1" -> {
                    helper?.setText(R.id.tv_sign, "已签到")
                }

                "2" -> {
                    helper?.setText(R.id.tv_sign, "待签到")
                }

                "3" -> {
                    helper?.setText(R.id.tv_sign, "未签到，已爽约")
                }

            }
        }


    }
}
