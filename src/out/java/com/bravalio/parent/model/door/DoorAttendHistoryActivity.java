/*
 * Shows one child's attendance history for a chosen date range as a list, one row per record with
 * six clock slots. The fields stuId, beginDate and endDate hold the current child and range. The
 * week, month and custom-range controls and the child picker each change them and then call
 * requestData. requestData sends them to the server and fills the shared adapter. requestSeq
 * numbers the requests so that a late reply to an older request cannot overwrite the list.
 */
package com.bravalio.parent.model.door;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonArray;
import com.jakewharton.rxbinding2.view.RxView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.AttendHistoryInfo;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.databinding.ActivityAttendStudentHistoryListBinding;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.DialogUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.ViewTipModule;
import com.bravalio.parent.widget.CommonChoseDateDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Response;

/**
 * description:孩子历史考勤列表
 */
public class DoorAttendHistoryActivity extends XYDBaseActivity<ActivityAttendStudentHistoryListBinding> {


    /**
     * Read from the launching intent, so it is null when no "stuId" extra was passed. The week,
     * month and custom controls do nothing while it is empty.
     */
    private String stuId;
    private QuickAdapter<AttendHistoryInfo> mDataQuickAdapter;
    /**
     * Pattern used to format and parse beginDate and endDate. It is set in initData before init
     * runs.
     */
    private String formatDateStr;
    private String beginDate;
    private String endDate;
    private ViewTipModule mViewTipModule;
    private List<ChildrenInfo> childrenInfos;
    private AlertDialog.Builder chooseChildrenBuilder;
    private CommonChoseDateDialog commonChoseDateDialog;
    /**
     * Grows by one on each requestData call, so its latest value identifies the newest request.
     */
    private int requestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_student_history_list;
    }

    @Override
    protected void initData() {
        initTopView("孩子历史考勤");
        formatDateStr = "yyyy-MM-dd";
        init();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {

        // This only marks the week button. The range actually loaded first is the one init builds,
        // the eight days ending today, not the current week.
        bindingView.dataChooseLayout.rbWeek.setChecked(true);
        bindingView.dataChooseLayout.rbToday.setVisibility(View.GONE);

        // throttleFirst lets the first click through and drops further clicks for one second. The
        // same applies to the range buttons below.
        RxView.clicks(bindingView.chooseChildrenLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // the builder only exists when children were found
                        if (chooseChildrenBuilder != null) {
                            chooseChildrenBuilder.show();
                        }
                    }
                });

        RxView.clicks(bindingView.dataChooseLayout.rbWeek).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (ObjectHelper.isNotEmpty(stuId)) {
                    DateTime dateTime = new DateTime();
                    // withDayOfWeek stays inside the current Monday-based week, so endDate can lie
                    // in the future. On a Wednesday the 10th, the range is the 8th to the 14th.
                    beginDate = dateTime.withDayOfWeek(DateTimeConstants.MONDAY).toString(formatDateStr);//本周一
                    endDate = dateTime.withDayOfWeek(DateTimeConstants.SUNDAY).toString(formatDateStr);//本周日
                    requestData();
                }
            }
        });
        RxView.clicks(bindingView.dataChooseLayout.rbMonth).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (ObjectHelper.isNotEmpty(stuId)) {
                    DateTime dateTime = new DateTime();
                    // withMaximumValue picks the month's real last day, 28 to 31. For a 31-day
                    // month, requestData then asks for a page size of 31.
                    beginDate = dateTime.withDayOfMonth(1).toString(formatDateStr);//本月一号
                    endDate = dateTime.dayOfMonth().withMaximumValue().toString(formatDateStr);//本月最后一天
                    requestData();
                }
            }
        });
        RxView.clicks(bindingView.dataChooseLayout.rbCustom).throttleFirst(1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (ObjectHelper.isNotEmpty(stuId)) {
                    // The chosen range comes back through onConfirmClick, which is registered in
                    // init.
                    commonChoseDateDialog.showPopupWindow(bindingView.viewLine);
                }

            }
        });


    }

    void init() {
        stuId = getIntent().getStringExtra("stuId");
        // endDate is formatted and then parsed again, so beginDate is exactly seven calendar days
        // earlier. If today is the 10th, the range is the 3rd to the 10th, eight days inclusive.
        endDate = new DateTime().toString("yyyy-MM-dd");
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        beginDate = DateTime.parse(endDate, formatter).minusDays(7).toString("yyyy-MM-dd");

        commonChoseDateDialog = new CommonChoseDateDialog(me, getSupportFragmentManager());
        // Both strings are stored as given. requestData parses them with formatDateStr, so they
        // must have the yyyy-MM-dd form.
        commonChoseDateDialog.setOnCommentPopupClickListener(new CommonChoseDateDialog.OnPopupClickListener() {
            @Override
            public void onConfirmClick(View v, String beginDateStr, String endDateStr) {
                beginDate = beginDateStr;
                endDate = endDateStr;
                requestData();
            }
        });

        // The adapter must exist before the first request, because the response callback clears
        // and refills it.
        initDataAdapter();
        // The reply is delivered asynchronously after init returns, so mViewTipModule, created
        // just below, is set by the time the callback uses it.
        requestData();


        // getData repeats the request with whatever child and range are current.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });


        // Loads the locally stored children of the signed-in user, matched on fid, with eager
        // loading of associations.
        childrenInfos = DataSupport.where("fid=?", AppHelper.getInstance().getUserId()).find(ChildrenInfo.class, true);
        if (childrenInfos != null && childrenInfos.size() > 0) {
            // The label keeps this prompt when no stored child matches stuId, including when stuId
            // is null.
            String childName = "请选择孩子";
            for (ChildrenInfo childrenInfo : childrenInfos) {

                if (childrenInfo.getStuId().equals(stuId)) {
                    childName = childrenInfo.getName();
                }
            }
            bindingView.childrenText.setText(childName);
            // Item i of the dialog corresponds to childrenInfos.get(i), and onClick relies on this
            // to map a tap back to a child.
            CharSequence[] cs = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(me);
            for (int i = 0; i < childrenInfos.size(); i++) {
                ChildrenInfo childrenInfo = childrenInfos.get(i);
                cs[i] = childrenInfo.getName() + " " + childrenInfo.getGradeName() + " " + childrenInfo.getClazzName();

            }
            // Choosing a child keeps the current date range and reloads it for the new stuId.
            chooseChildrenBuilder.setTitle("选择孩子").setIcon(R.mipmap.parent_logo).setItems(cs, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int i) {
                    Log.i("abc", "i" + i);
                    ChildrenInfo children = childrenInfos.get(i);
                    bindingView.childrenText.setText(children.getName());
                    stuId = children.getStuId();
                    requestData();
                }
            });
        }


    }

    private void initDataAdapter() {
        // The adapter is built only once and reused. requestData clears and refills it rather than
        // replacing it.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<AttendHistoryInfo>(me, R.layout.attend_student_history_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AttendHistoryInfo data) {
                    // Swapping the space for "T" turns a "date time" string into ISO form, which
                    // the DateTime constructor can parse. "E" gives the short weekday name in the
                    // default locale.
                    DateTime dateTime = new DateTime(data.checkTime.replace(" ", "T"));
                    helper.setText(R.id.week_text, dateTime.toString("E"))
                            .setText(R.id.date_text, dateTime.toString("MM月dd日"))

                            .setText(R.id.morning_in_text, getTimeHHmm(data.begin1) + "/" + getTimeHHmm(data.ruleTime1));
                    showBackground(helper, R.id.morning_in_text, getTimeHHmm(data.begin1), data.isLate1);

                    helper.setText(R.id.morning_out_text, getTimeHHmm(data.begin2) + "/" + getTimeHHmm(data.ruleTime2));
                    showBackground(helper, R.id.morning_out_text, getTimeHHmm(data.begin2), data.isLate2);

                    helper.setText(R.id.afternoon_in_text, getTimeHHmm(data.begin3) + "/" + getTimeHHmm(data.ruleTime3));
                    showBackground(helper, R.id.afternoon_in_text, getTimeHHmm(data.begin3), data.isLate3);

                    helper.setText(R.id.afternoon_out_text, getTimeHHmm(data.begin4) + "/" + getTimeHHmm(data.ruleTime4));
                    showBackground(helper, R.id.afternoon_out_text, getTimeHHmm(data.begin4), data.isLate4);

                    helper.setText(R.id.night_in_text, getTimeHHmm(data.begin5) + "/" + getTimeHHmm(data.ruleTime5));
                    showBackground(helper, R.id.night_in_text, getTimeHHmm(data.begin5), data.isLate5);

                    helper.setText(R.id.night_out_text, getTimeHHmm(data.begin6) + "/" + getTimeHHmm(data.ruleTime6));
                    showBackground(helper, R.id.night_out_text, getTimeHHmm(data.begin6), data.isLate6);

                }

                private String getTimeHHmm(String time) {
                    // A blank time becomes the "--:--" placeholder, and showBackground recognises
                    // that placeholder as "no clock".
                    if (MyTextUtils.isNotBlank(time)) {
                        return new DateTime(time.replace(" ", "T")).toString("HH:mm");
                    } else {
                        return "--:--";
                    }
                }

                /**
                 * 根据时间根据tag显示背景
                 *
                 * @param timeStr
                 * @param lateState
                 */
                private void showBackground(BaseAdapterHelper helper, int view_id, String timeStr, Integer lateState) {
                    // The placeholder check comes first, so lateState is only examined when a time
                    // exists.
                    if ("--:--".equals(timeStr)) {
                        helper.setBackgroundRes(view_id, R.drawable.attend_time_no_clock_bg);
                    } else {
                        // Code 2 uses the late drawable, 8 the leave-early drawable, and 1 or 7
                        // the default one. Any other code sets nothing, so the view keeps whatever
                        // background it already had.
                        switch (lateState) {
                            case 2:
                                helper.setBackgroundRes(view_id, R.drawable.attend_time_late_bg);
                                break;
                            case 8:
                                helper.setBackgroundRes(view_id, R.drawable.attend_time_leave_early_bg);
                                break;
                            case 1:
                            case 7:
                                helper.setBackgroundRes(view_id, R.drawable.attend_time_default_bg);
                                break;
                        }
                    }
                }
            };

        }
        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }


    void requestData() {
        // The loading dialog is dismissed on every callback path, both stale and current.
        Dialog dialog = DialogUtil.getLoading(me);
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // The map starts from the user and school parameters supplied by ParameterHelper, and the
        // child and range are added to it.
        Map<String, Object> map = ParameterHelper.getUidAndSchIdMap();
        map.put("stuId", stuId);
        map.put("beginTime", beginDate);
        map.put("endTime", endDate);
        // One page is asked for, sized to hold one record per day of the range (at least 20).
        map.put("pageNo", 1);
        DateTimeFormatter rangeFormatter = DateTimeFormat.forPattern(formatDateStr);
        // daysBetween counts whole days, and one is added to make the range inclusive. A
        // Monday-to-Sunday week gives 6+1=7, raised to 20; a 31-day month gives 31.
        map.put("pageSize", Math.max(20, Days.daysBetween(DateTime.parse(beginDate, rangeFormatter), DateTime.parse(endDate, rangeFormatter)).getDays() + 1));
        // Each new range or child starts another request. Only the response of the latest request
        // fills the list.
        final int seq = ++requestSeq;
        service.getArrayData(AttendAppServerUrl.HISTORY_LIST, map).enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // A stale reply only closes its own dialog and leaves the list and the tip state
                // untouched.
                if (seq != requestSeq) {
                    dialog.dismiss();
                    return;
                }
                List<AttendHistoryInfo> infos = JsonUtil.jsonToListJudgeNotEmpty(response, AttendHistoryInfo[].class);
                // Clearing before addAll makes each accepted reply replace the rows instead of
                // appending to them.
                mDataQuickAdapter.clear();
                mViewTipModule.showSuccessState();
                mDataQuickAdapter.addAll(infos);
                mDataQuickAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                System.out.println(t.getMessage());
                // A stale failure is ignored in the same way, so it cannot show the fail state
                // over newer data.
                if (seq != requestSeq) {
                    dialog.dismiss();
                    return;
                }
                // The fail state belongs to ViewTipModule, whose getData callback allows the same
                // request to be sent again.
                mViewTipModule.showFailState();
                dialog.dismiss();
            }
        });
    }

}
