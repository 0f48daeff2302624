/*
 * Shows a student's consumption and recharge totals for a date range in a list. stuId, beginDate,
 * endDate and dateType are shared state: the radio handlers, setBenXueQiDate and customSearch
 * rewrite them, and requestData clears the list and sends them to the server. The adapter then
 * draws the returned rows in a layout chosen by dateType. Setup runs once from onActivityCreated
 * through init, after onCreateView has bound the views. A tracked current call lets only the
 * latest response fill the list.
 */
package com.bravalio.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bravalio.parent.bean.ConsumeInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.ConsumeServerUrl;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交易统计，按日，按周，按月
 */
public class ConsumeStatisticsDateFragment extends BaseFragment {


    @Bind(R.id.data_list_view)
    ListView mDataListView;
    @Bind(R.id.custom_layout)
    LinearLayout customLayout;
    @Bind(R.id.beginDate_text)
    TextView beginDateText;
    @Bind(R.id.endDate_text)
    TextView endDateText;

    /**
     * Created once in initDataAdapter; requestData clears it first thing, so it must exist before
     * any request.
     */
    QuickAdapter<ConsumeInfo> mDataQuickAdapter;

    /**
     * Pickers for the begin and end labels, built in initDatePicker and shown by toDate and
     * toTime.
     */
    private DatePickerDialog datePickerDialog;// 选择日期
    private DatePickerDialog datePickerDialogTwo;
    public static final String DATEPICKER_TAG = "datepicker";

    /**
     * Range bounds as yyyy-MM-dd text, or as label text for custom searches; requestData appends
     * the start and end times of the day.
     */
    String beginDate;
    String endDate;

    /**
     * Sets both the server's grouping, sent as consumptiontype, and how each row's dealtime is
     * shown; the adapter handles only day, week and month.
     */
    String dateType = "day";
    String stuId;
    /**
     * The most recent request; the callback ignores responses from any other call.
     */
    Call<ResponseBody<JsonArray>> mCurrentCall;

    public static ConsumeStatisticsDateFragment getInstance(String stuId) {
        ConsumeStatisticsDateFragment sf = new ConsumeStatisticsDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stuId", stuId);
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.consume_statistics_date,container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.day_statistic_rb, R.id.week_statistic_rb, R.id.month_statistic_rb})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        if (checked) {
            DateTime dateTime = new DateTime();
            String formatDateStr = "yyyy-MM-dd";
            switch (radioButton.getId()) {
                case R.id.day_statistic_rb:
                    dateType = "day";
                    endDate = dateTime.toString(formatDateStr);
                    // Begin is seven days before today, and endTime runs to 23:59:59, so the range
                    // covers eight calendar days including today.
                    beginDate = dateTime.minusDays(7).toString(formatDateStr);
                    break;
                case R.id.week_statistic_rb:
                    // This button asks for the current calendar month, from its first day to its
                    // last, grouped by week.
                    beginDate = dateTime.withDayOfMonth(1).toString(formatDateStr);
                    endDate = dateTime.dayOfMonth().withMaximumValue().toString(formatDateStr);
                    dateType = "week";
                    break;
                case R.id.month_statistic_rb:
                    // setBenXueQiDate chooses the range, and the rows are grouped by month.
                    setBenXueQiDate();
                    dateType = "month";
                    break;
            }
            requestData();
        }
    }


    /**
     * Unlike the first handler, these buttons change only the range and leave dateType as the last
     * statistic button set it.
     */
    @OnClick({R.id.week_rb, R.id.month_rb, R.id.custom_rb})
    public void onRadioButtonClicked2(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        if (checked) {
            DateTime dateTime = new DateTime();
            String formatDateStr = "yyyy-MM-dd";
            switch (radioButton.getId()) {
                case R.id.week_rb:
                    // Joda-Time weeks are ISO, so day 1 is Monday and day 7 is Sunday of the
                    // current week.
                    beginDate = dateTime.withDayOfWeek(1).toString(formatDateStr);
                    endDate = dateTime.withDayOfWeek(7).toString(formatDateStr);

                    requestData();
                    // Picking a fixed range hides the custom inputs.
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.month_rb:
                    beginDate = dateTime.withDayOfMonth(1).toString(formatDateStr);
                    endDate = dateTime.dayOfMonth().withMaximumValue().toString(formatDateStr);

                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.custom_rb:
                    // The custom button only toggles the input row and sends no request; the
                    // search button sends it.
                    if (customLayout.getVisibility() == View.VISIBLE) {
                        ViewUtils.gone(customLayout);
                    }else{
                        ViewUtils.visible(customLayout);
                    }

                    break;
            }
        }
    }


    /**
     * Picks a range by position in the year. From 00:01:01 on the first of September, it runs to
     * the first of February of next year. In January it runs from last September to this February.
     * Otherwise it runs from the tenth of February to the first of September. Addition happens
     * before string concatenation, so getYear() + 1 gives the next year, not the year with a 1
     * appended.
     */
    void setBenXueQiDate(){
        DateTime dateTime = new DateTime();
        DateTime septemberFirst = new DateTime(dateTime.getYear(), 9, 1, 0, 1, 1);
        if(dateTime.isAfter(septemberFirst)){
            beginDate = dateTime.getYear() + "-09-01";
            endDate = dateTime.getYear() + 1 + "-02-01";
        }else if(dateTime.getMonthOfYear() == 1){
            beginDate = dateTime.getYear() - 1 + "-09-01";
            endDate = dateTime.getYear() + "-02-01";
        }else{
            beginDate = dateTime.getYear() + "-02-10";
            endDate = dateTime.getYear() + "-09-01";
        }
    }


    void init() {

        Bundle bundle = getArguments();
        if(bundle != null) {
            stuId = bundle.getString("stuId");
        }

        // The default range matches the day button, seven days back through today, and must be set
        // before initDatePicker copies it into the labels.
        DateTime dateTime = new DateTime();
        String formatDateStr = "yyyy-MM-dd";
        endDate = dateTime.toString(formatDateStr);
        beginDate = dateTime.minusDays(7).toString(formatDateStr);

        initDatePicker();
        // The adapter must exist before requestData, which clears it.
        initDataAdapter();
        requestData();
    }

    void initDatePicker() {
        // Both pickers open at the day init ran, not at the date shown in their label.
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePickerDialog dialog, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // monthOfYear is zero-based, hence the +1. Month and day are not
                        // zero-padded, so the ninth day of the third month reads year-3-9, unlike
                        // the padded defaults.
                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        beginDateText.setText(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), false);

        datePickerDialogTwo = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePickerDialog dialog, int year,
                                          int monthOfYear, int dayOfMonth) {

                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        endDateText.setText(date);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), false);


        beginDateText.setText(beginDate);
        endDateText.setText(endDate);
    }

    @OnClick(R.id.beginDate_text)
    void toDate() {
        datePickerDialog.setVibrate(false);
        // Limits the selectable years; both dialogs use DATEPICKER_TAG in the child fragment
        // manager.
        datePickerDialog.setYearRange(1985, 2036);
        datePickerDialog.setCloseOnSingleTapDay(false);
        datePickerDialog.show(getChildFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.endDate_text)
    void toTime() {
        datePickerDialogTwo.setVibrate(false);
        datePickerDialogTwo.setYearRange(1985, 2036);
        datePickerDialogTwo.setCloseOnSingleTapDay(false);
        datePickerDialogTwo.show(getChildFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.custom_search_btn)
    void customSearch(){

        // Whatever the labels show becomes the range, so a picked date arrives unpadded while an
        // untouched label keeps yyyy-MM-dd.
        beginDate = beginDateText.getText().toString();
        endDate = endDateText.getText().toString();

        requestData();
    }



    void initDataAdapter() {

        if (mDataQuickAdapter == null) {
            // Rows are inflated with mActivity as context; convert formats each row by the
            // dateType in effect when the row is drawn.
            mDataQuickAdapter = new QuickAdapter<ConsumeInfo>(mActivity, R.layout.consume_statistics_date_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, ConsumeInfo item) {

                    if ("day".equals(dateType)) {
                        // Replacing the space with T gives the ISO form that Joda-Time's
                        // constructor parses; pattern E prints the short weekday name in the
                        // default locale.
                        DateTime dateTime = new DateTime(item.dealtime.replace(" ", "T"));
                        helper.setText(R.id.week_text, dateTime.toString("E"));
                        helper.setText(R.id.date_text, dateTime.toString("MM月dd日"));
                    } else if ("week".equals(dateType)) {
                        // Expects dealtime to hold two space-separated parts, A-B and C: week_text
                        // shows C and date_text shows A年B月. A value without a space throws
                        // ArrayIndexOutOfBoundsException.
                        String[] date = item.dealtime.split(" ");
                        helper.setText(R.id.week_text, date[1]);
                        helper.setText(R.id.date_text, date[0].replace("-", "年")+"月");

                    } else if ("month".equals(dateType)) {
                        // Splits on hyphens instead: for A-B, week_text shows B月 and date_text
                        // shows A年.
                        String[] date = item.dealtime.split("-");
                        helper.setText(R.id.week_text, date[1] + "月");
                        helper.setText(R.id.date_text, date[0] + "年");

                    }

                    helper.setText(R.id.consume_text, item.consume);
                    helper.setText(R.id.recharge_text, item.recharge);
                }
            };
        }
        mDataListView.setAdapter(mDataQuickAdapter);

    }

    void requestData() {

        // Clearing first empties the list at once, so a failed or empty reply shows nothing from
        // the previous range.
        mDataQuickAdapter.clear();
        CommonService apiService =
                RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // getUidMap supplies the base parameters, and the student, range and grouping are added to
        // them.
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId", stuId);
        // Dates are sent as whole days; the end bound stops at 23:59:59 of endDate.
        requestParam.put("beginTime", beginDate + " 00:00:00");
        requestParam.put("endTime", endDate + " 23:59:59");
        requestParam.put("consumptiontype", dateType);


        Call<ResponseBody<JsonArray>> call = apiService.getArrayData(ConsumeServerUrl.DATE_INFO, requestParam);
        // Recorded before enqueue so the callback can compare its call against it.
        mCurrentCall = call;
        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // A missing body or result array, like a failure, leaves the list empty.
                if (call != mCurrentCall || response.body() == null || response.body().getResult() == null) {
                    return;
                }
                // The result array is turned back into JSON text and parsed into ConsumeInfo rows.
                List<ConsumeInfo> consumeInfos = JsonUtil.jsonToList(response.body().getResult().toString(), ConsumeInfo[].class);

                // Rows are added only when the server returned at least one; otherwise the list
                // stays cleared.
                if (consumeInfos.size() > 0) {
                    mDataQuickAdapter.addAll(consumeInfos);
                    mDataQuickAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four view fields through the binder's unbind once the view is destroyed.
        ButterKnife.unbind(this);
    }
}
