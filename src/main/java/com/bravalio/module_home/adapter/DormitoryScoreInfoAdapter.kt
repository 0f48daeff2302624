/*
 * Binds dormitory score entries to rows that show a signed score and a progress bar scaled against
 * the max passed to the adapter. Because max is a mutable property read on every bind, a change to
 * it affects only the rows bound afterwards.
 */
package com.bravalio.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.DormitoryScoreStatDetails

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar

import kotlin.math.absoluteValue

class DormitoryScoreInfoAdapter(layoutResId: Int, dataBeanList: List<DormitoryScoreStatDetails>?,
                                var max:Double) :
    BaseQuickAdapter<DormitoryScoreStatDetails, BaseViewHolder>(layoutResId, dataBeanList) {

    override fun convert(helper: BaseViewHolder?, item: DormitoryScoreStatDetails?) {
        helper?.setText(R.id.tv_name, item?.name?:"")
        // Negative scores print as they are, such as -3.0. Others get a plus sign, so 2.5 shows
        // +2.5 and a null score shows +0.
        val builder = SpannableStringUtils.getBuilder(if ((item?.sumScore ?:0.0)<0) (item?.sumScore ).toString()  else   "+"+(item?.sumScore?.toString() ?: 0))
            .setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
            .setBold()
            .append(" 分")
            .setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.common_color2))

            .create()
        helper?.setText(R.id.tv_score, builder)

        val pb= helper?.getView<ZzHorizontalProgressBar>(R.id.pb)
        pb?.let {
            it.max=max.toInt()
            // The bar shows size only: -3.7 and 3.7 both become 3 after absoluteValue and
            // truncation, and max is truncated the same way.
            it.progress=(item?.sumScore ?: 0.0).absoluteValue.toInt()

        }
    }
}
