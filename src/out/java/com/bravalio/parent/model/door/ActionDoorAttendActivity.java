/*
 * Shows one child's door check-ins for a single day, grouped into morning, afternoon and evening
 * in and out rows. initData reads the day from the launching intent, restores the saved default
 * child from preferences and builds a child picker from the local database. Each pick of a child
 * or date updates the shared fields defaultChildren and endDate and then triggers the refresh
 * layout, whose onRefresh calls requestData. requestData posts a one-day time window for the
 * chosen child, turns the first day record into nine section rows and hands them to the adapter,
 * or shows an empty view when nothing comes back.
 */
package com.bravalio.parent.model.door;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.activity.SinglePhotoViewActivity;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.AttendDayInfo;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.BaseAppServerUrl;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.databinding.ActivityDoorAttendHomeBinding;
import com.bravalio.parent.model.door.adapter.DoorAttendAdapter;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendInfo;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendSection;
import com.bravalio.parent.netutils.GsonUtils;
import com.bravalio.parent.netutils.HttpMethods;
import com.bravalio.parent.netutils.OnSuccessAndFaultListener;
import com.bravalio.parent.netutils.OnSuccessAndFaultSub;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.widget.CommonChoseDate;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

public class ActionDoorAttendActivity extends XYDBaseActivity<ActivityDoorAttendHomeBinding>
        implements OnRefreshListener {
    /**
     * Section adapter; its data is replaced wholesale on each load through setNewData.
     */
    private DoorAttendAdapter mAdapter;
    /**
     * Children of the logged-in user, in the same order as the picker items, so a dialog index
     * maps straight back to an entry here.
     */
    private List<ChildrenInfo> childrenInfos;
    /**
     * Stays null when the intent has no extras or the user has no stored children; the
     * choose-child click checks for this before showing.
     */
    private AlertDialog.Builder chooseChildrenBuilder;
    /**
     * Child whose attendance is shown; requestData does nothing but stop the refresh while this is
     * null.
     */
    private ChildrenInfo defaultChildren;
    /**
     * Selected day as a dash-separated year-month-day string; it feeds the date label, the
     * picker's start values and both ends of the request window.
     */
    private String endDate;
    /**
     * Starts null and is only assigned after a successful load; the item click handler indexes
     * into this field, not into the adapter.
     */
    private List<DormitoryAttendSection> sectionList;    //签到考勤数据
    /**
     * 请求参数：stuId、beginTime、endTime
     */

    @Override
    protected int getLayoutId() {
        // Layout whose generated binding is the ActivityDoorAttendHomeBinding that every
        // bindingView cast below relies on.
        return R.layout.activity_door_attend_home;
    }

    @Override
    protected void initData() {
        // Sets the screen title; the text keeps its trailing space as written.
        initTopView("门禁考勤 ");
        //初始化显示数据
        initAdapter();

        //当前时间：
        Bundle bundle = getIntent().getExtras();
        // Without extras the date, default child and picker all stay unset, so the screen never
        // loads data and the date click does nothing.
        if (bundle != null) {
            // The date arrives under the key "chatData" and must be in a form Joda DateTime can
            // parse, because the next line parses it straight away.
            endDate = bundle.getString("chatData");
            ((ActivityDoorAttendHomeBinding) bindingView).tvDate
                    .setText(new DateTime(endDate).toString("yyyy年MM月dd日  E"));

            //查询保存的默认孩子
            SharedpreferencesUtil sp = SharedpreferencesUtil.getInstance(me);
            // The preference holds the last chosen child as Gson JSON, written by the picker
            // below; when it is blank no load starts until a child is picked.
            if (MyTextUtils.isNotBlank(sp.getDefaultChildrenInfo())) {
                // The JSON is parsed twice from preferences, once for the blank check and once
                // here; a null result skips the automatic load.
                defaultChildren = new Gson().fromJson(sp.getDefaultChildrenInfo(), ChildrenInfo.class);
                // autoRefresh runs only after defaultChildren is assigned, because the refresh
                // ends in requestData, which reads that field.
                if (defaultChildren != null) {
                    ((ActivityDoorAttendHomeBinding) bindingView).tvName.setText(defaultChildren.getName());

                    ((ActivityDoorAttendHomeBinding) bindingView).refreshLayout.autoRefresh();
                }
            } else System.out.println("等待数据下载回来，再显示");

            //多孩子选择
            childrenInfos = DataSupport.where("fid=?", AppHelper.getInstance().getUserId()).find(ChildrenInfo.class, true);
            // The picker is built only when at least one child is stored; with none,
            // chooseChildrenBuilder stays null.
            if (childrenInfos != null && childrenInfos.size() > 0) {
                // One label per child, sized to the list so dialog indices match childrenInfos
                // positions.
                CharSequence[] cs = new CharSequence[childrenInfos.size()];
                chooseChildrenBuilder = new AlertDialog.Builder(me);
                for (int i = 0; i < childrenInfos.size(); i++) {
                    ChildrenInfo info = childrenInfos.get(i);
                    // Each label is name, grade name and class name joined by single spaces.
                    cs[i] = info.getName() + " " + info.getGradeName() + " " + info.getClazzName();
                }
                chooseChildrenBuilder.setTitle("选择孩子")
                        .setIcon(R.mipmap.parent_logo)
                        .setItems(cs, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped row index, valid for childrenInfos because
                                // the labels were built in the same order.
                                ChildrenInfo info = childrenInfos.get(which);
                                ((ActivityDoorAttendHomeBinding) bindingView).tvName.setText(info.getName());
                                SharedpreferencesUtil sp = SharedpreferencesUtil.getInstance(getApplicationContext());
                                // Saving the choice as JSON makes it the default restored by
                                // initData the next time the screen opens.
                                sp.setDefaultChildrenInfo(new Gson().toJson(info));
                                // Updated before autoRefresh so the request uses the newly chosen
                                // child's stuId.
                                defaultChildren = info;

                                ((ActivityDoorAttendHomeBinding) bindingView).refreshLayout.autoRefresh();
                            }
                        });
            }
        }

        ((ActivityDoorAttendHomeBinding) bindingView).foldText.setContent("注：由于网络原因考勤优先提供打卡时间，照片在打卡时间结束后陆续上传，因此在收到信息后不能立即查看到照片；另外由于网关通信偶尔会造成不能及时收到打卡信息。");
    }

    /**
     * Each click stream uses throttleFirst over one second: the first tap passes and any further
     * taps within that second are dropped, so a double tap opens one dialog or screen.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void initListener() {
        ((ActivityDoorAttendHomeBinding) bindingView).refreshLayout.setOnRefreshListener(this);

        //选择孩子
        RxView.clicks(((ActivityDoorAttendHomeBinding) bindingView).rlChooseChild)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // Guards against users with no stored children or a launch without extras,
                        // where no picker was built.
                        if (chooseChildrenBuilder != null) {
                            chooseChildrenBuilder.show();
                        }
                    }
                });

        //选择日期
        RxView.clicks(((ActivityDoorAttendHomeBinding) bindingView).tvDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // The picker can only open once a date exists, since its start values are
                        // parsed from endDate.
                        if (ObjectHelper.isNotEmpty(endDate)) {
                            // endDate is split on "-" into three integers: index 0 the year, 1 the
                            // month, 2 the day; a value with fewer than three parts would throw
                            // here.
                            int year = Integer.parseInt(endDate.split("-")[0]);
                            int month = Integer.parseInt(endDate.split("-")[1]);
                            int param = Integer.parseInt(endDate.split("-")[2]);
                            // The picked value comes back through onBeginTimeClick and is used the
                            // same way as the intent date.
                            new CommonChoseDate(me, getSupportFragmentManager(), year, month, param)
                                    .setmOnCommonChoseDateListener(new CommonChoseDate.OnCallBack() {
                                        @Override
                                        public void onBeginTimeClick(String time) {
                                            ((ActivityDoorAttendHomeBinding) bindingView).tvDate
                                                    .setText(new DateTime(time).toString("yyyy年MM月dd日  E"));
                                            // Stored before autoRefresh so requestData builds its
                                            // window from the new day.
                                            endDate = time;
                                            ((ActivityDoorAttendHomeBinding) bindingView).refreshLayout.autoRefresh();
                                        }
                                    });
                        }
                    }
                });

        //查看统计
        RxView.clicks(((ActivityDoorAttendHomeBinding) bindingView).tvStatistics)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // Opens the statistics screen with no extras, so it does not receive the
                    // selected child or date.
                    @Override
                    public void accept(Object object) throws Exception {
                        //跳转查看门禁统计信息
                        ActivityUtil.goForward(me, DoorAttendStatisticsActivity.class, null, false);
                    }
                });

        //查看考勤历史
        RxView.clicks(((ActivityDoorAttendHomeBinding) bindingView).tvHistory)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // History needs a student id, so the tap does nothing until a child is
                        // selected.
                        if (defaultChildren != null) {
                            ActivityNav.startAttendHistoryActivity(me, defaultChildren.getStuId());
                        }
                    }
                });

    }

    /**
     * 设置adapter
     */
    private void initAdapter() {
        // Built with the content and header row layouts; sectionList is still null here and real
        // data arrives later through setNewData.
        mAdapter = new DoorAttendAdapter(R.layout.rv_item_door_attend_home_content,
                R.layout.rv_item_qs_attend_home_head, sectionList);
        ((ActivityDoorAttendHomeBinding) bindingView).rv.setAdapter(mAdapter);
        ((ActivityDoorAttendHomeBinding) bindingView).rv.setHasFixedSize(true);
        ((ActivityDoorAttendHomeBinding) bindingView).rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Child clicks open the punch photo full screen, but only when that row has an image
        // address.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position is looked up in sectionList; after a successful load this is the same
                // list the adapter holds, where indices 0, 3 and 6 are header rows.
                if (ObjectHelper.isNotEmpty(sectionList.get(position).t.getCheckImg())) {
                    // The photo screen receives the image address under the key "imageUrl".
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl",
                            sectionList.get(position).t.getCheckImg());
                    ActivityUtil.goForward(me, SinglePhotoViewActivity.class, bundle, false);
                }
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Without a selected child the refresh spinner is stopped at once so it does not spin
        // forever.
        if (defaultChildren == null) {
            ((ActivityDoorAttendHomeBinding) bindingView).refreshLayout.finishRefresh();
            return;
        }
        // Parameters match the request comment above the fields: stuId, beginTime and endTime.
        Map<String, String> params = new HashMap<>();
        params.put("stuId", defaultChildren.getStuId());
        // The window covers one whole day, from endDate plus " 00:00:00" through endDate plus "
        // 23:59:59".
        params.put("beginTime", endDate + " 00:00:00");
        params.put("endTime", endDate + " 23:59:59");

        // The shared HttpMethods instance is switched to this server's base URL before getHttpApi
        // is called, so the call below goes to that host.
        HttpMethods.getInstance().changeBaseUrl(BaseAppServerUrl.getSprAppUrl());
        // The DAY_INFO endpoint is queried with the parameter map; toSubscribe then delivers the
        // raw result string to the listener.
        Observable observable = HttpMethods.getInstance().getHttpApi().getDataForMap(AttendAppServerUrl.DAY_INFO, params);
        HttpMethods.getInstance().toSubscribe(observable, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed as an array of day records; only the first element is
                // used.
                List<AttendDayInfo> dayInfoList = GsonUtils.jsonToListJudgeNotEmpty(result, AttendDayInfo[].class);
                // An empty list or an empty first record both fall through to the empty-view
                // branches.
                if (dayInfoList.size() > 0) {
                    if (!ObjectHelper.isEmpty(dayInfoList.get(0))) {
                        AttendDayInfo dayInfo = dayInfoList.get(0);

                        // A fresh list each time, always nine rows: header, in, out for morning,
                        // then for afternoon, then for evening.
                        sectionList = new ArrayList<>();
                        //上午签到
                        sectionList.add(new DormitoryAttendSection(true, "上午考勤", R.mipmap.attend_am_ico, ""));
                        DormitoryAttendInfo pmcinfo = new DormitoryAttendInfo();
                        pmcinfo.setAttendType(R.mipmap.qs_attend_in);
                        // Missing image and animation addresses become "" rather than null; the
                        // click handler then skips empty addresses.
                        pmcinfo.setCheckImg(ObjectHelper.isEmpty(dayInfo.am_r.img) ? "" : dayInfo.am_r.img);
                        pmcinfo.setCheckGif(ObjectHelper.isEmpty(dayInfo.am_r.gifImg) ? "" : dayInfo.am_r.gifImg);
                        pmcinfo.setRuleTime(dayInfo.am_r.check_time);
                        pmcinfo.setCheckStr("入校");
                        // In rows take their state from the r field of the *_r record, out rows
                        // from the c field of the *_c record.
                        pmcinfo.setAttendState(dayInfo.am_r.r);
                        // A missing punch time is shown as "--:--".
                        pmcinfo.setCheckTime(ObjectHelper.isEmpty(dayInfo.am_r.time) ? "--:--" : dayInfo.am_r.time);
                        // Morning rows use line color 1, afternoon rows 2 and evening rows 4; the
                        // adapter reads these values.
                        pmcinfo.setLineColor(1);
                        sectionList.add(new DormitoryAttendSection(pmcinfo));

                        DormitoryAttendInfo offinfo = new DormitoryAttendInfo();
                        offinfo.setAttendType(R.mipmap.qs_attend_out);
                        offinfo.setCheckImg(ObjectHelper.isEmpty(dayInfo.am_c.img) ? "" : dayInfo.am_c.img);
                        offinfo.setCheckGif(ObjectHelper.isEmpty(dayInfo.am_c.gifImg) ? "" : dayInfo.am_c.gifImg);
                        offinfo.setRuleTime(dayInfo.am_c.check_time);
                        offinfo.setCheckStr("出校");
                        offinfo.setAttendState(dayInfo.am_c.c);
                        offinfo.setCheckTime(ObjectHelper.isEmpty(dayInfo.am_c.time) ? "--:--" : dayInfo.am_c.time);
                        offinfo.setLineColor(1);
                        sectionList.add(new DormitoryAttendSection(offinfo));

                        //下午签到
                        sectionList.add(new DormitoryAttendSection(true, "下午考勤", R.mipmap.attend_noon_ico, ""));
                        DormitoryAttendInfo pmcinfo1 = new DormitoryAttendInfo();
                        pmcinfo1.setAttendType(R.mipmap.qs_attend_in);
                        pmcinfo1.setCheckImg(ObjectHelper.isEmpty(dayInfo.pm_r.img) ? "" : dayInfo.pm_r.img);
                        pmcinfo1.setCheckGif(ObjectHelper.isEmpty(dayInfo.pm_r.gifImg) ? "" : dayInfo.pm_r.gifImg);
                        pmcinfo1.setRuleTime(dayInfo.pm_r.check_time);
                        pmcinfo1.setCheckStr("入校");
                        pmcinfo1.setAttendState(dayInfo.pm_r.r);
                        pmcinfo1.setCheckTime(ObjectHelper.isEmpty(dayInfo.pm_r.time) ? "--:--" : dayInfo.pm_r.time);
                        pmcinfo1.setLineColor(2);
                        sectionList.add(new DormitoryAttendSection(pmcinfo1));

                        DormitoryAttendInfo offinfo1 = new DormitoryAttendInfo();
                        offinfo1.setAttendType(R.mipmap.qs_attend_out);
                        offinfo1.setCheckImg(ObjectHelper.isEmpty(dayInfo.pm_c.img) ? "" : dayInfo.pm_c.img);
                        offinfo1.setCheckGif(ObjectHelper.isEmpty(dayInfo.pm_c.gifImg) ? "" : dayInfo.pm_c.gifImg);
                        offinfo1.setRuleTime(dayInfo.pm_c.check_time);
                        offinfo1.setCheckStr("出校");
                        offinfo1.setAttendState(dayInfo.pm_c.c);
                        offinfo1.setCheckTime(ObjectHelper.isEmpty(dayInfo.pm_c.time) ? "--:--" : dayInfo.pm_c.time);
                        offinfo1.setLineColor(2);
                        sectionList.add(new DormitoryAttendSection(offinfo1));

                        //晚上签到
                        sectionList.add(new DormitoryAttendSection(true, "晚上考勤", R.mipmap.attend_evening_ico, ""));
                        DormitoryAttendInfo pmcinfo2 = new DormitoryAttendInfo();
                        pmcinfo2.setAttendType(R.mipmap.qs_attend_in);
                        pmcinfo2.setCheckImg(ObjectHelper.isEmpty(dayInfo.ng_r.img) ? "" : dayInfo.ng_r.img);
                        pmcinfo2.setCheckGif(ObjectHelper.isEmpty(dayInfo.ng_r.gifImg) ? "" : dayInfo.ng_r.gifImg);
                        pmcinfo2.setRuleTime(dayInfo.ng_r.check_time);
                        pmcinfo2.setCheckStr("入校");
                        pmcinfo2.setAttendState(dayInfo.ng_r.r);
                        pmcinfo2.setCheckTime(ObjectHelper.isEmpty(dayInfo.ng_r.time) ? "--:--" : dayInfo.ng_r.time);
                        pmcinfo2.setLineColor(4);
                        sectionList.add(new DormitoryAttendSection(pmcinfo2));

                        DormitoryAttendInfo offinfo2 = new DormitoryAttendInfo();
                        offinfo2.setAttendType(R.mipmap.qs_attend_out);
                        offinfo2.setCheckImg(ObjectHelper.isEmpty(dayInfo.ng_c.img) ? "" : dayInfo.ng_c.img);
                        offinfo2.setCheckGif(ObjectHelper.isEmpty(dayInfo.ng_c.gifImg) ? "" : dayInfo.ng_c.gifImg);
                        offinfo2.setRuleTime(dayInfo.ng_c.check_time);
                        offinfo2.setCheckStr("出校");
                        offinfo2.setAttendState(dayInfo.ng_c.c);
                        offinfo2.setCheckTime(ObjectHelper.isEmpty(dayInfo.ng_c.time) ? "--:--" : dayInfo.ng_c.time);
                        offinfo2.setLineColor(4);
                        sectionList.add(new DormitoryAttendSection(offinfo2));
                        // Replaces the adapter data with the new list, which is also the list the
                        // click handler indexes.
                        mAdapter.setNewData(sectionList);
                    } else {
                        // Clearing with null and setting an empty view on the recycler's parent
                        // shows the empty layout for a day with no record.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) ((ActivityDoorAttendHomeBinding) bindingView).rv.getParent());
                    }
                } else {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) ((ActivityDoorAttendHomeBinding) bindingView).rv.getParent());
                }
                ((ActivityDoorAttendHomeBinding) bindingView).refreshLayout.finishRefresh();
            }

            @Override
            public void onFault(String errorMsg) {
                // On failure the message is toasted and the refresh stops; the adapter keeps
                // whatever it showed before.
                Toasty.error(me, errorMsg).show();
                ((ActivityDoorAttendHomeBinding) bindingView).refreshLayout.finishRefresh();
            }
        }));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both a pull gesture and every autoRefresh call in this class end up here, so all loads
        // go through requestData.
        requestData();
    }
}
