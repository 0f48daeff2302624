/*
 * Shows one student's consumption records at a single dealer over a date range, with the student,
 * dealer and dates all read from the launching intent. onCreate binds the views and calls init,
 * which builds the list adapter, sends the request and then creates the ViewTipModule, whose retry
 * callback sends the same request again. The request callback fills the adapter and switches the
 * tip module to its success or failure state.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.ConsumeDateInfo;
import com.bravalio.parent.bean.ConsumeInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.ConsumeServerUrl;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewTipModule;

import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;

public class ConsumeTypeListActivity extends BaseActivity {
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;
    @Bind(R.id.data_list_view)
    ListView mDataListView;
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;

    /**
     * Created once in initDataAdapter and kept across requests; the null check there stops a
     * second call from replacing it.
     */
    QuickAdapter<ConsumeInfo> mDataQuickAdapter;
    /**
     * Assigned after requestData is first called. This works because enqueue returns at once and
     * its callback runs later on the main thread, after init has finished.
     */
    ViewTipModule mViewTipModule;
    String stuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consume_list);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("地点消费详情");

        init();
    }

    void init() {
        stuId=getIntent().getStringExtra("stuId");
        initDataAdapter();
        requestData();

        mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    void initDataAdapter() {
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<ConsumeInfo>(mActivity, R.layout.consume_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, ConsumeInfo item) {
                    // dealtime is expected as a date and a time separated by a space. Replacing
                    // the space with T gives the ISO form that the DateTime constructor parses,
                    // and only hours and minutes are shown.
                    helper.setText(R.id.time_text, new DateTime(item.dealtime.replace(" ","T")).toString("HH:mm"));
                    helper.setText(R.id.place_text, item.dealerName);
                    helper.setText(R.id.money_text, item.mondeal);
                }
            };
        }
        mDataListView.setAdapter(mDataQuickAdapter);
    }

    void requestData() {
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId", stuId);
        // The date-only extras are widened to the start and end of their days, so a range whose
        // start and end date are the same covers that whole day.
        requestParam.put("beginTime", getIntent().getStringExtra("startTime") + " 00:00:00");
        requestParam.put("endTime", getIntent().getStringExtra("endTime") + " 23:59:59");
        requestParam.put("dealerName", getIntent().getStringExtra("dealerName"));
        Call<ResponseBody<JsonObject>> call = apiService.getObjData(ConsumeServerUrl.DATE_DETAIL, requestParam);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // A missing body or result is shown as a failure and leaves the current list
                // untouched.
                if (response.body() == null || response.body().getResult() == null) {
                    mViewTipModule.showFailState();
                    return;
                }
                ConsumeDateInfo consumeDateInfo = JsonUtil.toBean(response.body().getResult().toString(), ConsumeDateInfo.class);
                if (consumeDateInfo != null) {
                    // addAll appends to whatever the adapter already holds rather than replacing
                    // it.
                    mDataQuickAdapter.addAll(consumeDateInfo.recordLists);
                    mDataQuickAdapter.notifyDataSetChanged();
                    mViewTipModule.showSuccessState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                mViewTipModule.showFailState();
            }
        });
    }
}
