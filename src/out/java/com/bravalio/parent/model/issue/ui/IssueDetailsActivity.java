/*
 * Shows one issue's details, fetched by its id, with its list of replies, and lets the user mark
 * an in-progress issue as solved. The status from the launch extras decides the title, whether the
 * submit button or the completion row shows, and how the adapter is set up. Loading goes through
 * getDatas, and ViewTipModule shows success or failure and retries by calling getDatas again.
 * Marking the issue solved sends a PUT, posts "refreshIssueListAct" so the list screen reloads,
 * and closes. String events on EventBus can close this screen or make it reload.
 */
package com.bravalio.parent.model.issue.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.BaseAppServerUrl;
import com.bravalio.parent.data.https.HttpUtils;
import com.bravalio.parent.data.https.ResultCallback;
import com.bravalio.parent.databinding.ActIssueDetailsBinding;
import com.bravalio.parent.model.issue.adapter.IssueDetailsSolvesAdapter;
import com.bravalio.parent.model.issue.bean.IssueDetailsBean;
import com.bravalio.parent.model.issue.bean.IssueListBean;
import com.bravalio.parent.util.ViewTipModule;
import com.bravalio.parent.util.ViewUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问题详情
 */
public class IssueDetailsActivity extends XYDBaseActivity<ActIssueDetailsBinding> {

    /**
     * Switches between the main and data layouts through showSuccessState and showFailState, and
     * its callback reruns getDatas when the user retries after a failure.
     */
    private ViewTipModule viewTipModule;
    /**
     * Stays empty when the screen is opened without extras, and is appended directly to the
     * request paths.
     */
    private String id = ""; // 消息id
    /**
     * Only 1 is treated as in progress, and any other value takes the completed branch in
     * initData.
     */
    private int status = 1; // 消息状态 1=处理中   2=已完成
    private IssueDetailsSolvesAdapter adapter;
    /**
     * The adapter is given this same list instance, and getDatas clears and refills it in place.
     */
    private List<IssueDetailsBean.SolvesBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Registers so closeThis receives events; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.act_issue_details;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            status = bundle.getInt("status", 1);
        }

        // Example: status 2 sets the title to "已完成", hides tvSubmit and shows rlComplete, while
        // status 1 does the reverse.
        if (status == 1) {
            initTopView("处理中");
            ViewUtils.visible(bindingView.tvSubmit);
            ViewUtils.gone(bindingView.rlComplete);
        } else {
            initTopView("已完成");
            ViewUtils.gone(bindingView.tvSubmit);
            ViewUtils.visible(bindingView.rlComplete);
        }

        bindingView.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IssueDetailsSolvesAdapter(R.layout.item_issue_details_solves, list);
        // The adapter gets the status before it is attached, so items are bound knowing the issue
        // state.
        adapter.setStatus(status);
        bindingView.recyclerview.setAdapter(adapter);

        viewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                getDatas();
            }
        });
        // First load. Later reloads come from the retry callback or the "refreshIssueDetails"
        // event.
        getDatas();
    }

    @Override
    protected void initListener() {
        bindingView.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading shown here is dismissed in submitData's onFinished, whether the
                // request succeeds or fails.
                showLoading();
                submitData();
            }
        });
    }

    // 获取数据
    private void getDatas() {
        // Sends a GET to problem/select/{id}. onFinished dismisses the loading shown by the
        // refresh event handler.
        HttpUtils.get().addBaseUrl(BaseAppServerUrl.getNewUrl()).addUrl("problem/select/" + id)
                .getCallBack(new ResultCallback<IssueDetailsBean>() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        dismissLoading();
                    }

                    @Override
                    public void onResponse(IssueDetailsBean bean) {
                        super.onResponse(bean);
                        bindingView.tvTime.setText(bean.getInsert_time());
                        bindingView.tvContent.setText(bean.getContent());
                        bindingView.tvCompleteTime.setText(bean.getUpdate_time());
                        // Example: with 3 replies, the list layout shows, the empty layout hides
                        // and the list is refilled with the 3 items. A null or empty reply list
                        // clears the adapter and shows the empty layout instead.
                        if (bean.getSolves() != null && bean.getSolves().size() > 0) {
                            ViewUtils.visible(bindingView.layoutList);
                            ViewUtils.gone(bindingView.layoutEmpty);
                            // Clearing and then adding keeps the same list object the adapter
                            // holds, rather than swapping in the bean's list.
                            list.clear();
                            list.addAll(bean.getSolves());
                            adapter.setNewData(list);
                        } else {
                            adapter.setNewData(null);
                            ViewUtils.gone(bindingView.layoutList);
                            ViewUtils.visible(bindingView.layoutEmpty);
                        }
                        // Both branches count as a successful load. Only onFailure shows the fail
                        // state.
                        viewTipModule.showSuccessState();
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        viewTipModule.showFailState();
                    }
                });
    }

    // 提交
    private void submitData() {
        // Sends a PUT to problem/solve/{id}, which marks the issue solved. The returned bean is
        // not read.
        HttpUtils.put().addBaseUrl(BaseAppServerUrl.getNewUrl()).addUrl("problem/solve/" + id)
                .getCallBack(new ResultCallback<IssueListBean>() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        dismissLoading();
                    }

                    @Override
                    public void onResponse(IssueListBean bean) {
                        super.onResponse(bean);
                        // Tells IssueListActivity to reload before this screen closes. On failure
                        // the screen stays open so the user can tap submit again.
                        EventBus.getDefault().post("refreshIssueListAct");
                        finish();
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        Toasty.error(App.getAppContext(), "提交失败，请重试！").show();
                    }
                });
    }

    /**
     * Runs on the main thread so finish and the view updates are safe to call. The two event
     * strings are checked independently, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeThis(String event) {
        if (TextUtils.equals(event, "closeIssueDetails")) {
            finish();
        }

        if (TextUtils.equals(event, "refreshIssueDetails")) {
            showLoading();
            getDatas();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in getLayoutId, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
