/*
 * Shows one student's attendance statistics for a chosen date range as a list with morning,
 * afternoon and night sections, and opens a detail screen when one of a row's abnormal counts is
 * tapped. The student id and the begin and end date strings are shared fields. The child picker,
 * the week, month and custom range buttons and the date dialog each update those fields and then
 * call autoRefresh, which leads to onRefresh and then requestData. requestData posts the id and
 * the padded range, turns the reply into six list items and hands them to the adapter. Card taps
 * read the same fields and the tapped row to build the navigation request.
 */
package com.bravalio.module_home.module.door;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaojinzi.component.impl.Callback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;
import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ObjectHelper;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ToastUtil;
import com.bravalio.base_library.widget.CommonChoseDateDialog;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.ActivityDoorAttendStatisticsBinding;
import com.bravalio.module_home.module.door.adapter.DoorAttendStatisAdapter;
import com.bravalio.module_home.module.door.bean.AttendStatistics;
import com.bravalio.module_home.module.door.bean.AttendStatisticsMultipleItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

//考勤统计分析
public class DoorAttendStatisticsActivity extends XYDBaseActivity<ActivityDoorAttendStatisticsBinding> implements OnRefreshListener {

    /**
     * Rows shown by the adapter. requestData replaces this with a new list of six items that
     * alternate HEAD and CONTENT, so the content rows sit at positions 1, 3 and 5. Card taps look
     * up their row here by adapter position.
     */
    private List<AttendStatisticsMultipleItem> mList;
    /**
     * Created in initAdapter. requestData gives it each new list with setNewData, or gives it null
     * plus an empty view.
     */
    private DoorAttendStatisAdapter mAdapter;
    /**
     * Child picker. initData builds it only when the child list is non-empty; otherwise it stays
     * null and taps on the child layout do nothing.
     */
    private AlertDialog.Builder chooseChildrenBuilder;
    /**
     * Children read from BaseApp.vm. The picker's item index equals the index in this list, so a
     * tapped row maps straight back to a child.
     */
    private List<dbChildrenInfo> childrenInfos;
    /**
     * Currently selected child: first the default one from AppHelper, later whichever is picked in
     * the dialog.
     */
    private dbChildrenInfo defaultChildren;
    /**
     * Id sent with every request and every detail navigation. While it is empty, the range buttons
     * change nothing and onRefresh ends at once without a request.
     */
    private String stuId;
    /**
     * Start of the range as a yyyy-MM-dd string. requestData appends the start of the day to it,
     * but detail navigation sends it as it is.
     */
    private String beginDate;
    /**
     * End of the range in the same format. It is padded to the last second of the day only inside
     * requestData.
     */
    private String endDate;
    /**
     * Pattern used for every date string here. It is null until initData sets it.
     */
    private String formatDateStr;
    /**
     * Custom range picker. Its confirm callback, set in initData, writes both dates and reloads.
     */
    private CommonChoseDateDialog commonChoseDateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_door_attend_statistics;
    }

    /**
     * Wires the refresh layout and the range buttons. Each button listener acts only when its
     * button becomes checked, because the same listener is also called when a button is unchecked.
     */
    @Override
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(this);
        // The week button is checked before its listener is attached below, so this starts no
        // request. The range from initData stays in use until another button is picked.
        bindingView.dataChooseLayout.rbWeek.setChecked(true);
        // The today option is hidden, which leaves week, month and custom.
        bindingView.dataChooseLayout.rbToday.setVisibility(View.GONE);
        bindingView.llChooseChildrenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // show creates a dialog from the item labels that initData set once on the
                // builder.
                if (ObjectHelper.isNotEmpty(chooseChildrenBuilder)) {
                    chooseChildrenBuilder.show();
                }
            }
        });
        //本周
        bindingView.dataChooseLayout.rbWeek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                // With no student there is nothing to query, so the stored range is left
                // unchanged.
                if (ObjectHelper.isNotEmpty(stuId)) {
                    DateTime currentDate = new DateTime();
                    // Joda numbers ISO weekdays from Monday as 1 to Sunday as 7. On a Wednesday
                    // this gives that week's Monday, and the next step gives its Sunday. The time
                    // of day is kept but dropped by the date-only pattern.
                    DateTime collectCompletionTime = currentDate.withDayOfWeek(1);
                    beginDate = collectCompletionTime.toString(formatDateStr);
                    collectCompletionTime = currentDate.withDayOfWeek(7);
                    endDate = collectCompletionTime.toString(formatDateStr);
                    // autoRefresh starts the refresh animation and calls onRefresh, which runs
                    // requestData with the new range.
                    bindingView.refreshLayout.autoRefresh();
                }
            }
        });
        //本月
        bindingView.dataChooseLayout.rbMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                if (ObjectHelper.isNotEmpty(stuId)) {
                    DateTime currentDate = new DateTime();
                    // First day of the current month. The end uses the largest valid day, so a
                    // 30-day month ends on the 30th and February on the 28th or 29th.
                    DateTime collectCompletionTime = currentDate.withDayOfMonth(1);
                    beginDate = collectCompletionTime.toString(formatDateStr);
                    collectCompletionTime = currentDate.dayOfMonth().withMaximumValue();
                    endDate = collectCompletionTime.toString(formatDateStr);
                    bindingView.refreshLayout.autoRefresh();
                }
            }
        });
        //自定义
        bindingView.dataChooseLayout.rbCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener runs only when the checked state changes, so tapping custom again
                // while it is already checked does not reopen the dialog.
                if (!isChecked) {
                    return;
                }
                // This only opens the dialog. The dates change and the reload starts in the
                // confirm callback, so the range stays as it was until confirm is clicked.
                if (ObjectHelper.isNotEmpty(stuId)) {
                    commonChoseDateDialog.showPopupWindow(bindingView.viewLine);
                }
            }
        });
    }

    /**
     * Sets the default range, the custom date dialog, the starting child and the child picker. The
     * first load starts here, and only when a default child exists.
     */
    @Override
    protected void initData() {
        initTopView("考勤统计分析");
        formatDateStr = "yyyy-MM-dd";
        // Default range runs from seven days before today to today. For example, a run on the 15th
        // gives the 8th to the 15th, and padding in requestData makes both end days count in full.
        endDate = new DateTime().toString(formatDateStr);
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(formatDateStr);
        // Parsing endDate back yields midnight of today before the subtraction, so only the date
        // part carries into beginDate.
        beginDate = DateTime.parse(endDate, dateTimeFormatter).minusDays(7).toString(formatDateStr);

        commonChoseDateDialog = new CommonChoseDateDialog(me, getSupportFragmentManager());
        commonChoseDateDialog.setOnCommentPopupClickListener(new CommonChoseDateDialog.OnPopupClickListener() {
            @Override
            public void onConfirmClick(View v, String beginDate, String endDate) {
                // Dates from the dialog are stored as given. They are used in the request, where
                // they are padded like the built-in ranges, and in detail navigation.
                DoorAttendStatisticsActivity.this.beginDate = beginDate;
                DoorAttendStatisticsActivity.this.endDate = endDate;
                // There is no student check here; onRefresh itself finishes at once when stuId is
                // empty.
                bindingView.refreshLayout.autoRefresh();
            }
        });
        defaultChildren = AppHelper.Companion.getInstance().getDefaultChildren();
        // With a default child, its name and id are set and the first load starts.
        if (defaultChildren != null) {
            bindingView.tvChildrenName.setText(defaultChildren.getName());
            stuId = defaultChildren.getStuId();
            bindingView.refreshLayout.autoRefresh();
        } else {
            // With no default child, stuId stays empty, so nothing loads until a child is picked
            // from the dialog.
            System.out.println("等待数据下载回来，再显示");
        }
        childrenInfos = BaseApp.vm.getChildrenInfoList();
        // Each label joins name, grade and class with spaces. Index i in items matches index i in
        // childrenInfos, which keeps the tapped row and the child aligned.
        if (childrenInfos.size() > 0) {
            CharSequence[] items = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(me);
            for (int i = 0; i < childrenInfos.size(); i++) {
                dbChildrenInfo childrenInfo = childrenInfos.get(i);
                String nameStr = childrenInfo.getName() + " " + childrenInfo.getGradeName() + " " + childrenInfo.getClassName();
                items[i] = nameStr;
            }
            chooseChildrenBuilder.setTitle("选择孩子")
                    .setIcon(com.bravalio.lib_resources.R.mipmap.app_logo)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped row index. It is valid for childrenInfos because
                            // the items were built in the same order.
                            dbChildrenInfo tempChildrenInfo = childrenInfos.get(which);
                            bindingView.tvChildrenName.setText(tempChildrenInfo.getName());
                            defaultChildren = tempChildrenInfo;
                            stuId = defaultChildren.getStuId();
                            // Reloads for the new child and keeps the date range already chosen.
                            bindingView.refreshLayout.autoRefresh();
                        }
                    });

        }
    }

    /**
     * Builds the list and sends taps on the three count cards of a content row to the abnormal
     * detail route.
     */
    @Override
    protected void initAdapter() {
        // mList may still be null here; requestData later swaps in the real rows with setNewData.
        mAdapter = new DoorAttendStatisAdapter(me, mList);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(me));
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // resource ids are not constant in library modules, so no switch here
                int viewId = view.getId();
                // The card id picks both the count and the code suffix. The late card uses the
                // in-late count with cd, the early card the out-leave-early count with zt, and the
                // no-click card the in-no-clock count with wd.
                if (viewId == R.id.card_view_late) {
                        // The row's type picks the code prefix: morning gives am, afternoon pm,
                        // night ng. The three types are distinct, so at most one branch runs, and
                        // a row with any other type navigates nowhere.
                        if (mList.get(position).getType().equals("morning")) {
                            // Each request passes the student, the combined code, the count turned
                            // into a string and the unpadded range, so the detail screen covers
                            // the same period as this list.
                            Router.INSTANCE.with()
                                    .hostAndPath("home/doorAttendAbnormalDetail")
                                    .putString("stuId", stuId)
                                    .putString("abnormalType", "am_cd")
                                    .putString("abnormalNumber", "" + mList.get(position).getAttendHistoryInfo().getInLateCount())
                                    .putString("startTime", beginDate)
                                    .putString("endTime", endDate)
                                    .forward(new Callback() {
                                        // The router callbacks are empty, so the outcome of the
                                        // navigation is not acted on here.
                                        @Override
                                        public void onSuccess(RouterResult result) {

                                        }

                                        @Override
                                        public void onCancel(RouterRequest request) {

                                        }

                                        @Override
                                        public void onError(RouterErrorResult result) {

                                        }

                                        @Override
                                        public void onEvent(RouterResult result, RouterErrorResult errorResult) {

                                        }
                                    });
                        }
                        // Same request with the pm prefix for the afternoon row.
                        if (mList.get(position).getType().equals("afternoon")) {
                            Router.INSTANCE.with().hostAndPath("home/doorAttendAbnormalDetail")
                                    .putString("stuId", stuId)
                                    .putString("abnormalType", "pm_cd")
                                    .putString("abnormalNumber", "" + mList.get(position).getAttendHistoryInfo().getInLateCount())
                                    .putString("startTime", beginDate)
                                    .putString("endTime", endDate)
                                    .forward(new Callback() {
                                        @Override
                                        public void onSuccess(RouterResult result) {

                                        }

                                        @Override
                                        public void onCancel(RouterRequest request) {

                                        }

                                        @Override
                                        public void onError(RouterErrorResult result) {

                                        }

                                        @Override
                                        public void onEvent(RouterResult result, RouterErrorResult errorResult) {

                                        }
                                    });
                        }
                        // Same request with the ng prefix for the night row.
                        if (mList.get(position).getType().equals("night")) {
                            Router.INSTANCE.with().hostAndPath("home/doorAttendAbnormalDetail")
                                    .putString("stuId", stuId)
                                    .putString("abnormalType", "ng_cd")
                                    .putString("abnormalNumber", "" + mList.get(position).getAttendHistoryInfo().getInLateCount())
                                    .putString("startTime", beginDate)
                                    .putString("endTime", endDate)
                                    .forward(new Callback() {
                                        @Override
                                        public void onSuccess(RouterResult result) {

                                        }

                                        @Override
                                        public void onCancel(RouterRequest request) {

                                        }

                                        @Override
                                        public void onError(RouterErrorResult result) {

                                        }

                                        @Override
                                        public void onEvent(RouterResult result, RouterErrorResult errorResult) {

                                        }
                                    });
                        }
                } else if (viewId == R.id.card_view_early) {
                        // Early card: zt suffix and the early-leave count, with the prefix chosen
                        // from the row type as above.
                        if (mList.get(position).getType().equals("morning")) {
                            Router.INSTANCE.with().hostAndPath("home/doorAttendAbnormalDetail")
                                    .putString("stuId", stuId)
                                    .putString("abnormalType", "am_zt")
                                    .putString("abnormalNumber", "" + mList.get(position).getAttendHistoryInfo().getOutLeaveEarlyCount())
                                    .putString("startTime", beginDate)
                                    .putString("endTime", endDate)
                                    .forward(new Callback() {
                                        @Override
                                        public void onSuccess(RouterResult result) {

                                        }

                                        @Override
                                        public void onCancel(RouterRequest request) {

                                        }

                                        @Override
                                        public void onError(RouterErrorResult result) {

                                        }

                                        @Override
                                        public void onEvent(RouterResult result, RouterErrorResult errorResult) {

                                        }
                                    });
                        }
                        if (mList.get(position).getType().equals("afternoon")) {
                            Router.INSTANCE.with().hostAndPath("home/doorAttendAbnormalDetail")
                                    .putString("stuId", stuId)
                                    .putString("abnormalType", "pm_zt")
                                    .putString("abnormalNumber", "" + mList.get(position).getAttendHistoryInfo().getOutLeaveEarlyCount())
                                    .putString("startTime", beginDate)
                                    .putString("endTime", endDate)
                                    .forward(new Callback() {
                                        @Override
                                        public void onSuccess(RouterResult result) {

                                        }

                                        @Override
                                        public void onCancel(RouterRequest request) {

                                        }

                                        @Override
                                        public void onError(RouterErrorResult result) {

                                        }

                                        @Override
                                        public void onEvent(RouterResult result, RouterErrorResult errorResult) {

                                        }
                                    });
                        }
                        if (mList.get(position).getType().equals("night")) {
                            Router.INSTANCE.with().hostAndPath("home/doorAttendAbnormalDetail")
                                    .putString("stuId", stuId)
                                    .putString("abnormalType", "ng_zt")
                                    .putString("abnormalNumber", "" + mList.get(position).getAttendHistoryInfo().getOutLeaveEarlyCount())
                                    .putString("startTime", beginDate)
                                    .putString("endTime", endDate)
                                    .forward(new Callback() {
                                        @Override
                                        public void onSuccess(RouterResult result) {

                                        }

                                        @Override
                                        public void onCancel(RouterRequest request) {

                                        }

                                        @Override
                                        public void onError(RouterErrorResult result) {

                                        }

                                        @Override
                                        public void onEvent(RouterResult result, RouterErrorResult errorResult) {

                                        }
                                    });
                        }
                } else if (viewId == R.id.card_view_no_click) {
                        // No-click card: wd suffix and the no-clock count, prefix chosen the same
                        // way.
                        if (mList.get(position).getType().equals("morning")) {
                            Router.INSTANCE.with().hostAndPath("home/doorAttendAbnormalDetail")
                                    .putString("stuId", stuId)
                                    .putString("abnormalType", "am_wd")
                                    .putString("abnormalNumber", "" + mList.get(position).getAttendHistoryInfo().getInNoClockCount())
                                    .putString("startTime", beginDate)
                                    .putString("endTime", endDate)
                                    .forward(new Callback() {
                                        @Override
                                        public void onSuccess(RouterResult result) {

                                        }

                                        @Override
                                        public void onCancel(RouterRequest request) {

                                        }

                                        @Override
                                        public void onError(RouterErrorResult result) {

                                        }

                                        @Override
                                        public void onEvent(RouterResult result, RouterErrorResult errorResult) {

                                        }
                                    });
                        }
                        if (mList.get(position).getType().equals("afternoon")) {
                            Router.INSTANCE.with().hostAndPath("home/doorAttendAbnormalDetail")
                                    .putString("stuId", stuId)
                                    .putString("abnormalType", "pm_wd")
                                    .putString("abnormalNumber", "" + mList.get(position).getAttendHistoryInfo().getInNoClockCount())
                                    .putString("startTime", beginDate)
                                    .putString("endTime", endDate)
                                    .forward(new Callback() {
                                        @Override
                                        public void onSuccess(RouterResult result) {

                                        }

                                        @Override
                                        public void onCancel(RouterRequest request) {

                                        }

                                        @Override
                                        public void onError(RouterErrorResult result) {

                                        }

                                        @Override
                                        public void onEvent(RouterResult result, RouterErrorResult errorResult) {

                                        }
                                    });
                        }
                        if (mList.get(position).getType().equals("night")) {
                            Router.INSTANCE.with().hostAndPath("home/doorAttendAbnormalDetail")
                                    .putString("stuId", stuId)
                                    .putString("abnormalType", "ng_wd")
                                    .putString("abnormalNumber", "" + mList.get(position).getAttendHistoryInfo().getInNoClockCount())
                                    .putString("startTime", beginDate)
                                    .putString("endTime", endDate)
                                    .forward(new Callback() {
                                        @Override
                                        public void onSuccess(RouterResult result) {

                                        }

                                        @Override
                                        public void onCancel(RouterRequest request) {

                                        }

                                        @Override
                                        public void onError(RouterErrorResult result) {

                                        }

                                        @Override
                                        public void onEvent(RouterResult result, RouterErrorResult errorResult) {

                                        }
                                    });
                        }
                }
            }
        });
    }

    /**
     * Runs on a pull-to-refresh and on every autoRefresh call in this class.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (ObjectHelper.isNotEmpty(stuId)) {
            requestData();
        } else {
            // Without a student the spinner is stopped here; otherwise only the onFinish in
            // requestData stops it.
            refreshLayout.finishRefresh();
        }
    }


    /**
     * Posts the student id and the padded range, then rebuilds the list from the reply. The
     * subscription is tied to this activity's lifecycle through RxLife.
     */
    private void requestData() {
        Map map = ParameterHelper.getUidMap();
        map.put("stuId", stuId);
        // The date-only strings are padded to full timestamps so whole days are sent. The end
        // stops at 23:59:59.
        map.put("beginTime", this.beginDate + " 00:00:00");
        map.put("endTime", this.endDate + " 23:59:59");
        // The call runs on an io thread and its result is observed on the main thread, which the
        // view and adapter updates in the callbacks need.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postJsonObj("v5/check/record/stu_rec/queryStuInAndOutRecordByDateStatis", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new RxObserver<ResponseBody<JsonObject>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonObject> jsonObjectResponseBody, int code) {
                        try {
                            // Any exception while converting or building rows goes to the catch
                            // below and shows a toast. A failure before setNewData leaves the
                            // adapter's previous rows on screen.
                            AttendStatistics attendStatistics = JsonUtil.toBean(jsonObjectResponseBody, AttendStatistics.class);
                            if (ObjectHelper.isNotEmpty(attendStatistics)) {
                                // A fresh list for each response. The order HEAD then CONTENT for
                                // each period gives the positions that card taps rely on.
                                mList = new ArrayList<>();
                                mList.add(new AttendStatisticsMultipleItem(AttendStatisticsMultipleItem.HEAD, "上午考勤", com.bravalio.lib_resources.R.mipmap.attend_am_ico));
                                // The type string stored on each content row is what the click
                                // handler compares to choose the am, pm or ng prefix.
                                mList.add(new AttendStatisticsMultipleItem(AttendStatisticsMultipleItem.CONTENT, attendStatistics.getMorningInfo(), "morning"));
                                mList.add(new AttendStatisticsMultipleItem(AttendStatisticsMultipleItem.HEAD, "下午考勤", com.bravalio.lib_resources.R.mipmap.attend_noon_ico));
                                mList.add(new AttendStatisticsMultipleItem(AttendStatisticsMultipleItem.CONTENT, attendStatistics.getAfternoonInfo(), "afternoon"));
                                mList.add(new AttendStatisticsMultipleItem(AttendStatisticsMultipleItem.HEAD, "晚上考勤", com.bravalio.lib_resources.R.mipmap.attend_evening_ico));
                                mList.add(new AttendStatisticsMultipleItem(AttendStatisticsMultipleItem.CONTENT, attendStatistics.getNightInfo(), "night"));
                                mAdapter.setNewData(mList);
                            } else {
                                // An empty result clears the rows and shows the shared empty
                                // layout inside the list's parent.
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(com.bravalio.base_library.R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                            }
                        } catch (Exception ex) {
                            ToastUtil.INSTANCE.error("出现异常，请稍后再试！", 0);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the refresh animation started by autoRefresh or by a pull, after
                        // the base observer's own onFinish work.
                        bindingView.refreshLayout.finishRefresh();
                    }
                });

    }

}
