/*
 * Shows one student's dormitory deduction statistics for a chosen date range as a one-row list.
 * The student id and starting range come from the intent extras. The week and month buttons, or
 * the custom date dialog, replace beginTime and endTime and then call autoRefresh. That reaches
 * onRefresh, which calls requestData with the current values. The response is parsed on the main
 * thread into a single DormitoryScoreStat for the adapter, or an empty view is shown in its place.
 */
package com.bravalio.parent.model.dormitory.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.databinding.ActivityActionDormitoryScoreStatBinding;
import com.bravalio.parent.model.dormitory.adapter.DormitoryScoreHomeAdapter;
import com.bravalio.parent.model.dormitory.bean.DormitoryScoreStat;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.widget.CommonChoseDateDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * 寝室扣分统计页面
 */
public class ActionDormitoryScoreStatActivity extends XYDBaseActivity<ActivityActionDormitoryScoreStatBinding> implements View.OnClickListener, OnRefreshListener {

    private DormitoryScoreHomeAdapter mAdapter;
    /**
     * Starts as null, so the adapter is first built without data; each usable response replaces it
     * with a new one-element list.
     */
    private List<DormitoryScoreStat> mList;
    /**
     * Dates are kept as yyyy-MM-dd strings and sent as beginDate and endDate; they are set from
     * the extras, the radio buttons or the dialog.
     */
    private String beginTime;
    private String endTime;


    private String stuId;

    /**
     * Built in initData; its confirm callback overwrites both dates and reloads.
     */
    private CommonChoseDateDialog commonChoseDateDialog;

    @Override
    protected void initListener() {
        bindingView.dataChooseLayout.rbCustom.setOnClickListener(this);
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(this);
        bindingView.dataChooseLayout.rbWeek.setOnClickListener(this);
        // The today option is hidden, so only the week, month and custom ranges are offered.
        bindingView.dataChooseLayout.rbToday.setVisibility(View.GONE);
        // A pull gesture calls onRefresh, which reruns the request with whatever range is current.
        bindingView.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        initTopView("寝室扣分");
        // Without extras no adapter, dialog or first request is set up.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            stuId = bundle.getString("stuId");
            beginTime = bundle.getString("endTime");
            endTime = bundle.getString("endTime");

            initAdapter();

            commonChoseDateDialog = new CommonChoseDateDialog(me, getSupportFragmentManager());
            commonChoseDateDialog.setOnCommentPopupClickListener(new CommonChoseDateDialog.OnPopupClickListener() {
                @Override
                public void onConfirmClick(View v, String beginDate, String finishDate) {
                    beginTime = beginDate;
                    endTime = finishDate;
                    bindingView.refreshLayout.autoRefresh();
                }
            });

            // The first load uses the same refresh path as a pull, so the header spinner and
            // finishRefresh stay paired.
            bindingView.refreshLayout.autoRefresh();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_dormitory_score_stat;
    }

    @Override
    public void onClick(View view) {
        // The current moment in the default time zone anchors the week and month ranges.
        DateTime dateTime = new DateTime();
        switch (view.getId()) {
            case R.id.rb_month:
                // The range runs from day 1 to the last day of the current month; in a 30-day
                // month that is day 1 through day 30.
                beginTime = dateTime.withDayOfMonth(1).toString("yyyy-MM-dd");
                endTime = dateTime.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");
                bindingView.refreshLayout.autoRefresh();
                break;
            case R.id.rb_week:
                // Joda uses ISO weeks, so day 1 is Monday and day 7 is Sunday of the current week,
                // even when that Sunday is still ahead.
                beginTime = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd");
                endTime = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd");
                bindingView.refreshLayout.autoRefresh();
                break;
            case R.id.rb_custom:
                // The custom range is applied only when the dialog's confirm callback fires; the
                // popup is anchored to viewLine.
                commonChoseDateDialog.showPopupWindow(bindingView.viewLine);
                break;
        }
    }


    private void initAdapter() {
        mAdapter = new DormitoryScoreHomeAdapter(R.layout.rv_item_dormitory_score, mList);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        bindingView.rv.setAdapter(mAdapter);
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("stuId", stuId);
        params.put("beginDate", beginTime);
        params.put("endDate", endTime);

        Observable<ResponseBody<JsonObject>> observable = RetrofitUtils.createAppServer(CommonService.class)
                .getObj(AttendAppServerUrl.queryStuScoreStatisDetailsByDate, params);

        Observer<ResponseBody<JsonObject>> d = new Observer<ResponseBody<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered with the base activity through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody<JsonObject> response) {
                // The whole response body is converted into one statistics object, not a list.
                DormitoryScoreStat dormitoryScoreStat = JsonUtil.toBean(response, DormitoryScoreStat.class);
                // A null or empty result clears the data and shows view_empty inside the
                // RecyclerView's parent.
                if (ObjectHelper.isNotEmpty(dormitoryScoreStat)) {
                    mList = new ArrayList<>();
                    mList.add(dormitoryScoreStat);
                    if (mList.size() > 0) {
                        mAdapter.setNewData(mList);
                    } else {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                    }
                } else {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                }

            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(me, "网络连接超时，请稍后再试！").show();
                // The refresh header is finished on error as well as on completion; otherwise its
                // spinner would keep running.
                bindingView.refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                bindingView.refreshLayout.finishRefresh();
            }
        };
        // The request runs on the IO scheduler and the callbacks run on the main thread, because
        // they touch views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(d);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }


}
