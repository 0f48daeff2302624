/*
 * Loads and lists one child's door attendance records for a date range, requested from a server
 * endpoint and shown one row per day. The range starts as the last seven days plus today and is
 * replaced when the week, month or custom choice is checked or a custom range is confirmed;
 * picking another child sets stuId. Each of these paths calls requestData, which builds the
 * request from the shared stuId, beginDate and endDate fields and numbers it with requestSeq so
 * that only the newest response updates the list. Each row shows six clock-in slots, each as
 * actual time over rule time, coloured by a status code.
 */
package com.bravalio.module_home.module.door;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.rxjava.rxlife.RxLife;
import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.MyTextUtils;
import com.bravalio.base_library.utils.ObjectHelper;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.base_library.widget.CommonChoseDateDialog;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.AttendHistoryInfo;
import com.bravalio.module_home.databinding.ActivityAttendStudentHistoryListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The layout comes from getLayoutId, and initData runs before initListener, so the first request
 * is sent before any range button has a listener.
 */
public class DoorAttendHistoryActivity extends XYDBaseActivity<ActivityAttendStudentHistoryListBinding> {
    private QuickAdapter<AttendHistoryInfo> mDataQuickAdapter;
    /**
     * Stays unset until a child is picked in the dialog, and while it is empty the week, month and
     * custom choices send no request.
     */
    String stuId;
    private ViewTipModule mViewTipModule;
    private AlertDialog.Builder chooseChildrenBuilder;
    private List<dbChildrenInfo> childrenInfos;
    private CommonChoseDateDialog commonChoseDateDialog;
    /**
     * Both range ends are yyyy-MM-dd strings, and requestData parses them with formatDateStr to
     * size the page.
     */
    private String beginDate;
    private String endDate;
    private String formatDateStr;
    /**
     * Raised once per request; a response whose captured number no longer matches came from a
     * superseded request.
     */
    private int requestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_student_history_list;
    }

    @Override
    protected void initData() {
        initTopView("孩子历史考勤");
        // Must be assigned before init runs, because init calls requestData, which parses the
        // range with this pattern.
        formatDateStr = "yyyy-MM-dd";
        init();
    }

    @Override
    protected void initListener() {
        // Checked before its listener is attached, so this does not fire a week request; the
        // initial range from init stays in effect.
        bindingView.dataChooseLayout.rbWeek.setChecked(true);
        bindingView.dataChooseLayout.rbToday.setVisibility(View.GONE);
        bindingView.chooseChildrenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the builder only exists when at least one child is known
                if (chooseChildrenBuilder != null) {
                    chooseChildrenBuilder.show();
                }
            }
        });

        bindingView.dataChooseLayout.rbWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                if (ObjectHelper.isNotEmpty(stuId)) {
                    DateTime dateTime = new DateTime();
                    // Joda counts ISO weekdays from Monday as 1, so the range runs Monday through
                    // Sunday of the current week, even when that reaches past today.
                    beginDate = dateTime.withDayOfWeek(1).toString(formatDateStr);
                    endDate = dateTime.withDayOfWeek(7).toString(formatDateStr);
                    requestData();
                }
            }
        });
        bindingView.dataChooseLayout.rbMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                if (ObjectHelper.isNotEmpty(stuId)) {
                    DateTime dateTime = new DateTime();
                    beginDate = dateTime.withDayOfMonth(1).toString(formatDateStr);
                    // The maximum day-of-month value gives the last day of this month, for example
                    // 28, 29, 30 or 31 for February or other months.
                    endDate = dateTime.dayOfMonth().withMaximumValue().toString(formatDateStr);
                    requestData();
                }

            }
        });
        bindingView.dataChooseLayout.rbCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                if (ObjectHelper.isNotEmpty(stuId)) {
                    // Only opens the picker; the range changes and a request is sent once
                    // onConfirmClick delivers the chosen dates.
                    commonChoseDateDialog.showPopupWindow(bindingView.viewLine);
                }
            }
        });
    }

    private void init() {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        endDate = new DateTime().toString("yyyy-MM-dd");
        // Subtracting 7 days from today gives an eight-day span, for example ending on the 15th
        // means starting on the 8th.
        beginDate = DateTime.parse(endDate, formatter).minusDays(7).toString("yyyy-MM-dd");
        commonChoseDateDialog = new CommonChoseDateDialog(me, getSupportFragmentManager());
        commonChoseDateDialog.setOnCommentPopupClickListener(new CommonChoseDateDialog.OnPopupClickListener() {
            @Override
            public void onConfirmClick(View view, String beginDate, String endDate) {//选择时间完成
                // The activity's fields must be qualified with the outer class because the
                // callback parameters share their names.
                DoorAttendHistoryActivity.this.beginDate = beginDate;
                DoorAttendHistoryActivity.this.endDate = endDate;
                requestData();
            }
        });
        initDataAdapter();
        // This first request goes out while stuId is still unset.
        requestData();

        // Although built after the first request, this exists before that request's callbacks use
        // it, because results are delivered through the main-thread scheduler after init returns;
        // the retry callback sends the same request again.
        mViewTipModule = new ViewTipModule(me,bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
        childrenInfos = BaseApp.vm.getChildrenInfoList();
        if (childrenInfos.size() > 0) {//孩子切换
            String children = "请选择孩子";
            for (dbChildrenInfo info : childrenInfos) {
                // stuId is compared against each child; without a match the label stays as the
                // prompt.
                if (info.getStuId().equals(stuId)) {
                    children = info.getName();
                }
            }
            bindingView.childrenText.setText(children);

            CharSequence[] cs = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(me);
            for (int i = 0; i < childrenInfos.size(); i++) {
                dbChildrenInfo childrenInfo = childrenInfos.get(i);
                // Each dialog entry is name, grade and class separated by spaces, in the same
                // order as childrenInfos so the clicked index maps back to the child.
                cs[i] = childrenInfo.getName() + " " + childrenInfo.getGradeName() + " " + childrenInfo.getClassName();
            }
            chooseChildrenBuilder.setTitle("选择孩子").setIcon(com.bravalio.lib_resources.R.mipmap.app_logo).setItems(cs, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.i("abc", "i" + which);
                    dbChildrenInfo childreninfo = childrenInfos.get(which);
                    bindingView.childrenText.setText(childreninfo.getName());
                    // The new stuId is used with the range already chosen, so switching child
                    // keeps the current dates.
                    stuId = childreninfo.getStuId();
                    requestData();
                }
            });
        }

    }

    private void initDataAdapter() {
        // The adapter is created only once, so a repeated call reuses the same instance and its
        // data.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<AttendHistoryInfo>(me, R.layout.attend_student_history_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AttendHistoryInfo item) {
                    // Replacing the space with T turns a yyyy-MM-dd HH:mm:ss value into ISO form,
                    // which the Joda constructor parses; "E" gives the short weekday name.
                    DateTime dateTime = new DateTime(item.checkTime.replace(" ", "T"));
                    helper.setText(R.id.week_text, dateTime.toString("E"))
                            .setText(R.id.date_text, dateTime.toString("MM月dd日"));

                    // Each of the six slots is rendered the same way: the actual time, a slash,
                    // then the rule time, with the background keyed on the actual time.
                    helper.setText(R.id.morning_in_text, getTimeHHmm(item.begin1) + "/" + getTimeHHmm(item.ruleTime1));
                    showBackground(helper, R.id.morning_in_text, getTimeHHmm(item.begin1), item.isLate1);
                    helper.setText(R.id.morning_out_text, getTimeHHmm(item.begin2) + "/" + getTimeHHmm(item.ruleTime2));
                    showBackground(helper, R.id.morning_out_text, getTimeHHmm(item.begin2), item.isLate2);
                    helper.setText(R.id.afternoon_in_text, getTimeHHmm(item.begin3) + "/" + getTimeHHmm(item.ruleTime3));
                    showBackground(helper, R.id.afternoon_in_text, getTimeHHmm(item.begin3), item.isLate3);
                    helper.setText(R.id.afternoon_out_text, getTimeHHmm(item.begin4) + "/" + getTimeHHmm(item.ruleTime4));
                    showBackground(helper, R.id.afternoon_out_text, getTimeHHmm(item.begin4), item.isLate4);
                    helper.setText(R.id.night_in_text, getTimeHHmm(item.begin5) + "/" + getTimeHHmm(item.ruleTime5));
                    showBackground(helper, R.id.night_in_text, getTimeHHmm(item.begin5), item.isLate5);
                    helper.setText(R.id.night_out_text, getTimeHHmm(item.begin6) + "/" + getTimeHHmm(item.ruleTime6));
                    showBackground(helper, R.id.night_out_text, getTimeHHmm(item.begin6), item.isLate6);

                }

                // A blank value becomes the --:-- placeholder, which showBackground then uses to
                // detect a slot with no clock-in.
                private String getTimeHHmm(String timeText) {
                    if (MyTextUtils.isNotBlank(timeText)) {
                        return new DateTime(timeText.replace(" ", "T")).toString("HH:mm");
                    } else return "--:--";
                }

                private void showBackground(BaseAdapterHelper helper, int viewId, String currentTimeText, Integer islate) {
                    // A missing clock-in wins over the status code, so its code is never read.
                    if ("--:--".equals(currentTimeText)) {
                        helper.setBackgroundRes(viewId, com.bravalio.lib_resources.R.drawable.attend_time_no_clock_bg);
                        return;
                    }
                    // Codes 1 and 7 both get the default background, 2 the late one and 8 the
                    // leave-early one; any other code sets no background.
                    switch (islate) {
                        case 1:
                            helper.setBackgroundRes(viewId, com.bravalio.lib_resources.R.drawable.attend_time_default_bg);
                            break;
                        case 2:
                            helper.setBackgroundRes(viewId, com.bravalio.lib_resources.R.drawable.attend_time_late_bg);
                            break;
                        case 7:
                            helper.setBackgroundRes(viewId, com.bravalio.lib_resources.R.drawable.attend_time_default_bg);
                            break;
                        case 8:
                            helper.setBackgroundRes(viewId, com.bravalio.lib_resources.R.drawable.attend_time_leave_early_bg);
                            break;
                    }
                }
            };
        }
        // The adapter is set after creation so it is attached before the first response arrives.
        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void requestData() {
        // Loading is shown for every request and hidden in onFinish, which runs for superseded
        // requests as well.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", Objects.requireNonNull(AppHelper.Companion.getInstance()).getUserId());
        params.put("schId", Objects.requireNonNull(AppHelper.Companion.getInstance().getDefaultChildren()).getSchId());
        params.put("stuId", stuId);
        params.put("beginTime", beginDate);
        params.put("endTime", endDate);
        // One page is asked for, sized to hold one record per day of the range (at least 20).
        params.put("pageNo", 1);
        DateTimeFormatter rangeFormatter = DateTimeFormat.forPattern(formatDateStr);
        // The day count is inclusive: a Monday-to-Sunday week gives 6 + 1 = 7, raised to 20, while
        // a 31-day month gives 30 + 1 = 31.
        params.put("pageSize", Math.max(20, Days.daysBetween(DateTime.parse(beginDate, rangeFormatter), DateTime.parse(endDate, rangeFormatter)).getDays() + 1));
        // The number is captured per request so the callbacks can compare it with the latest value
        // of requestSeq.
        final int seq = ++requestSeq;

        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray("v5/check/record/stu_rec/queryDateRecordByStuId", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(DoorAttendHistoryActivity.this))
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> rb, int code) {
                        // A stale success is dropped before touching the list, so an older, slower
                        // response cannot overwrite newer results.
                        if (seq != requestSeq) return;
                        List<AttendHistoryInfo> datas = JsonUtil.jsonToListJudgeNotEmpty(rb, AttendHistoryInfo[].class);
                        // Clearing before adding replaces the previous range's rows instead of
                        // appending to them.
                        mDataQuickAdapter.clear();
                        mViewTipModule.showSuccessState();
                        mDataQuickAdapter.addAll(datas);
                        mDataQuickAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        // The base failure handling runs even for stale responses; only the newest
                        // request switches the view to the failure state, whose retry calls
                        // requestData.
                        if (seq != requestSeq) return;
                        mViewTipModule.showFailState();
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure and after calling the base method, so
                        // loading is hidden in both cases.
                        dismissLoading();
                    }
                });
    }


}
