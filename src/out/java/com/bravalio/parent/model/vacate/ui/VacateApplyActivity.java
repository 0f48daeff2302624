/*
 * Screen where a parent files a leave request for a child: a leave type, a start and end time, the
 * child and a reason are picked, checked and sent to the server. initData builds the type list,
 * restores the last chosen child from shared preferences and prepares a child chooser from the
 * local database. The row taps in onClick open pickers that write into the shared fields
 * beginTime, endTime, stuId, clazzId, childId and the type label. The commit button validates
 * those fields before commit posts them; on success it notifies listeners and closes.
 */
package com.bravalio.parent.model.vacate.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.VacateAppServerUrl;
import com.bravalio.parent.databinding.ActivityVacateApplyBinding;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.MyTools;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.util.TimeUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class VacateApplyActivity extends XYDBaseActivity<ActivityVacateApplyBinding> implements View.OnClickListener {
    /**
     * Index of the last picked leave type, passed back to the picker so it reopens on the same
     * entry.
     */
    private int mSelectIndex = 0;
    private List<String> mVacateTypeList;
    /**
     * Epoch milliseconds of the chosen start and end; 0 means not picked yet, which the submit
     * checks rely on.
     */
    private long beginTime = 0;
    private long endTime = 0;
    /**
     * Filled from the saved default child or the chooser dialog; stuId stays null when neither
     * runs, and submit then stops.
     */
    private String stuId, clazzId, childId, uid;
    /**
     * Stays null when the database holds no children for this user, so onClick must check it
     * before showing.
     */
    private AlertDialog.Builder chooseChildrenBuilder;
    /**
     * sReason and sType are read from the views only when submit is tapped, not kept in step while
     * editing.
     */
    private String sReason, sType, stuName;

    /**
     * All five rows send their taps to the single onClick below, which tells them apart by view
     * id.
     */
    @Override
    protected void initListener() {
        ((ActivityVacateApplyBinding) bindingView).rlVacateType.setOnClickListener(this);
        ((ActivityVacateApplyBinding) bindingView).rlBeginTime.setOnClickListener(this);
        ((ActivityVacateApplyBinding) bindingView).rlEndTime.setOnClickListener(this);
        ((ActivityVacateApplyBinding) bindingView).rlVacatePerson.setOnClickListener(this);
        ((ActivityVacateApplyBinding) bindingView).tvCommit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        initTopView("申请请假");
        // The order here fixes the index the options picker returns, so mSelectIndex and the list
        // must stay in step.
        mVacateTypeList = new ArrayList<>();
        mVacateTypeList.add("事假");
        mVacateTypeList.add("病假");
        mVacateTypeList.add("其他");

        final SharedpreferencesUtil spUtil = SharedpreferencesUtil.getInstance(App.getAppContext());
        // The saved default child is stored as JSON, so it can be parsed straight back into a
        // ChildrenInfo.
        String defaultChildrenInfo = spUtil.getDefaultChildrenInfo();
        if (MyTextUtils.isNotBlank(defaultChildrenInfo)) {
            ChildrenInfo childrenInfo = new Gson().fromJson(defaultChildrenInfo, ChildrenInfo.class);
            if (childrenInfo != null) {
                stuId = childrenInfo.getStuId();
                clazzId = childrenInfo.getClazzId();
                childId = childrenInfo.getChildrenId();
                stuName = childrenInfo.getName();
                ((ActivityVacateApplyBinding) bindingView).tvVacatePerson.setText(stuName);
            } else {
                Toasty.info(App.getAppContext(), "此账号无关联孩子，请重新登录或拨打客服电话01000000000").show();
            }
        } else {
            // Nothing is filled in here, so the child stays unset until one is chosen in the
            // dialog.
            System.out.println("等待数据下载回来，再显示");
        }

        // LitePal query for every child row whose fid matches the current user; the true flag asks
        // for eager loading of associations.
        final List<ChildrenInfo> childrenInfos = DataSupport.where("fid=?", AppHelper.getInstance().getUserId()).find(ChildrenInfo.class, true);
        if (childrenInfos != null && childrenInfos.size() > 0) {
            CharSequence[] cs = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(me);

            for (int i = 0; i < childrenInfos.size(); i++) {
                ChildrenInfo info = childrenInfos.get(i);
                // Labels are built in list order, so the dialog's which index maps straight back
                // to childrenInfos.
                cs[i] = info.getName() + " " + info.getGradeName() + " " + info.getClazzName();
            }
            chooseChildrenBuilder.setTitle("选择孩子").setIcon(R.mipmap.parent_logo).setItems(cs, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ChildrenInfo info = childrenInfos.get(which);
                    stuName = info.getName();
                    stuId = info.getStuId();
                    clazzId = info.getClazzId();
                    childId = info.getChildrenId();
                    // Saving the pick as the new default means the next opening of this screen
                    // preselects the same child.
                    spUtil.setDefaultChildrenInfo(new Gson().toJson(info));
                    ((ActivityVacateApplyBinding) bindingView).tvVacatePerson.setText(stuName);
                }
            });
        }
        // Same user id used for the query above; sent as uid in the request.
        uid = AppHelper.getInstance().getUserId();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_begin_time://开始时间
                MyTools.hideInputSoftFromWindowMethod(me, ((ActivityVacateApplyBinding) bindingView).rlBeginTime);
                showBeginTimePickerView();
                break;

            case R.id.rl_end_time://结束时间
                MyTools.hideInputSoftFromWindowMethod(me, ((ActivityVacateApplyBinding) bindingView).rlEndTime);
                showEndTimePickerView();
                break;

            case R.id.rl_vacate_person://请假人员
                MyTools.hideInputSoftFromWindowMethod(me, ((ActivityVacateApplyBinding) bindingView).rlVacatePerson);
                // no children loaded, so there is no chooser to show
                if (chooseChildrenBuilder != null) {
                    chooseChildrenBuilder.show();
                }
                break;

            case R.id.rl_vacate_type://请假类型
                MyTools.hideInputSoftFromWindowMethod(me, ((ActivityVacateApplyBinding) bindingView).rlVacateType);
                showVacateTypePickerView();
                break;

            case R.id.tv_commit://提交
                // Checks run in order reason, child, type, start, end, and the first failure shows
                // its toast and returns without submitting.
                sReason = MyTools.getEdittextStr(((ActivityVacateApplyBinding) bindingView).edReason);
                sType = MyTools.getTextViewStr(((ActivityVacateApplyBinding) bindingView).tvVacateType);
                if (ObjectHelper.isEmpty(sReason)) {
                    Toasty.info(App.getAppContext(), "请输入请假事由").show();
                    return;
                }
                if (ObjectHelper.isEmpty(stuId)) {
                    Toasty.info(App.getAppContext(), "请选择请假人员").show();
                    return;
                }
                // When the type label still shows this placeholder text, no type has been picked.
                if (sType.equals("请选择")) {
                    Toasty.info(App.getAppContext(), "请选择请假类型").show();
                    return;
                }
                if (beginTime == 0) {
                    Toasty.info(App.getAppContext(), "请选择开始时间").show();
                    return;
                }
                if (endTime == 0) {
                    Toasty.info(App.getAppContext(), "请选择结束时间").show();
                    return;
                }

                // Only a strictly earlier end is rejected, so equal start and end times pass and
                // are submitted.
                if (endTime < beginTime) {
                    Toasty.info(App.getAppContext(), "结束时间不能小于开始时间").show();
                } else {
                    commit();
                }

                break;

        }

    }

    private void commit() {
        Map map = new HashMap<>();
        map.put("stuId", stuId);
        map.put("childId", childId);
        map.put("uid", uid);
        // Both times are sent to minute precision; any seconds in the picked Date are dropped by
        // this format.
        map.put("beginTime", TimeUtil.getDate(beginTime, "yyyy-MM-dd HH:mm"));
        map.put("endTime", TimeUtil.getDate(endTime, "yyyy-MM-dd HH:mm"));
        map.put("qtype", sType);
        // spr, userType and the other fixed values are sent exactly as written on every request.
        map.put("spr", "bzr");
        map.put("content", sReason);
        map.put("userType", "parent");
        map.put("clazzId", clazzId);

        Observable<ResponseBody<String>> observable = RetrofitUtils.createAppServer(CommonService.class)
                .getString(VacateAppServerUrl.addStuLeave(), map);

        Observer<ResponseBody<String>> observer = new Observer<ResponseBody<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handing the Disposable to the base class lets it be tracked with the activity;
                // the loading view shows before the request runs.
                addDisposable(d);
                showLoading();
            }

            @Override
            public void onNext(ResponseBody<String> stringResponseBody) {
                dismissLoading();
                // A result code of 1 counts as success; any other code shows the server's result
                // text as an error.
                if (stringResponseBody.getResultCode() == 1) {
                    Toasty.success(App.getAppContext(), stringResponseBody.getResult()).show();
                    // Plain string event that subscribers on the EventBus can match to refresh
                    // their leave list before this screen closes.
                    EventBus.getDefault().post("refreshActionVacateActivity");
                    finish();
                } else {
                    Toasty.error(App.getAppContext(), stringResponseBody.getResult()).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure, not only a timeout, shows this same message and hides the loading
                // view.
                Toasty.error(App.getAppContext(), "网络连接超时，请稍后再试！").show();
                dismissLoading();
            }

            @Override
            public void onComplete() {

            }
        };
        // The request runs on the IO scheduler, and callbacks arrive on the main thread because
        // they touch views and toasts.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    private void showVacateTypePickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Stored so the next showVacateTypePickerView call opens on this entry via
                // setSelectOptions.
                mSelectIndex = options1;
                ((ActivityVacateApplyBinding) bindingView).tvVacateType.setText(mVacateTypeList.get(options1));
            }
        }).setTitleText("请假类型")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color)) //设置选中项文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(mSelectIndex)
                .build();
        // A single list is given, so only the first column is used and options1 is the index into
        // mVacateTypeList.
        pvOptions.setPicker(mVacateTypeList);
        pvOptions.show();
    }

    private void showBeginTimePickerView() {// 弹出时间选择器
        // The range starts at the current moment, so times earlier than opening the picker cannot
        // be chosen.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so month 11 is December and the upper bound is the last day
        // of that year.
        endDate.set(2049, 11, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(me, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the start is stored; nothing here compares it with endTime, which waits for
                // submit.
                beginTime = date.getTime();
                ((ActivityVacateApplyBinding) bindingView).tvBeginTime.setText(TimeUtil.getDate(beginTime, "yyyy年MM月dd日 HH时mm分"));
            }
        })                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("开始时间")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        // A new picker is built on every tap, so it always opens at the default position rather
        // than the last choice.
        pvTime.show();
    }

    private void showEndTimePickerView() {// 弹出时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2049, 11, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(me, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Same picker setup as the start picker but writes endTime; the order of the two
                // is checked only in onClick.
                endTime = date.getTime();
                ((ActivityVacateApplyBinding) bindingView).tvEndTime.setText(TimeUtil.getDate(endTime, "yyyy年MM月dd日 HH时mm分"));
            }
        })                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTitleText("结束时间")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

    /**
     * Layout used by the base class to inflate the view that bindingView is bound to.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vacate_apply;
    }
}
