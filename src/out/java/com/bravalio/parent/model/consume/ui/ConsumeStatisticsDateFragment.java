/*
 * Shows a student's consumption and recharge totals grouped per day, week or month, and opens the
 * transaction list for a tapped row. The grouping buttons set dateType. The range buttons pick the
 * current week, the current month or a custom span from a dialog. Each change sets beginDate and
 * endDate and calls autoRefresh, whose onRefresh callback runs requestData. The response replaces
 * mList, which the adapter renders and the item click reads by position. dateType also decides how
 * each row's date fields are parsed, both for display and for the range passed to
 * ConsumeInfoListActivity.
 */
package com.bravalio.parent.model.consume.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseFragment;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.url.ConsumeServerUrl;
import com.bravalio.parent.databinding.FragmentConsumeStatisticsDateBinding;
import com.bravalio.parent.model.consume.bean.ConsumeInfo;
import com.bravalio.parent.netutils.GsonUtils;
import com.bravalio.parent.netutils.HttpMethods;
import com.bravalio.parent.netutils.OnSuccessAndFaultListener;
import com.bravalio.parent.netutils.OnSuccessAndFaultSub;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.widget.CommonChoseDateDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ConsumeStatisticsDateFragment extends XYDBaseFragment<FragmentConsumeStatisticsDateBinding> implements View.OnClickListener, OnRefreshListener {

    /**
     * Starts as "day", matching dayStatisticRb being checked in initData. It is sent as
     * consumptiontype and compared with "day", "week" and "month" in convert and in the item
     * click.
     */
    private String dateType = "day";
    private BaseQuickAdapter<ConsumeInfo, BaseViewHolder> mAdapter;
    private List<ConsumeInfo> mList;
    private String stuId;

    /**
     * Plain yyyy-MM-dd dates; requestData appends the start-of-day and end-of-day times.
     */
    private String beginDate;
    private String endDate;

    private CommonChoseDateDialog commonChoseDateDialog;

    /**
     * stuId travels as a fragment argument and is read back from getArguments in initData.
     */
    public static ConsumeStatisticsDateFragment getInstance(String stuId) {
        ConsumeStatisticsDateFragment mSimpleFrag = new ConsumeStatisticsDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stuId", stuId);
        mSimpleFrag.setArguments(bundle);
        return mSimpleFrag;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_consume_statistics_date;
    }

    @Override
    protected void initData() {
        bindingView.dayStatisticRb.setOnClickListener(this);
        bindingView.monthStatisticRb.setOnClickListener(this);
        bindingView.weekStatisticRb.setOnClickListener(this);
        bindingView.dataChooseLayout.rbCustom.setOnClickListener(this);
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(this);
        bindingView.dataChooseLayout.rbWeek.setOnClickListener(this);
        // setChecked only marks the buttons and fires no click listener, so the first week range
        // is set separately further down.
        bindingView.dataChooseLayout.rbWeek.setChecked(true);
        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.dayStatisticRb.setChecked(true);
        bindingView.dataChooseLayout.rbToday.setVisibility(View.GONE);

        // The dialog is built once and reused; its confirm callback stores the chosen range and
        // reloads.
        commonChoseDateDialog = new CommonChoseDateDialog(mActivity, getChildFragmentManager());
        commonChoseDateDialog.setOnCommentPopupClickListener(new CommonChoseDateDialog.OnPopupClickListener() {
            @Override
            public void onConfirmClick(View popupView, String start, String end) {
                beginDate = start;
                endDate = end;
                bindingView.refreshLayout.autoRefresh();
            }
        });

        // The adapter must exist before autoRefresh, because the response handler uses mAdapter.
        initAdapter();

        Bundle bundle = getArguments();
        if (bundle != null) {
            stuId = bundle.getString("stuId");
            DateTime dateTime = new DateTime();

            // Joda's withDayOfWeek uses ISO weeks, where 1 is Monday and 7 is Sunday, so the range
            // runs from this week's Monday to its Sunday.
            beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd");
            endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd");
            bindingView.refreshLayout.autoRefresh();

        }

    }

    @Override
    public void onClick(View view) {
        DateTime dateTime = new DateTime();
        switch (view.getId()) {
            // Each grouping button resets the range to the current week and checks rbWeek, so a
            // new grouping always starts from the same range.
            case R.id.day_statistic_rb:
                dateType = "day";
                beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd");
                endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd");
                bindingView.dataChooseLayout.rbWeek.setChecked(true);
                bindingView.refreshLayout.autoRefresh();
                break;
            case R.id.month_statistic_rb:
                dateType = "month";
                beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd");
                endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd");
                bindingView.dataChooseLayout.rbWeek.setChecked(true);
                bindingView.refreshLayout.autoRefresh();
                break;
            case R.id.week_statistic_rb:
                dateType = "week";
                beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd");
                endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd");
                bindingView.dataChooseLayout.rbWeek.setChecked(true);
                bindingView.refreshLayout.autoRefresh();
                break;
            case R.id.rb_week:
                beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd");
                endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd");
                bindingView.refreshLayout.autoRefresh();
                break;
            case R.id.rb_month:
                // The current month, from day 1 to its last day; that last day is 28 to 31
                // depending on the month.
                beginDate = dateTime.withDayOfMonth(1).toString("yyyy-MM-dd");
                endDate = dateTime.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");
                bindingView.refreshLayout.autoRefresh();
                break;
            // The custom button only toggles the dialog; a request is made only when the dialog is
            // confirmed.
            case R.id.rb_custom:
                if (commonChoseDateDialog.isShowing()) {
                    commonChoseDateDialog.dismiss();
                } else {
                    commonChoseDateDialog.showPopupWindow(bindingView.viewLine);
                }
                break;
        }
    }


    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<ConsumeInfo, BaseViewHolder>(R.layout.rv_item_consume_statistics_date, mList) {
            @Override
            protected void convert(final BaseViewHolder holder, ConsumeInfo item) {
                // These checks choose one of three row layouts: first, last or middle. With a
                // single row, position 0 is also mList.size() - 1, so the second check overrides
                // the first and the last-row layout shows.
                if (holder.getAdapterPosition() == 0) {
                    holder.setGone(R.id.rl_fist_position, true);
                    holder.setGone(R.id.rl_last_position, false);
                    holder.setGone(R.id.rl_normal, false);
                }
                if (holder.getAdapterPosition() == mList.size() - 1) {
                    holder.setGone(R.id.rl_fist_position, false);
                    holder.setGone(R.id.rl_last_position, true);
                    holder.setGone(R.id.rl_normal, false);
                }
                if (holder.getAdapterPosition() != 0 && holder.getAdapterPosition() != mList.size() - 1) {
                    holder.setGone(R.id.rl_fist_position, false);
                    holder.setGone(R.id.rl_last_position, false);
                    holder.setGone(R.id.rl_normal, true);
                }

                if ("day".equals(dateType)) {
                    // In "day" mode dealtime is a date and time; the pattern "E" gives the short
                    // weekday name in the default locale.
                    DateTime dateTime = new DateTime(item.dealtime.replace(" ", "T"));
                    holder.setText(R.id.tv_week, dateTime.toString("E"));
                    holder.setText(R.id.tv_date, dateTime.toString("MM月dd日"));
                }
                if ("week".equals(dateType)) {
                    if (!TextUtils.isEmpty(item.weekBeginTime)) {
                        // weekBeginTime is split on '-', and its first two parts are shown as year
                        // and month; dealtime is shown as sent.
                        String[] timeArray = item.weekBeginTime.split("-");
                        holder.setText(R.id.tv_date, timeArray[0] + "年" + timeArray[1] + "月");
                    }
                    holder.setText(R.id.tv_week, item.dealtime);
                }
                if ("month".equals(dateType)) {
                    // In "month" mode dealtime is read as yyyy-MM: part 0 is the year and part 1
                    // the month.
                    String[] timeArray = item.dealtime.split("-");
                    holder.setText(R.id.tv_week, timeArray[1] + "月");
                    holder.setText(R.id.tv_date, timeArray[0] + "年");
                }
                // Consumption gets a leading minus only when it has no '-' already, so "12.5"
                // becomes "-12.5" and "-12.5" is left as is.
                if (item.consume.contains("-")) {
                    holder.setText(R.id.tv_consume, item.consume);
                } else {
                    holder.setText(R.id.tv_consume, "-" + item.consume);
                }

                holder.setText(R.id.tv_recharge, "+" + item.recharge);
            }
        };
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is looked up in mList by position, so mList must be the same list
                // the adapter holds.
                ConsumeInfo item = mList.get(position);
                String startTime = "", endTime = "";

                if ("day".equals(dateType)) {
                    DateTime dateTime = new DateTime(item.dealtime.replace(" ", "T"));
                    startTime = dateTime.toString("yyyy-MM-dd");
                    endTime = dateTime.toString("yyyy-MM-dd");
                }
                if ("week".equals(dateType)) {
                    // Removing " 00:00:00" leaves the plain date, because ConsumeInfoListActivity
                    // appends its own times.
                    startTime = item.weekBeginTime.replaceAll(" 00:00:00", "");
                    endTime = item.weekEndTime.replaceAll(" 00:00:00", "");
                }
                if ("month".equals(dateType)) {
                    // Appending "-01" turns yyyy-MM into a full date, which is then widened to the
                    // first and last day of that month.
                    DateTime dateTime = new DateTime(item.dealtime + "-01");
                    startTime = dateTime.withDayOfMonth(1).toString("yyyy-MM-dd");
                    endTime = dateTime.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");
                }

                // These keys match the ones ConsumeInfoListActivity reads in its initData.
                Bundle bundle = new Bundle();
                bundle.putString("stuId", stuId);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                bundle.putString("dealerName", item.dealerName);
                ActivityUtil.goForward(mActivity, ConsumeInfoListActivity.class, bundle, false);
            }
        });
    }

    private void requestData() {
        Map map = ParameterHelper.getUidMap();
        map.put("stuId", stuId);
        map.put("beginTime", beginDate + " 00:00:00");
        // Covers whole days, from the start of beginDate to the last second of endDate.
        map.put("endTime", endDate + " 23:59:59");
        // The rows that come back are read in convert and in the item click using this same
        // dateType.
        map.put("consumptiontype", dateType);
        Observable observable = HttpMethods.getInstance().getHttpApi().getDataForMap(ConsumeServerUrl.DATE_INFO, map);

        HttpMethods.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The refresh indicator is stopped on both success and fault.
                bindingView.refreshLayout.finishRefresh();
                // mList is replaced on each response; an empty result clears the rows and shows
                // the empty view.
                mList = GsonUtils.jsonToListJudgeNotEmpty(result, ConsumeInfo[].class);
                if (mList.size() > 0) {
                    mAdapter.setNewData(mList);
                } else {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                }
            }

            @Override
            public void onFault(String errorMsg) {
                bindingView.refreshLayout.finishRefresh();
                Toasty.error(mActivity, errorMsg).show();
            }
        }));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshFlayout) {
        requestData();
    }
}
