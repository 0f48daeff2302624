/*
 * Shows one student's abnormal-attendance records of a single type over a date range. initData
 * sets the title and calls init. init styles the header from abnormalType, prints the begin and
 * end dates, builds the list adapter, fires requestData, and then creates the ViewTipModule whose
 * retry callback repeats the same request. requestData posts the student, school, time window and
 * type to the server, parses the reply into AttendAbnormalDetailInfo rows on the main thread, and
 * switches the tip module between success, no-data and failure states. The fields stuId,
 * beginDate, endDate, abnormalType and abnormalCount are shared by init and requestData, so they
 * must hold values before initData runs.
 */
package com.bravalio.module_home.module.door;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.MyTextUtils;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.ActivityAttendAbnormalDetailBinding;
import com.bravalio.module_home.module.door.bean.AttendAbnormalDetailInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

public class DoorAttendAbnormalDetailActivity extends XYDBaseActivity<ActivityAttendAbnormalDetailBinding> {
    private QuickAdapter<AttendAbnormalDetailInfo> mDataQuickAdapter;
    private ViewTipModule mViewTipModule;
    /**
     * These are read by init and by every requestData call. beginDate and endDate are date-only
     * ISO strings, since requestData appends clock times to them and init parses them as ISO
     * dates.
     */
    String stuId, beginDate, endDate, abnormalType, abnormalCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_abnormal_detail;
    }

    @Override
    protected void initData() {
        initTopView("异常详情");

        init();
    }

    private void init() {
        bindingView.numberText.setText(abnormalCount);

        // The code's prefix (am, pm, ng) picks the time-of-day icon, and its suffix (wd, cd, zt)
        // picks the type icon, label and count colour, so wd is blue, cd red and zt orange in
        // every period. A value that matches no case leaves the layout's defaults in place, while
        // a null abnormalType throws NullPointerException, as switching on a null String does.
        switch (abnormalType) {
            case "am_wd":// 上午未考勤
                bindingView.timeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_morning_s_ico);
                bindingView.typeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_no_clock_ico);
                bindingView.attendTypeText.setText("上午未考勤");
                bindingView.numberText.setTextColor(Color.parseColor("#0066ff"));
                break;
            case "am_cd":// 上午迟到
                bindingView.timeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_morning_s_ico);
                bindingView.typeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_late_ico);
                bindingView.attendTypeText.setText("上午迟到");
                bindingView.numberText.setTextColor(Color.parseColor("#ff3333"));
                break;
            case "am_zt":// 上午早退
                bindingView.timeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_morning_s_ico);
                bindingView.typeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_leave_early_ico);
                bindingView.attendTypeText.setText("上午早退");
                bindingView.numberText.setTextColor(Color.parseColor("#ff9900"));
                break;
            case "pm_wd":// 下午未考勤
                bindingView.timeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_afternoon_s_ico);
                bindingView.typeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_no_clock_ico);
                bindingView.attendTypeText.setText("下午未考勤");
                bindingView.numberText.setTextColor(Color.parseColor("#0066ff"));
                break;
            case "pm_cd":// 下午迟到
                bindingView.timeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_afternoon_s_ico);
                bindingView.typeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_late_ico);
                bindingView.attendTypeText.setText("下午迟到");
                bindingView.numberText.setTextColor(Color.parseColor("#ff3333"));
                break;
            case "pm_zt":// 下午早退
                bindingView.timeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_afternoon_s_ico);
                bindingView.typeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_leave_early_ico);
                bindingView.attendTypeText.setText("下午早退");
                bindingView.numberText.setTextColor(Color.parseColor("#ff9900"));
                break;
            case "ng_wd":// 晚上未考勤
                bindingView.timeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_night_s_ico);
                bindingView.typeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_no_clock_ico);
                bindingView.attendTypeText.setText("晚上未考勤");
                bindingView.numberText.setTextColor(Color.parseColor("#0066ff"));
                break;
            case "ng_cd":// 晚上迟到
                bindingView.timeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_night_s_ico);
                bindingView.typeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_late_ico);
                bindingView.attendTypeText.setText("晚上迟到");
                bindingView.numberText.setTextColor(Color.parseColor("#ff3333"));
                break;
            case "ng_zt":// 晚上早退
                bindingView.timeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_night_s_ico);
                bindingView.typeImage.setImageResource(com.bravalio.lib_resources.R.mipmap.attend_leave_early_ico);
                bindingView.attendTypeText.setText("晚上早退");
                bindingView.numberText.setTextColor(Color.parseColor("#ff9900"));
                break;
        }
        // Joda parses these as ISO strings, so a date-only value becomes midnight in the default
        // zone. Each date is then shown as month-day and year on separate views.
        DateTime mBeginDateTime = new DateTime(beginDate);
        DateTime mEndDateTime = new DateTime(endDate);
        bindingView.beginTimeDateText.setText(mBeginDateTime.toString("MM月dd日"));
        bindingView.beginTimeYearText.setText(mBeginDateTime.toString("yyyy年"));
        bindingView.endTimeDateText.setText(mEndDateTime.toString("MM月dd日"));
        bindingView.endTimeYearText.setText(mEndDateTime.toString("yyyy年"));

        // The adapter has to exist before requestData runs, because the success handler adds rows
        // to it.
        initDataAdapter();
        requestData();
        // The retry callback reruns requestData with the same field values.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    void initDataAdapter() {
        // The adapter is built once, and later calls only reattach it to the list view.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<AttendAbnormalDetailInfo>(me, R.layout.attend_abnormal_detail_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AttendAbnormalDetailInfo item) {
                    if (MyTextUtils.isNotBlank(item.checkDate)) {
                        // Joda's ISO parser does not accept a space between date and time, so a
                        // value shaped like yyyy-MM-dd HH:mm:ss is rewritten to
                        // yyyy-MM-ddTHH:mm:ss first. A blank checkDate skips this block, so the
                        // date and year views are not set for that row.
                        String mViewStr = item.checkDate.replace(" ", "T");
                        DateTime mCheckDateTime = new DateTime(mViewStr);
                        helper.setText(R.id.date_text, mCheckDateTime.toString("MM月dd日"));
                        helper.setText(R.id.year_text, mCheckDateTime.toString("yyyy年"));
                    }

                    // check_time fills the rule-time line and time fills the actual check line;
                    // each is reduced to HH:mm and inserted into its resource format string.
                    helper.setText(R.id.rule_time_text, String.format(getResources().getString(com.bravalio.lib_resources.R.string.rule_time), getTimeHHmm(item.check_time)));
                    helper.setText(R.id.check_time_text, String.format(getResources().getString(com.bravalio.lib_resources.R.string.check_time), getTimeHHmm(item.time)));
                }

                // This uses the same space-to-T step as above. For example, a value ending in
                // 07:45:00 gives 07:45, while null or blank input gives the placeholder --:--.
                private String getTimeHHmm(String dateTimeStr) {
                    String arrivalDateStr;
                    if (MyTextUtils.isNotBlank(dateTimeStr)) {
                        String mViewStr = dateTimeStr.replace(" ", "T");
                        DateTime mCheckDateTime = new DateTime(mViewStr);
                        arrivalDateStr = mCheckDateTime.toString("HH:mm");
                    } else {
                        arrivalDateStr = "--:--";
                    }
                    return arrivalDateStr;
                }
            };
        }
        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
        });
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        // requireNonNull makes a missing AppHelper instance or missing default child fail here
        // with NullPointerException, instead of sending a request with absent ids.
        map.put("uid", Objects.requireNonNull(AppHelper.Companion.getInstance()).getUserId());
        map.put("schId", Objects.requireNonNull(AppHelper.Companion.getInstance().getDefaultChildren()).getSchId());
        map.put("stuId", stuId);
        // The window covers whole days, from beginDate at 00:00:00 through endDate at 23:59:59. A
        // one-day range is therefore sent as the same date twice with those two times.
        map.put("beginTime", beginDate + " 00:00:00");
        map.put("endTime", endDate + " 23:59:59");
        // recordType is the same code that styled the header, so the list matches the type shown
        // above it.
        map.put("recordType", abnormalType);

        // The POST runs on the IO scheduler and its result is delivered on the main thread, where
        // the adapter and tip views can be updated.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray("v5/check/record/stu_rec/queryRecordByStuIdAndType", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> responseBody, int flag) {
                        List<AttendAbnormalDetailInfo> jsonList = JsonUtil.jsonToListJudgeNotEmpty(responseBody, AttendAbnormalDetailInfo[].class);
                        // A non-empty result shows the data layout and adds the rows to the
                        // adapter, then notifies the list to redraw; an empty result switches to
                        // the no-data view.
                        if (jsonList.size() > 0) {
                            mViewTipModule.showSuccessState();
                            // 重新加载adapter
                            mDataQuickAdapter.addAll(jsonList);
                            mDataQuickAdapter.notifyDataSetChanged();
                        } else {
                            mViewTipModule.showNoDataState();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The base RxObserver failure handling runs first, and then the tip module
                        // shows the failure state, whose retry calls requestData again.
                        super.onFailed(e);
                        mViewTipModule.showFailState();
                    }
                });
    }

    @Override
    protected void initListener() {

    }

}
