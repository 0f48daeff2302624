/*
 * Shows the default child's leave history as a paged list that supports pull-to-refresh and
 * load-more, and opens the detail screen when an item is tapped. A pull or an automatic refresh
 * resets to page 1 and replaces the list. Load-more waits briefly, then increments the page and
 * appends. Both paths go through getData, and its response handler reads the shared mPageIndex to
 * choose between replacing and appending. The activity registers with EventBus when its layout is
 * requested and unregisters in onDestroy. A "refreshActionVacateActivity" string event restarts
 * the list from page 1.
 */
package com.bravalio.parent.model.vacate.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.VacateAppServerUrl;
import com.bravalio.parent.databinding.ActivityActionVacateBinding;
import com.bravalio.parent.model.vacate.bean.VacateHistory;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.widget.CustomAnimation;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class ActionVacateActivity extends XYDBaseActivity<ActivityActionVacateBinding> implements OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set in initData from the stored default child JSON; it stays null when nothing is stored or
     * the JSON parses to null.
     */
    private String stuId;
    private BaseQuickAdapter<VacateHistory, BaseViewHolder> mAdapter;
    /**
     * One-based page number shared by refresh, load-more and the response callbacks; its value
     * when a response arrives decides whether the list is replaced (1) or appended (>1).
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    private final Handler mHandler = new Handler();
    /**
     * Increments before fetching, so onError must undo the increment for a failed page to be
     * retried.
     */
    private final Runnable mLoadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            mPageIndex++;
            getData();
        }
    };

    @Override
    protected int getLayoutId() {
        // Registration happens whenever the base class asks for the layout; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.activity_action_vacate;
    }

    @Override
    protected void initListener() {
        bindingView.tvSubTitle.setOnClickListener(this);
        bindingView.ibBack.setOnClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        bindingView.tvTitle.setText("请假历史");
        initAdapter();
        SharedpreferencesUtil sharedpreferencesUtil = SharedpreferencesUtil.getInstance(me);
        // With no stored child, no request is made here and the list stays empty until a refresh
        // is started by a pull or by the EventBus message.
        if (MyTextUtils.isNotBlank(sharedpreferencesUtil.getDefaultChildrenInfo())) {
            ChildrenInfo childrenInfoModel = new Gson().fromJson(sharedpreferencesUtil.getDefaultChildrenInfo(), ChildrenInfo.class);
            if (childrenInfoModel != null) {
                stuId = childrenInfoModel.getStuId();
                // Triggers onRefresh, which loads page 1; this is the only place the first load
                // starts.
                bindingView.refreshLayout.autoRefresh();
            } else
                Toasty.info(App.getAppContext(), "此账号无关联孩子，请重新登录或拨打客服电话02300000000").show();
        } else {
            System.out.println("等待数据下载回来，再显示");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                this.finish();
                break;
            case R.id.tv_sub_title:
                ActivityUtil.goForward(me, VacateApplyActivity.class, null, false);
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<VacateHistory, BaseViewHolder>(R.layout.rv_item_action_vacate_history, null) {
            @Override
            protected void convert(BaseViewHolder helper, VacateHistory item) {
                // Replacing the space with "T" turns a "yyyy-MM-dd HH:mm:ss" string into the ISO
                // form that DateTime parses; a null begin or end time throws here.
                DateTime beginTime = new DateTime(item.getBeginTime().replace(" ", "T"));
                DateTime endTime = new DateTime(item.getEndTime().replace(" ", "T"));
                helper.setText(R.id.tv_name, item.getStuName());
                helper.setText(R.id.tv_type, item.getQtype());
                helper.setText(R.id.tv_day_num, item.getDays() + "天" + item.getHours() + "小时" + item.getMins() + "分钟");
                helper.setText(R.id.tv_time, beginTime.toString("yyyy.MM.dd  HH:mm") + "~" + endTime.toString("yyyy.MM.dd  HH:mm"));
                helper.setText(R.id.tv_reason, item.getContent());
                // Each state picks a bright icon when the leave has not yet begun (begin time now
                // or later) and a plain icon once it has started. States 0 and 2 share the waiting
                // icons. A state outside 0–4 leaves iv_state unchanged.
                if (item.getState() == 0) {
                    if (!beginTime.isBeforeNow()) {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_wait_bright_icon);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_wait_icon);
                    }
                }
                if (item.getState() == 1) {
                    if (!beginTime.isBeforeNow()) {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_approve_bright_icon);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_approve_icon);
                    }
                }
                if (item.getState() == 2) {
                    if (!beginTime.isBeforeNow()) {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_wait_bright_icon);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_wait_icon);
                    }
                }
                if (item.getState() == 3) {
                    if (!beginTime.isBeforeNow()) {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_non_approve_bright_icon);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_non_approve_icon);
                    }
                }
                if (item.getState() == 4) {
                    if (!beginTime.isBeforeNow()) {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_voil_bright_icon);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_voil_icon);
                    }
                }
            }
        };
        bindingView.rv.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(App.getAppContext());
        bindingView.rv.setLayoutManager(mLayoutManager);
        mAdapter.openLoadAnimation(new CustomAnimation());
        // Binding load-more to rv makes the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, bindingView.rv);
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The values are read from the adapter's current data at the tapped position and
                // passed under the keys "vacate_id" and "stuId".
                bundle.putString("vacate_id", mAdapter.getData().get(position).getId());
                bundle.putString("stuId", mAdapter.getData().get(position).getStuId());
                ActivityUtil.goForward(me, VacateInfoActivity.class, bundle,false);
            }
        });
    }

    /**
     * 查询请假记录列表
     */
    private void getData() {
        // The page map is built from the current mPageIndex and mPageSize, so both must already be
        // updated before this call.
        Map<String, Object> baseParams = ParameterHelper.getPageMap(mPageIndex, mPageSize);
        baseParams.put("stuId", stuId);
        CommonService commonService = RetrofitUtils.createAppServer(CommonService.class);
        Observable<ResponseBody<JsonArray>> observable = commonService.getArray(VacateAppServerUrl.queryStuLeaveByStuId(), baseParams);
        Observer<ResponseBody<JsonArray>> observer = new Observer<ResponseBody<JsonArray>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handed to the base class so the subscription can be tracked along with the
                // activity's others.
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody<JsonArray> jsonArrayResponseBody) {
                // The result's size is read straight away, so this path expects a list even when
                // the response holds no records.
                List<VacateHistory> vacateHistories = JsonUtil.jsonToListJudgeNotEmpty(jsonArrayResponseBody, VacateHistory[].class);
                // With a page size of 10, a first page of 7 items replaces the list, and
                // loadMoreEnd(true) ends paging with the end footer hidden. A full first page of
                // 10 leaves load-more open. Zero items clears the list and shows view_empty.
                if (mPageIndex == 1) { //第一页
                    if (vacateHistories.size() > 0) {
                        mAdapter.setNewData(vacateHistories);
                        if (vacateHistories.size() < mPageSize)  // 返回的条数小于每页显示的条数则默认是最后一页
                            mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                    }
                    bindingView.refreshLayout.finishRefresh();
                } else {
                    // The load-more state is finished before the data is appended. For example, 10
                    // items mean more may follow, 3 items end paging, and 0 items end paging
                    // without adding anything.
                    mAdapter.loadMoreComplete();
                    if (vacateHistories.size() > 0) {
                        mAdapter.addData(vacateHistories);
                        if (vacateHistories.size() < mPageSize)  //返回的条数小于每页显示的条数则默认是最后一页
                            mAdapter.loadMoreEnd(false);
                    } else {
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed first page only stops the refresh spinner. A failed later page rolls
                // the index back, for example from 3 to 2, so the next load-more asks for page 3
                // again.
                if (mPageIndex == 1) {
                    bindingView.refreshLayout.finishRefresh();
                } else {
                    mPageIndex--;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // The request runs on the io scheduler; callbacks come back on the main thread because
        // they update the adapter and views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Dropping a pending load-more keeps it from incrementing the index after it has been
        // reset to 1, which would fetch page 2 alongside page 1.
        mHandler.removeCallbacks(mLoadMoreRunnable);
        mPageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is fetched 666 ms after the adapter asks for it, through
        // mLoadMoreRunnable.
        mHandler.postDelayed(mLoadMoreRunnable, 666);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(String msg) {
        // Only this exact string triggers a refresh; any other String event posted on the bus is
        // ignored.
        if (msg.equals("refreshActionVacateActivity")) {
            bindingView.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the delayed runnable stops getData from running after the activity is
        // destroyed.
        mHandler.removeCallbacks(mLoadMoreRunnable);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
