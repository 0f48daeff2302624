/*
 * Lists a student's exam history for a date range and lets the parent change that range. The
 * shared fields beginDate and endDate drive every request: initDatePicker fills them with the
 * current term's range through setBenXueQiDate, and the two radio buttons or the custom search
 * later overwrite them. requestData sends the range with the student and school ids. On a
 * non-empty reply it rebuilds headerIndex, the positions that the grid's span lookup stretches
 * across both columns, before it installs a new adapter. The date pickers only write into the two
 * TextViews; customSearch then copies those texts back into the fields.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonArray;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.adapter.AchievementHistroyAdapter;
import com.bravalio.parent.bean.AchievementHistoryInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AchievementAppServerUrl;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ToastUtils;
import com.bravalio.parent.util.ViewTipModule;
import com.bravalio.parent.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;

public class AchievementHistoryActivity extends BaseActivity {

    @Bind(R.id.data_list_view)
    RecyclerView dataListView;
    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right_btn)
    TextView headerRightBtn;
    @Bind(R.id.header_right_layout)
    LinearLayout headerRightLayout;
    @Bind(R.id.week_rb)
    RadioButton weekRb;
    @Bind(R.id.month_rb)
    RadioButton monthRb;
    @Bind(R.id.custom_rb)
    RadioButton customRb;
    @Bind(R.id.beginDate_text)
    TextView beginDateText;
    @Bind(R.id.endDate_text)
    TextView endDateText;
    @Bind(R.id.custom_search_btn)
    TextView customSearchBtn;
    @Bind(R.id.custom_layout)
    LinearLayout customLayout;

    /**
     * One tag is shared by both date picker dialogs when they are shown through the fragment
     * manager.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Both dialogs are created once in initDatePicker and reused on every tap. toDate and toTime
     * therefore need init to have run first.
     */
    private DatePickerDialog datePickerDialog, datePickerDialogTwo;

    ViewTipModule mViewTipModule;
    /**
     * beginDate and endDate are date strings without a time part. requestData adds " 00:00:00" and
     * " 23:59:00" to them.
     */
    String beginDate, endDate;
    String stuId;
    String schId;
    /**
     * Adapter positions that span the full row width. It is read by the span lookup and replaced
     * wholesale after each non-empty reply.
     */
    List<Integer> headerIndex = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievement_history_list);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("考试历史");
        init();
    }

    /**
     * Only acts when the clicked button ends up checked. week_rb uses the term range from
     * setBenXueQiDate; month_rb spans the same day one year back to today; both reload and hide
     * the custom panel. custom_rb only toggles the panel, and searching waits for customSearch.
     */
    @OnClick({R.id.week_rb, R.id.month_rb, R.id.custom_rb})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();
        // Check which radio button was clicked
        if (checked) {
            // A single "now" instance is used for both ends of the range, so they are computed
            // from the same moment.
            DateTime dateTime = new DateTime();
            String formatDateStr = "yyyy-MM-dd";
            switch (radioButton.getId()) {
                case R.id.week_rb:
                    setBenXueQiDate();
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.month_rb:
                    // This gives the same month and day one year earlier, in the same yyyy-MM-dd
                    // format that setBenXueQiDate uses.
                    beginDate = dateTime.minusYears(1).toString(formatDateStr);
                    endDate = dateTime.toString(formatDateStr);
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.custom_rb:
                    // Because the switch runs only when the button is checked, tapping the already
                    // checked custom button hides the panel, and tapping it again shows it.
                    if (customLayout.getVisibility()==View.VISIBLE){
                        ViewUtils.gone(customLayout);
                    }else{
                        ViewUtils.visible(customLayout);
                    }
                    break;
            }
        }
    }

    /**
     * initDatePicker must run before requestData, because it sets beginDate and endDate. Without
     * it, the first request would send "null 00:00:00" as the start.
     */
    void init() {
        stuId = getIntent().getStringExtra("myStuId");
        schId = getIntent().getStringExtra("schId");
        initDatePicker();

        dataListView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // The grid has two columns: header positions take both, and every other cell takes one.
        // Subject cells therefore pair up two per row under each header.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return headerIndex.contains(position) ? 2 : 1;
            }
        });
        dataListView.setLayoutManager(manager);

        requestData();
    }

    /**
     * The cutoff is September 1 at 00:01:01 of the current year. After it, the range is September
     * 1 to February 1 of the next year; before February 10 it is September 1 of the last year to
     * February 1; otherwise it is February 10 to September 1 of the current year.
     */
    void setBenXueQiDate() {
        // For example, a date in November gives this year's September 1 to next year's February 1.
        // A date in January or on February 5 gives last year's September 1 to this year's February
        // 1, and a date in May gives this year's February 10 to September 1.
        DateTime dateTime = new DateTime();
        // Because the cutoff is 00:01:01 and not midnight, the first minute of September 1 still
        // falls into the February 10 to September 1 branch.
        DateTime dateTime91 = new DateTime(dateTime.getYear(), 9, 1, 0, 1, 1);
        if (dateTime.isAfter(dateTime91)) {
            beginDate = dateTime.getYear() + "-09-01";
            endDate = (dateTime.getYear() + 1) + "-02-01";
        } else if (dateTime.isBefore(new DateTime(dateTime.getYear(), 2, 10, 0, 0, 0))) {
            beginDate = (dateTime.getYear() - 1) + "-09-01";
            endDate = dateTime.getYear() + "-02-01";
        } else {
            beginDate = dateTime.getYear() + "-02-10";
            endDate = dateTime.getYear() + "-09-01";
        }
    }

    /**
     * Both pickers open on today's date, while the text fields show the term range from
     * setBenXueQiDate. A search made without picking a date therefore uses the term range.
     */
    void initDatePicker() {
        setBenXueQiDate();
        final Calendar calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based as in Calendar, hence the +1. Month and day are not
                // zero-padded, so month index 2 and day 5 produce "…-3-5", which is what
                // customSearch later sends.
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                beginDateText.setText(date);
            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                false);

        datePickerDialogTwo = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                endDateText.setText(date);
            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                false);
        // The term range computed above is shown as the initial custom dates.
        beginDateText.setText(beginDate);
        endDateText.setText(endDate);
    }

    @OnClick(R.id.beginDate_text)
    void toDate() {
        datePickerDialog.setVibrate(false);
        // The year range and options are reapplied on every open, on the same dialog instance.
        datePickerDialog.setYearRange(1985, 2036);
        datePickerDialog.setCloseOnSingleTapDay(false);
        datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }


    @OnClick(R.id.endDate_text)
    void toTime() {
        datePickerDialogTwo.setVibrate(false);
        datePickerDialogTwo.setYearRange(1985, 2036);
        datePickerDialogTwo.setCloseOnSingleTapDay(false);
        // This picker uses the same tag as the begin picker; only one of them is opened per tap.
        datePickerDialogTwo.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.custom_search_btn)
    void customSearch() {
        // The field values are taken from whatever the text views show: picker output such as
        // "…-3-5", or the initial zero-padded term dates.
        beginDate = beginDateText.getText().toString();
        endDate = endDateText.getText().toString();
        requestData();

    }

    /**
     * Requests page 1 with 30 entries of HISTORY_LIST for the current stuId, schId and date range.
     * For example, beginDate "…-09-01" is sent as "…-09-01 00:00:00".
     */
    void requestData() {
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> requestParam = ParameterHelper.getUidAndPageMap(1, 30);
        requestParam.put("stuId", stuId);
        requestParam.put("schId", schId);
        requestParam.put("beginTime", beginDate + " 00:00:00");
        requestParam.put("endTime", endDate + " 23:59:00");
        Call<ResponseBody<JsonArray>> call = apiService.getArrayData(AchievementAppServerUrl.HISTORY_LIST, requestParam);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                List<AchievementHistoryInfo> wageInfos = JsonUtil.jsonToListJudgeNotEmpty(response, AchievementHistoryInfo[].class);
                // The reply is first turned into a list by JsonUtil, and an empty list leads to
                // the no-data toast.
                if (wageInfos.size() > 0) {
                    // header positions belong to the list being shown now
                    headerIndex.clear();
                    // Each history entry takes its subject cells plus one more position. With two
                    // entries of 3 and 2 subjects, totalSize goes 1, 4, 5, 7, 8, and headerIndex
                    // becomes [0, 4, 7].
                    headerIndex.add(0);
                    int totalSize = 1;
                    for (AchievementHistoryInfo wageInfo : wageInfos) {
                        totalSize += wageInfo.subjectList.size();
                        headerIndex.add(totalSize);
                        totalSize += 1;
                    }

                    // A new adapter replaces the old one, so the span lookup reads the headerIndex
                    // that was just rebuilt.
                    dataListView.setAdapter(new AchievementHistroyAdapter(mActivity, wageInfos, stuId));
                } else {
                    // An empty range leaves the previous adapter and headerIndex in place and only
                    // shows a toast.
                    ToastUtils.show(mActivity, "此时间段无数据");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // Network failures likewise keep the current list and only show a toast.
                ToastUtils.show(mActivity, "网络请求失败");
            }
        });
    }


}
