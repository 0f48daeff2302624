/*
 * Shows one leave request fetched by id from the app server, with its copy-to approvers listed one
 * status row each, and lets the parent revoke the request while it is still pending. initData
 * reads the intent extras, builds the list adapter, starts the detail request and creates the
 * cancel dialog. The detail response fills the header views, sets beginTime (which the row binder
 * reads) and hands the approver list to the adapter. Tapping the subtitle opens the dialog, whose
 * confirm callback sends the revocation. On result code 1 that request posts a refresh event and
 * closes the screen.
 */
package com.bravalio.parent.model.vacate.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.utils.LCIMConstants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.VacateAppServerUrl;
import com.bravalio.parent.databinding.ActivityVacateInfoBinding;
import com.bravalio.parent.model.vacate.bean.VacateInfo;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.DeviceUtil;
import com.bravalio.parent.util.JsonUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * Acts as click listener for the title bar and as confirm listener for the cancel dialog, so both
 * kinds of taps end up in this class.
 */
public class VacateInfoActivity extends XYDBaseActivity<ActivityVacateInfoBinding> implements View.OnClickListener, PopupVacateCancelTipDialog.OnPopupClickListener {
    /**
     * Both ids come from the intent extras. vacateId is sent by both requests, and stuId only by
     * the revocation.
     */
    private String vacateId, stuId;
    /**
     * Null until the detail response arrives. After that it is the same list given to setNewData,
     * so child-click positions index straight into it.
     */
    private List<VacateInfo.LeaveCopytoBean> mList;
    private BaseQuickAdapter<VacateInfo.LeaveCopytoBean, BaseViewHolder> mAdapter;
    /**
     * Parsed from the response. beginTime picks bright or dim status icons for every row.
     */
    private DateTime beginTime, endTime;
    /**
     * Created only when the intent carries extras.
     */
    private PopupVacateCancelTipDialog popupVacateCancelTipDialog;

    @Override
    protected void initListener() {
        // Only the back button and the subtitle are routed to onClick; row buttons go through the
        // adapter's child-click listener.
        bindingView.ibBack.setOnClickListener(this);
        bindingView.tvSubTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_sub_title:
                // The subtitle is made visible only for leave states 0 or 2, so this is the entry
                // to revoking a pending request.
                popupVacateCancelTipDialog.showPopupWindow();
                break;
        }
    }

    @Override
    protected void initData() {
        bindingView.tvTitle.setText("请假审批");
        // Without extras nothing is requested and no dialog is built, so the screen stays empty.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The adapter must exist before requestData, because the response calls setNewData on
            // it.
            initAdapter();
            vacateId = bundle.getString("vacate_id");
            stuId = bundle.getString("stuId");
            requestData();
            // Confirming in the dialog calls back onConfirmClick, which starts revocation.
            popupVacateCancelTipDialog = new PopupVacateCancelTipDialog(me);
            popupVacateCancelTipDialog.setmOnPopupClickListener(VacateInfoActivity.this);
        }
    }

    private void initAdapter() {
        // mList is still null here. Rows only appear once the response passes a list through
        // setNewData.
        mAdapter = new BaseQuickAdapter<VacateInfo.LeaveCopytoBean, BaseViewHolder>(R.layout.rv_item_vacate_info_approval_list, mList) {

            @Override
            protected void convert(BaseViewHolder helper, VacateInfo.LeaveCopytoBean item) {
                // Registers both row buttons so their taps reach the OnItemChildClickListener
                // below, not a row click.
                helper.addOnClickListener(R.id.iv_call)
                        .addOnClickListener(R.id.iv_view);
                helper.setText(R.id.tv_approval_name, item.getUserName());
                helper.setText(R.id.tv_identity, item.getUserObjectName());
                // Row states are 0 or 2 for waiting, 1 approved, 3 rejected and 4 voided. Any
                // other value sets none of the row views.
                if (item.getState() == 0 || item.getState() == 2) {
                    // The bright icon is used while the leave has not started yet (begin now or
                    // later). Once the begin time has passed the dim icon is shown. For example, a
                    // leave starting tomorrow shows bright icons on every row.
                    if (!beginTime.isBeforeNow()) {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_wait_bright_icon);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_wait_icon);
                    }
                    helper.setText(R.id.tv_state, "等待审批...");
                    helper.setGone(R.id.iv_call, true);
                    helper.setGone(R.id.iv_view, true);

                }
                if (item.getState() == 1) {
                    if (!beginTime.isBeforeNow()) {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_approve_bright_icon);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_approve_icon);
                    }
                    helper.setText(R.id.tv_state, "通过审批");
                    helper.setGone(R.id.iv_call, false);
                    helper.setGone(R.id.iv_view, false);
                    // The check time uses a space between date and time. Replacing it with "T"
                    // gives the ISO form DateTime parses, so "YYYY-MM-DD hh:mm" becomes
                    // "YYYY-MM-DDThh:mm" and is shown as "MM-dd  HH:mm" with two spaces.
                    helper.setText(R.id.tv_time, new DateTime(item.getCheckTime().replace(" ", "T")).toString("MM-dd  HH:mm"));
                    helper.setGone(R.id.ll_reason, true);
                    helper.setText(R.id.tv_reason, item.getSpContent());
                }
                // A rejected row shows the check time and the approver's comment, like an approved
                // row.
                if (item.getState() == 3) {
                    if (!beginTime.isBeforeNow()) {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_non_approve_bright_icon);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_non_approve_icon);
                    }
                    helper.setText(R.id.tv_state, "审批未通过");
                    helper.setText(R.id.tv_time, new DateTime(item.getCheckTime().replace(" ", "T")).toString("MM-dd  HH:mm"));
                    helper.setGone(R.id.iv_call, true);
                    helper.setGone(R.id.iv_view, true);
                    helper.setGone(R.id.ll_reason, true);
                    helper.setText(R.id.tv_reason, item.getSpContent());
                }
                // A voided row shows the check time but sets no comment text.
                if (item.getState() == 4) {
                    if (!beginTime.isBeforeNow()) {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_voil_bright_icon);
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.vacate_voil_icon);
                    }
                    helper.setText(R.id.tv_state, "审批已作废");
                    helper.setGone(R.id.iv_call, false);
                    helper.setGone(R.id.iv_view, false);
                    helper.setText(R.id.tv_time, new DateTime(item.getCheckTime().replace(" ", "T")).toString("MM-dd  HH:mm"));
                }
            }
        };
        bindingView.rv.setHasFixedSize(true);
        // Rows stack vertically using the application context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.getAppContext());
        bindingView.rv.setLayoutManager(layoutManager);
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_call:
                        // Dials the phone number of the approver in the tapped row.
                        DeviceUtil.callPhone(me, mList.get(position).getUserPhone());
                        break;
                    case R.id.iv_view:
                        Intent intent = new Intent(me, LCIMConversationActivity.class);
                        // Opens a chat whose peer is the approver's user id.
                        intent.putExtra(LCIMConstants.PEER_ID, mList.get(position).getUserId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void requestData() {
        Map<String, String> param = new HashMap<String, String>();
        // The detail lookup sends only the leave id.
        param.put("id", vacateId);
        Observable<ResponseBody<JsonObject>> observable = RetrofitUtils.createAppServer(CommonService.class)
                .getObj(VacateAppServerUrl.queryStuLeaveById(), param);
        // The request runs on the io scheduler. Results are delivered on the main thread because
        // onNext writes to views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(ResponseBody<JsonObject> vacateInfoResponseBody) {
                        VacateInfo vacateInfo = JsonUtil.toBean(vacateInfoResponseBody, VacateInfo.class);
                        // Any failure while reading or binding is printed and shown as an error.
                        // This includes a missing leave, an unparsable time, or a null copy-to
                        // list. The screen is then left partly filled.
                        try {
                            VacateInfo.LeaveBean leaveBean = vacateInfo.getLeave();
                            // beginTime has to be set before setNewData below, because binding
                            // rows reads it. The begin and end strings get the same space-to-"T"
                            // fix as the check times.
                            beginTime = new DateTime(leaveBean.getBeginTime().replace(" ", "T"));
                            endTime = new DateTime(leaveBean.getEndTime().replace(" ", "T"));

                            bindingView.tvParentName.setText(AppHelper.getInstance().getUserName());
                            // Grade and class names are joined with no separator.
                            bindingView.tvClazzName.setText(leaveBean.getGradeName() + leaveBean.getClazzName());
                            bindingView.tvSendTime.setText(leaveBean.getCreateTime());
                            bindingView.tvName.setText(leaveBean.getStuName());
                            bindingView.tvType.setText(leaveBean.getQtype());
                            bindingView.tvTime.setText(beginTime.toString("MM-dd HH:mm") + "~" + endTime.toString("MM-dd HH:mm"));
                            bindingView.tvReason.setText(leaveBean.getContent());

                            // These are the same codes the rows treat as waiting. Only a pending
                            // request offers the revoke action.
                            if (leaveBean.getState() == 0 || leaveBean.getState() == 2) {
                                bindingView.tvSubTitle.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.tvSubTitle.setVisibility(View.GONE);
                            }
                            mList = vacateInfo.getLeaveCopyto();
                            // An empty list clears the rows by passing null, not an empty list.
                            if (mList.size() > 0) {
                                mAdapter.setNewData(mList);
                            } else {
                                mAdapter.setNewData(null);
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                            Toasty.error(App.getAppContext(), "获取请假详情失败，请稍后再试！").show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport or parse error is reported with the same timeout
                        // message.
                        Toasty.error(App.getAppContext(), "网络连接超时，请稍后再试！").show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    private void revocation() {
        Map<String, String> param = new HashMap<String, String>();
        // Revocation needs both the student id and the leave id.
        param.put("stuId", stuId);
        param.put("id", vacateId);
        Observable<ResponseBody<String>> observable = RetrofitUtils.createAppServer(CommonService.class)
                .getString(VacateAppServerUrl.parentCHStuLeave(), param);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // The loading indicator appears on subscribe and is dismissed in both
                        // onNext and onError, so it closes whether the request succeeds or fails.
                        showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody<String> subscribeRequest) {
                        dismissLoading();
                        // Result code 1 means the revocation succeeded. The server's message is
                        // shown on both paths.
                        if (subscribeRequest.getResultCode() == 1) {
                            Toasty.success(App.getAppContext(), subscribeRequest.getMessage()).show();
                            // Posts a plain string event so a subscriber elsewhere can reload its
                            // leave list before this screen closes.
                            EventBus.getDefault().post("refreshActionVacateActivity");
                            finish();
                        } else {
                            Toasty.error(App.getAppContext(), subscribeRequest.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(App.getAppContext(), "网络连接超时，请稍后再试！").show();
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vacate_info;
    }

    @Override
    public void onConfirmClick() {
        // Called only from the cancel dialog's confirm button.
        revocation();
    }

}
