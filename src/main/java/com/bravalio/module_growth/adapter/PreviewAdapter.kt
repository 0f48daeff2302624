/*
 * Lists PreviewChooseList items by name, each with a btn_check button registered as a child click
 * target, so the owner's child click listener receives the tap and the row's position.
 */
package com.bravalio.module_growth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.PreviewChooseList

class PreviewAdapter(layoutResId: Int, dataBeanList: List<PreviewChooseList>?) :
    BaseQuickAdapter<PreviewChooseList, BaseViewHolder>(
        layoutResId,
        dataBeanList
    ) {


    override fun convert(helper: BaseViewHolder, item: PreviewChooseList) {
        helper.setText(R.id.tv_title, item.name)

        helper.addOnClickListener(R.id.btn_check)
    }
}
