/*
 * Shows one child's dormitory check-in and check-out records for a single day as a sectioned list.
 * initData reads the day from the "chatData" extra, restores the stored default child, and builds
 * a child picker from the local database. initListener wires pull-to-refresh and throttled taps on
 * the child row and the date. Each refresh calls requestData, which sends the child's stuId and
 * the date, then rebuilds the list as four headed periods holding six records. The fields
 * defaultChildren and endDate are the state every request reads, and sectionList is also read by
 * the photo tap handler.
 */
package com.bravalio.parent.model.dormitory.ui;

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
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.databinding.ActivityDormitoryAttendHomeBinding;
import com.bravalio.parent.model.dormitory.adapter.DormitoryAttendAdapter;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttend;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendCheckData;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendInfo;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendSection;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.widget.CommonChoseDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionDormitoryAttendActivity extends XYDBaseActivity<ActivityDormitoryAttendHomeBinding> implements OnRefreshListener {
    /**
     * Children of the current user from the local database; their order matches the picker items,
     * so a tapped position maps straight back to a child.
     */
    private List<ChildrenInfo> childrenInfos;
    /**
     * Stays null when there are no extras or no children, which is why the child-row click checks
     * it before showing.
     */
    private AlertDialog.Builder chooseChildrenBuilder;
    private AlertDialog.Builder tipBuilder;
    private DormitoryAttendAdapter mAdapter;
    /**
     * Null until the first non-empty response; each load replaces it with a new list rather than
     * changing it in place, and the tap handler indexes it by adapter position.
     */
    private List<DormitoryAttendSection> sectionList;
    /**
     * Child whose records are requested; while null, requestData only stops the refresh spinner.
     */
    private ChildrenInfo defaultChildren;
    /**
     * Day as hyphen-separated year, month and day; parsed by DateTime for display, split for the
     * date picker, and sent as checkDate.
     */
    private String endDate;


    @Override
    protected void initData() {
        initTopView("寝室考勤 ");
        initAdapter();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            endDate = bundle.getString("chatData");
            // Pattern shows year, month, day and the short weekday name in the device locale.
            bindingView.tvDate.setText(new DateTime(endDate).toString("yyyy年MM月dd日  E"));
            SharedpreferencesUtil sharedPreferencesUtil = SharedpreferencesUtil.getInstance(me);
            // The stored value is the JSON the picker below writes; autoRefresh fires onRefresh,
            // so the first request starts only when a stored child exists.
            if (MyTextUtils.isNotBlank(sharedPreferencesUtil.getDefaultChildrenInfo())) {
                defaultChildren = new Gson().fromJson(sharedPreferencesUtil.getDefaultChildrenInfo(), ChildrenInfo.class);
                if (defaultChildren != null) {
                    bindingView.tvName.setText(defaultChildren.getName());
                    bindingView.refreshLayout.autoRefresh();
                }
            } else {
                // With no stored child, nothing is requested until one is picked from the dialog.
                System.out.println("等待数据下载回来，再显示");
            }
            // Passing true loads the child records with their associations, filtered by fid equal
            // to the current user id.
            childrenInfos = DataSupport.where("fid=?", AppHelper.getInstance().getUserId()).find(ChildrenInfo.class, true);
            if (childrenInfos != null && childrenInfos.size() > 0) {
                final CharSequence[] items = new CharSequence[childrenInfos.size()];
                chooseChildrenBuilder = new AlertDialog.Builder(me);
                for (int i = 0; i < childrenInfos.size(); i++) {
                    ChildrenInfo childrenInfo = childrenInfos.get(i);
                    // Each label joins name, grade and class with single spaces.
                    items[i] = childrenInfo.getName() + " " + childrenInfo.getGradeName() + " " + childrenInfo.getClazzName();
                }
                chooseChildrenBuilder.setTitle("选择孩子").setIcon(R.mipmap.parent_logo).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        ChildrenInfo childrenInfo = childrenInfos.get(position);
                        bindingView.tvName.setText(childrenInfo.getName());
                        // Persisting the choice makes it the default the next time this screen
                        // opens.
                        SharedpreferencesUtil.getInstance(getApplicationContext()).setDefaultChildrenInfo(new Gson().toJson(childrenInfo));
                        // defaultChildren must be set before autoRefresh so the request uses the
                        // new child.
                        defaultChildren = childrenInfo;
                        bindingView.refreshLayout.autoRefresh();
                    }
                });
            }
        }
        bindingView.foldText.setContent("注：由于网络原因考勤优先提供打卡时间，照片在打卡时间结束后陆续上传，因此在收到信息后不能立即查看到照片；另外由于网关通信偶尔会造成不能及时收到打卡信息。");
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initListener() {
        bindingView.refreshLayout.setOnRefreshListener(this);
        // throttleFirst passes only the first tap in each one-second window, so quick repeat taps
        // do not stack dialogs.
        RxView.clicks(bindingView.rlChooseChild)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        // no dialog exists when no children were found
                        if (chooseChildrenBuilder != null) {
                            chooseChildrenBuilder.show();
                        }
                    }
                });

        RxView.clicks(bindingView.tvDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        // endDate is null when the screen had no extras, and then the tap does
                        // nothing.
                        if (ObjectHelper.isNotEmpty(endDate)) {
                            // The three hyphen-separated parts seed the picker's initial date; a
                            // part that is not a number makes parseInt throw.
                            int year = Integer.parseInt(endDate.split("-")[0]);
                            int month = Integer.parseInt(endDate.split("-")[1]);
                            int day = Integer.parseInt(endDate.split("-")[2]);
                            CommonChoseDate choseDate = new CommonChoseDate(me, getSupportFragmentManager(), year, month, day);
                            choseDate.setmOnCommonChoseDateListener(new CommonChoseDate.OnCallBack() {
                                @Override
                                public void onBeginTimeClick(String date) {
                                    bindingView.tvDate.setText(new DateTime(date).toString("yyyy年MM月dd日  E"));
                                    // endDate is replaced before autoRefresh so the reload queries
                                    // the chosen day.
                                    endDate = date;
                                    bindingView.refreshLayout.autoRefresh();
                                }
                            });
                        }
                    }
                });
    }

    private void initAdapter() {
        // sectionList is still null here, so the list starts empty; the first layout draws records
        // and the second draws section headers.
        mAdapter = new DormitoryAttendAdapter(R.layout.rv_item_qs_attend_home_content, R.layout.rv_item_qs_attend_home_head, sectionList);
        bindingView.rv.setAdapter(mAdapter);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes sectionList, the same list handed to setNewData; the viewer
                // opens only when the record carries an image URL, and the loader stores "" when
                // there is none.
                if (ObjectHelper.isNotEmpty(sectionList.get(position).t.getCheckImg())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", sectionList.get(position).t.getCheckImg());
                    ActivityUtil.goForward(me, SinglePhotoViewActivity.class, bundle, false);
                }
            }
        });
    }

    /**
     * Builds the query from defaultChildren and endDate, sends it through the cloud Retrofit
     * service, and fills the adapter from the callback.
     */
    void requestData() {
        if (defaultChildren == null) {
            bindingView.refreshLayout.finishRefresh();
            return;
        }
        CommonService common = RetrofitHelper.getCloudInstance().create(CommonService.class);
        Map<String, String> parammap = new HashMap<String, String>();
        parammap.put("stuId", defaultChildren.getStuId());
        parammap.put("checkDate", endDate);
        common.getObjData(AttendAppServerUrl.queryStuHisDetailCheckByDate, parammap).enqueue(new Callback<com.bravalio.parent.data.ResponseBody<com.google.gson.JsonObject>>() {
            @Override
            public void onResponse(Call<com.bravalio.parent.data.ResponseBody<com.google.gson.JsonObject>> call, Response<com.bravalio.parent.data.ResponseBody<com.google.gson.JsonObject>> response) {
                try {
                    // Any exception while converting or reading the body, such as a null body or a
                    // check time without a space, ends in the catch below and shows the empty
                    // view.
                    DormitoryAttend DormitoryAttend = JsonUtil.toBean(response.body(), DormitoryAttend.class);
                    DormitoryAttendCheckData data = DormitoryAttend.getCheckData();
                    if (!ObjectHelper.isEmpty(data)) {
                        // Fixed layout: morning header with out record 1; noon header with in 2
                        // and out 3; afternoon header with in 4 and out 5; evening header with in
                        // 6.
                        sectionList = new ArrayList<>();
                        sectionList.add(new DormitoryAttendSection(true, "早上出寝", R.mipmap.attend_am_ico, data.getRuleTime1()));
                        DormitoryAttendInfo am1 = new DormitoryAttendInfo();
                        am1.setAttendType(R.mipmap.qs_attend_out);
                        // A missing image becomes "", which the tap handler treats as no photo.
                        am1.setCheckImg(ObjectHelper.isEmpty(data.getCheckImage1()) ? "" : data.getCheckImage1());
                        am1.setCheckStr("出寝");
                        // Check times come as a date and a time separated by a space, and index 1
                        // keeps only the time; a missing time shows "--:--".
                        am1.setCheckTime(ObjectHelper.isEmpty(data.getCheckTime1()) ? "--:--" : data.getCheckTime1().split(" ")[1]);
                        // The lineColor value groups records by period, 1 for morning up to 4 for
                        // evening.
                        am1.setLineColor(1);
                        sectionList.add(new DormitoryAttendSection(am1));
                        // The noon header shows a range made by joining rule times 2 and 3 with a
                        // hyphen.
                        sectionList.add(new DormitoryAttendSection(true, "中午出入寝", R.mipmap.attend_noon_ico, data.getRuleTime2() + "-" + data.getRuleTime3()));
                        DormitoryAttendInfo noon1 = new DormitoryAttendInfo();
                        noon1.setAttendType(R.mipmap.qs_attend_in);
                        noon1.setCheckImg(ObjectHelper.isEmpty(data.getCheckImage2()) ? "" : data.getCheckImage2());
                        noon1.setCheckStr("入寝");
                        noon1.setCheckTime(ObjectHelper.isEmpty(data.getCheckTime2()) ? "--:--" : data.getCheckTime2().split(" ")[1]);
                        noon1.setLineColor(2);
                        sectionList.add(new DormitoryAttendSection(noon1));
                        DormitoryAttendInfo noon2 = new DormitoryAttendInfo();
                        noon2.setAttendType(R.mipmap.qs_attend_out);
                        noon2.setCheckImg(ObjectHelper.isEmpty(data.getCheckImage3()) ? "" : data.getCheckImage3());
                        noon2.setCheckStr("出寝");
                        noon2.setCheckTime(ObjectHelper.isEmpty(data.getCheckTime3()) ? "--:--" : data.getCheckTime3().split(" ")[1]);
                        noon2.setLineColor(2);
                        sectionList.add(new DormitoryAttendSection(noon2));
                        // Like noon, the afternoon header joins rule times 4 and 5 into a range.
                        sectionList.add(new DormitoryAttendSection(true, "下午出入寝", R.mipmap.attend_pm_ico, data.getRuleTime4() + "-" + data.getRuleTime5()));
                        DormitoryAttendInfo pm1 = new DormitoryAttendInfo();
                        pm1.setAttendType(R.mipmap.qs_attend_in);
                        pm1.setCheckImg(ObjectHelper.isEmpty(data.getCheckImage4()) ? "" : data.getCheckImage4());
                        pm1.setCheckStr("入寝");
                        pm1.setCheckTime(ObjectHelper.isEmpty(data.getCheckTime4()) ? "--:--" : data.getCheckTime4().split(" ")[1]);
                        pm1.setLineColor(3);
                        sectionList.add(new DormitoryAttendSection(pm1));
                        DormitoryAttendInfo pm2 = new DormitoryAttendInfo();
                        pm2.setAttendType(R.mipmap.qs_attend_out);
                        pm2.setCheckImg(ObjectHelper.isEmpty(data.getCheckImage5()) ? "" : data.getCheckImage5());
                        pm2.setCheckStr("出寝");
                        pm2.setCheckTime(ObjectHelper.isEmpty(data.getCheckTime5()) ? "--:--" : data.getCheckTime5().split(" ")[1]);
                        pm2.setLineColor(3);
                        sectionList.add(new DormitoryAttendSection(pm2));
                        sectionList.add(new DormitoryAttendSection(true, "晚上入寝", R.mipmap.attend_evening_ico, data.getRuleTime6()));
                        DormitoryAttendInfo evening = new DormitoryAttendInfo();
                        evening.setAttendType(R.mipmap.qs_attend_in);
                        evening.setCheckImg(ObjectHelper.isEmpty(data.getCheckImage6()) ? "" : data.getCheckImage6());
                        evening.setCheckStr("入寝");
                        evening.setCheckTime(ObjectHelper.isEmpty(data.getCheckTime6()) ? "--:--" : data.getCheckTime6().split(" ")[1]);
                        evening.setLineColor(4);
                        sectionList.add(new DormitoryAttendSection(evening));
                        // The new list replaces the adapter's data, keeping it and sectionList the
                        // same object for the tap handler.
                        mAdapter.setNewData(sectionList);
                    } else {
                        // No check data for that day clears the list and shows the empty layout
                        // inside the RecyclerView's parent.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                    }
                } catch (Exception e) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                }
                // Reached after success, empty data and caught errors alike, so the spinner always
                // stops once a response arrives.
                bindingView.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call<com.bravalio.parent.data.ResponseBody<com.google.gson.JsonObject>> call, Throwable t) {
                // A failed call only stops the spinner; the previously shown records stay on
                // screen.
                bindingView.refreshLayout.finishRefresh();
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dormitory_attend_home;
    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        requestData();
    }
}
