/*
 * Shows one child's attendance for a single day, in six sign-in and sign-out slots. onCreate binds
 * the views and calls init, which loads the user's children from the local LitePal store, selects
 * the first, checks that child's attendance service has not expired, and builds the child chooser
 * and the date picker. The fields stuId, beginTime and endTime are shared state: the chooser and
 * the picker rewrite them and then call requestData, which sends them to the server and passes the
 * first returned record to showView. handleBeginAndEnd has to run before any requestData, since
 * the request reads beginTime and endTime as they stand.
 */
package com.bravalio.parent.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonArray;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AttendDayInfo;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.ChildrenServiceInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.DialogUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ToastUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 孩子考勤首页
 */

public class AttendHomeActivity extends BaseActivity {
    /**
     * Shows the day being queried: in yyyy-MM-dd form at start, and in the picker's unpadded form
     * after a pick.
     */
    @Bind(R.id.date_text)
    TextView dateText;
    @Bind(R.id.children_text)
    TextView childrenText;

    /**
     * Built only when at least one child exists; it stays null otherwise, and chooseChildren then
     * does nothing.
     */
    AlertDialog.Builder chooseChildrenBuilder;
    /**
     * Children of the logged-in user, in the order the local query returns them; their positions
     * match the items of the chooser dialog.
     */
    List<ChildrenInfo> childrenInfos;
    /**
     * Student id sent with every day request and passed to the statistics and history screens;
     * null until a child is loaded.
     */
    String stuId;

    /**
     * Null when the user has no children, in which case chooseDate returns early.
     */
    DatePickerDialog datePickerDialog;

    /**
     * Day bounds in "date 00:00:00" and "date 23:59:59" form, written only by handleBeginAndEnd.
     */
    String beginTime;
    String endTime;

    /**
     * The six slots come in three pairs: odd-numbered slots show a sign-in rule and state,
     * even-numbered ones a sign-out rule and state, and each slot has rule text, check time, state
     * text and a photo.
     */
    @Bind(R.id.rule_time1_text)
    TextView ruleTime1Text;
    @Bind(R.id.check_time1_text)
    TextView checkTime1Text;
    @Bind(R.id.check_time1_image)
    SimpleDraweeView checkTime1Image;
    @Bind(R.id.rule_time2_text)
    TextView ruleTime2Text;
    @Bind(R.id.check_time2_text)
    TextView checkTime2Text;
    @Bind(R.id.check_time2_image)
    SimpleDraweeView checkTime2Image;
    @Bind(R.id.rule_time3_text)
    TextView ruleTime3Text;
    @Bind(R.id.check_time3_text)
    TextView checkTime3Text;
    @Bind(R.id.check_time3_image)
    SimpleDraweeView checkTime3Image;
    @Bind(R.id.rule_time4_text)
    TextView ruleTime4Text;
    @Bind(R.id.check_time4_text)
    TextView checkTime4Text;
    @Bind(R.id.check_time4_image)
    SimpleDraweeView checkTime4Image;
    @Bind(R.id.rule_time5_text)
    TextView ruleTime5Text;
    @Bind(R.id.check_time5_text)
    TextView checkTime5Text;
    @Bind(R.id.check_time5_image)
    SimpleDraweeView checkTime5Image;
    @Bind(R.id.rule_time6_text)
    TextView ruleTime6Text;
    @Bind(R.id.check_time6_text)
    TextView checkTime6Text;
    @Bind(R.id.check_time6_image)
    SimpleDraweeView checkTime6Image;

    @Bind(R.id.check_time1_state_text)
    TextView checkTime1StateText;
    @Bind(R.id.check_time2_state_text)
    TextView checkTime2StateText;
    @Bind(R.id.check_time3_state_text)
    TextView checkTime3StateText;
    @Bind(R.id.check_time4_state_text)
    TextView checkTime4StateText;
    @Bind(R.id.check_time5_state_text)
    TextView checkTime5StateText;
    @Bind(R.id.check_time6_state_text)
    TextView checkTime6StateText;

    /**
     * Fragment tag under which the date picker is shown.
     */
    public static final String DATEPICKER_TAG = "datepicker";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attend_home);
        // Must follow setContentView so the binder can find the views in the layout just set.
        ButterKnife.bind(this);

        setHeaderBackBtn();
        setHeaderTitle("孩子考勤");

        // init runs after binding because it writes dateText and childrenText.
        init();
    }

    void init() {
        // Prepared up front but shown only when the first child lacks a live attendance service;
        // its only button closes the activity.
        final AlertDialog.Builder noticeBuilder = new AlertDialog.Builder(this);
        noticeBuilder.setTitle("温馨提示").setIcon(
                R.drawable.ic_launcher)
                .setMessage("当前孩子暂未订购考勤服务或已到期，请在官网www.school-portal.example订购该服务")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        AttendHomeActivity.this.finish();
                    }
                }).create();
        // Not cancelable, so the back key cannot dismiss the notice and the user can leave only
        // through the button, which finishes the screen.
        noticeBuilder.setCancelable(false);

        // Joda formats today zero-padded, so the first request covers today.
        String nowDate = new DateTime().toString("yyyy-MM-dd");

        // Sets the day bounds before any request is made, because requestData reads them.
        handleBeginAndEnd(nowDate);

        dateText.setText(nowDate);

        // 获取 孩子列表
        childrenInfos = DataSupport.where("fid=?", getAppHelper().getUserId()).find(ChildrenInfo.class, true);

        // childrenInfos comes from a LitePal query on fid equal to the user id, with associated
        // rows loaded eagerly, which isOpenService needs for getService. With no children nothing
        // below runs: the chooser, the picker and stuId stay null, and the screen shows only
        // today's date.
        if (childrenInfos != null && childrenInfos.size() > 0) {
            ChildrenInfo childrenInfo = childrenInfos.get(0);
            // Only the first child is checked here. If its service is missing or expired, the
            // notice is shown and no request is made, yet the chooser and the picker are still
            // built below.
            if (isOpenService(childrenInfo)) {
                stuId = childrenInfo.getStuId();

                requestData();
            } else {
                noticeBuilder.show();
            }

            // stuId is set again here whatever the service check gave, so the statistics and
            // history buttons still receive the first child's id.
            childrenText.setText(childrenInfo.getName());
            stuId = childrenInfo.getStuId();

            // Item labels are name, grade and class joined by single spaces; position i in this
            // array is position i in childrenInfos, which the click handler relies on.
            CharSequence[] charSequences = new CharSequence[childrenInfos.size()];

            chooseChildrenBuilder = new AlertDialog.Builder(mActivity);
            for (int i = 0; i < childrenInfos.size(); i++) {
                ChildrenInfo temp = childrenInfos.get(i);
                charSequences[i] = temp.getName() + " " + temp.getGradeName() + " " + temp.getClazzName();
            }

            chooseChildrenBuilder.setTitle("选择孩子")
                    .setIcon(R.mipmap.parent_logo)
                    .setItems(charSequences, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.i("abc", "i" + which);

                            // which is the tapped item's index, so it selects the child at the
                            // same position. A child picked here is requested without the service
                            // check used for the first child.
                            ChildrenInfo childrenInfo = childrenInfos.get(which);

                            childrenText.setText(childrenInfo.getName());
                            stuId = childrenInfo.getStuId();

                            // Reuses the current beginTime and endTime, so switching child keeps
                            // the chosen day.
                            requestData();
                        }

                    });

            // The picker opens on today's date.
            final Calendar now = Calendar.getInstance();

            datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                    // The picker's month is zero-based, hence the +1. The parts are not
                    // zero-padded, so month index 2 and day 5 give "year-3-5", and the same text
                    // goes into beginTime and endTime.
                    String date = year + "-" + (month + 1) + "-" + day;

                    dateText.setText(date);

                    // The bounds are updated before the request, which reads them.
                    handleBeginAndEnd(date);
                    requestData();
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), false);

        }
    }

    /**
     * 是否有可用服务
     */
    boolean isOpenService(ChildrenInfo childrenInfo) {
        // Looks at the first service whose serial number is "attendance" and returns whether its
        // available date lies strictly after now; later attendance entries are ignored. A null
        // list, no attendance entry, or an expiry at or before now gives false.
        List<ChildrenServiceInfo> service = childrenInfo.getService();
        if (service != null) {
            for (ChildrenServiceInfo childrenServiceInfo : service) {
                // 考勤服务
                if ("attendance".equals(childrenServiceInfo.getM_serialNumber())) {
                    DateTime nowdateTime = new DateTime();
                    // The stored date has a space between date and time; replacing it with T gives
                    // the ISO form that Joda's DateTime constructor parses, e.g. "yyyy-MM-dd
                    // HH:mm:ss" becomes "yyyy-MM-ddTHH:mm:ss", read in the device's default time
                    // zone.
                    DateTime availableDateTime = new DateTime(childrenServiceInfo.getAvailableDate().replace(" ", "T"));
                    if (availableDateTime.isAfter(nowdateTime)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @OnClick(R.id.choose_date_layout)
    void chooseDate() {
        // Null when init found no children.
        if (datePickerDialog == null) {
            return;
        }
        datePickerDialog.setVibrate(false);
        // Limits the years selectable in the picker.
        datePickerDialog.setYearRange(1985, 2036);
        // With this off, tapping a day does not close the dialog by itself.
        datePickerDialog.setCloseOnSingleTapDay(false);
        datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.choose_children_layout)
    void chooseChildren() {
        if (chooseChildrenBuilder == null) {
            return;
        }
        chooseChildrenBuilder.show();
    }

    @OnClick(R.id.statistics_btn)
    void toStatistics() {
        // Passes stuId as it stands, which is null when no child was loaded.
        ActivityNav.startAttendStatisticsActivity(mActivity, stuId);
    }

    @OnClick(R.id.history_btn)
    void toHistory() {
        ActivityNav.startAttendHistoryActivity(mActivity, stuId);
    }

    /**
     * 显示考勤信息
     */
    void showView(AttendDayInfo attendDayInfo) {
        // Each slot pairs a schedule time, shown as it is or as "--:--" when blank, with the
        // actual time cut to hours and minutes. Slots 1, 3 and 5 read the r state of am_r, pm_r
        // and ng_r; slots 2, 4 and 6 read the c state of am_c, pm_c and ng_c.
        ruleTime1Text.setText(String.format(getResources().getString(R.string.rule_sign_time), timeHandle(attendDayInfo.am_r.check_time)));
        stateHandle(checkTime1StateText, attendDayInfo.am_r.r);
        checkTime1Text.setText(String.format(getResources().getString(R.string.check_time), timeHandleHHmm(attendDayInfo.am_r.time)));
        // imageHandle turns a blank image into "", so Uri.parse always receives a non-null string.
        checkTime1Image.setImageURI(Uri.parse(imageHandle(attendDayInfo.am_r.img)));

        ruleTime2Text.setText(String.format(getResources().getString(R.string.rule_sign_out_time), timeHandle(attendDayInfo.am_c.check_time)));
        stateHandle(checkTime2StateText, attendDayInfo.am_c.c);
        checkTime2Text.setText(String.format(getResources().getString(R.string.check_time), timeHandleHHmm(attendDayInfo.am_c.time)));
        checkTime2Image.setImageURI(Uri.parse(imageHandle(attendDayInfo.am_c.img)));

        ruleTime3Text.setText(String.format(getResources().getString(R.string.rule_sign_time), timeHandle(attendDayInfo.pm_r.check_time)));
        stateHandle(checkTime3StateText, attendDayInfo.pm_r.r);
        checkTime3Text.setText(String.format(getResources().getString(R.string.check_time), timeHandleHHmm(attendDayInfo.pm_r.time)));
        checkTime3Image.setImageURI(Uri.parse(imageHandle(attendDayInfo.pm_r.img)));

        ruleTime4Text.setText(String.format(getResources().getString(R.string.rule_sign_out_time), timeHandle(attendDayInfo.pm_c.check_time)));
        stateHandle(checkTime4StateText, attendDayInfo.pm_c.c);
        checkTime4Text.setText(String.format(getResources().getString(R.string.check_time), timeHandleHHmm(attendDayInfo.pm_c.time)));
        checkTime4Image.setImageURI(Uri.parse(imageHandle(attendDayInfo.pm_c.img)));

        ruleTime5Text.setText(String.format(getResources().getString(R.string.rule_sign_time), timeHandle(attendDayInfo.ng_r.check_time)));
        stateHandle(checkTime5StateText, attendDayInfo.ng_r.r);
        checkTime5Text.setText(String.format(getResources().getString(R.string.check_time), timeHandleHHmm(attendDayInfo.ng_r.time)));
        checkTime5Image.setImageURI(Uri.parse(imageHandle(attendDayInfo.ng_r.img)));

        ruleTime6Text.setText(String.format(getResources().getString(R.string.rule_sign_out_time), timeHandle(attendDayInfo.ng_c.check_time)));
        stateHandle(checkTime6StateText, attendDayInfo.ng_c.c);
        checkTime6Text.setText(String.format(getResources().getString(R.string.check_time), timeHandleHHmm(attendDayInfo.ng_c.time)));
        checkTime6Image.setImageURI(Uri.parse(imageHandle(attendDayInfo.ng_c.img)));
    }

    // 时间数据
    String timeHandle(String time) {
        // Blank or null input shows "--:--"; any other text is returned unchanged, with seconds if
        // present.
        if (!MyTextUtils.isNotBlank(time)) {
            return "--:--";
        }
        return time;
    }

    // 时间数据
    String timeHandleHHmm(String time) {
        if (MyTextUtils.isNotBlank(time)) {
            // Keeps the first five characters, turning "08:15:30" into "08:15"; non-blank input
            // must be at least five characters long.
            return time.substring(0, 5);
        }
        return "--:--";
    }

    void handleBeginAndEnd(String date) {
        // A date d gives beginTime "d 00:00:00" and endTime "d 23:59:59", covering the whole day
        // inclusive.
        beginTime = date + " 00:00:00";
        endTime = date + " 23:59:59";
    }

    void stateHandle(TextView stateText, String state) {
        // Defaults are the normal icon and text; they remain for a blank state and for any code
        // other than the three below.
        int drawableId = R.mipmap.attend_normal_ico;
        String stateStr = getResources().getString(R.string.normal);
        if (MyTextUtils.isNotBlank(state)) {
            switch (state) {
                // "wd", "cd" and "zt" map to the no-clock, late and leave-early icon and text.
                case "wd":
                    drawableId = R.mipmap.attend_no_clock_ico;
                    stateStr = getResources().getString(R.string.no_clock);
                    break;
                case "cd":
                    drawableId = R.mipmap.attend_late_ico;
                    stateStr = getResources().getString(R.string.late);
                    break;
                case "zt":
                    drawableId = R.mipmap.attend_leave_early_ico;
                    stateStr = getResources().getString(R.string.leave_early);
                    break;
                default:
                    break;
            }
        } else {
            // Repeats the defaults; a blank state already had them.
            drawableId = R.mipmap.attend_normal_ico;
            stateStr = getResources().getString(R.string.normal);
        }

        Drawable leftDrawable = getResources().getDrawable(drawableId);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are first
        // set to its minimum size; without them the icon would not appear.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());

        stateText.setCompoundDrawables(leftDrawable, null, null, null);
        stateText.setText(stateStr);
    }

    // 图片处理
    String imageHandle(String image) {
        // Returns "" for blank or null input, so callers can parse the result without a null
        // check.
        if (!MyTextUtils.isNotBlank(image)) {
            return "";
        }
        return image;
    }

    /**
     * Sends stuId and the day bounds to the day-info endpoint and shows the first returned record;
     * the loading dialog is dismissed on both success and failure.
     */
    void requestData() {
        final Dialog dialog = DialogUtil.getLoading(mActivity);

        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        // Starts from the map ParameterHelper provides, then adds the student id and the time
        // range.
        Map<String, Object> requestParam = ParameterHelper.getUidMap();

        requestParam.put("stuId", stuId);
        requestParam.put("beginTime", beginTime);
        requestParam.put("endTime", endTime);

        Call<ResponseBody<JsonArray>> call = apiService.getArrayData(AttendAppServerUrl.DAY_INFO, requestParam);
        // Retrofit delivers these callbacks on the Android main thread, so the views can be
        // updated directly.
        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // Only the first record is shown; an empty result shows a toast asking the user to
                // try again later and leaves the previous values in place.
                List<AttendDayInfo> attendDayInfo = JsonUtil.jsonToListJudgeNotEmpty(response, AttendDayInfo[].class);
                if (attendDayInfo.size() > 0) {
                    showView(attendDayInfo.get(0));
                } else {
                    ToastUtils.show(AttendHomeActivity.this.mActivity, "暂无数据，请稍后重试");
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // A failed call just closes the loading dialog, and the views keep what they
                // showed before.
                dialog.dismiss();
            }
        });
    }
}
