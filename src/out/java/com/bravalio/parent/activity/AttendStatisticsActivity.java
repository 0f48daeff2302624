/*
 * Shows one child's attendance anomaly counts for a date range, split into morning, afternoon and
 * night, and opens a detail screen for any count. init reads the child id from the intent, sets
 * the range to the last seven days, loads the user's children from the local database, builds a
 * chooser dialog and makes the first request. requestData sends stuId and the range to the server,
 * and showView writes the nine counts returned. The week, month and custom buttons, the date
 * pickers and the chooser each change beginDate, endDate or stuId before calling requestData
 * again. The counter taps reuse the same three fields.
 */
package com.bravalio.parent.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonObject;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AttendStatisticsInfo;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendStatisticsActivity extends BaseActivity {
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * The first picker writes only into beginDateText and the second only into endDateText.
     * beginDate and endDate change only when customSearch copies the label text.
     */
    private DatePickerDialog datePickerDialog,datePickerDialogTwo;
    @Bind(R.id.morning_late_text)
    TextView morningLateText;
    @Bind(R.id.morning_leaveEarly_text)
    TextView morningLeaveEarlyText;
    @Bind(R.id.morning_noClock_text)
    TextView morningNoClockText;
    @Bind(R.id.afternoon_late_text)
    TextView afternoonLateText;
    @Bind(R.id.afternoon_leaveEarly_text)
    TextView afternoonLeaveEarlyText;
    @Bind(R.id.afternoon_noClock_text)
    TextView afternoonNoClockText;
    @Bind(R.id.night_late_text)
    TextView nightLateText;
    @Bind(R.id.night_leaveEarly_text)
    TextView nightLeaveEarlyText;
    @Bind(R.id.night_noClock_text)
    TextView nightNoClockText;
    @Bind(R.id.horizontalScrollView1)
    HorizontalScrollView horizontalScrollView1;
    @Bind(R.id.count_layout)
    LinearLayout countLayout;
    @Bind(R.id.chart_layout)
    LinearLayout chartLayout;
    @Bind(R.id.custom_rb)
    RadioButton customRb;
    @Bind(R.id.beginDate_text)
    TextView beginDateText;
    @Bind(R.id.endDate_text)
    TextView endDateText;
    @Bind(R.id.children_text)
    TextView childrenText;
    @Bind(R.id.custom_search_btn)
    TextView customSearchBtn;
    @Bind(R.id.custom_layout)
    LinearLayout customLayout;
    @Bind(R.id.tab_group)
    RadioGroup tabGroup;
    /**
     * These three fields are the current query. requestData sends them and onClick forwards them,
     * so the detail screen sees the last range applied, not any unsent picker text.
     */
    String beginDate, endDate, stuId;
    List<ChildrenInfo> childrenInfos;
    AlertDialog.Builder chooseChildrenBuilder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attend_statistics);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("考勤统计分析");

        init();
    }

    void init() {
        // If no child's stuId matches this extra, the label keeps the prompt text until one is
        // chosen.
        stuId = getIntent().getStringExtra("stuId");
        //默认最近七天
        DateTime dateTime=new DateTime();
        endDate=dateTime.toString("yyyy-MM-dd");
        // The time suffixes added in requestData make both boundary days whole, from the start of
        // beginDate to the last second of endDate.
        beginDate=dateTime.minusDays(7).toString("yyyy-MM-dd");
        final Calendar calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                // Calendar months run from zero, hence the plus one. Parts are not zero-padded, so
                // month index 2 and day 5 show as "3" and "5".
                beginDateText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
        datePickerDialogTwo = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                endDateText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
        // The labels start with the padded default range, so a search with no date picked resends
        // the same range.
        beginDateText.setText(beginDate);
        endDateText.setText(endDate);

        // 根据userId在数据库中查询出对应的孩子信息
        childrenInfos = DataSupport.where("fid=?", getAppHelper().getUserId())
                .find(ChildrenInfo.class, true);
        // With no stored children, no chooser is built, no request is sent and showCount is not
        // called. chooseChildren checks for that null builder.
        if (childrenInfos != null && childrenInfos.size() > 0) {
            String chooseStuName = "请选择孩子";
            for (ChildrenInfo childrenInfo:childrenInfos){
                // The loop does not stop on a match, so if stuIds repeat, the last matching name
                // is shown.
                if (childrenInfo.getStuId().equals(stuId)){
                    chooseStuName=childrenInfo.getName();
                }
            }
            childrenText.setText(chooseStuName);
            CharSequence[] childrens = new CharSequence[childrenInfos.size()];
            // 选择孩子的弹出对话框
            chooseChildrenBuilder = new AlertDialog.Builder(mActivity);
            // Entry i of the label array matches entry i of childrenInfos, and the dialog's click
            // index relies on that to find the chosen child.
            for (int i = 0; i < childrenInfos.size(); i++) {
                ChildrenInfo temp = childrenInfos.get(i);
                childrens[i] = temp.getName() + " "
                        + temp.getGradeName() + " " + temp.getClazzName();
            }
            chooseChildrenBuilder.setTitle("选择孩子").setIcon(R.mipmap.parent_logo)
                    .setItems(childrens, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            Log.i("abc", "i" + i);
                            ChildrenInfo childrenInfo = childrenInfos.get(i);
                            childrenText.setText(childrenInfo.getName());
                            // Switching child keeps the current date range and refetches at once.
                            stuId = childrenInfo.getStuId();
                            requestData();
                        }
                    });
            // The initial request uses the default seven-day range and the stuId from the intent.
            requestData();

            // setPadding takes pixels, so this indent is 70 pixels on every screen density.
            horizontalScrollView1.setPadding(70, 0, 0, 0);
            horizontalScrollView1.setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
            showCount();
        }
    }

    @OnClick({R.id.morning_late_text, R.id.morning_leaveEarly_text, R.id.morning_noClock_text,
            R.id.afternoon_late_text, R.id.afternoon_leaveEarly_text, R.id.afternoon_noClock_text,
            R.id.night_late_text, R.id.night_leaveEarly_text, R.id.night_noClock_text})
    public void onClick(View view) {
        // The tapped counter's current text goes to the detail screen. If the view were not a
        // TextView, "0" would be sent instead.
        String abnormalNumber="0";
        if(view instanceof TextView){
            abnormalNumber=((TextView)view).getText().toString();
        }
        // Each counter's key matches the field that showView reads for that same counter.
        switch (view.getId()) {
            case R.id.morning_late_text:
                ActivityNav.startAttendAbnormalDetailActivity(mActivity,stuId,"am_cd",abnormalNumber,beginDate,endDate);
                break;
            case R.id.morning_leaveEarly_text:
                ActivityNav.startAttendAbnormalDetailActivity(mActivity,stuId,"am_zt",abnormalNumber,beginDate,endDate);
                break;
            case R.id.morning_noClock_text:
                ActivityNav.startAttendAbnormalDetailActivity(mActivity,stuId,"am_wd",abnormalNumber,beginDate,endDate);
                break;
            case R.id.afternoon_late_text:
                ActivityNav.startAttendAbnormalDetailActivity(mActivity,stuId,"pm_cd",abnormalNumber,beginDate,endDate);
                break;
            case R.id.afternoon_leaveEarly_text:
                ActivityNav.startAttendAbnormalDetailActivity(mActivity,stuId,"pm_zt",abnormalNumber,beginDate,endDate);
                break;
            case R.id.afternoon_noClock_text:
                ActivityNav.startAttendAbnormalDetailActivity(mActivity,stuId,"pm_wd",abnormalNumber,beginDate,endDate);
                break;
            case R.id.night_late_text:
                ActivityNav.startAttendAbnormalDetailActivity(mActivity,stuId,"ng_cd",abnormalNumber,beginDate,endDate);
                break;
            case R.id.night_leaveEarly_text:
                ActivityNav.startAttendAbnormalDetailActivity(mActivity,stuId,"ng_zt",abnormalNumber,beginDate,endDate);
                break;
            case R.id.night_noClock_text:
                ActivityNav.startAttendAbnormalDetailActivity(mActivity,stuId,"ng_wd",abnormalNumber,beginDate,endDate);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.choose_children_layout)
    void chooseChildren() {
        // 没有孩子信息时不创建对话框
        if (chooseChildrenBuilder != null) {
            // show creates a new dialog from the builder on each tap.
            chooseChildrenBuilder.show();
        }
    }

    @OnClick(R.id.beginDate_text)
    void toDate() {
        // The settings are applied again before every show. Both pickers use the same fragment
        // tag.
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
        // Copying the label text here is the only way picked dates reach beginDate and endDate.
        beginDate=beginDateText.getText().toString();
        endDate=endDateText.getText().toString();
        requestData();
    }

    @OnClick(R.id.type_rb)
    void showCount() {
        // The count and chart layouts are mutually exclusive: one becomes visible and the other
        // gone.
        ViewUtils.visible(countLayout);
        ViewUtils.gone(chartLayout);
    }

    @OnClick(R.id.chart_rb)
    void showChart() {
        ViewUtils.visible(chartLayout);
        ViewUtils.gone(countLayout);
    }

    @OnClick({R.id.week_rb, R.id.month_rb, R.id.custom_rb})
    public void onRadioButtonClicked(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();

        // The method acts only when the button ends up checked. A click that leaves it unchecked
        // changes nothing.
        if (checked) {
            DateTime dateTime=new DateTime();
            String formatDateStr="yyyy-MM-dd";
            switch (radioButton.getId()) {
                case R.id.week_rb:
                    // Joda numbers weekdays from 1 for Monday to 7 for Sunday, so the range is the
                    // current Monday-to-Sunday week, including days still to come.
                    beginDate=dateTime.withDayOfWeek(1).toString(formatDateStr);
                    endDate=dateTime.withDayOfWeek(7).toString(formatDateStr);
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.month_rb:
                    beginDate=dateTime.withDayOfMonth(1).toString(formatDateStr);
                    // withMaximumValue gives the month's true last day, for example 29 for
                    // February in a leap year and 30 for April.
                    endDate=dateTime.dayOfMonth().withMaximumValue().toString(formatDateStr);
                    requestData();
                    ViewUtils.gone(customLayout);
                    break;
                case R.id.custom_rb:
                    // 0 is View.VISIBLE, so each click toggles the custom panel. This branch sends
                    // no request; customSearch does that.
                    if (customLayout.getVisibility() == 0) {
                        ViewUtils.gone(customLayout);
                    } else {
                        ViewUtils.visible(customLayout);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    void showView(AttendStatisticsInfo statisticsInfo){
        // Each count is shown with String.valueOf, and onClick later forwards that text as the
        // anomaly number.
        morningLateText.setText(String.valueOf(statisticsInfo.am_cd));
        morningLeaveEarlyText.setText(String.valueOf(statisticsInfo.am_zt));
        morningNoClockText.setText(String.valueOf(statisticsInfo.am_wd));
        afternoonLateText.setText(String.valueOf(statisticsInfo.pm_cd));
        afternoonLeaveEarlyText.setText(String.valueOf(statisticsInfo.pm_zt));
        afternoonNoClockText.setText(String.valueOf(statisticsInfo.pm_wd));
        nightLateText.setText(String.valueOf(statisticsInfo.ng_cd));
        nightLeaveEarlyText.setText(String.valueOf(statisticsInfo.ng_zt));
        nightNoClockText.setText(String.valueOf(statisticsInfo.ng_wd));
    }

    void requestData() {

        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);

        // The shared uid parameters come first, then this screen's three query values are added.
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId", stuId);
        requestParam.put("beginTime", beginDate+" 00:00:00");
        requestParam.put("endTime", endDate+" 23:59:59");
        Call<ResponseBody<JsonObject>> call = apiService.getObjData(AttendAppServerUrl.CLASS_STATISTICS_INFO, requestParam);
        // enqueue runs the call in the background, and on Android Retrofit delivers these
        // callbacks on the main thread, so the views can be updated directly. Overlapping requests
        // may return in any order, so the last response to arrive wins.
        call.enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                AttendStatisticsInfo attendStatisticsInfo = JsonUtil.toBean(response.body(), AttendStatisticsInfo.class);
                // A body that maps to null leaves the previous counts on screen. A failed call
                // shows a message instead.
                if(attendStatisticsInfo != null){
                    showView(attendStatisticsInfo);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                // The earlier counts stay on screen, and no retry is made.
                Toast.makeText(mActivity, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
