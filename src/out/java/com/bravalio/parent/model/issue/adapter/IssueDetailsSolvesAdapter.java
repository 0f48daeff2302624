/*
 * Binds the reply rows of an issue thread. A row is shown either as a fixed staff name or as the
 * current user's name, and the staff rows can expose a reply action. The status field, set by
 * setStatus, controls whether staff rows offer that reply control. Tapping reply opens
 * IssueInitiationQuestionActivity with the row's pid as "id".
 */
package com.bravalio.parent.model.issue.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.issue.bean.IssueDetailsBean;
import com.bravalio.parent.model.issue.ui.IssueInitiationQuestionActivity;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.ViewUtils;

import java.util.List;

public class IssueDetailsSolvesAdapter extends BaseQuickAdapter<IssueDetailsBean.SolvesBean, BaseViewHolder> {
    public IssueDetailsSolvesAdapter(int layoutResId, @Nullable List<IssueDetailsBean.SolvesBean> data) {
        super(layoutResId, data);
    }

    /**
     * Defaults to 1, which shows the reply control on who==1 rows. convert reads it at bind time,
     * so a change only affects rows bound after it, unless the list is refreshed.
     */
    private int status = 1;

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueDetailsBean.SolvesBean item) {
        // Only who==1 rows can show the reply layout, and only while status is 1. Every other who
        // value gets the logged-in user's name and always has the reply layout hidden.
        if (item.getWho() == 1) {
            helper.setText(R.id.tv_name, "示例客服");
            if (status == 1) {
                ViewUtils.visible(helper.getView(R.id.layout_reply));
            } else {
                ViewUtils.gone(helper.getView(R.id.layout_reply));
            }
        } else {
            helper.setText(R.id.tv_name, AppHelper.getInstance().getUserName());
            ViewUtils.gone(helper.getView(R.id.layout_reply));
        }
        helper.setText(R.id.tv_time, item.getInsert_time());
        helper.setText(R.id.tv_content, item.getContent());
        // Hides the divider on the last row only. Invisible rather than gone keeps the row height
        // the same as the others.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            ViewUtils.invisible(helper.getView(R.id.divide));
        } else {
            ViewUtils.visible(helper.getView(R.id.divide));
        }
        // The listener is attached on every bind and replaces the one left by a recycled row, so
        // it always refers to the current item. mContext must be an Activity, or the cast throws
        // ClassCastException.
        helper.getView(R.id.layout_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Concatenating with "" turns pid into a String. For example, a pid of 42 becomes
                // "42".
                bundle.putString("id", item.getPid() + "");
                ActivityUtil.goForward((Activity) mContext, IssueInitiationQuestionActivity.class, bundle, false);

            }
        });

    }
}
