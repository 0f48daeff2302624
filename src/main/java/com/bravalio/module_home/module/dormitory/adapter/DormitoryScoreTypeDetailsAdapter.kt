/*
 * Binds each score-detail record to a list row, showing its 1-based position, its content in bold
 * common colour, a signed score line with the value in orange, and its creation time.
 */
package com.bravalio.module_home.module.dormitory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.module_home.R
import com.bravalio.module_home.module.dormitory.bean.DormitoryScoreStatTypeDetails

class DormitoryScoreTypeDetailsAdapter(layoutResId: Int, dataBeanList: List<DormitoryScoreStatTypeDetails>):
    BaseQuickAdapter<DormitoryScoreStatTypeDetails, BaseViewHolder>(layoutResId,dataBeanList){
    override fun convert(helper: BaseViewHolder?, item: DormitoryScoreStatTypeDetails?) {
        // Adding one to the adapter position numbers rows from 1, so the first row shows "1".
        helper?.setText(R.id.tv_position,"${helper.adapterPosition+1}")

        val builder = SpannableStringUtils.getBuilder(item?.content?:"")
            .setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.common_color2))
            .setBold()
            .create()

        helper?.setText(R.id.tv_name,builder)

        // A missing score falls back to 0 and prints as "0".
        val scoreText = (item?.score ?: 0).toString()
        val scoreInfoName = "评分分数:   "
        // Scores of zero and above get a leading plus while negatives keep their own minus sign,
        // so 3.0 shows "+3.0", -2.0 stays "-2.0", and a missing score shows "+0".
        val scoreName = if ((item?.score?:0.0) < 0){ scoreText }else{ "+${scoreText}" }
        // The label, signed value and unit are built as three bold pieces, with each colour and
        // bold call following the piece it styles: label and unit in the common colour, the value
        // in orange.
        val branchOfficeBuilder =
            SpannableStringUtils.getBuilder(scoreInfoName)
                .setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.common_color2))
                .setBold()
                .append(scoreName)
                .setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
                .setBold()
                .append("  分")
                .setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.common_color2))
                .setBold()
                .create()
        helper?.setText(R.id.tv_score,branchOfficeBuilder)

        helper?.setText(R.id.tv_time,item?.createTime?:"")
    }

}
