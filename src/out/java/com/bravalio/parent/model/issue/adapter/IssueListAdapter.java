/*
 * Binds one row of an issue list: time, description and a status icon. The icon is one of two
 * mutually exclusive views depending on whether the issue has a new message.
 */
package com.bravalio.parent.model.issue.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.issue.bean.IssueListBean;
import com.bravalio.parent.util.ViewUtils;

import java.util.List;

public class IssueListAdapter extends BaseQuickAdapter<IssueListBean, BaseViewHolder> {
    public IssueListAdapter(int layoutResId, @Nullable List<IssueListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueListBean item) {
        helper.setText(R.id.tv_time, item.getInsert_time());
        helper.setText(R.id.tv_desc, item.getContent());
        // Status 1 puts iv_status in the selected state, so a selector drawable can show it
        // differently. This is set even when the next step hides the view.
        if (item.getStatus() == 1) {
            helper.getView(R.id.iv_status).setSelected(true);
        } else {
            helper.getView(R.id.iv_status).setSelected(false);
        }

        // new_message 0 shows the plain status icon. Any other value, including negatives, hides
        // it and shows iv_status_new instead. Exactly one of the two is visible per row.
        if (item.getNew_message() == 0) {
            ViewUtils.visible(helper.getView(R.id.iv_status));
            ViewUtils.gone(helper.getView(R.id.iv_status_new));
        } else {
            ViewUtils.gone(helper.getView(R.id.iv_status));
            ViewUtils.visible(helper.getView(R.id.iv_status_new));
        }
    }
}
