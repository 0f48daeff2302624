/*
 * Binds each ChildSubBean of a school record to a row with its name and grade; these rows form the
 * nested list inside SchoolRecordAdapter rows. An empty score shows "未评价" in orange. Otherwise the
 * score is shown in the text colour the view had on its first bind, which is kept in the view's
 * tag under R.id.tv_grade so recycled rows can switch back from orange.
 */
package com.bravalio.module_growth.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.SchoolRecord

class SchoolRecordGradeAdapter(layoutResId: Int, dataBeanList: MutableList<SchoolRecord.ChildSubBean>) :
    BaseQuickAdapter<SchoolRecord.ChildSubBean, BaseViewHolder>(
        layoutResId,
        dataBeanList
    ) {
    override fun convert(helper: BaseViewHolder, item: SchoolRecord.ChildSubBean) {
        helper.setText(
            R.id.tv_title,
            item.name
        )

        val gradeView = helper.getView<TextView>(R.id.tv_grade)
        // The colour is saved before any colour change, on the first bind of each view, so the tag
        // always holds the layout's colour and the cast in the score branch always finds a
        // ColorStateList.
        if (gradeView.getTag(R.id.tv_grade) == null) gradeView.setTag(R.id.tv_grade, gradeView.textColors)
        if (ObjectHelper.isEmpty(item.score)) {
            helper.setText(
                R.id.tv_grade,
                "未评价"
            )
            helper.setTextColor(
                R.id.tv_grade,
                ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.orange_ff)
            )
        } else {
            helper.setText(
                R.id.tv_grade,
                item.score
            )
            gradeView.setTextColor(gradeView.getTag(R.id.tv_grade) as ColorStateList)
        }

    }

}
