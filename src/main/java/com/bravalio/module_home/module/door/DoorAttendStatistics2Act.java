/*
 * Shows one child's gate attendance statistics for a chosen date range, split into morning,
 * afternoon and night sections. Setup puts the range at Monday to today and picks the default
 * child. The child chooser, the week, month and custom date options and the custom date dialog
 * each update shared state (defaultChildren, stuId, beginDate, endDate) and then call autoRefresh.
 * autoRefresh reaches onRefresh and then requestData, which posts the range and rebuilds mList
 * from the reply. Tapping a cell in a content row routes to the abnormal-detail page with the same
 * range.
 */
package com.bravalio.module_home.module.door;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaojinzi.component.impl.Callback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;
import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ObjectHelper;
import com.bravalio.base_library.utils.ToastUtil;
import com.bravalio.base_library.widget.CommonChoseDateDialog;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.ActivityDoorAttendStatisticsBinding;
import com.bravalio.module_home.module.door.adapter.DoorAttendStatis2Adapter;
import com.bravalio.module_home.module.door.bean.AttendStatistics2MultipleItem;
import com.bravalio.module_home.module.door.bean.DoorAttendStatistics2Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * 闸机系列：闸机考勤统计
 */
public class DoorAttendStatistics2Act extends XYDBaseActivity<ActivityDoorAttendStatisticsBinding> implements OnRefreshListener {

    /**
     * Selected child; requestData reads its stuId and id, and while it is null no request is sent.
     */
    private dbChildrenInfo defaultChildren;
    /**
     * Children in the order shown by the chooser dialog, so a dialog index maps straight into this
     * list.
     */
    private List<dbChildrenInfo> childrenInfos;
    /**
     * Row list handed to the adapter at creation and passed again to setNewData; it is cleared and
     * refilled on every non-empty response.
     */
    private List<AttendStatistics2MultipleItem> mList = new ArrayList<>();
    private DoorAttendStatis2Adapter mAdapter;
    /**
     * Set together with defaultChildren; the date option handlers use it as the guard for having a
     * child selected.
     */
    private String stuId;

    /**
     * Built only when at least one child exists, so it stays null otherwise and the chooser click
     * does nothing.
     */
    private AlertDialog.Builder chooseChildrenBuilder;

    private CommonChoseDateDialog commonChoseDateDialog;

    /**
     * Both bounds use the formatDateStr pattern; they are sent as beginTime and endTime and also
     * forwarded to the detail page.
     */
    private String beginDate;//开始的时间
    private String endDate;//结束的时间

    /**
     * Joda pattern assigned in initData; every date handler formats with it, so it must be set
     * before any of them runs.
     */
    private String formatDateStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_door_attend_statistics;
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh and every autoRefresh call below both arrive at onRefresh.
        bindingView.refreshLayout.setOnRefreshListener(this);

        // Week is checked at start to match the Monday-to-today range that initData sets.
        bindingView.dataChooseLayout.rbWeek.setChecked(true);
        bindingView.dataChooseLayout.rbToday.setVisibility(View.GONE);//隐藏今天的选项

        //选择要查看的孩子
        bindingView.llChooseChildrenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectHelper.isNotEmpty(chooseChildrenBuilder)) {
                    chooseChildrenBuilder.show();
                }
            }
        });

        //日期选项事件监听
        bindingView.dataChooseLayout.rbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no child selected, the dates stay unchanged and no request starts.
                if (ObjectHelper.isNotEmpty(stuId)) {
                    DateTime nowDataTime = new DateTime();
                    // In Joda, day-of-week 1 is Monday, so on a Thursday the start moves back
                    // three days.
                    beginDate = nowDataTime.withDayOfWeek(1).toString(formatDateStr);//本周的周一
                    endDate = nowDataTime.toString(formatDateStr);//当前的时间

                    // autoRefresh shows the refresh animation and calls onRefresh, which reloads
                    // with the new range.
                    bindingView.refreshLayout.autoRefresh();
                }
            }
        });
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectHelper.isNotEmpty(stuId)) {
                    DateTime nowDataTime = new DateTime();
                    // On the 17th of a month, the start moves back 16 days to the 1st.
                    beginDate = nowDataTime.withDayOfMonth(1).toString(formatDateStr);//本月的第一天
                    endDate = nowDataTime.toString(formatDateStr);//当前的时间

                    bindingView.refreshLayout.autoRefresh();
                }
            }
        });
        bindingView.dataChooseLayout.rbCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectHelper.isNotEmpty(stuId)) {
                    // The range changes only when the dialog's confirm callback fires; opening and
                    // cancelling leaves it as it was.
                    commonChoseDateDialog.showPopupWindow(bindingView.viewLine);
                }
            }
        });
    }

    @Override
    protected void initData() {
        initTopView("考勤统计分析");

        // Must run before the default range below is formatted.
        formatDateStr = "yyyy-MM-dd";
        DateTime nowDataTime = new DateTime();
        endDate = nowDataTime.toString(formatDateStr);
        beginDate = nowDataTime.withDayOfWeek(1).toString(formatDateStr);//本周的周一

        // The range picked here goes through the confirm listener below, which also drives the
        // custom option.
        commonChoseDateDialog = new CommonChoseDateDialog(me, getSupportFragmentManager());
        commonChoseDateDialog.setOnCommentPopupClickListener(new CommonChoseDateDialog.OnPopupClickListener() {
            @Override
            public void onConfirmClick(View view, String startDate, String endDate) {
                beginDate = startDate;
                DoorAttendStatistics2Act.this.endDate = endDate;

                bindingView.refreshLayout.autoRefresh();
            }
        });

        //默认孩子的姓名和信息
        defaultChildren = AppHelper.Companion.getInstance().getDefaultChildren();
        // Without a default child, nothing loads until one is picked from the chooser.
        if (defaultChildren != null) {
            bindingView.tvChildrenName.setText(defaultChildren.getName());
            stuId = defaultChildren.getStuId();
            bindingView.refreshLayout.autoRefresh();
        }

        //所有孩子数据
        childrenInfos = BaseApp.vm.getChildrenInfoList();
        // Each dialog label is name, grade and class joined by single spaces, built in list order.
        if (childrenInfos.size() > 0) {
            CharSequence[] items = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(me);
            for (int i = 0; i < childrenInfos.size(); i++) {
                dbChildrenInfo childrenInfo = childrenInfos.get(i);
                items[i] = childrenInfo.getName() + " " + childrenInfo.getGradeName() + " " + childrenInfo.getClassName();
            }
            chooseChildrenBuilder.setTitle("选择孩子").setIcon(com.bravalio.lib_resources.R.mipmap.app_logo).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the index of the tapped label, and labels were built in
                    // childrenInfos order, so this picks the matching child.
                    defaultChildren = childrenInfos.get(which);
                    stuId = defaultChildren.getStuId();

                    bindingView.tvChildrenName.setText(defaultChildren.getName());
                    bindingView.refreshLayout.autoRefresh();
                }
            });
        }
    }

    @Override
    protected void initAdapter() {
        // Adapter and activity share mList, so clearing it in requestData also clears what the
        // adapter holds.
        mAdapter = new DoorAttendStatis2Adapter(mList);

        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(me));
        bindingView.rv.setAdapter(mAdapter);

        //子布局事件监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // If the tapped view matches none of the six ids, time and abnormalType stay empty
                // and navigation still happens. Cells for entry use ruleTime1 with codes ending in
                // 1; cells for exit use ruleTime2 with codes ending in 2. The row's type, the
                // child's stuId and the current range go along with them.
                String time = "";
                String abnormalType = "";
                int viewId = view.getId();
                // Example: tapping the late-entry cell of a row sends that row's ruleTime1 with
                // code cd1.
                if (viewId == R.id.ll_in_zc) {//正常的入校
                    time = mList.get(position).getData().getRuleTime1();
                    abnormalType = "zc1";
                } else if (viewId == R.id.ll_in_cd) {//迟到的
                    time = mList.get(position).getData().getRuleTime1();
                    abnormalType = "cd1";
                } else if (viewId == R.id.ll_in_wd) {
                    time = mList.get(position).getData().getRuleTime1();
                    abnormalType = "wd1";
                } else if (viewId == R.id.ll_out_zc) {//正常的出校
                    time = mList.get(position).getData().getRuleTime2();
                    abnormalType = "zc2";
                } else if (viewId == R.id.ll_out_zt) {//早退的
                    time = mList.get(position).getData().getRuleTime2();
                    abnormalType = "zt2";
                } else if (viewId == R.id.ll_out_wd) {
                    time = mList.get(position).getData().getRuleTime2();
                    abnormalType = "wd2";
                }
                //跳转闸机详情
                Router.INSTANCE.with().hostAndPath("home/doorAttendAbnormalDetail2")
                        .putString("stuId", defaultChildren.getStuId())
                        .putString("type", mList.get(position).getType())
                        .putString("abnormalType", abnormalType)
                        .putString("startTime", beginDate)
                        .putString("endTime", endDate)
                        .putString("time", time)
                        .forward(new Callback() {
                            @Override
                            public void onCancel(RouterRequest request) {
                            }

                            @Override
                            public void onError(RouterErrorResult errorResult) {
                            }

                            @Override
                            public void onEvent(RouterResult result, RouterErrorResult errorResult) {
                            }

                            @Override
                            public void onSuccess(RouterResult result) {
                            }
                        });
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each child or date change reaches the server only through this callback.
        requestData();
    }

    private void requestData() {
        //没有孩子时不请求
        if (defaultChildren == null) {
            bindingView.refreshLayout.finishRefresh();
            return;
        }
        // The server gets both the child's stuId and its record id, plus the current range.
        Map<String, Object> param = new HashMap<>();
        param.put("stuId", defaultChildren.getStuId());
        param.put("childId", defaultChildren.getId());
        param.put("beginTime", beginDate);
        param.put("endTime", endDate);

        // Network work runs on the io scheduler and results arrive on the main thread. RxLife ties
        // the subscription to this activity's lifecycle.
        RxRetrofitManager.getInstance().getApiService().postJsonObjForm(UrlPaths.getQueryXmCheckStatistics(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new RxObserver<ResponseBody<JsonObject>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonObject> data, int code) {
                        // Parsing or list-building errors end in a toast instead of crashing the
                        // activity.
                        try {
                            DoorAttendStatistics2Bean bean = JsonUtil.toBean(data, DoorAttendStatistics2Bean.class);
                            if (ObjectHelper.isNotEmpty(bean)) {
                                // The rows are rebuilt as three header/content pairs. Each content
                                // row gets its section's data and a tag ("am", "pm" or "ng").
                                mList.clear();
                                mList.add(new AttendStatistics2MultipleItem(AttendStatistics2MultipleItem.HEAD, "上午考勤", com.bravalio.lib_resources.R.mipmap.morning_main_color));
                                mList.add(new AttendStatistics2MultipleItem(AttendStatistics2MultipleItem.CONTENT, bean.getAm(), "am"));
                                mList.add(new AttendStatistics2MultipleItem(AttendStatistics2MultipleItem.HEAD, "下午考勤", com.bravalio.lib_resources.R.mipmap.afternoon_main_color));
                                mList.add(new AttendStatistics2MultipleItem(AttendStatistics2MultipleItem.CONTENT, bean.getPm(), "pm"));
                                mList.add(new AttendStatistics2MultipleItem(AttendStatistics2MultipleItem.HEAD, "晚上考勤", com.bravalio.lib_resources.R.mipmap.night_main_color));
                                mList.add(new AttendStatistics2MultipleItem(AttendStatistics2MultipleItem.CONTENT, bean.getNg(), "ng"));

                                Logger.d("最后的数据：" + mList);
                                // setNewData gets the same list instance the adapter already
                                // holds, so the adapter shows the rebuilt rows.
                                mAdapter.setNewData(mList);
                            } else {
                                // A null or empty parse result clears the adapter and shows the
                                // shared empty layout in place of the list.
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(com.bravalio.base_library.R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                            }
                        } catch (Exception e) {
                            ToastUtil.INSTANCE.error("出现异常，请稍后再试！", 0);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Stopping the refresh indicator here ends the pull animation once the
                        // request completes.
                        super.onFinish();
                        bindingView.refreshLayout.finishRefresh();
                    }
                });
    }
}
