/*
 * Shows the login screen, which also leads to the privacy page, password reset and registration.
 * One click handler and one focus handler are registered in initListener, and each dispatches by
 * view id. Login checks that the account is not blank and the password not empty, then posts both.
 * On result code 0 it stores the result and the credentials, opens the chat client, and loads up
 * to 40 children into the local table. When at least one child remains, the first becomes the
 * default and the home screen opens; otherwise a toast is shown and the user stays here.
 */
package com.bravalio.parent.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import cn.leancloud.chatkit.LCChatKit;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.activity.CommonWebActivity;
import com.bravalio.parent.activity.ResetPasswordActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.ChildrenServiceInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.service.UserService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.databinding.LoginBinding;
import com.bravalio.parent.model.register.RegisterInfoActivity;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.DeviceUtil;
import com.bravalio.parent.util.DialogUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends XYDBaseActivity<LoginBinding> implements View.OnClickListener, View.OnFocusChangeListener {

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The version label is rebuilt from the installed version name each time initData runs.
        bindingView.versionText.setText("版本号:"+ DeviceUtil.getVersionName(me));
        String htmlText = getResources().getString(R.string.agreenment_text);
        // The agreement string resource is parsed as HTML, so its markup shows as styled text.
        bindingView.agreementText.setText(Html.fromHtml(htmlText));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login;
    }

    @Override
    protected void initListener() {
        // The activity handles clicks for four views and focus changes for the two fields; views
        // not registered here never reach the switches.
        bindingView.resetPwdBtn.setOnClickListener(this);
        bindingView.agreementText.setOnClickListener(this);
        bindingView.loginBtn.setOnClickListener(this);
        bindingView.registerBtn.setOnClickListener(this);
        bindingView.userNameEt.setOnFocusChangeListener(this);
        bindingView.passwordEt.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement_text:
            {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                // The current time in milliseconds is appended as a query value, so each opening
                // requests a distinct address.
                bundle.putString("webUrl", "http://policy.example:8089/docs/agreement.html?time=" + System.currentTimeMillis());
                ActivityUtil.goForward(me, CommonWebActivity.class, bundle, false);
                break;
            }
            case R.id.reset_pwd_btn:
                ActivityUtil.goForward(me, ResetPasswordActivity.class, null, false);
                break;
            case R.id.login_btn:
                // The loading dialog is obtained before validation, so each early return below
                // dismisses it.
                final Dialog dialog = DialogUtil.getLoading(me);
                UserService userService = RetrofitHelper.getCloudInstance().create(UserService.class);
                Map<String, Object> data = new HashMap<>();
                final String loginStr = bindingView.userNameEt.getText().toString();
                final String passwordStr = bindingView.passwordEt.getText().toString();
                // The account uses isBlank, while the password uses TextUtils.isEmpty, which
                // checks only for length 0. A password of two spaces therefore passes and is sent
                // as typed.
                if (MyTextUtils.isBlank(loginStr)) {
                    Toasty.info(me, "帐号不能为空").show();
                    dialog.dismiss();
                    return;
                } else if (TextUtils.isEmpty(passwordStr)) {
                    Toasty.info(me, "密码不能为空").show();
                    dialog.dismiss();
                    return;
                }
                data.put("login", loginStr);
                data.put("password", passwordStr);
                Call<ResponseBody<JsonObject>> call = userService.doLogin(UserAppServerUrl.getLOGIN(), data);

                call.enqueue(new Callback<ResponseBody<JsonObject>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                        ResponseBody<JsonObject> resBody = response.body();
                        // Retrofit returns a null body for non-2xx statuses, and that case falls
                        // to the generic warning branch.
                        if (resBody != null && resBody.getResultCode() == 0){
                            // User info and credentials are saved before the chat open, so they
                            // stay stored even when that open or the children request fails.
                            SharedpreferencesUtil.getInstance(me).setUserInfo(response.body().getResult().toString());
                            AppHelper.getInstance().setUserLoginInfo(loginStr, passwordStr);
                            String uuid = AppHelper.getInstance().getUserId();
                            LCChatKit.getInstance().open(uuid, new AVIMClientCallback() {     //需要获取AVIMClient对象后才能进行聊天操作
                                @Override
                                public void done(AVIMClient avimClient, AVIMException e) {
                                    // Children are requested whether or not the chat client opened
                                    // without error, and the dialog closes as soon as the request
                                    // is queued.
                                    requestChildrenData();
                                    dialog.dismiss();
                                }
                            });
                        } else if(resBody != null && resBody.getResultCode() == 999){
                            // For 999 the result's message text is shown and the user stays on
                            // this screen.
                            Toasty.warning(me, response.body().getResult().get("message").getAsString()).show();
                            dialog.dismiss();
                        } else {
                            Toasty.warning(me, "出现异常，请稍后再试！").show();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                        Toasty.warning(me, "出现异常，请稍后再试！").show();
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.register_btn:
                ActivityUtil.goForward(me, RegisterInfoActivity.class, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both fields switch between the same pair of backgrounds, and any other view is ignored.
        switch (v.getId()) {
            case R.id.user_name_et:
                if (hasFocus) {
                    bindingView.userNameLayout.setBackgroundResource(R.mipmap.login_focus_bg);
                } else {
                    bindingView.userNameLayout.setBackgroundResource(R.drawable.shape_login_blur_bg);
                }
                break;
            case R.id.password_et:
                if (hasFocus) {
                    bindingView.passwordLayout.setBackgroundResource(R.mipmap.login_focus_bg);
                } else {
                    bindingView.passwordLayout.setBackgroundResource(R.drawable.shape_login_blur_bg);
                }
                break;
        }
    }

    private void requestChildrenData() {
        CommonService commonService = RetrofitHelper.getCloudInstance().create(CommonService.class);
        // Paging is added to the uid map: page 1 with size 40, so at most 40 children come back.
        Map<String, Object> data = ParameterHelper.getUidMap();
        data.put("pageNo", 1);
        data.put("pageSize", 40);

        Call<ResponseBody<JsonArray>> call = commonService.getArrayData(UserAppServerUrl.getMyChildrenList(), data);

        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                List<ChildrenInfo> list = JsonUtil.jsonToListJudgeNotEmpty(response, ChildrenInfo[].class);
                // The local child table is emptied first, so afterwards it holds only children
                // from this response.
                DataSupport.deleteAll(ChildrenInfo.class);

                List<ChildrenInfo> list1 = new ArrayList<>();//剔除已删除的孩子的信息
                for (ChildrenInfo info :list){
                    // Only non-null children whose name contains the marker are skipped; for five
                    // children with two marked, three are saved.
                    if(info != null && info.getName() != null &&  info.getName().contains("已删除")){
                        continue;
                    }
                    list1.add(info);
                }

                if(list1.size() > 0){
                    for (ChildrenInfo info : list1) {
                        // Each child gets the current user id as fid before it is saved, and each
                        // of its services is linked back to it and saved after it.
                        info.setFid(AppHelper.getInstance().getUserId());
                        info.save();
                        List<ChildrenServiceInfo> services = info.getService();
                        if(services != null){
                            for (ChildrenServiceInfo service : services) {
                                service.setChildrenInfo(info);
                                service.save();
                            }
                        }
                    }
                    // On every successful load the default child is overwritten with the first
                    // remaining child, replacing any earlier choice.
                    SharedpreferencesUtil.getInstance(me).setDefaultChildrenInfo(new Gson().toJson(list1.get(0)));
                    ActivityUtil.goForward(me, HomeActivity.class, null, true);
                } else {
                    // With no remaining child nothing is saved, the table stays empty, and the
                    // user remains on the login screen.
                    Toasty.info(me, "此账号无关联孩子，请重新登录或拨打客服电话01000000000").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // A failed request only shows a warning and leaves the local table as it was,
                // since deletion happens only in onResponse.
                Toasty.warning(me, "出现异常，请稍后再试！").show();
            }
        });
    }
}
