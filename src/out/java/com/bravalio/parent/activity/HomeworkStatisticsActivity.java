/*
 * Shows per-subject homework statistics for the signed-in parent's children over a date range.
 * init gathers the children's student ids from the local LitePal store, sets the range to the
 * current month, builds the list adapter and sends the first request. Later, the radio buttons and
 * the custom date pickers change beginDate and endDate and call requestData again. requestData
 * fetches a JSON array from the school server, hands the loading, empty, failure and success
 * states to ViewTipModule, and fills the adapter. Tapping a row opens the detail screen with that
 * row and the current range.
 */
package com.bravalio.parent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.HomeworkStatisticsInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HomeworkAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewTipModule;
import com.bravalio.parent.util.ViewUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 各科作业统计界面
 */
public class HomeworkStatisticsActivity extends BaseActivity {

    @Bind(R.id.main_layout)
    FrameLayout mainLayout;

    @Bind(R.id.data_list_view)
    ListView mDataListView;

    @Bind(R.id.data_layout)
    LinearLayout dataLayout;

    @Bind(R.id.beginDate_text)
    TextView beginDateText;

    @Bind(R.id.endDate_text)
    TextView endDateText;

    @Bind(R.id.custom_layout)
    LinearLayout customLayout;

    /**
     * Created once in initDataAdapter and reused; requestData clears and refills it.
     */
    QuickAdapter<HomeworkStatisticsInfo> mDataQuickAdapter;
    ViewTipModule mViewTipModule;
    /**
     * Holds the request in flight, so that a newer requestData can cancel it before starting
     * another.
     */
    Call<ResponseBody<JsonArray>> mDataCall;

    public static final String DATEPICKER_TAG = "datepicker";

    private DatePickerDialog datePickerDialog, datePickerDialogTwo;

    /**
     * beginDate and endDate are the range sent to the server and to the detail screen. stuIds is a
     * comma-joined id list, left empty when the user has no children stored.
     */
    String beginDate, endDate, stuIds = "";

    /**
     * Row badge colors, chosen by list position modulo 8, so the cycle repeats after eight rows.
     */
    String[] subjectColors = new String[]{"#ff6633", "#0099cc", "#6699cc", "#9966cc", "#66cc33", "#cc9966", "#6633ff", "#ff9900"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_statistics_home);
        // Binding must happen before init, which reads mainLayout, dataLayout, the list view and
        // the date text fields.
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("各科作业统计");
        init();
    }

    @OnClick({R.id.now_month_rb, R.id.before_month_rb, R.id.custom_rb})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Only a checked button changes the range.
        if (radioButton.isChecked()) {
            DateTime now = new DateTime();
            switch (radioButton.getId()) {
                case R.id.now_month_rb:
                    // Joda-Time snaps the day field to its bounds. A date in a 30-day month gives
                    // days 01 to 30, and a date in a leap-year February gives 01 to 29.
                    beginDate = now.dayOfMonth().withMinimumValue().toString("yyyy-MM-dd");
                    endDate = now.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.before_month_rb:
                    // The month is shifted first and its bounds are taken after, which gives the
                    // whole previous month; this also works across a year change, since Joda rolls
                    // January back to December.
                    now = now.minusMonths(1);
                    beginDate = now.dayOfMonth().withMinimumValue().toString("yyyy-MM-dd");
                    endDate = now.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.custom_rb:
                    // The custom button only shows or hides the date inputs; nothing is requested
                    // until customSearch runs.
                    if (customLayout.getVisibility() == View.VISIBLE) {
                        ViewUtils.gone(customLayout);
                    } else {
                        ViewUtils.visible(customLayout);
                    }
                    break;
            }
        }
    }

    /**
     * Starts the range at the current month and creates two pickers that both open on today. Each
     * picker only writes its text field, so beginDate and endDate stay unchanged until
     * customSearch reads them back.
     */
    void initDatePicker() {
        DateTime now = new DateTime();
        beginDate = now.dayOfMonth().withMinimumValue().toString("yyyy-MM-dd");
        endDate = now.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. Month and day are not zero-padded here,
                // unlike the yyyy-MM-dd text set at start, so the server can receive either form.
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                beginDateText.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
        datePickerDialogTwo = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                endDateText.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
        // Shows the starting range, so a customSearch without any picking sends the current month.
        beginDateText.setText(beginDate);
        endDateText.setText(endDate);
    }

    @OnClick(R.id.beginDate_text)
    void toDate() {
        datePickerDialog.setVibrate(false);
        datePickerDialog.setYearRange(1985, 2036);
        datePickerDialog.setCloseOnSingleTapDay(false);
        datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.endDate_text)
    void toTime() {
        datePickerDialogTwo.setVibrate(false);
        datePickerDialogTwo.setYearRange(1985, 2036);
        datePickerDialogTwo.setCloseOnSingleTapDay(false);
        datePickerDialogTwo.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.custom_search_btn)
    void customSearch() {
        beginDate = beginDateText.getText().toString();
        endDate = endDateText.getText().toString();
        requestData();
    }

    void init() {
        // Loads the children whose fid matches the current user id. The true flag asks LitePal for
        // eager loading of associated models.
        List<ChildrenInfo> childrenInfoList = DataSupport.where("fid=?", getAppHelper().getUserId()).find(ChildrenInfo.class, true);
        if (childrenInfoList != null && childrenInfoList.size() > 0) {
            for (ChildrenInfo childrenInfo : childrenInfoList) {
                // Ids 3 and 7 build "3,7," and the trailing comma is then cut to give "3,7". The
                // cut sits inside the size check, so an empty list leaves stuIds as "" instead of
                // failing on substring(0, -1).
                stuIds += childrenInfo.getStuId() + ",";
            }
            stuIds = stuIds.substring(0, stuIds.length() - 1);
        }

        // ViewTipModule switches mainLayout between status views and dataLayout, and its getData
        // callback lets it retry by calling requestData.
        mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
        // The order matters: requestData needs beginDate and endDate from initDatePicker, and it
        // needs the adapter from initDataAdapter because it clears the adapter first.
        initDatePicker();
        initDataAdapter();
        requestData();
    }

    void initDataAdapter() {
        // The null guard keeps a second call from replacing the adapter, though the item listener
        // is still set again.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkStatisticsInfo>(mActivity, R.layout.homework_statistics_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkStatisticsInfo item) {
                    // The badge shows the first character of titleName, so titleName must be
                    // non-empty.
                    helper.setText(R.id.title_prefix_text, item.titleName.substring(0, 1));
                    // For example, position 10 gives index 2, the third color.
                    helper.setBackgroundColor(R.id.title_prefix_text, Color.parseColor(subjectColors[helper.getPosition() % 8]));
                    helper.setText(R.id.title_text, item.titleName);
                    helper.setText(R.id.student_name_text, item.stuName);
                    helper.setText(R.id.undone_text, String.valueOf(item.nodo));
                    helper.setText(R.id.done_text, String.valueOf(item.done));
                    helper.setText(R.id.student_name_text, item.stuName);
                    helper.setText(R.id.grade1_text, String.valueOf(item.first));
                    helper.setText(R.id.grade2_text, String.valueOf(item.second));
                    helper.setText(R.id.grade3_text, String.valueOf(item.third));
                    helper.setText(R.id.grade4_text, String.valueOf(item.fourth));
                }
            };
        }
        mDataListView.setAdapter(mDataQuickAdapter);
        mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the range held in the fields. After a custom pick but before
                // customSearch, this is still the last searched range.
                ActivityNav.startHomeworkStatisticsDetailActivity(mActivity, mDataQuickAdapter.getItem(position), beginDate, endDate);
            }
        });
    }

    void requestData() {
        // Shows the loading state and clears the list before the call, so old rows disappear even
        // if the request then fails.
        mViewTipModule.showLodingState();
        mDataQuickAdapter.clear();
        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // The request map starts from ParameterHelper's user id and page values, then adds the
        // children and the date range; searchText is always sent empty.
        Map<String, Object> params = ParameterHelper.getUidAndPageMap(1, 48);
        params.put("stuIds", stuIds);
        params.put("beginTime", beginDate);
        params.put("endTime", endDate);
        params.put("searchText", "");
        // Cancelling the previous call stops a slow earlier response from filling the list after a
        // newer range has been chosen.
        if (mDataCall != null) {
            mDataCall.cancel();
        }
        mDataCall = commonService.getArrayData(HomeworkAppServerUrl.getHomeworkStatisticsList(), params);
        mDataCall.enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                List<HomeworkStatisticsInfo> infoList = JsonUtil.jsonToListJudgeNotEmpty(response, HomeworkStatisticsInfo[].class);
                // An empty result list shows the no-data state instead of an empty list.
                if (infoList.size() > 0) {
                    mViewTipModule.showSuccessState();
                    mDataQuickAdapter.addAll(infoList);
                    mDataQuickAdapter.notifyDataSetChanged();
                } else {
                    mViewTipModule.showNoDataState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // A cancelled call is reported through onFailure, so returning here keeps a
                // replaced request from showing the failure view over the newer one.
                if (call.isCanceled()) {
                    return;
                }
                mViewTipModule.showFailState();
            }
        });
    }
}
