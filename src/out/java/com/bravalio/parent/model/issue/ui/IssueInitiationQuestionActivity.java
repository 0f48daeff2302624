/*
 * One form screen that either starts a new issue or replies to an existing one, depending on
 * whether an "id" extra was passed. The phone field is prefilled with the account phone. Submit
 * checks that the phone and content fields are not empty, then calls submitQuestion or reply. A
 * new issue is posted to problem/insert with the default child's school details taken from saved
 * JSON, and the screen then posts "refreshIssueListAct". A reply is posted to solve/insert, judged
 * by a result code of 200, and the screen then posts "refreshIssueDetails" so the details screen
 * reloads.
 */
package com.bravalio.parent.model.issue.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.BaseAppServerUrl;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.https.HttpUtils;
import com.bravalio.parent.data.https.ResultCallback;
import com.bravalio.parent.databinding.ActIssueInitiationQuestionBinding;
import com.bravalio.parent.model.issue.bean.IssueListBean;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.MyTools;
import com.bravalio.parent.util.SharedpreferencesUtil;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起问题,或者处理中界面，回复
 */
public class IssueInitiationQuestionActivity extends XYDBaseActivity<ActIssueInitiationQuestionBinding> {

    /**
     * Bundle.getString without a default returns null when the key is missing. TextUtils.isEmpty
     * treats null and "" alike, so both mean a new question.
     */
    private String id = ""; // 消息id。若为空，表示进行发起问题，否则进行回复

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        if (TextUtils.isEmpty(id)) {
            initTopView("发起问题");
        } else {
            initTopView("回复");
        }

        // The user may edit this number. The edited value is sent as message_phone, while
        // user_phone always comes from the account.
        bindingView.etPhone.setText(AppHelper.getInstance().getUserInfo().getPhone());
    }

    @Override
    protected void initListener() {
        bindingView.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first empty field, phone before content, showing a toast
                // and sending no request.
                if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etPhone))) {
                    Toasty.info(App.getAppContext(), "接收信息的手机号不能为空").show();
                    return;
                }

                if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etContent))) {
                    Toasty.info(App.getAppContext(), "请填写具体的问题描述").show();
                    return;
                }

                // The same button serves both modes. Only the presence of id chooses the endpoint.
                if (TextUtils.isEmpty(id)) {
                    submitQuestion();
                } else {
                    reply();
                }
            }
        });
    }

    // 提交问题
    private void submitQuestion() {
        showLoading();
        // These default to empty strings so every key is still sent when no default child is saved
        // or the JSON parses to null.
        String parentID = "";
        String schoolName = "";
        String gradeName = "";
        String className = "";
        String childrenName = "";
        SharedpreferencesUtil localData = SharedpreferencesUtil.getInstance(me);
        // Parsing happens only when the stored JSON is not blank. Note that parentid is filled
        // from the child's getChildrenId.
        if (MyTextUtils.isNotBlank(localData.getDefaultChildrenInfo())) {
            Gson gson = new Gson();
            ChildrenInfo defaultChildrenInfo = gson.fromJson(localData.getDefaultChildrenInfo(), ChildrenInfo.class);
            if (defaultChildrenInfo != null) {
                schoolName = defaultChildrenInfo.getSchName();
                gradeName = defaultChildrenInfo.getGradeName();
                className = defaultChildrenInfo.getClazzName();
                childrenName = defaultChildrenInfo.getName();
                parentID = defaultChildrenInfo.getChildrenId();
            }
        }

        Map<String, String> maps = new HashMap();
        maps.put("parentid", parentID);
        maps.put("school_name", schoolName);
        maps.put("grade_name", gradeName);
        maps.put("banji_name", className);
        maps.put("student_name", childrenName);
        // A fixed caller label, the same for every issue sent from this screen.
        maps.put("call_name", "家长");
        maps.put("user_phone", AppHelper.getInstance().getUserInfo().getPhone());
        maps.put("content", MyTools.getEdittextStr(bindingView.etContent));
        maps.put("message_phone", MyTools.getEdittextStr(bindingView.etPhone)); // 接收人手机号

        // Sends a POST with the map as the body. Loading shown at the top of this method is
        // dismissed in onFinished on both success and failure.
        HttpUtils.post().addBaseUrl(BaseAppServerUrl.getNewUrl())
                .addUrl("problem/insert")
                .addRequestBody(maps)
                .getCallBack(new ResultCallback<IssueListBean>() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        dismissLoading();
                    }

                    @Override
                    public void onResponse(IssueListBean bean) {
                        super.onResponse(bean);
                        Toasty.success(App.getAppContext(), "问题提交成功！").show();
                        // The list screen reloads before this one closes. On failure the form
                        // stays filled so it can be sent again.
                        EventBus.getDefault().post("refreshIssueListAct");
                        finish();
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        Toasty.error(App.getAppContext(), "问题提交失败！").show();
                    }
                });
    }


    // 提交回复信息
    private void reply() {
        showLoading();
        // Uses an Object map so "who" goes out as the integer 2, not a string.
        Map<String, Object> maps = new HashMap();
        maps.put("pid", id);
        maps.put("who", 2);
        maps.put("content", MyTools.getEdittextStr(bindingView.etContent));
        HttpUtils.post().addBaseUrl(BaseAppServerUrl.getNewUrl())
                .addUrl("solve/insert")
                .addRequestBody(maps)
                .addBaseDataType(false)
                .getCallBack(new ResultCallback<ResponseBody>() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        dismissLoading();
                    }

                    @Override
                    public void onResponse(ResponseBody bean) {
                        super.onResponse(bean);
                        // Only code 200 counts as success. For example, code 500 shows the error
                        // toast and keeps the form open. There is no onFailure override, so
                        // request failures get only the default ResultCallback handling and the
                        // onFinished dismissal.
                        if (bean.getResultCode() == 200) {
                            Toasty.success(App.getAppContext(), "回复成功").show();
                            // IssueDetailsActivity handles this event by showing loading and
                            // calling getDatas.
                            EventBus.getDefault().post("refreshIssueDetails");
                            finish();
                        } else {
                            Toasty.error(App.getAppContext(), "回复失败，请重试！").show();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_issue_initiation_question;
    }
}
