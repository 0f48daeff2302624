/*
 * Shows a student's consumption statistics for a date range and lists the individual transactions
 * in a grid. After the view is bound, init sets a default range ending today, prepares two date
 * pickers and the adapter, and requests data. The week, month and custom radio buttons change
 * beginDate and endDate; the custom range takes effect only through customSearch. requestData
 * sends the stuId and the range to the server and fills the totals and grid from the JSON reply.
 */
package com.bravalio.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonObject;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.ConsumeDateInfo;
import com.bravalio.parent.bean.ConsumeInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.ConsumeServerUrl;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewUtils;

import java.util.Calendar;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Describe:消费统计
 */
public class ConsumeStatisticsClassFragment extends BaseFragment {

    public static final String DATEPICKER_TAG = "datepicker";


    /**
     * Stores the student id in the arguments, where init reads it later.
     */
    public static ConsumeStatisticsClassFragment getInstance(String stuId) {

        ConsumeStatisticsClassFragment sf = new ConsumeStatisticsClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stuId", stuId);
        sf.setArguments(bundle);
        return sf;
    }

    @Bind(R.id.beginDate_text)
    TextView beginDateText;


    @Bind(R.id.endDate_text)
    TextView endDateText;

    @Bind(R.id.overage_text)
    TextView overageText;

    @Bind(R.id.consume_text)
    TextView consumeText;

    @Bind(R.id.data_list_view)
    GridView mDataListView;

    @Bind(R.id.custom_layout)
    LinearLayout customLayout;

    /**
     * One picker writes the begin text and the other writes the end text.
     */
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog datePickerDialogTwo;

    /**
     * The range is kept as yyyy-MM-dd strings, and requestData appends the time of day to each.
     */
    String stuId;
    String beginDate;
    String endDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.consume_statistics_class, container,
                false);
        // The field binding must happen here, before onActivityCreated, because init touches the
        // bound views.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init runs after super so that mActivity is already set, which the adapter needs as its
        // context.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.week_rb, R.id.month_rb, R.id.custom_rb})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();


        // Unchecked events are ignored, so only the button being selected acts.
        if (checked) {
            DateTime dateTime = new DateTime();
            String formatDateStr = "yyyy-MM-dd";
            switch (radioButton.getId()) {
                case R.id.week_rb:
                    // Joda numbers weekdays Monday=1 through Sunday=7. On a Wednesday, for
                    // example, the range runs from the Monday two days earlier to the Sunday four
                    // days later, future days included.
                    beginDate = dateTime.withDayOfWeek(1).toString(formatDateStr);
                    endDate = dateTime.withDayOfWeek(7).toString(formatDateStr);
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.month_rb:
                    beginDate = dateTime.withDayOfMonth(1).toString(formatDateStr);
                    // withMaximumValue picks the month's last day, for example the 30th in a
                    // 30-day month or the 29th of February in a leap year.
                    endDate = dateTime.dayOfMonth().withMaximumValue().toString(formatDateStr);
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.custom_rb:

                    // Choosing custom only shows or hides the range inputs, and no request is sent
                    // until the search button is pressed.
                    if (customLayout.getVisibility() == View.VISIBLE) {
                        ViewUtils.gone(customLayout);
                    } else {
                        ViewUtils.visible(customLayout);
                    }
                    break;
            }
        }
    }

    void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            stuId = bundle.getString("stuId");
        }
        // The default range starts seven days before today and ends today, which is eight calendar
        // days inclusive.
        endDate = new DateTime().toString("yyyy-MM-dd");
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd");
        beginDate = DateTime.parse(endDate, format).minusDays(7).toString("yyyy-MM-dd");
        initDatePicker();
        initDataAdapter();
        requestData();
    }

    void initDatePicker() {
        // Both pickers open on today's date.
        final Calendar calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, hence the +1, and the parts are not
                // zero-padded: the 5th of the third month ends in "-3-5", whereas the default
                // values use yyyy-MM-dd.
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                beginDateText.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), false);


        datePickerDialogTwo = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                endDateText.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), false);

        // The fields show the default range until a picker sets a new value.
        beginDateText.setText(beginDate);
        endDateText.setText(endDate);
    }

    @OnClick(R.id.beginDate_text)
    void toDate() {
        datePickerDialog.setVibrate(false);
        // The picker offers only years 1985 through 2036.
        datePickerDialog.setYearRange(1985, 2036);
        datePickerDialog.setCloseOnSingleTapDay(false);
        datePickerDialog.show(getChildFragmentManager(), "datepicker");
    }

    @OnClick(R.id.endDate_text)
    void toTime() {
        datePickerDialogTwo.setVibrate(false);
        datePickerDialogTwo.setYearRange(1985, 2036);
        datePickerDialogTwo.setCloseOnSingleTapDay(false);
        datePickerDialogTwo.show(getChildFragmentManager(), "datepicker");
    }

    @OnClick(R.id.custom_search_btn)
    void customSearch() {
        // The text fields hold either the defaults from init or the picker's unpadded values, and
        // these are sent as they are.
        beginDate = beginDateText.getText().toString();
        endDate = endDateText.getText().toString();
        requestData();
    }

    QuickAdapter<ConsumeInfo> mDataQuickAdapter;

    void initDataAdapter() {

        // The adapter is created only once and survives view recreation; the grid and click
        // listener are set on every call.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<ConsumeInfo>(mActivity, R.layout.consume_type_grid_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, ConsumeInfo item) {

                    // Double.valueOf throws NumberFormatException on text that is not numeric. A
                    // positive amount makes the row's label "充值", and this overwrites the item's
                    // own dealerName.
                    if (item.mondeal != null && Double.valueOf(item.mondeal) > 0) {
                        item.dealerName = "充值";
                    }
                    helper.setText(R.id.type_text, item.dealerName);
                    helper.setText(R.id.money_text, item.mondeal);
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
        // The uid map from ParameterHelper is extended with the student and the range before it is
        // sent.
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId", stuId);
        // Both bounds are widened to full-day timestamps. The end bound stops at 23:59:59.
        requestParam.put("beginTime", beginDate + " 00:00:00");
        requestParam.put("endTime", endDate + " 23:59:59");


        Call<ResponseBody<JsonObject>> call = apiService.getObjData(ConsumeServerUrl.TYPE_INFO, requestParam);
        // enqueue runs the request asynchronously, so the reply may arrive after the view has been
        // destroyed.
        call.enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>>
                    response) {
                // consumeText is null after onDestroyView unbinds, so a late response is dropped
                // instead of touching views that no longer exist.
                if (consumeText == null || response.body() == null || response.body().getResult() == null) {
                    return;
                }
                // The result object is converted back to a string and parsed into the bean; the
                // recharge figure is shown in the overage field.
                ConsumeDateInfo consumeDateInfo = JsonUtil.toBean(response.body().getResult().toString(),
                        ConsumeDateInfo.class);

                if (consumeDateInfo != null) {
                    consumeText.setText(consumeDateInfo.consume);
                    overageText.setText(consumeDateInfo.recharge);
                    // Clearing before adding replaces the grid's rows so that results from earlier
                    // ranges do not build up.
                    mDataQuickAdapter.clear();
                    mDataQuickAdapter.addAll(consumeDateInfo.recordLists);
                    mDataQuickAdapter.notifyDataSetChanged();
                }
            }

            // A failed request leaves the earlier totals and rows on screen.
            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the response callback checks.
        ButterKnife.unbind(this);
    }

}
