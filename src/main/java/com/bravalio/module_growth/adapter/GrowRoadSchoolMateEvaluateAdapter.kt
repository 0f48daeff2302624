/*
 * Lists students by name, each with a red or green state dot and a choose icon whose taps go to
 * the adapter's child-click listener.
 */
package com.bravalio.module_growth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.StudentList

class GrowRoadSchoolMateEvaluateAdapter(layoutResId: Int, dataBeanList: List<StudentList>?) :
    BaseQuickAdapter<StudentList, BaseViewHolder>(layoutResId, dataBeanList) {
    override fun convert(helper: BaseViewHolder, item: StudentList) {
        helper.setText(R.id.tv_name, item.stuName)
        // Only state 0 gives the red dot. Any other value, such as 1 or 2, gives green.
        if (item.state == 0) {
            helper.setBackgroundRes(R.id.iv_state, R.drawable.circle_red_ff0000)
        } else {
            helper.setBackgroundRes(R.id.iv_state, R.drawable.circle_green_00cc00)
        }

        helper.addOnClickListener(R.id.iv_click)

        // The icon follows isChoose only at bind time, so a toggle shows only after the row is
        // rebound.
        if (item.isChoose) {
            helper.setImageResource(R.id.iv_click, R.mipmap.choosed_icon)
        } else {
            helper.setImageResource(R.id.iv_click, com.bravalio.lib_resources.R.mipmap.unchoosed_icon)
        }
    }
}
