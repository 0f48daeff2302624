/*
 * Renders one appointment time segment using one of two layouts, picked by the view type that
 * BaseMultiItemQuickAdapter reads from each bean. Type 1 shows the segment name, time, and
 * remaining places, with the count colored red when it is "0" and green otherwise. Type 2 shows
 * only the name and time. Both types give main_layout a 5dp corner radius and a main_color border.
 * A selected segment gets a light tinted background and a 1dp border; an unselected one gets a
 * grey background and no border. main_layout is registered as a child click target. That feeds the
 * selection listener that AppointmentHomeAdapter sets, which flips isSelected and triggers a
 * redraw here.
 */
package com.bravalio.module_my.module.schAppointment.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.bravalio.module_my.R
import com.bravalio.module_my.module.schAppointment.bean.AppointmentHomeBean

class AppointmentHomeChildAdapter(data: MutableList<AppointmentHomeBean.SegmentListBean>?) :
    BaseMultiItemQuickAdapter<AppointmentHomeBean.SegmentListBean, BaseViewHolder>(data) {

    init {
        // Maps view types 1 and 2 to their layouts. A bean with any other type value has no
        // registered layout here.
        addItemType(1, R.layout.item_appointment_home_child)
        addItemType(2, R.layout.item_appointment_home_child2)
    }

    override fun convert(helper: BaseViewHolder?, item: AppointmentHomeBean.SegmentListBean?) {
        // Nothing is bound when the holder is null.
        helper ?: return
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tv_time, item?.segmentName)
                helper.setText(R.id.tv_time2, item?.reserveTime)
                // surplusNumber is shown as given, for example "剩余5人". The color check below
                // compares the string to "0" rather than parsing it as a number.
                helper.setText(R.id.tv_num, "剩余${item?.surplusNumber}人")
                helper.setTextColor(
                    R.id.tv_num,
                    ContextCompat.getColor(
                        mContext,
                        if (item?.surplusNumber == "0") com.bravalio.lib_resources.R.color.red else com.bravalio.lib_resources.R.color.color_00cc99
                    )
                )

                helper.getView<QMUILinearLayout>(R.id.main_layout)
                    .setRadius(QMUIDisplayHelper.dpToPx(5))
                helper.getView<QMUILinearLayout>(R.id.main_layout)
                    .setBorderColor(ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.main_color))

                // Background and border are set in both branches. This is needed because recycled
                // views keep the styling from their previous segment.
                if (item?.isSelected == true) {
                    helper.getView<QMUILinearLayout>(R.id.main_layout)
                        .setBackgroundColor(ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.color_EEFAF5))
                    helper.getView<QMUILinearLayout>(R.id.main_layout)
                        .setBorderWidth(QMUIDisplayHelper.dpToPx(1))
                } else {
                    helper.getView<QMUILinearLayout>(R.id.main_layout)
                        .setBackgroundColor(ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.gray_f5))
                    helper.getView<QMUILinearLayout>(R.id.main_layout)
                        .setBorderWidth(0)
                }

                // Makes taps on the card reach the parent adapter's item-child listener, which
                // handles selection.
                helper.addOnClickListener(R.id.main_layout)
            }
            // Same selection styling as type 1, but without the remaining-places count.
            2 -> {
                helper.setText(R.id.tv_title, item?.segmentName)
                helper.setText(R.id.tv_time, item?.reserveTime)

                helper.getView<QMUILinearLayout>(R.id.main_layout)
                    .setRadius(QMUIDisplayHelper.dpToPx(5))
                helper.getView<QMUILinearLayout>(R.id.main_layout)
                    .setBorderColor(ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.main_color))

                if (item?.isSelected == true) {
                    helper.getView<QMUILinearLayout>(R.id.main_layout)
                        .setBackgroundColor(ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.color_EEFAF5))
                    helper.getView<QMUILinearLayout>(R.id.main_layout)
                        .setBorderWidth(QMUIDisplayHelper.dpToPx(1))
                } else {
                    helper.getView<QMUILinearLayout>(R.id.main_layout)
                        .setBackgroundColor(ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.gray_f5))
                    helper.getView<QMUILinearLayout>(R.id.main_layout)
                        .setBorderWidth(0)
                }

                helper.addOnClickListener(R.id.main_layout)
            }
        }
    }
}
