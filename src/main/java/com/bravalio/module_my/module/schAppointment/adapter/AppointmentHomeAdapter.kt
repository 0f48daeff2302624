/*
 * Binds each appointment stage: name, stage time, and the open-booking time range. Each stage also
 * gets a nested list of time segments. The nested list shows as a single column when oftenType is
 * "2" and as a two-column grid otherwise. Tapping a segment makes it the only selected one in that
 * stage. The selection is stored in the beans, so it survives rebinding. The book button's click
 * is passed to this adapter's item-child listener.
 */
package com.bravalio.module_my.module.schAppointment.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bravalio.module_my.R
import com.bravalio.module_my.module.schAppointment.bean.AppointmentHomeBean

class AppointmentHomeAdapter(layoutResId: Int, data: List<AppointmentHomeBean>) :
    BaseQuickAdapter<AppointmentHomeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: AppointmentHomeBean?) {
        helper?.setText(R.id.tv_name, item?.name)
        helper?.setText(R.id.tv_top_time, item?.stageTime)
        helper?.setText(R.id.tv_tip, "开放预约时间：${item?.openStartTime} - ${item?.openEndTime}")
        val view = helper?.getView<RecyclerView>(R.id.rv_child)
        // A new child adapter is built on every bind. Its listener captures this item, so
        // selections change only this stage's segments.
        val childAdapter = AppointmentHomeChildAdapter(item?.segmentList)

        if (item?.oftenType == "2") {
            view?.layoutManager = LinearLayoutManager(mContext)
            view?.adapter = childAdapter
            childAdapter.setNewData(item?.segmentList)
            childAdapter.setOnItemChildClickListener { _, _, position ->
                if (item?.segmentList!![position].isSelected) {
                    return@setOnItemChildClickListener
                }
                // Every segment is cleared before the tapped one is set, so at most one segment
                // per stage is selected.
                item.segmentList!!.forEach {
                    it.isSelected = false
                }
                item.segmentList!![position].isSelected = true
                childAdapter.notifyDataSetChanged()
            }
        } else {
            view?.layoutManager = GridLayoutManager(mContext,2)
            view?.adapter = childAdapter
            childAdapter.setNewData(item?.segmentList)
            childAdapter.setOnItemChildClickListener { _, _, position ->
                if (item?.segmentList!![position].isSelected) {
                    return@setOnItemChildClickListener
                }
                item.segmentList!!.forEach {
                    it.isSelected = false
                }
                item.segmentList?.get(position)?.isSelected = true
                childAdapter.notifyDataSetChanged()
            }
        }

        helper?.getView<QMUIRoundButton>(R.id.tv_appointment)?.setChangeAlphaWhenPress(true)

        // Reports tv_appointment taps to whatever item-child click listener is set on this
        // adapter.
        helper?.addOnClickListener(R.id.tv_appointment)
    }
}
