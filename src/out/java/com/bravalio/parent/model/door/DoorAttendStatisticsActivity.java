/*
 * Shows a child's attendance statistics for a chosen date range, split into morning, afternoon and
 * night sections. initData sets a default range and child and builds a child chooser from the
 * local database. The week, month and custom buttons and the chooser each change stuId or the date
 * fields, then call autoRefresh on the refresh layout. That refresh reaches onRefresh, which calls
 * requestData to fetch the statistics for the current stuId, beginDate and endDate and rebuild the
 * list. Tapping a count card opens a detail screen for that section and kind of exception, with
 * the same child and range.
 */
package com.bravalio.parent.model.door;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.databinding.ActivityDoorAttendStatisticsBinding;
import com.bravalio.parent.model.door.adapter.DoorAttendStatisAdapter;
import com.bravalio.parent.model.door.bean.AttendStatistics;
import com.bravalio.parent.model.door.bean.AttendStatisticsMultipleItem;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.widget.CommonChoseDateDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.litepal.crud.DataSupport;


public class DoorAttendStatisticsActivity extends XYDBaseActivity<ActivityDoorAttendStatisticsBinding> implements OnRefreshListener {

    /**
     * Student id sent with every request; it stays null until a default child is restored or one
     * is picked, and the date buttons do nothing while it is empty.
     */
    private String stuId;
    /**
     * Start and end of the range as yyyy-MM-dd day strings; requestData adds the times of day.
     */
    private String beginDate;
    private String endDate;
    private DoorAttendStatisAdapter mAdapter;
    /**
     * Rows shown by the adapter, replaced with a new list on each successful response; the click
     * handler indexes it by adapter position.
     */
    private List<AttendStatisticsMultipleItem> mList;
    private CommonChoseDateDialog commonChoseDateDialog;//时间选择框
    /**
     * Kept in the same order as the chooser's items, so the chosen index maps straight back to a
     * child.
     */
    private List<ChildrenInfo> childrenInfos;
    /**
     * Only created when the database returns at least one child, so it can be null.
     */
    private AlertDialog.Builder chooseChildrenBuilder;
    private ChildrenInfo defaultChildren;
    private String formatDateStr;

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        ((ActivityDoorAttendStatisticsBinding) bindingView).refreshLayout.setOnRefreshListener(this);

        ((ActivityDoorAttendStatisticsBinding) bindingView).dataChooseLayout.rbWeek.setChecked(true);
        ((ActivityDoorAttendStatisticsBinding) bindingView).dataChooseLayout.rbToday.setVisibility(View.GONE);

        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap cannot open the chooser twice.
        RxView.clicks(((ActivityDoorAttendStatisticsBinding) bindingView).llChooseChildrenLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Without stored children the builder was never created, so a click on the
                        // name area does nothing.
                        if (ObjectHelper.isNotEmpty(chooseChildrenBuilder)) {
                            chooseChildrenBuilder.show();
                        }
                    }
                });

        // Only runs on a click; the range before any click comes from initData.
        RxView.clicks(((ActivityDoorAttendStatisticsBinding) bindingView).dataChooseLayout.rbWeek)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (ObjectHelper.isNotEmpty(stuId)) {
                            // The range is the ISO week holding today, Monday to Sunday: on a
                            // Wednesday, withDayOfWeek(1) gives the Monday two days back and
                            // withDayOfWeek(7) the Sunday four days ahead.
                            DateTime dateTime = new DateTime();
                            beginDate = dateTime.withDayOfWeek(1).toString(formatDateStr);
                            endDate = dateTime.withDayOfWeek(7).toString(formatDateStr);
                            ((ActivityDoorAttendStatisticsBinding) bindingView).refreshLayout.autoRefresh();
                        }
                    }
                });
        RxView.clicks(((ActivityDoorAttendStatisticsBinding) bindingView).dataChooseLayout.rbMonth)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (ObjectHelper.isNotEmpty(stuId)) {
                            DateTime dateTime = new DateTime();
                            // The range runs from the 1st to the last day of the current month;
                            // withMaximumValue gives the 28th in a non-leap February and the 31st
                            // in March.
                            beginDate = dateTime.withDayOfMonth(1).toString(formatDateStr);
                            endDate = dateTime.dayOfMonth().withMaximumValue().toString(formatDateStr);
                            ((ActivityDoorAttendStatisticsBinding) bindingView).refreshLayout.autoRefresh();
                        }
                    }
                });
        RxView.clicks(((ActivityDoorAttendStatisticsBinding) bindingView).dataChooseLayout.rbCustom)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (ObjectHelper.isNotEmpty(stuId)) {
                            // The dialog anchors below viewLine; its confirm listener, set in
                            // initData, stores the picked dates and refreshes.
                            commonChoseDateDialog.showPopupWindow(((ActivityDoorAttendStatisticsBinding) bindingView).viewLine);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        initTopView("考勤统计分析");
        // Must be set before any date is formatted, since every range string uses this pattern.
        formatDateStr = "yyyy-MM-dd";
        // mList is still unset at this point; the adapter gets its rows later through setNewData.
        initAdapter();
        endDate = new DateTime().toString(formatDateStr);
        DateTimeFormatter formatter = DateTimeFormat.forPattern(formatDateStr);
        // The default range ends today and starts seven days earlier, so with today as the 10th it
        // covers the 3rd to the 10th, eight days counting both ends.
        beginDate = DateTime.parse(endDate, formatter).minusDays(7).toString(formatDateStr);
        commonChoseDateDialog = new CommonChoseDateDialog((me), getSupportFragmentManager());
        commonChoseDateDialog.setOnCommentPopupClickListener(new CommonChoseDateDialog.OnPopupClickListener() {
            @Override
            public void onConfirmClick(View parent, String startTime, String endTime) {
                beginDate = startTime;
                endDate = endTime;
                ((ActivityDoorAttendStatisticsBinding) bindingView).refreshLayout.autoRefresh();
            }
        });
        SharedpreferencesUtil sharedpreferencesUtil = SharedpreferencesUtil.getInstance(me);
        //设置默认的孩子信息
        if (MyTextUtils.isNotBlank(sharedpreferencesUtil.getDefaultChildrenInfo())) {
            // The stored default child is JSON written by the chooser below; if it parses, its id
            // is used and the first load starts at once.
            defaultChildren = new Gson().fromJson(sharedpreferencesUtil.getDefaultChildrenInfo(), ChildrenInfo.class);
            if (defaultChildren != null) {
                ((ActivityDoorAttendStatisticsBinding) bindingView).tvChildrenName.setText(defaultChildren.getName());
                stuId = defaultChildren.getStuId();
                ((ActivityDoorAttendStatisticsBinding) bindingView).refreshLayout.autoRefresh();

            }
        } else {
            // With nothing stored, stuId stays null and no request is made until the user picks a
            // child.
            System.out.println("等待数据下载回来，再显示");
        }


        // LitePal query for the children whose fid is the logged-in user's id; the true argument
        // loads their associated models eagerly as well.
        childrenInfos = DataSupport.where("fid=?", AppHelper.getInstance().getUserId()).find(ChildrenInfo.class, true);
        if (childrenInfos != null && childrenInfos.size() > 0) {
            CharSequence items[] = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(me);
            ChildrenInfo childrenInfo;
            for (int i = 0; i < childrenInfos.size(); i++) {
                childrenInfo = (ChildrenInfo) childrenInfos.get(i);
                // Each label is name, grade and class joined by single spaces.
                items[i] = childrenInfo.getName() + " " + childrenInfo.getGradeName() + " " + childrenInfo.getClazzName();
            }

            chooseChildrenBuilder.setTitle("选择孩子").setIcon(R.mipmap.parent_logo)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the index of the tapped label, the same index in
                            // childrenInfos because the labels were built in list order.
                            ChildrenInfo childrenInfoSelected = (ChildrenInfo) childrenInfos.get(which);
                            ((ActivityDoorAttendStatisticsBinding) bindingView).tvChildrenName.setText(childrenInfoSelected.getName());
                            SharedpreferencesUtil sharedpreferencesUtil =
                                    SharedpreferencesUtil.getInstance(getApplicationContext());
                            // Saving the choice as JSON makes it the default child that initData
                            // restores next time.
                            sharedpreferencesUtil.setDefaultChildrenInfo(new Gson().toJson(childrenInfoSelected));

                            defaultChildren = childrenInfoSelected;
                            stuId = defaultChildren.getStuId();
                            ((ActivityDoorAttendStatisticsBinding) bindingView).refreshLayout.autoRefresh();
                        }
                    });
        }
    }


    private void initAdapter() {
        mAdapter = new DoorAttendStatisAdapter(me, mList);
        ((ActivityDoorAttendStatisticsBinding) bindingView).rv.setHasFixedSize(true);
        ((ActivityDoorAttendStatisticsBinding) bindingView).rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        ((ActivityDoorAttendStatisticsBinding) bindingView).rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.card_view_early:
                        // The type tag on a section row is set in requestData as morning,
                        // afternoon or night; it picks the code prefix am, pm or ng, while the
                        // card picks the suffix, here zt with the leave-early count.
                        if (mList.get(position).getType().equals("morning")) {
                            ActivityNav.startAttendAbnormalDetailActivity(
                                    me, stuId, "am_zt",
                                    "" + mList.get(position).getAttendHistoryInfo().getOutLeaveEarlyCount(),
                                    beginDate, endDate);
                        }

                        // Each check compares a different tag, so at most one of the three opens a
                        // screen per tap.
                        if (mList.get(position).getType().equals("afternoon")) {
                            ActivityNav.startAttendAbnormalDetailActivity(
                                    me, stuId, "pm_zt",
                                    "" + mList.get(position).getAttendHistoryInfo().getOutLeaveEarlyCount(),
                                    beginDate, endDate);
                        }
                        if (mList.get(position).getType().equals("night")) {
                            ActivityNav.startAttendAbnormalDetailActivity(
                                    me, stuId, "ng_zt",
                                    "" + mList.get(position).getAttendHistoryInfo().getOutLeaveEarlyCount(),
                                    beginDate, endDate);
                        }
                        break;
                    // Late card: suffix cd, passing the late-arrival count as a string.
                    case R.id.card_view_late:
                        if (mList.get(position).getType().equals("morning")) {
                            ActivityNav.startAttendAbnormalDetailActivity(
                                    me, stuId, "am_cd",
                                    "" + mList.get(position).getAttendHistoryInfo().getInLateCount(),
                                    beginDate, endDate);
                        }
                        if (mList.get(position).getType().equals("afternoon")) {
                            ActivityNav.startAttendAbnormalDetailActivity(
                                    me, stuId, "pm_cd",
                                    "" + mList.get(position).getAttendHistoryInfo().getInLateCount(),
                                    beginDate, endDate);
                        }
                        if (mList.get(position).getType().equals("night")) {
                            ActivityNav.startAttendAbnormalDetailActivity(
                                    me, stuId, "ng_cd",
                                    "" + mList.get(position).getAttendHistoryInfo().getInLateCount(),
                                    beginDate, endDate);
                        }
                        break;
                    // No-clock card: suffix wd, passing the in-no-clock count; the detail screen
                    // gets the same child and range as the statistics shown.
                    case R.id.card_view_no_click:
                        if (mList.get(position).getType().equals("morning")) {
                            ActivityNav.startAttendAbnormalDetailActivity(
                                    me, stuId, "am_wd",
                                    "" + mList.get(position).getAttendHistoryInfo().getInNoClockCount(),
                                    beginDate, endDate);
                        }
                        if (mList.get(position).getType().equals("afternoon")) {
                            ActivityNav.startAttendAbnormalDetailActivity(
                                    me, stuId, "pm_wd",
                                    "" + mList.get(position).getAttendHistoryInfo().getInNoClockCount(),
                                    beginDate, endDate);
                        }
                        if (mList.get(position).getType().equals("night")) {
                            ActivityNav.startAttendAbnormalDetailActivity(
                                    me, stuId, "ng_wd",
                                    "" + mList.get(position).getAttendHistoryInfo().getInNoClockCount(),
                                    beginDate, endDate);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reached from both a pull-down and every autoRefresh call made after a child or range
        // change.
        requestData();
    }

    private void requestData() {

        // The range becomes full-day bounds: the start at 00:00:00 and the end at 23:59:59 of
        // endDate.
        Map<String, String> param = ParameterHelper.getUidMap();
        // The base map from getUidMap gets the student and the two time bounds added to it.
        param.put("stuId", stuId);
        param.put("beginTime", beginDate + " 00:00:00");
        param.put("endTime", endDate + " 23:59:59");
        Observable<ResponseBody<JsonObject>> responseBody =
                RetrofitUtils.createAppServer(CommonService.class)
                        .getObj(AttendAppServerUrl.CLASS_STATISTICS_INFO, param);
        // The raw Observer type lets it subscribe to the typed Observable below.
        Observer observer = new Observer<ResponseBody<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes to addDisposable rather than being kept here.
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody<JsonObject> responseBody) {
                try {
                    // Converts the response into AttendStatistics; any failure in parsing or list
                    // building falls to the catch and shows an error toast.
                    AttendStatistics attendStatistics = JsonUtil.toBean(responseBody, AttendStatistics.class);
                    if (ObjectHelper.isNotEmpty(attendStatistics)) {
                        mList = new ArrayList<>();
                        // Six rows alternate a header of type 1, with title and icon, and a
                        // section of type 2 with its info and the tag the click handler matches
                        // on.
                        mList.add(new AttendStatisticsMultipleItem(1, "上午考勤", R.mipmap.attend_am_ico));
                        mList.add(new AttendStatisticsMultipleItem(2, attendStatistics.getMorningInfo(), "morning"));
                        mList.add(new AttendStatisticsMultipleItem(1, "下午考勤", R.mipmap.attend_noon_ico));
                        mList.add(new AttendStatisticsMultipleItem(2, attendStatistics.getAfternoonInfo(), "afternoon"));
                        mList.add(new AttendStatisticsMultipleItem(1, "晚上考勤", R.mipmap.attend_evening_ico));
                        mList.add(new AttendStatisticsMultipleItem(2, attendStatistics.getNightInfo(), "night"));
                        mAdapter.setNewData(mList);
                    } else {
                        // With no statistics the list is cleared and the empty layout is attached
                        // to the RecyclerView's parent.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) ((ActivityDoorAttendStatisticsBinding) bindingView).rv.getParent());
                    }
                } catch (Exception e) {
                    // The refresh spinner still stops, because onComplete runs after onNext
                    // returns.
                    Toasty.error(me, "出现异常，请稍后再试！").show();
                }
            }

            // Errors only stop the spinner; the list keeps its last rows and no message is shown.
            @Override
            public void onError(Throwable e) {
                ((ActivityDoorAttendStatisticsBinding) bindingView).refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                ((ActivityDoorAttendStatisticsBinding) bindingView).refreshLayout.finishRefresh();

            }
        };
        // The request runs on the io scheduler and the callbacks run on the main thread, where
        // they touch views and the adapter.
        responseBody.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_door_attend_statistics;
    }
}
