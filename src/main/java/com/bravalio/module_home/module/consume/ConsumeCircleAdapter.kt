/*
 * Binds each spending category to a ring: the circular progress view takes the total as maximum
 * and the spent amount as progress, with percentage and type name shown as text.
 */
package com.bravalio.module_home.module.consume

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.widget.CircularProgressView
import com.bravalio.module_home.R
import com.bravalio.module_home.module.consume.bean.ConsumeTypeBean

class ConsumeCircleAdapter(layoutResId: Int, data: MutableList<ConsumeTypeBean>?) :
    BaseQuickAdapter<ConsumeTypeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: ConsumeTypeBean?) {


        helper?.getView<CircularProgressView>(R.id.cir_progress)?.let {

            it.setMaxProgress(item?.totalAmount?.toInt() ?: 0)
            // The amount is converted to float and then truncated, so 12.7 becomes 12; a null item
            // or amount gives 0.
            it.setProgress(item?.amount?.toFloat()?.toInt() ?: 0, 800)
        }

        // A null pct or type appears as the text "null", because toString on a null receiver
        // returns that.
        helper?.setText(R.id.tv_cir_progress, item?.pct.toString())

        helper?.setText(R.id.tv_type_name, item?.type.toString())

    }
}
