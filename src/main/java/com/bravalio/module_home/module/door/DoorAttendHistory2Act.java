/*
 * Shows a child's door attendance history for a chosen date range, one list row per day. `init`
 * sets the default range from this week's Monday to today. It then builds the date-range dialog,
 * the list adapter, the retry/empty-state module and a dialog for picking a child. The range
 * buttons, the custom-date dialog, the child picker and the retry callback all write the shared
 * `stuId`, `beginDate`, `endDate` or `chooseChildrenInfo` fields and then call `requestData`.
 * `requestData` posts those fields and refills the adapter with the returned days.
 */
package com.bravalio.module_home.module.door;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.rxjava.rxlife.RxLife;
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
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.MyTextUtils;
import com.bravalio.base_library.utils.ObjectHelper;
import com.bravalio.base_library.utils.ToastUtil;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.base_library.widget.CommonChoseDateDialog;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.ActivityAttendStudentHistoryListBinding;
import com.bravalio.module_home.module.door.bean.AttendInfo2Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class DoorAttendHistory2Act extends XYDBaseActivity<ActivityAttendStudentHistoryListBinding> {

    /**
     * Holds the rows of the latest successful response; `requestData` clears it and the item click
     * reads the day back from it by position.
     */
    private QuickAdapter<AttendInfo2Bean> mDataQuickAdapter;
    private ViewTipModule mViewTipModule;
    private CommonChoseDateDialog commonChoseDateDialog;
    /**
     * Both dates are strings in the `formatDateStr` pattern and are sent as the request's
     * `beginTime` and `endTime`.
     */
    private String beginDate, endDate;// 开始日期，结束日期
    /**
     * Empty until a child is picked from the dialog, and the range buttons do nothing while it is
     * empty.
     */
    String stuId = "";
    /**
     * Never changed here and only forwarded to the detail page.
     */
    int type = 1;
    private AlertDialog.Builder chooseChildrenBuilder;
    private List<dbChildrenInfo> childrenInfos;
    /**
     * Stays null until a child is picked, and `requestData` sends nothing while it is null.
     */
    private dbChildrenInfo chooseChildrenInfo;
    private String formatDateStr = "yyyy-MM-dd";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attend_student_history_list;
    }

    @Override
    protected void initData() {
        initTopView("孩子历史考勤");
        init();
    }

    @Override
    protected void initListener() {
        // Week is checked by default because `init` starts with the same Monday-to-today range.
        // The today option is hidden, so only week, month and custom remain.
        bindingView.dataChooseLayout.rbWeek.setChecked(true);
        bindingView.dataChooseLayout.rbToday.setVisibility(View.GONE);

        bindingView.chooseChildrenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseChildrenBuilder != null) {
                    chooseChildrenBuilder.show();
                }
            }
        });

        bindingView.dataChooseLayout.rbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the range only after a child has been chosen. For example, on a Thursday
                // the range runs from that week's Monday, three days earlier, through today.
                if (ObjectHelper.isNotEmpty(stuId)){
                    DateTime now = new DateTime();
                    beginDate = now.withDayOfWeek(DateTimeConstants.MONDAY).toString(formatDateStr);
                    endDate = now.toString(formatDateStr);
                    requestData();
                }
            }
        });
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectHelper.isNotEmpty(stuId)){
                    DateTime now = new DateTime();
                    // `withDayOfMonth(1)` gives the first day of the current month, so the range
                    // covers the month so far.
                    beginDate = now.withDayOfMonth(1).toString(formatDateStr);
                    endDate = now.toString(formatDateStr);
                    requestData();
                }
            }
        });
        bindingView.dataChooseLayout.rbCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectHelper.isNotEmpty(stuId)){
                    // The dialog is created in `init`, which `initData` runs. The popup is
                    // anchored under `viewLine`, and its confirm callback sets both dates and
                    // reloads.
                    commonChoseDateDialog.showPopupWindow(bindingView.viewLine);
                }
            }
        });

    }

    // region 自定义函数
    private void init(){
        DateTime now = new DateTime();
        endDate = now.toString(formatDateStr);
        // The start date keeps the current week's Monday, so if today is Monday the range is a
        // single day.
        beginDate = now.withDayOfWeek(DateTimeConstants.MONDAY).toString(formatDateStr);

        commonChoseDateDialog = new CommonChoseDateDialog(me,getSupportFragmentManager());
        commonChoseDateDialog.setOnCommentPopupClickListener(new CommonChoseDateDialog.OnPopupClickListener() {
            @Override
            public void onConfirmClick(View popupView, String beginDateStr, String endDateStr) {
                beginDate = beginDateStr;
                endDate = endDateStr;
                requestData();
            }
        });
        initDataAdapter();//数据适配器
        // The module switches between the data layout and a state view, and its retry callback
        // calls `requestData` again with the current fields.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
        childrenInfos = BaseApp.vm.getChildrenInfoList();

        // The picker dialog is built only when the view model returns at least one child.
        // Otherwise a toast is shown and the child row's click does nothing, because
        // `chooseChildrenBuilder` stays null.
        if (childrenInfos.size()>0){
            // 构建选择孩子弹窗
            String chooseName = "请选择孩子";
            for (dbChildrenInfo info:childrenInfos){
                // Matches against `stuId`, which is still empty at this point. The label shows
                // "请选择孩子" unless a child's `stuId` equals it.
                if (info.getStuId().equals(stuId)){
                    chooseName = info.getName();
                    chooseChildrenInfo = info;
                }
            }
            bindingView.childrenText.setText(chooseName);
            CharSequence[] items = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(me);
            for (int i=0;i<childrenInfos.size();i++){
                dbChildrenInfo info = childrenInfos.get(i);
                // Each entry is the name, grade and class separated by spaces. The entries keep
                // the order of `childrenInfos`, so the clicked index maps straight back to the
                // same child.
                String item = info.getName() + " " + info.getGradeName() + " " +info.getClassName();
                items[i] = item;
            }
            chooseChildrenBuilder.setTitle("选择孩子").setIcon(com.bravalio.lib_resources.R.mipmap.app_logo).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    Log.i("abc", "i" + i);
                    // Picking a child sets both `chooseChildrenInfo` and `stuId`, which unlocks
                    // the range buttons and `requestData`, then loads the current range.
                    chooseChildrenInfo = childrenInfos.get(i);
                    bindingView.childrenText.setText(chooseChildrenInfo.getName());
                    stuId = chooseChildrenInfo.getStuId();
                    requestData();
                }
            });
        }else {
            ToastUtil.INSTANCE.info("没有孩子可供查看",0);
        }
        // end 构建选择孩子弹窗


        requestData();
    }
    /**
     * The adapter is created once and reused. Each row shows six check slots (morning, afternoon
     * and night, each in and out) as expected time/actual time, coloured by status code.
     */
    private void initDataAdapter(){
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<AttendInfo2Bean>(me, R.layout.attend_student_history_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AttendInfo2Bean item) {
                    // `getCheckDate()` is parsed by Joda's `DateTime` constructor. "E" gives the
                    // short weekday name in the default locale.
                    DateTime time = new DateTime(item.getCheckDate());
                    helper.setText(R.id.week_text,time.toString("E"));
                    helper.setText(R.id.date_text,time.toString("MM月dd日"));

                    helper.setText(R.id.morning_in_text,getTimeHHmm(item.getAm_r().getTime()) + "/" + getTimeHHmm(item.getAm_r().getCheck_time()));
                    showBackground(helper,R.id.morning_in_text,item.getAm_r().getCr());

                    helper.setText(R.id.morning_out_text,getTimeHHmm(item.getAm_c().getTime()) + "/" + getTimeHHmm(item.getAm_c().getCheck_time()));
                    showBackground(helper,R.id.morning_out_text,item.getAm_c().getCr());

                    helper.setText(R.id.afternoon_in_text,getTimeHHmm(item.getPm_r().getTime()) + "/" + getTimeHHmm(item.getPm_r().getCheck_time()));
                    showBackground(helper,R.id.afternoon_in_text,item.getPm_r().getCr());

                    helper.setText(R.id.afternoon_out_text,getTimeHHmm(item.getPm_c().getTime()) + "/" + getTimeHHmm(item.getPm_c().getCheck_time()));
                    showBackground(helper,R.id.afternoon_out_text,item.getPm_c().getCr());

                    helper.setText(R.id.night_in_text,getTimeHHmm(item.getNg_r().getTime()) + "/" + getTimeHHmm(item.getNg_r().getCheck_time()));
                    showBackground(helper,R.id.night_in_text,item.getNg_r().getCr());

                    helper.setText(R.id.night_out_text,getTimeHHmm(item.getNg_c().getTime()) + "/" + getTimeHHmm(item.getNg_c().getCheck_time()));
                    showBackground(helper,R.id.night_out_text,item.getNg_c().getCr());
                }


                // Drops the last three characters, which turns "08:05:30" into "08:05". Blank
                // input gives "--:--".
                private String getTimeHHmm(String timeAll){
                    if (MyTextUtils.isNotBlank(timeAll)){
                        return timeAll.substring(0,timeAll.length()-3);
                    }else {
                        return "--:--";
                    }
                }
                private void showBackground(BaseAdapterHelper helper,int viewId,String type){
                    // Maps status codes to drawables: "zc" to default, "cd" to late, "zt" to
                    // leave-early and "wd" to no-clock. Other codes set no background.
                    switch (type) {
                        case "zc":
                            helper.setBackgroundRes(viewId, com.bravalio.lib_resources.R.drawable.attend_time_default_bg);
                            break;
                        case "cd":
                            helper.setBackgroundRes(viewId, com.bravalio.lib_resources.R.drawable.attend_time_late_bg);
                            break;
                        case "zt":
                            helper.setBackgroundRes(viewId, com.bravalio.lib_resources.R.drawable.attend_time_leave_early_bg);
                            break;
                        case "wd":
                            helper.setBackgroundRes(viewId, com.bravalio.lib_resources.R.drawable.attend_time_no_clock_bg);
                            break;
                    }
                }
            };
        }
        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail page for the tapped day. The student, child and fixed type come
                // from the current fields, and the day string comes from the adapter item at that
                // position.
                Router.INSTANCE.with()
                        .hostAndPath("home/doorAttendHistoryDetail2")
                        .putString("stuId",stuId)
                        .putString("childrenId",chooseChildrenInfo.getId())
                        .putString("time",mDataQuickAdapter.getItem(position).getCheckDate())
                        .putInt("type",type)
                        .forward(new Callback() {
                            @Override
                            public void onCancel(RouterRequest request) {

                            }

                            @Override
                            public void onError(RouterErrorResult result) {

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
    // endregion

    // region 网络请求
    private void requestData() {
        // Until a child is picked, this returns with no request and no loading indicator. That
        // includes the call at the end of `init`.
        if (chooseChildrenInfo == null) {
            return;
        }
        showLoading();
        Map<String, Object> request = new HashMap<>();
        // Sends both the student id and the child record id, together with the current range
        // strings.
        request.put("stuId",stuId);
        request.put("beginTime", beginDate);
        request.put("endTime", endDate);
        request.put("childId", chooseChildrenInfo.getId());
        RxRetrofitManager.getInstance().getApiService().postArrayForm(UrlPaths.getQueryXmCheckDetails(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求结果在主线程展示
                .as(RxLife.as(this))//绑定页面生命周期
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> responseBody, int id) {
                        // Converts the response's array into beans. The `size()` check below
                        // relies on this never returning null.
                        List<AttendInfo2Bean> list = JsonUtil.jsonToListJudgeNotEmpty(responseBody, AttendInfo2Bean[].class);
                        // Clears first, so an empty result leaves an empty list while still
                        // showing the success state rather than keeping old rows.
                        mDataQuickAdapter.clear();
                        if (list.size()>0){
                            mDataQuickAdapter.addAll(list);
                            mDataQuickAdapter.notifyDataSetChanged();
                        }
                        mViewTipModule.showSuccessState();
                        dismissLoading();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        // On failure the old rows stay in the adapter, and the module shows its
                        // fail state, whose retry calls `requestData` again.
                        mViewTipModule.showFailState();
                        dismissLoading();
                    }
                });
    }
    // end 网络请求

}
