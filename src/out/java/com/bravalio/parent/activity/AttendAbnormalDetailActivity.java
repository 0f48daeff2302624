/*
 * Shows one student's attendance records of a single abnormal kind over a date range. init reads
 * the student id, range, kind code and count from the launching Intent. It then picks icons, a
 * label and a count colour for the kind, shows the start and end of the range, prepares the list
 * adapter and issues the first request. requestData posts the parameters asynchronously and,
 * through ViewTipModule, moves the screen to its success, no-data or failure state. The callback
 * given to ViewTipModule calls requestData again. Each list row shows a record's date plus two
 * times formatted as HH:mm.
 */
package com.bravalio.parent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AttendAbnormalDetailInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ViewTipModule;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendAbnormalDetailActivity extends BaseActivity {
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;
    @Bind(R.id.data_list_view)
    ListView mDataListView;
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;
    @Bind(R.id.time_image)
    ImageView mTimeImage;
    @Bind(R.id.type_image)
    ImageView mTypeImage;
    @Bind(R.id.attendType_text)
    TextView mAttendTypeText;
    @Bind(R.id.number_text)
    TextView mNumberText;
    @Bind(R.id.begin_time_date_text)
    TextView beginTimeDateText;
    @Bind(R.id.begin_time_year_text)
    TextView beginTimeYearText;
    @Bind(R.id.end_time_date_text)
    TextView endTimeDateText;
    @Bind(R.id.end_time_year_text)
    TextView endTimeYearText;

    /**
     * Created once in initDataAdapter; requestData appends the records it receives to it.
     */
    QuickAdapter<AttendAbnormalDetailInfo> mDataQuickAdapter;
    /**
     * Its state methods are called from requestData's callbacks to switch between data, empty and
     * failure views.
     */
    ViewTipModule mViewTipModule;

    String stuId;
    /**
     * These strings are parsed as ISO date-only values by Joda's DateTime and also get a time of
     * day appended in requestData. Both uses need a form like yyyy-MM-dd.
     */
    String beginDate;//开始时间date
    String endDate;//结束时间date
    /**
     * This code chooses the switch case in init and is also sent to the server as "recordType".
     */
    String abnormalType;//异常类型
    /**
     * Shown unchanged in mNumberText; it is never parsed as a number.
     */
    String abnormalCount;//异常类型次数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attend_abnormal_detail);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("异常详情");

        init();
    }

    void init() {
        stuId = getIntent().getStringExtra("stuId");
        beginDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");
        abnormalType = getIntent().getStringExtra("abnormalType");
        abnormalCount = getIntent().getStringExtra("abnormalNumber");

        mNumberText.setText(abnormalCount);
        // The prefix am, pm or ng picks the time-of-day icon, and the suffix cd, zt or wd picks
        // the type icon and a count colour shared across all three prefixes. For example, "pm_zt"
        // gives the afternoon icon, the leave-early icon, the label 下午早退 and the colour #ff9900. A
        // code matching no case leaves these views as the layout defines them.
        switch (abnormalType) {
            case "am_cd":
                mTimeImage.setImageResource(R.mipmap.attend_morning_s_ico);
                mTypeImage.setImageResource(R.mipmap.attend_late_ico);
                mAttendTypeText.setText("上午迟到");
                mNumberText.setTextColor(Color.parseColor("#ff3333"));
                break;
            case "am_zt":
                mTimeImage.setImageResource(R.mipmap.attend_morning_s_ico);
                mTypeImage.setImageResource(R.mipmap.attend_leave_early_ico);
                mAttendTypeText.setText("上午早退");
                mNumberText.setTextColor(Color.parseColor("#ff9900"));
                break;
            case "am_wd":
                mTimeImage.setImageResource(R.mipmap.attend_morning_s_ico);
                mTypeImage.setImageResource(R.mipmap.attend_no_clock_ico);
                mAttendTypeText.setText("上午未打卡");
                mNumberText.setTextColor(Color.parseColor("#0066ff"));
                break;
            case "pm_cd":
                mTimeImage.setImageResource(R.mipmap.attend_afternoon_s_ico);
                mTypeImage.setImageResource(R.mipmap.attend_late_ico);
                mAttendTypeText.setText("下午迟到");
                mNumberText.setTextColor(Color.parseColor("#ff3333"));
                break;
            case "pm_zt":
                mTimeImage.setImageResource(R.mipmap.attend_afternoon_s_ico);
                mTypeImage.setImageResource(R.mipmap.attend_leave_early_ico);
                mAttendTypeText.setText("下午早退");
                mNumberText.setTextColor(Color.parseColor("#ff9900"));
                break;
            case "pm_wd":
                mTimeImage.setImageResource(R.mipmap.attend_afternoon_s_ico);
                mTypeImage.setImageResource(R.mipmap.attend_no_clock_ico);
                mAttendTypeText.setText("下午未打卡");
                mNumberText.setTextColor(Color.parseColor("#0066ff"));
                break;
            case "ng_cd":
                mTimeImage.setImageResource(R.mipmap.attend_night_s_ico);
                mTypeImage.setImageResource(R.mipmap.attend_late_ico);
                mAttendTypeText.setText("晚上迟到");
                mNumberText.setTextColor(Color.parseColor("#ff3333"));
                break;
            case "ng_zt":
                mTimeImage.setImageResource(R.mipmap.attend_night_s_ico);
                mTypeImage.setImageResource(R.mipmap.attend_leave_early_ico);
                mAttendTypeText.setText("晚上早退");
                mNumberText.setTextColor(Color.parseColor("#ff9900"));
                break;
            case "ng_wd":
                mTimeImage.setImageResource(R.mipmap.attend_night_s_ico);
                mTypeImage.setImageResource(R.mipmap.attend_no_clock_ico);
                mAttendTypeText.setText("晚上未打卡");
                mNumberText.setTextColor(Color.parseColor("#0066ff"));
                break;
        }

        // Joda's DateTime(Object) constructor parses an ISO string. Text it cannot parse throws
        // IllegalArgumentException here, before the adapter or the request is set up.
        DateTime beginDT = new DateTime(beginDate);
        DateTime endDT = new DateTime(endDate);

        // The month-day part and the year part go into separate text views, so the same date is
        // formatted twice with different patterns.
        beginTimeDateText.setText(beginDT.toString("MM月dd日"));
        beginTimeYearText.setText(beginDT.toString("yyyy年"));
        endTimeDateText.setText(endDT.toString("MM月dd日"));
        endTimeYearText.setText(endDT.toString("yyyy年"));

        initDataAdapter();

        requestData();

        // The callback lets ViewTipModule start a fresh request through requestData.
        mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    void initDataAdapter() {
        if (mDataQuickAdapter == null) {
            // Each record is drawn with the attend_abnormal_detail_list_item layout in convert.
            mDataQuickAdapter = new QuickAdapter<AttendAbnormalDetailInfo>(mActivity, R.layout.attend_abnormal_detail_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AttendAbnormalDetailInfo item) {
                    if (MyTextUtils.isNotBlank(item.checkDate)) {
                        // The server joins date and time with a space. Replacing it with "T" gives
                        // the ISO form Joda parses, so yyyy-MM-dd HH:mm:ss becomes
                        // yyyy-MM-ddTHH:mm:ss.
                        DateTime dateTime = new DateTime(item.checkDate.replace(" ", "T"));
                        helper.setText(R.id.date_text, dateTime.toString("MM月dd日"));
                        helper.setText(R.id.year_text, dateTime.toString("yyyy年"));
                    }
                    // Each string resource is used as a format with one %s placeholder, which
                    // receives either an HH:mm time or "--:--".
                    helper.setText(R.id.rule_time_text, String.format(getResources().getString(R.string.rule_time), getTimeHHmm(item.check_time)));
                    helper.setText(R.id.check_time_text, String.format(getResources().getString(R.string.check_time), getTimeHHmm(item.time)));

                }

                // Turns a space-separated timestamp into HH:mm, so a value ending in 07:45:00
                // gives "07:45". Blank input gives the placeholder "--:--" instead of being
                // parsed.
                private String getTimeHHmm(String time) {
                    if (MyTextUtils.isNotBlank(time)) {
                        DateTime dateTime = new DateTime(time.replace(" ", "T"));
                        return dateTime.toString("HH:mm");
                    }

                    return "--:--";
                }
            };
        }

        mDataListView.setAdapter(mDataQuickAdapter);
        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    void requestData() {
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // The base map from ParameterHelper carries the uid and school id, and the query fields
        // are added on top of it.
        Map<String, Object> requestParam = ParameterHelper.getUidAndSchIdMap();
        requestParam.put("stuId", stuId);
        // Appending the first and last second of the day makes the range cover whole days at both
        // ends, inclusive.
        requestParam.put("beginTime", beginDate + " 00:00:00");
        requestParam.put("endTime", endDate + " 23:59:59");
        requestParam.put("recordType", abnormalType);

        Call<ResponseBody<JsonArray>> call = apiService.getArrayData(AttendAppServerUrl.ABNORMAL_INFO, requestParam);
        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // A missing body or a missing result is treated the same as a network failure.
                if (response.body() == null || response.body().getResult() == null) {
                    mViewTipModule.showFailState();
                    return;
                }

                // The result array is serialized back to a JSON string and converted through an
                // array class into a list.
                List<AttendAbnormalDetailInfo> detailInfos = JsonUtil.jsonToList(response.body().getResult().toString(), AttendAbnormalDetailInfo[].class);
                if (detailInfos.size() > 0) {
                    mViewTipModule.showSuccessState();
                    // addAll appends to whatever the adapter already holds, and
                    // notifyDataSetChanged then refreshes the ListView.
                    mDataQuickAdapter.addAll(detailInfos);
                    mDataQuickAdapter.notifyDataSetChanged();
                } else {
                    // A successful but empty list gets its own no-data state, separate from
                    // failure.
                    mViewTipModule.showNoDataState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // Transport or conversion errors reach this method and show the same failure state
                // as an empty response body.
                mViewTipModule.showFailState();
            }
        });
    }
}
