/*
 * Binds each solve entry of an issue's details to a list row showing name, time and content. Rows
 * whose who equals 1 get a fixed name, and they show the reply area only while status is 1. All
 * other rows show the logged-in user's name and hide the reply area. Tapping the reply area routes
 * to my/issueInitiationQuestion with the item's pid as the id extra.
 */
package com.bravalio.module_my.module.issue.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_my.R
import com.bravalio.module_my.module.issue.bean.IssueDetailsBean

class IssueDetailsSolvesAdapter(layoutResId: Int, data: MutableList<IssueDetailsBean.SolvesBean>?) : BaseQuickAdapter<IssueDetailsBean.SolvesBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Set by the hosting screen after construction. It is read on each bind, so rows bound before
     * a change keep their old reply visibility.
     */
    var status = 1

    override fun convert(helper: BaseViewHolder, item: IssueDetailsBean.SolvesBean) {

        if (item.who == 1) {
            helper.setText(R.id.tv_name, "示例科技")
            if (status == 1) {
                ViewUtils.visible(helper.getView(R.id.layout_reply))
            } else {
                ViewUtils.gone(helper.getView(R.id.layout_reply))
            }
        } else {
            helper.setText(R.id.tv_name, AppHelper.getInstance()?.userName)
            ViewUtils.gone(helper.getView(R.id.layout_reply))
        }

        helper.setText(R.id.tv_time, item.insert_time)

        helper.setText(R.id.tv_content, item.content)

        // Only the last row hides its divider. With three items, position 2 equals size - 1 and
        // becomes invisible, so it still takes up space.
        if (helper.adapterPosition == data.size - 1) {
            ViewUtils.invisible(helper.getView(R.id.divide))
        } else {
            ViewUtils.visible(helper.getView(R.id.divide))
        }


        // The listener is set on every row, but a reply area that is gone receives no taps.
        helper.getView<View>(R.id.layout_reply).setOnClickListener {
            Router.with().hostAndPath("my/issueInitiationQuestion").putString("id", item.pid.toString() + "").forward()
        }


    }


}
