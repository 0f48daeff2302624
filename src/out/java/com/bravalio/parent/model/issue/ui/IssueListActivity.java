/*
 * Lists the current user's issues, looked up by the account phone, and reloads them on
 * pull-to-refresh. A refresh is also triggered when the screen opens and when the
 * "refreshIssueListAct" event arrives. Tapping an item opens IssueDetailsActivity with its id and
 * status, and the floating question button opens IssueInitiationQuestionActivity. While the list
 * scrolls, the button shrinks and fades out, and it returns when scrolling stops.
 */
package com.bravalio.parent.model.issue.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.BaseAppServerUrl;
import com.bravalio.parent.data.https.HttpUtils;
import com.bravalio.parent.data.https.ResultCallback;
import com.bravalio.parent.databinding.ActIssueListBinding;
import com.bravalio.parent.model.issue.adapter.IssueListAdapter;
import com.bravalio.parent.model.issue.bean.IssueListBean;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问题处理列表
 */
public class IssueListActivity extends XYDBaseActivity<ActIssueListBinding> implements OnRefreshListener, View.OnClickListener {

    private IssueListAdapter adapter;
    /**
     * The adapter shares this list instance, and getDatas replaces its contents in place.
     */
    private List<IssueListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Registration for refresh, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.act_issue_list;
    }

    @Override
    protected void initData() {
        initTopView("问题处理");
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IssueListAdapter(R.layout.item_issue_list, list);
        bindingView.recycler.setAdapter(adapter);
        // Starts a refresh so the list loads on open. The request itself runs in onRefresh, the
        // listener set in initListener.
        bindingView.smartLayout.autoRefresh();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string, because the details screen reads it with
                // getString.
                bundle.putString("id", list.get(position).getId() + "");
                bundle.putInt("status", list.get(position).getStatus()); // 状态  1=处理中   2=已完成
                ActivityUtil.goForward(me, IssueDetailsActivity.class, bundle, false);
            }
        });
    }

    /**
     * 监听 recyclerview 上下滑动。 同时 显示/隐藏 问题浮动按钮，并进行动画设置
     */
    @Override
    protected void initListener() {
        bindingView.smartLayout.setOnRefreshListener(this);
        bindingView.tvQuestion.setOnClickListener(this);

        bindingView.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: in a fling, dragging hides the button, settling hides it again, and
                // idle shows it. Other states leave it as it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showAnimator();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    hideAnimator();
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getDatas();
    }

    // 获取数据
    private void getDatas() {
        // Sends a GET to problem/selects/{phone}. onFinished stops the refresh spinner whether the
        // request succeeds or fails.
        HttpUtils.get().addBaseUrl(BaseAppServerUrl.getNewUrl())
                .addUrl("problem/selects/" + AppHelper.getInstance().getUserInfo().getPhone())
                .getCallBack(new ResultCallback<List<IssueListBean>>() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        bindingView.smartLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(List<IssueListBean> beans) {
                        super.onResponse(beans);
                        LogUtil.d("数据 = " + beans);
                        // Each load replaces the whole list, so there is no paging or appending.
                        list.clear();
                        list.addAll(beans);
                        adapter.setNewData(list);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only the floating question button is wired to this listener.
        if (view.getId() == R.id.tv_question) { //发起问题
            ActivityUtil.goForward(me, IssueInitiationQuestionActivity.class, false);
        }
    }

    /**
     * Posted by the form screen and the details screen after a successful submit. It reuses
     * autoRefresh so the spinner and onRefresh run as on a manual pull.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {
        if (TextUtils.equals(event, "refreshIssueListAct")) {
            bindingView.smartLayout.autoRefresh();
        }
    }

    // 动画隐藏 问题浮动按钮
    private void hideAnimator() {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0);// key value1 value2
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0);
        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("alpha", 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(bindingView.tvQuestion, pvhX, pvhY, pvhZ);
        // With auto-cancel, starting a new animator on the same target and properties cancels the
        // running one, so quick hide and show calls don't fight.
        animator.setAutoCancel(true);
        // Takes 800 ms, the same duration as showAnimator.
        animator.setDuration(800);
        animator.start();
    }

    // 动画显示 问题浮动按钮
    private void showAnimator() {
        // Restores full scale and opacity, undoing hideAnimator.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1);// key value1 value2
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1);
        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("alpha", 1);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(bindingView.tvQuestion, pvhX, pvhY, pvhZ);
        animator.setAutoCancel(true);
        animator.setDuration(800);
        animator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in getLayoutId.
        EventBus.getDefault().unregister(this);
    }

}
