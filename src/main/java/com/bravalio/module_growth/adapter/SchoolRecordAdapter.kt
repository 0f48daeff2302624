/*
 * Binds each SchoolRecord to a subject card. The card shows the first character of the name as a
 * badge, the full name, and the score, or "未评价" when there is none. It also holds a nested
 * vertical list of the record's childSub entries, bound by SchoolRecordGradeAdapter. The badge
 * background cycles through four drawables by row position. Because rows are recycled, each branch
 * undoes what the other sets: the grade colour saved in the view's tag is restored after an orange
 * "未评价", and rows without childSub clear the nested adapter.
 */
package com.bravalio.module_growth.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.SchoolRecord

class SchoolRecordAdapter(layoutResId: Int, dataBeanList: List<SchoolRecord>?) :
    BaseQuickAdapter<SchoolRecord, BaseViewHolder>(
        layoutResId,
        dataBeanList
    ) {

    /**
     * Holds only the nested adapter from the most recent bind; each row's RecyclerView keeps its
     * own instance.
     */
    private var adapter: SchoolRecordGradeAdapter? = null

    /**
     * Four backgrounds, picked by layoutPosition % 4 in convert.
     */
    var dr = intArrayOf(
        R.drawable.subject_bg_blue,
        R.drawable.subject_bg_red,
        R.drawable.subject_bg_yellow,
        R.drawable.subject_bg_pink
    )


    override fun convert(helper: BaseViewHolder, item: SchoolRecord) {
        // name must be non-null and non-empty: a null name throws at the !!, and an empty one
        // makes substring(0, 1) throw.
        helper.setText(
            R.id.tv_subject,
            item.name!!.substring(0, 1)
        )
        helper.setText(
            R.id.tv_subject_all_name,
            item.name
        )
        if (ObjectHelper.isEmpty(item.score)) {
            helper.setText(
                R.id.tv_grade,
                "未评价"
            )
            val gradeView = helper.getView<TextView>(R.id.tv_grade)
            // The view's original colour list is saved the first time, under the R.id.tv_grade
            // key, before it is painted orange. On a recycled view the tag already holds it, so
            // the orange is never saved over the original.
            if (gradeView.getTag(R.id.tv_grade) == null) gradeView.setTag(R.id.tv_grade, gradeView.textColors)
            helper.setTextColor(
                R.id.tv_grade,
                ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.orange_ff)
            )
        } else {
            helper.setText(
                R.id.tv_grade,
                item.score
            )
            // The saved colour is restored only if this view was once painted orange; a view that
            // was never orange has no tag and keeps its layout colour.
            val gradeView = helper.getView<TextView>(R.id.tv_grade)
            (gradeView.getTag(R.id.tv_grade) as? ColorStateList)?.let { gradeView.setTextColor(it) }
        }

        // For example, layoutPosition 5 gives 5 % 4 = 1, so the badge gets the red background;
        // positions 0, 4 and 8 all get blue.
        when (helper.layoutPosition % 4) {
            0 -> {
                helper.setBackgroundRes(R.id.tv_subject, dr[0])
            }

            1 -> {
                helper.setBackgroundRes(R.id.tv_subject, dr[1])
            }

            2 -> {
                helper.setBackgroundRes(R.id.tv_subject, dr[2])
            }

            3 -> {
                helper.setBackgroundRes(R.id.tv_subject, dr[3])
            }

        }


        if (!ObjectHelper.isEmpty(item.childSub)) {
            val examBeanList = item.childSub
            /**
             * 子 item 中的 recyclerView 添加此行, 让子 item（整个 item 往上代到能直接响应 item click 的顶点）能响应点击事件
             * 子recyclerView在子item里面，当点击子item范围内的子 recyclerView 时,子item里面的范围不能直接点到，需要加上helper.setNestView(R.id.item_click)，才能响应父view的点击了
             */
            helper.setNestView(R.id.item_click)
            val rv = helper.getView<RecyclerView>(R.id.rv)
            rv.layoutManager = LinearLayoutManager(helper.itemView.context, LinearLayoutManager.VERTICAL, false)
            rv.setHasFixedSize(true)
            // A new nested adapter is created on every bind, wrapping this record's childSub list.
            adapter = SchoolRecordGradeAdapter(R.layout.rv_item_school_record_child_sub, examBeanList)
            rv.adapter = adapter
        } else {
            // This clears a nested list left over from whichever record the recycled row showed
            // before.
            helper.getView<RecyclerView>(R.id.rv).adapter = null
        }
    }

}
