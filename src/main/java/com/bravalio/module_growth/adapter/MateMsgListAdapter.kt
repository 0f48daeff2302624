/*
 * Binds each MateMsgList to a row that shows its stuName in tv_name and its message in tv_msg,
 * using the row layout passed to the constructor.
 */
package com.bravalio.module_growth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.MateMsgList

class MateMsgListAdapter(layoutResId: Int, dataBeanList: List<MateMsgList>?) :
    BaseQuickAdapter<MateMsgList, BaseViewHolder>(
        layoutResId,
        dataBeanList
    ) {

    override fun convert(helper: BaseViewHolder, item: MateMsgList) {
        helper.setText(R.id.tv_name, item.stuName)
            .setText(R.id.tv_msg, item.message)

    }

}
