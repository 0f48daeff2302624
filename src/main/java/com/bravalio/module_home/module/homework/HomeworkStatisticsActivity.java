/*
 * Shows homework statistics per subject for the children returned by AppHelper over a date range,
 * and opens a detail screen when a row is tapped. initData runs init. init joins the children's
 * student ids, sets up the tip module, date pickers and list adapter, then loads the current
 * month. The radio buttons and the custom search button rewrite beginDate and endDate and call
 * requestData. requestData posts the ids and range, then fills the adapter from the reply. A row
 * tap hands that row, plus the same two dates, to the detail route.
 */
package com.bravalio.module_home.module.homework;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.rxjava.rxlife.RxLife;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.HomeworkStatisticsHomeBinding;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Homework analysis data list
 */
public class HomeworkStatisticsActivity extends XYDBaseActivity<HomeworkStatisticsHomeBinding> {

    /**
     * Created once in initDataAdapter. requestData clears and refills it, so it must exist before
     * the first load.
     */
    QuickAdapter<HomeworkStatisticsInfo> mDataQuickAdapter;
    /**
     * Switches the page between loading, data, empty and failed views. Its callback reloads
     * through requestData.
     */
    ViewTipModule mViewTipModule;
    // Numbers each load, so only the latest one's reply fills the list.
    int requestSeq;

    /**
     * This range is sent to the server and forwarded to the detail screen. initDatePicker sets it
     * to the current month, and the radio buttons or the custom search change it later.
     */
    String beginDate;
    String endDate;

    /**
     * Badge colors cycle by row position. Position 9 gives 9 % 8 = 1, so that row gets the second
     * color.
     */
    String[] subjectColors = {"#ff6633", "#0099cc", "#6699cc", "#9966cc", "#66cc33", "#cc9966", "#6633ff", "#ff9900",};

    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Pickers for the custom range's start and end texts. They are built in initDatePicker, which
     * runs from init before the user can tap the texts.
     */
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog datePickerDialogTwo;

    @Override
    protected int getLayoutId() {
        return R.layout.homework_statistics_home;
    }

    @Override
    protected void initData() {
        initTopView("各科作业统计");
        init();
    }


    @Override
    protected void initListener() {
        // The two preset choices load at once and hide the custom panel. The custom choice only
        // flips the panel, so nothing loads until the search button is pressed.
        bindingView.rgBtns.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                DateTime dt = new DateTime();
                if (checkId == R.id.now_month_rb) {
                    // Joda gives the first and last day of the current month, both in yyyy-MM-dd.
                    // For a 30-day month the range ends on day 30.
                    beginDate = dt.dayOfMonth().withMinimumValue().toString("yyyy-MM-dd");
                    endDate = dt.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");

                    requestData();
                    ViewUtils.gone(bindingView.customLayout);
                } else if (checkId == R.id.before_month_rb) {
                    // Goes one month back from today, then widens to that whole month. minusMonths
                    // clamps the day of month, so the result stays inside the previous month.
                    DateTime today = dt.minusMonths(1);
                    beginDate = today.dayOfMonth().withMinimumValue().toString("yyyy-MM-dd");
                    endDate = today.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");

                    requestData();
                    ViewUtils.gone(bindingView.customLayout);
                } else if (checkId == R.id.custom_rb) {
                    // Each change to the custom button flips the panel. The preset branches always
                    // hide it.
                    if(bindingView.customLayout.getVisibility()==View.VISIBLE){
                        ViewUtils.gone(bindingView.customLayout);
                    }else{
                        ViewUtils.visible(bindingView.customLayout);
                    }
                }
            }
        });

        bindingView.beginDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These settings are applied again on every tap. Both pickers are shown under the
                // same DATEPICKER_TAG.
                datePickerDialog.setVibrate(false);
                datePickerDialog.setYearRange(1985, 2036);
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
            }
        });

        bindingView.endDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialogTwo.setVibrate(false);
                datePickerDialogTwo.setYearRange(1985, 2036);
                datePickerDialogTwo.setCloseOnSingleTapDay(false);
                datePickerDialogTwo.show(getSupportFragmentManager(), DATEPICKER_TAG);
            }
        });

        bindingView.customSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads whatever the two texts hold: either the yyyy-MM-dd defaults from
                // initDatePicker or the text the pickers wrote.
                beginDate = bindingView.beginDateText.getText().toString();
                endDate = bindingView.endDateText.getText().toString();

                requestData();
            }
        });
    }

    /**
     * Sets the range to the current month and shows it in the two texts. It also builds both
     * pickers, opened on today's date.
     */
    private void initDatePicker() {
        DateTime dt = new DateTime();
        beginDate = dt.dayOfMonth().withMinimumValue().toString("yyyy-MM-dd");
        endDate = dt.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
                // The picker's month is zero-based, so month 0 is written as 1. The parts are not
                // zero-padded, giving year-1-5 rather than year-01-05.
                String dateStr = year + "-" + (month + 1) + "-" + day;

                bindingView.beginDateText.setText(dateStr);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

        datePickerDialogTwo = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
                String dateStr = year + "-" + (month + 1) + "-" + day;

                bindingView.endDateText.setText(dateStr);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);


        bindingView.beginDateText.setText(beginDate);
        bindingView.endDateText.setText(endDate);
    }

    /**
     * Comma-joined student ids, sent with every request. The string stays empty when there are no
     * children.
     */
    String stuIds="";
    private void init() {
        List<dbChildrenInfo> childrenInfos = AppHelper.Companion.getInstance().getChildrenInfos();
        if (childrenInfos.size() > 0) {
            for (dbChildrenInfo childrenInfo : childrenInfos) {
                // Each id gets a trailing comma, and the substring below cuts off the last one.
                // Ids 12 and 34 build "12,34," and end as "12,34".
                stuIds += childrenInfo.getStuId() + ",";
            }
            stuIds=stuIds.substring(0,stuIds.length()-1);
        }

        // Must exist before the first requestData, which calls showLodingState on it straight
        // away.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });

        // Must run before requestData so that beginDate and endDate are set. initDataAdapter must
        // also come first, because requestData clears the adapter.
        initDatePicker();

        initDataAdapter();

        requestData();
    }

    /**
     * init data list adapter
     */
    void initDataAdapter() {
        if (mDataQuickAdapter == null) {

            mDataQuickAdapter = new QuickAdapter<HomeworkStatisticsInfo>(me, R.layout.homework_statistics_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkStatisticsInfo info) {
                    // The badge shows the subject's first character, so titleName must be
                    // non-empty.
                    helper.setText(R.id.title_prefix_text, info.titleName.substring(0, 1));
                    helper.setBackgroundColor(R.id.title_prefix_text, Color.parseColor(subjectColors[helper.getPosition() % subjectColors.length]));
                    helper.setText(R.id.title_text, info.titleName);
                    helper.setText(R.id.student_name_text, info.stuName);
                    helper.setText(R.id.undone_text, String.valueOf(info.nodo));
                    helper.setText(R.id.done_text, String.valueOf(info.done));
                    helper.setText(R.id.student_name_text, info.stuName);
                    helper.setText(R.id.grade1_text, String.valueOf(info.first));
                    helper.setText(R.id.grade2_text, String.valueOf(info.second));
                    helper.setText(R.id.grade3_text, String.valueOf(info.third));
                    helper.setText(R.id.grade4_text, String.valueOf(info.fourth));
                }
            };
        }

        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        // Passes the tapped row and the range behind the current list to the detail route.
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ARouter.getInstance()
                        .build("/home/homeworkStatisticsDetail")
                        .withObject("homeworkStatisticsInfo", mDataQuickAdapter.getItem(i))
                        .withString("startTime", beginDate)
                        .withString("endTime", endDate)
                        .navigation();
            }
        });
    }

    /**
     * request homework statistics list data
     */
    private void requestData() {
        // Shows loading and clears the rows before the call, so an older list never stays up under
        // new dates.
        mViewTipModule.showLodingState();

        mDataQuickAdapter.clear();
        // The reply handlers keep this value. If another load starts before the reply arrives,
        // requestSeq has moved on and the reply is dropped.
        final int seq = ++requestSeq;

        final Map<String, Object> map = ParameterHelper.getUidAndPageMap(1, 48);
        map.put("stuIds", stuIds);
        map.put("beginTime", beginDate);
        map.put("endTime", endDate);
        map.put("searchText", "");

        // Runs the post on the io scheduler and delivers the result on the main thread. RxLife
        // binds the subscription to this activity.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.getHomeworkStatisticsList(), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> responseBody, int code) {
                        if (seq != requestSeq) {
                            return;
                        }
                        List<HomeworkStatisticsInfo> list = JsonUtil.jsonToListJudgeNotEmpty(responseBody, HomeworkStatisticsInfo[].class);
                        // A reply with no rows shows the empty state instead of an empty list
                        // view.
                        if (list.size() > 0) {
                            mViewTipModule.showSuccessState();

                            mDataQuickAdapter.addAll(list);
                            mDataQuickAdapter.notifyDataSetChanged();
                        } else {
                            mViewTipModule.showNoDataState();
                        }

                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The base failure handling runs even for a stale reply. Only the fail
                        // view is skipped in that case.
                        super.onFailed(e);
                        if (seq != requestSeq) {
                            return;
                        }
                        mViewTipModule.showFailState();
                    }
                });
    }
}
