/*
 * Binds each issue to a list row with its time and content. The status icon is selected when
 * status is 1. When new_message is 0 that icon shows and the new-message icon is gone. Any other
 * value swaps them.
 */
package com.bravalio.module_my.module.issue.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_my.R
import com.bravalio.module_my.module.issue.bean.IssueListBean

class IssueListAdapter(layoutResId: Int, data: MutableList<IssueListBean>?) : BaseQuickAdapter<IssueListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: IssueListBean) {

        helper.setText(R.id.tv_time, item.insert_time)
        helper.setText(R.id.tv_desc, item.content)
        // Selection is set even when the icon is hidden below, so it is already right if a later
        // bind shows it.
        helper.getView<View>(R.id.iv_status).isSelected = item.status == 1

        if (item.new_message == 0) {
            ViewUtils.visible(helper.getView(R.id.iv_status))
            ViewUtils.gone(helper.getView(R.id.iv_status_new))
        } else {
            ViewUtils.gone(helper.getView(R.id.iv_status))
            ViewUtils.visible(helper.getView(R.id.iv_status_new))
        }
    }
}
