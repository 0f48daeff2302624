/*
 * Shows a student's meal-card spending and top-ups grouped by merchant over a date range, and lets
 * the user open the detail list for one merchant. The range comes from the week, month or
 * custom-date controls, or from the confirm callback of the date dialog. Each of these stores
 * beginDate and endDate, then calls autoRefresh on the refresh layout. That refresh lands in
 * onRefresh, which calls requestData; requestData reads the stored range and stuId and fills the
 * adapter from the server response.
 */
package com.bravalio.parent.model.consume.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseFragment;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.ConsumeServerUrl;
import com.bravalio.parent.databinding.FragmentConsumeStatisticsTypeBinding;
import com.bravalio.parent.model.consume.bean.ConsumeDateInfo;
import com.bravalio.parent.model.consume.bean.ConsumeInfo;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.widget.CommonChoseDateDialog;
import com.bravalio.parent.widget.CustomAnimation;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/*****************************************************
 * 饭卡统计页面
 *
 *****************************************************/

public class ConsumeStatisticsTypeFragment extends XYDBaseFragment<FragmentConsumeStatisticsTypeBinding> implements View.OnClickListener, OnRefreshListener {

    /**
     * Read from the "stuId" argument; sent with every request and passed on to the detail screen.
     */
    private String stuId;

    /**
     * Start of the range as yyyy-MM-dd; written by initData, onClick and the dialog confirm, read
     * by requestData and the item click.
     */
    private String beginDate;

    private String endDate;

    private CommonChoseDateDialog commonChoseDateDialog;

    /**
     * Starts out null and is replaced by each successful response; item clicks index into it, so
     * it must stay the same list handed to setNewData.
     */
    private List<ConsumeInfo> mList;

    private BaseQuickAdapter<ConsumeInfo, BaseViewHolder> mAdapter;

    /**
     * Factory that stores the student id in the arguments, where initData looks for it.
     */
    public static ConsumeStatisticsTypeFragment getInstance(String stuId) {
        ConsumeStatisticsTypeFragment fragment = new ConsumeStatisticsTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stuId", stuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        bindingView.dataChooseLayout.rbCustom.setOnClickListener(this);
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(this);
        bindingView.dataChooseLayout.rbWeek.setOnClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this);

        // 默认选中一周
        bindingView.dataChooseLayout.rbWeek.setChecked(true);
        // The "today" option is hidden here, so only week, month and custom ranges can be chosen.
        bindingView.dataChooseLayout.rbToday.setVisibility(View.GONE);

        initAdapter();
        // The dialog does not load data itself; on confirm it stores the chosen range and starts a
        // refresh.
        commonChoseDateDialog = new CommonChoseDateDialog(mActivity, getChildFragmentManager());
        commonChoseDateDialog.setOnCommentPopupClickListener(new CommonChoseDateDialog.OnPopupClickListener() {
            @Override
            public void onConfirmClick(View popupView, String beginDate, String endDate) {
                ConsumeStatisticsTypeFragment.this.beginDate = beginDate;
                ConsumeStatisticsTypeFragment.this.endDate = endDate;
                bindingView.refreshLayout.autoRefresh();
            }
        });

        // Without arguments, stuId stays null and no first load is started.
        Bundle bundle = getArguments();
        if (bundle != null) {
            stuId = bundle.getString("stuId");

            // The first range runs from seven days before today up to today, both ends included,
            // so it covers eight calendar days. This is not the Monday-to-Sunday week that tapping
            // the week button produces.
            DateTime dateTime = new DateTime();
            endDate = dateTime.toString("yyyy-MM-dd");

            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
            DateTime beginDateTime = DateTime.parse(endDate, formatter);
            beginDateTime = beginDateTime.minusDays(7);
            beginDate = beginDateTime.toString("yyyy-MM-dd");

            bindingView.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        // All presets are computed from the current moment at the time of the tap.
        DateTime dateTime = new DateTime();
        switch (view.getId()) {
            case R.id.rb_custom:
                // The custom option only opens the dialog, anchored to viewLine; nothing is loaded
                // until the user confirms.
                commonChoseDateDialog.showPopupWindow(bindingView.viewLine);
                break;
            case R.id.rb_month:
                // From the first to the last day of the current month, future days included.
                beginDate = dateTime.withDayOfMonth(1).toString("yyyy-MM-dd");
                endDate = dateTime.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");
                bindingView.refreshLayout.autoRefresh();
                break;
            case R.id.rb_week:
                // Joda-Time numbers the days of the week from Monday (1) to Sunday (7), so this
                // picks the whole current calendar week.
                beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd");
                endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd");
                bindingView.refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }


    /**
     * 初始化列表适配器
     */
    private void initAdapter() {
        // The adapter begins with the null mList, which means an empty list until the first
        // response arrives.
        mAdapter = new BaseQuickAdapter<ConsumeInfo, BaseViewHolder>(R.layout.rv_item_consume_statistics_type, mList) {
            @Override
            protected void convert(BaseViewHolder helper, ConsumeInfo item) {
                helper.setText(R.id.tv_site, item.dealerName);
                BigDecimal amount = item.mondeal;
                // Zero and positive amounts get a "+" and the green colour. Negative amounts
                // already carry their minus sign from BigDecimal.toString. For example, 12.5 shows
                // as "+12.5" and -3.00 shows as "-3.00".
                if (amount.compareTo(BigDecimal.ZERO) >= 0) {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#00cc99"));
                    helper.setText(R.id.tv_spending, "+" + amount.toString());
                } else {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#2f97c1"));
                    helper.setText(R.id.tv_spending, amount.toString());
                }
                // The shop and supermarket keywords are checked before the canteen keyword, so a
                // name that contains both kinds gets the store icon. Names that match neither get
                // the recharge icon.
                if (item.dealerName.contains("小卖部") || item.dealerName.contains("超市")) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.store);
                } else if (item.dealerName.contains("食堂")) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.canteen);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.recharge);
                }
            }
        };
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        mAdapter.openLoadAnimation(new CustomAnimation());
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the same student, range and merchant name, so it
                // lists the records behind this row.
                ConsumeInfo info = mList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("stuId", stuId);
                bundle.putString("startTime", beginDate);
                bundle.putString("endTime", endDate);
                bundle.putString("dealerName", info.dealerName);
                ActivityUtil.goForward(mActivity, ConsumeInfoListActivity.class, bundle, false);
            }
        });
    }

    /**********************************网络请求**********************************/
    /**
     * 请求刷选时间段后的饭卡流水
     */
    private void requestData() {
        // Dates become full-day bounds. The end bound is the last second of endDate.
        Map params = ParameterHelper.getUidMap();
        // The request uses the uid parameter map from ParameterHelper, with this student and range
        // added.
        params.put("stuId", stuId);
        params.put("beginTime", beginDate + " 00:00:00");
        params.put("endTime", endDate + " 23:59:59");
        Observable<ResponseBody<JsonObject>> observable =
                RetrofitUtils
                        .createCloudServer(CommonService.class)
                        .getObj(ConsumeServerUrl.TYPE_INFO, params);

        Observer<ResponseBody<JsonObject>> observer = new Observer<ResponseBody<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base fragment through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody<JsonObject> response) {
                try {
                    ConsumeDateInfo info = JsonUtil.toBean(response, ConsumeDateInfo.class);
                    // An empty bean and an empty record list both lead to the same result: the
                    // list is cleared and the empty view is shown inside the RecyclerView's
                    // parent.
                    if (ObjectHelper.isEmpty(info)) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                    } else {
                        // If recordLists is null, the size call below throws, lands in the catch
                        // and shows the error toast instead of the empty view.
                        mList = info.recordLists;
                        if (mList.size() > 0) {
                            mAdapter.setNewData(mList);
                        } else {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                        }
                    }
                } catch (Exception ex) {
                    Toasty.error(mActivity, "出现异常，请稍后再试！").show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // After onError, RxJava does not call onComplete, so the refresh has to be
                // finished here as well.
                bindingView.refreshLayout.finishRefresh();
                mAdapter.setNewData(null);
                Toasty.error(mActivity, "出现异常，请稍后再试！").show();
            }

            @Override
            public void onComplete() {
                bindingView.refreshLayout.finishRefresh();
            }
        };
        // The network call runs on the IO scheduler and the callbacks run on the main thread,
        // because they touch views and the adapter.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every autoRefresh and every manual pull ends here. Each call starts a new request and
        // does not cancel an earlier one.
        requestData();
    }

    @Override
    protected int getRootLayoutResID() {
        // Layout that supplies the bindingView fields used above.
        return R.layout.fragment_consume_statistics_type;
    }
}
