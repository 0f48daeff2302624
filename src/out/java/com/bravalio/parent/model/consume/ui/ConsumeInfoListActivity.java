/*
 * Shows the individual transactions of one student for a date range and a dealer, all taken from
 * the launching intent's extras. initData reads the extras, builds the adapter and then starts the
 * request, in that order. requestData posts the filter to the server, converts the JSON body and
 * hands recordLists to the adapter, or shows an empty view. Each row shows a month header only
 * where the month changes, along with the dealer, the time, a coloured amount and the card
 * balance.
 */
package com.bravalio.parent.model.consume.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.ConsumeServerUrl;
import com.bravalio.parent.databinding.ActivityConsumeInfoListBinding;
import com.bravalio.parent.model.consume.bean.ConsumeDateInfo;
import com.bravalio.parent.model.consume.bean.ConsumeInfo;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsumeInfoListActivity extends XYDBaseActivity<ActivityConsumeInfoListBinding> {

    /**
     * Set once from the intent extras in initData and sent in requestData; the two dates get
     * time-of-day bounds added there.
     */
    String stuId;
    String beginDate;
    String endDate;
    String dealerName;

    /**
     * Null until a response arrives, so the adapter starts with no data and is later given the
     * parsed list.
     */
    List<ConsumeInfo> mList;
    BaseQuickAdapter<ConsumeInfo, BaseViewHolder> mAdapter;

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        initTopView("消费记录详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras the adapter is never built and no request is sent, so the screen stays
        // blank.
        if (bundle != null) {
            stuId = bundle.getString("stuId");
            beginDate = bundle.getString("startTime");
            endDate = bundle.getString("endTime");
            dealerName = bundle.getString("dealerName");
            // initAdapter has to run before requestData, because requestData starts by calling
            // mAdapter.setNewData.
            initAdapter();
            showLoading();
            requestData();
        }
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<ConsumeInfo, BaseViewHolder>(R.layout.rv_item_consume_info,mList) {
            @Override
            protected void convert(BaseViewHolder helper, ConsumeInfo item) {
                String dealTime = "";
                if (!TextUtils.isEmpty(item.dealtime)) {
                    // The last two characters of the timestamp are dropped before parsing; the
                    // result then feeds both the header check and the row's time text.
                    dealTime = item.dealtime.substring(0,item.dealtime.length()-2);
                }
                // Replacing the space with 'T' gives the ISO form that Joda's DateTime constructor
                // parses. An empty dealtime leaves dateTime null, which hides the header and
                // blanks the time.
                DateTime dateTime = TextUtils.isEmpty(dealTime) ? null : new DateTime(dealTime.replace(" ","T"));
                String dateStr = dateTime == null ? "" : dateTime.toString("yyyy-MM");
                // The month header shows on each dated row that is first or whose month differs from
                // the row above. Rows only group under one header if they arrive ordered by time.
                if (dateTime == null) {
                    helper.setGone(R.id.tv_date, false);
                } else if (helper.getAdapterPosition() != 0) {
                    ConsumeInfo preInfo = getItem(helper.getAdapterPosition() - 1);
                    DateTime preDate = TextUtils.isEmpty(preInfo.dealtime) ? null : new DateTime(preInfo.dealtime.replace(" ", "T"));
                    if (preDate != null && preDate.toString("yyyy-MM").equals(dateStr)) {
                        helper.setGone(R.id.tv_date, false);
                    } else {
                        helper.setGone(R.id.tv_date, true);
                        helper.setText(R.id.tv_date, dateTime.toString("yyyy年MM月"));
                    }
                } else {
                    helper.setGone(R.id.tv_date, true);
                    helper.setText(R.id.tv_date, dateTime.toString("yyyy年MM月"));
                }
                helper.setText(R.id.tv_site, item.dealerName);
                helper.setText(R.id.tv_time, dateTime == null ? "" : dateTime.toString("MM-dd HH:mm:ss"));
                BigDecimal spending = item.mondeal;
                // Zero and positive amounts get one colour and negative amounts the other.
                if (spending.compareTo(BigDecimal.ZERO) >= 0) {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#00cc99"));
                } else {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#2f97c1"));
                }
                helper.setText(R.id.tv_spending, spending.toString());
                // The balance is shown as the exact decimal it arrives as.
                BigDecimal balance = new BigDecimal(String.valueOf(item.monCard));
                // toPlainString keeps the balance out of exponent notation.
                helper.setText(R.id.tv_balance, balance.toPlainString());
            }
        };
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        bindingView.rv.setAdapter(mAdapter);
    }

    void requestData(){
        // Clearing first stops a reload from showing the previous rows while the request is
        // running.
        mAdapter.setNewData(null);
        CommonService service = RetrofitHelper.getCloudInstance().create(CommonService.class);
        // The map from ParameterHelper.getUidMap is extended with the student, range and dealer
        // filters.
        Map map = ParameterHelper.getUidMap();
        map.put("stuId", stuId);
        // Whole-day bounds are added to the dates, e.g. "yyyy-MM-dd 00:00:00" up to "yyyy-MM-dd
        // 23:59:59".
        map.put("beginTime", beginDate + " 00:00:00");
        map.put("endTime", endDate + " 23:59:59");
        map.put("dealerName", dealerName);
        Call<ResponseBody<JsonObject>> call = service.getObjData(ConsumeServerUrl.DATE_DETAIL, map);
        call.enqueue(new Callback<ResponseBody<JsonObject>>() {

            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                try {
                    // Any exception while converting the body or reading the list, including a
                    // null recordLists, is caught below and ends in the same error toast as a
                    // network failure.
                    ConsumeDateInfo dateInfo = JsonUtil.toBean(response.body(), ConsumeDateInfo.class);
                    LogUtil.d(TAG,"ConsumeDateInfo = " + dateInfo);
                    if (null != dateInfo) {
                        mList = dateInfo.recordLists;
                        if (mList.size() > 0) {
                            mAdapter.setNewData(mList);
                        } else {
                            // An empty list and a null conversion result both show the shared
                            // empty view in the RecyclerView's parent.
                            mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                        }
                    } else {
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                    }
                    // Loading is dismissed on every path: here, in the catch block and in
                    // onFailure.
                    dismissLoading();
                } catch (Exception e) {
                    dismissLoading();
                    Toasty.error(me,"出现异常，请稍后再试！").show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                dismissLoading();
                Toasty.error(me,"出现异常，请稍后再试！").show();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_info_list;
    }
}
