/*
 * Shows one student's card transactions for a single day, together with the current card balance.
 * initData reads the student details and the paramstr JSON from the intent extras, fills the date
 * header and triggers autoRefresh. onRefresh runs the day-detail and balance requests in parallel
 * and zips them into one JSON body. Its onSuccess then animates both totals and fills the adapter
 * built by initAdapter. Picking a day in the date dialog widens it to a whole-day range and
 * refreshes again. The stuId, beginTime and endTime fields are shared state, read by both request
 * builders and by the date dialog.
 */
package com.bravalio.parent.model.consume.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.animation.CommonAnimator;
import com.bravalio.parent.animation.NumberAnimator;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.BaseAppServerUrl;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.url.ConsumeServerUrl;
import com.bravalio.parent.databinding.ActivityConsumeHomeBinding;
import com.bravalio.parent.model.consume.bean.ConsumeDateInfo;
import com.bravalio.parent.model.consume.bean.ConsumeInfo;
import com.bravalio.parent.model.consume.bean.RxConsumeHome;
import com.bravalio.parent.model.index.bean.ParamStr;
import com.bravalio.parent.netutils.GsonUtils;
import com.bravalio.parent.netutils.HttpMethods;
import com.bravalio.parent.netutils.OnSuccessAndFaultListener;
import com.bravalio.parent.netutils.OnSuccessAndFaultSub;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SpannableStringUtils;
import com.bravalio.parent.util.ViewUtils;
import com.bravalio.parent.widget.CommonChoseDate;
import com.bravalio.parent.widget.CustomAnimation;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.joda.time.DateTime;

public class ActionConsumeActivity extends XYDBaseActivity<ActivityConsumeHomeBinding> implements View.OnClickListener, OnRefreshListener {


    /**
     * Row adapter over ConsumeInfo; its data is replaced on each successful refresh.
     */
    private BaseQuickAdapter<ConsumeInfo, BaseViewHolder> mAdapter;
    /**
     * Null until a successful refresh assigns the record list from the response.
     */
    private List<ConsumeInfo> mList;
    private DecimalFormat decimalFormat;
    /**
     * Student id taken from paramstr; it is sent with both requests and passed to the statistics
     * screen.
     */
    private String stuId;

    //请求的开始时间和结束时间
    private String beginTime;
    /**
     * Both hold a date and a time separated by one space, with the date as year-month-day; the
     * header parses them after swapping the space for "T", and the date dialog splits the date
     * part on dashes.
     */
    private String endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_home;
    }


    @Override
    protected void initData() {

        //设置topbar
        initTopView("每日消费记录");

        // Placeholder totals shown until the zipped response arrives.
        bindingView.tvBalance.setText("0.00");
        bindingView.tvSpending.setText("0.00");

        //初始化adapter
        initAdapter();

        bindingView.foldText.setContent("注：1.消费只提供当天流水明细，不提供具体菜品名称。\n" +
                "2.由于网络原因可能会导致一定时间余额与实际消费流水不一致的情况，系统会自动在一定时间平帐同步。");

        decimalFormat = new DecimalFormat("0.00");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String paramstr = extras.getString("paramstr");

            String student_name = extras.getString("student_name", "");
            bindingView.tvChildren.setText(
                    SpannableStringUtils.getBuilder(student_name)
                            .setBold()
                            .create());
            // Only the first character of the name goes in this view; an empty or missing name
            // shows an empty string instead of calling substring on it.
            String studentName = extras.getString("student_name");
            bindingView.tvChildrenName.setText(SpannableStringUtils
                    .getBuilder(ObjectHelper.isEmpty(studentName) ? "" : studentName.substring(0, 1))
                    .setBold()
                    .create());
            bindingView.tvChildrenClass.setText(extras.getString("className"));
            // Without paramstr, no dates or student id are set and no refresh is started, so the
            // page keeps its zero totals.
            if (ObjectHelper.isNotEmpty(paramstr)) {

                ParamStr paramStr = new Gson().fromJson(paramstr, ParamStr.class);

                beginTime = paramStr.getBeginTime();
                endTime = paramStr.getEndTime();
                stuId = paramStr.getStuId();
                Log.d(TAG, "stuId = " + stuId);

                // Joda's DateTime constructor parses ISO text, so the space between date and time
                // is replaced with "T" first.
                DateTime dateTime = new DateTime(beginTime.replace(" ", "T"));

                changeData(dateTime);


                //设置动画
                //平移 选择孩子
                CommonAnimator.translateX(bindingView.llChooseChildren, -1000F, 0F).bounce().duration(2000L).start();
                //平移 选择日期
                CommonAnimator.translateX(bindingView.llChooseDate, 1000F, 0F).bounce().duration(2000L).start();

                // autoRefresh triggers the refresh listener, which is this activity's onRefresh,
                // so the requests use the fields set just above.
                bindingView.refreshLayout.autoRefresh();
            }
        }


    }

    private void changeData(DateTime dateTime) {
        // "E" gives the short weekday name in the default locale; the month-day and year patterns
        // add literal characters after the numbers.
        bindingView.tvWeek.setText(SpannableStringUtils.getBuilder(dateTime.toString("E")).setBold().create());
        bindingView.tvDate.setText(dateTime.toString("MM月dd日"));
        bindingView.tvYear.setText(dateTime.toString("yyyy年"));
    }


    @Override
    protected void initListener() {
        bindingView.llChooseDate.setOnClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.fab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_date:
                //点击筛选日期
                int year = Integer.parseInt(beginTime.split(" ")[0].split("-")[0]);
                int month = Integer.parseInt(beginTime.split(" ")[0].split("-")[1]);
                int day = Integer.parseInt(beginTime.split(" ")[0].split("-")[2]);
                new CommonChoseDate(me, getSupportFragmentManager(), year, month, day)
                        .setmOnCommonChoseDateListener(new CommonChoseDate.OnCallBack() {
                            @Override
                            public void onBeginTimeClick(String begin) {
                                // The chosen day string is widened to a full-day range, from
                                // midnight to the last second, before the header is updated and a
                                // refresh starts.
                                beginTime = begin + " 00:00:00";
                                endTime = begin + " 23:59:59";

                                DateTime dateTime = new DateTime(beginTime.replace(" ", "T"));

                                changeData(dateTime);

                                bindingView.refreshLayout.autoRefresh();

                            }
                        });
                break;
            case R.id.fab:
                //点击分析
                Intent intent = new Intent(me, ConsumeStatisticsActivity.class);
                // Only the student id is handed to the statistics screen.
                intent.putExtra("stuId", stuId);
                me.startActivity(intent);
                break;
        }
    }


    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<ConsumeInfo, BaseViewHolder>(R.layout.rv_item_consume_home, mList) {
            @Override
            protected void convert(BaseViewHolder helper, ConsumeInfo item) {
                // Uses the same space-to-"T" conversion; only the time of day is shown, because
                // the page covers a single day.
                helper.setText(R.id.tv_time, new DateTime(item.getDealtime()
                        .replace(" ", "T"))
                        .toString("HH:mm:ss"));
                helper.setText(R.id.tv_type, item.getDealerName());

                BigDecimal mondeal = item.getMondeal();
                // Zero and positive amounts get a plus sign and one color, while negative amounts
                // keep their minus sign and get another; 5.00 shows as "+5.00" and -3.50 as
                // "-3.50".
                if (mondeal.compareTo(BigDecimal.ZERO) >= 0) {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#00cc99"));
                    helper.setText(R.id.tv_spending, "+" + mondeal.toString());
                } else {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#2f97c1"));
                    helper.setText(R.id.tv_spending, mondeal.toString());

                }

                // The else branch sets the view back to VISIBLE because a recycled row may have
                // been hidden for an earlier item.
                if (ObjectHelper.isEmpty(item.getMonCard()))
                    ViewUtils.invisible(helper.getView(R.id.tv_balance));
                else {
                    helper.getView(R.id.tv_balance).setVisibility(View.VISIBLE);
                    // toPlainString avoids exponent notation, so "1.2E+3" shows as "1200".
                    helper.setText(R.id.tv_balance,
                            new BigDecimal(item.getMonCard()).toPlainString());
                }

            }
        };

        bindingView.rv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getAppContext());
        bindingView.rv.setLayoutManager(linearLayoutManager);
        mAdapter.openLoadAnimation(new CustomAnimation());
        bindingView.rv.setAdapter(mAdapter);
        bindingView.fab.attachToRecyclerView(bindingView.rv);
    }


    private Observable<ResponseBody<JsonObject>> getSpending() {
        // Starts from the base uid parameters, then adds the student and the day range.
        Map<String, Object> uidMap = ParameterHelper.getUidMap();
        uidMap.put("stuId", stuId);
        uidMap.put("beginTime", beginTime);
        uidMap.put("endTime", endTime);

        // The base URL is set on the shared HttpMethods instance before each call is built; both
        // request builders set the same cloud URL.
        HttpMethods.getInstance().changeBaseUrl(BaseAppServerUrl.getCloudServerUrl());
        return HttpMethods.getInstance().getHttpApi().getObj(ConsumeServerUrl.DATE_DETAIL, uidMap);
    }

    private Observable<ResponseBody<String>> getBalance() {
        Map<String, Object> uidMap = ParameterHelper.getUidMap();
        uidMap.put("stuId", stuId);

        HttpMethods.getInstance().changeBaseUrl(BaseAppServerUrl.getCloudServerUrl());
        return HttpMethods.getInstance().getHttpApi().getString(ConsumeServerUrl.CARD_BALANCE, uidMap);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {


        // Both requests are subscribed on io threads and run concurrently. zip emits once, after
        // both have answered, and the combined stream errors if either request fails.
        Observable<okhttp3.ResponseBody> balanceAndSpending = Observable.zip(
                getSpending().subscribeOn(Schedulers.io()),
                getBalance().subscribeOn(Schedulers.io()),
                new BiFunction<ResponseBody<JsonObject>, ResponseBody<String>, okhttp3.ResponseBody>() {
                    @Override
                    public okhttp3.ResponseBody apply(ResponseBody<JsonObject> spend, ResponseBody<String> bal) throws Exception {
                        // The spending response is converted to ConsumeDateInfo through GsonUtils;
                        // the balance is the raw result string.
                        ConsumeDateInfo spending = GsonUtils.toBean(spend, ConsumeDateInfo.class);
                        String balance = bal.getResult();

                        RxConsumeHome.DataBean dataBean = new RxConsumeHome.DataBean();
                        dataBean.setSpending(spending);
                        dataBean.setBalance(balance);
                        RxConsumeHome rxConsumeHome = new RxConsumeHome();
                        // The merged data is wrapped with result code 1 and serialized as an
                        // OkHttp JSON body so it goes through the usual subscriber; onSuccess
                        // reads its string as the DataBean placed under result.
                        rxConsumeHome.setResultCode(1);
                        rxConsumeHome.setResult(dataBean);


                        return okhttp3.ResponseBody.create(MediaType.parse
                                        ("application/json; charset=utf-8"),
                                GsonUtils.toJson(rxConsumeHome));
                    }
                });


        HttpMethods.getInstance().toSubscribe(balanceAndSpending,
                new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result) {

                                RxConsumeHome.DataBean dataBean = GsonUtils.toBean(result, RxConsumeHome.DataBean.class);
                                ConsumeDateInfo spending = dataBean.getSpending();
                                String balance = dataBean.getBalance();

                                // The displayed balance comes from the separately fetched card
                                // balance. It is animated from 0 over 1 s and formatted to two
                                // decimals, so 12.5 shows as "12.50".
                                if (ObjectHelper.isNotEmpty(balance)) {
                                    // Runs only when a balance string came back, so a missing
                                    // balance leaves the previous text in place.
                                    NumberAnimator
                                            .animateValue(0F, Float.parseFloat(balance))
                                            .linear()
                                            .duration(1000L)
                                            .updateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                @Override
                                                public void onAnimationUpdate(ValueAnimator animation) {
                                                    float value = (Float) animation.getAnimatedValue();
                                                    bindingView.tvBalance.setText(SpannableStringUtils
                                                            .getBuilder(decimalFormat.format(value))
                                                            .setBold()
                                                            .create());
                                                }
                                            })
                                            .start();
                                }

                                // A missing spending object and an empty record list lead to the
                                // same result: the list is cleared, the empty view is shown and
                                // spending is set to "0".
                                if (ObjectHelper.isNotEmpty(spending)) {
                                    // Replaces the field, so mList always holds the latest day's
                                    // records.
                                    mList = spending.getRecordLists();

                                    if (mList.size() > 0) {
                                        mAdapter.setNewData(mList);
                                        //在底部添加一个透明View
                                        mAdapter.setFooterView(getFooterView());

                                        //余额花费

                                        if (ObjectHelper.isNotEmpty(spending.getConsume())) {
                                            // The spending total animates from 0 to the consume
                                            // value over one second, formatted the same way as the
                                            // balance.
                                            NumberAnimator.animateValue(0F, Float.parseFloat(spending.getConsume()))
                                                    .linear()
                                                    .duration(1000L)
                                                    .updateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                        @Override
                                                        public void onAnimationUpdate(ValueAnimator animation) {
                                                            float value = (Float) animation.getAnimatedValue();
                                                            bindingView.tvSpending.setText(SpannableStringUtils
                                                                    .getBuilder(decimalFormat.format(value))
                                                                    .setBold()
                                                                    .create());
                                                        }
                                                    })
                                                    .start();
                                        } else {
                                            bindingView.tvSpending.setText("0");
                                        }

                                    } else {
                                        // setNewData(null) removes rows left from an earlier
                                        // refresh before the empty view is shown.
                                        mAdapter.setNewData(null);
                                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                                        bindingView.tvSpending.setText("0");
                                    }
                                } else {
                                    mAdapter.setNewData(null);
                                    mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                                    bindingView.tvSpending.setText("0");
                                }

                                // finishRefresh stops the pull-to-refresh indicator; the fault
                                // path calls it as well, so the indicator never stays spinning.
                                bindingView.refreshLayout.finishRefresh();
                            }

                            @Override
                            public void onFault(String errorMsg) {
                                Log.d(TAG, "onFault = " + errorMsg);
                                // Shows the error text as an error toast, in addition to logging
                                // it.
                                Toasty.error(me, errorMsg).show();
                                bindingView.refreshLayout.finishRefresh();
                            }
                        }
                )
        );
    }

    /**
     * Inflates a row layout without attaching it and makes it invisible, so it takes one row's
     * height below the last record without drawing anything.
     */
    private View getFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.rv_item_consume_home, (ViewGroup) bindingView.rv.getParent(), false);
        footerView.setVisibility(View.INVISIBLE);
        return footerView;
    }
}
