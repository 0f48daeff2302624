/*
 * Launch screen that chooses the next screen from the stored login state. onCreate shows the
 * launch layout and calls loginVerify. A stored, non-blank user id leads to toHome, and anything
 * else leads to toLogin, which opens the login screen after a delay. toHome re-sends the stored
 * login name and password to the login endpoint behind a loading dialog. On result code 0 it saves
 * the returned user info, opens the chat client for the user id and then starts the home screen.
 * Every failure branch dismisses the dialog and falls back to toLogin.
 */
package com.bravalio.parent;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.leancloud.chatkit.LCChatKit;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.google.gson.JsonObject;
import com.bravalio.parent.bean.UserLoginInfo;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.UserService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.DialogUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：启动页
 */

public class LaunchActivity extends BaseActivity{
    /**
     * Delay in milliseconds before opening the login screen: 2000 keeps the launch layout visible
     * for 2 seconds.
     */
    private static final int NAV_DELAY = 2000;//跳转延时时间


    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch);
        getAppHelper().getUserId();
        deviceType = "android";//设置设备类型
        loginVerify();
    }

    void toLogin() {
        // A Handler built with no arguments uses the calling thread's Looper, so toLogin must be
        // called on a thread that has one, such as the main thread.
        Handler mUiHandler = new Handler();
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //跳转登录页
                Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                startActivity(loginIntent);
                // Finishing takes the launch screen off the back stack, so Back from login does
                // not return here.
                LaunchActivity.this.finish();
            }
        }, NAV_DELAY);
    }

    void loginVerify(){
        String userId = getAppHelper().getUserId();
        // Only a non-blank stored user id takes the auto-login path.
        if (MyTextUtils.isNotBlank(userId)) {
            toHome();
        }else{
            toLogin();
        }
    }

    void toHome(){
        // The dialog is final so that the asynchronous callbacks below can dismiss it on each exit
        // path.
        final Dialog dialog = DialogUtil.getLoading(mActivity);
        UserService apiService = RetrofitHelper.getCloudInstance().create(UserService.class);
        Map<String, Object> requestParam = new HashMap<String, Object>();
        UserLoginInfo userInfo = getAppHelper().getUserLoginInfo();
        // The credentials are held in final locals so the callback can store them again after a
        // successful login.
        final String loginStr = userInfo.getUserLoginName();
        final String passwordStr = userInfo.getUserLoginPwd();
        requestParam.put("login", loginStr);
        requestParam.put("password", passwordStr);
        Call<ResponseBody<JsonObject>> call = apiService.doLogin(UserAppServerUrl.getLOGIN(), requestParam);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                final ResponseBody<JsonObject> responseBody = response.body();
                // Retrofit gives a null body for non-2xx responses, and that case falls through to
                // the last branch.
                if (responseBody != null && responseBody.getResultCode() == 0) {
                    // The login result is saved as a JSON string before the chat client opens, so
                    // it stays saved even if the chat connection then fails.
                    SharedpreferencesUtil.getInstance(mActivity).setUserInfo(response.body().getResult().toString());
                    getAppHelper().setUserLoginInfo(loginStr, passwordStr);
                    // Home is reached only after the chat client opens without error. An error
                    // shows a busy message and returns to login.
                    LCChatKit.getInstance().open(getAppHelper().getUserId(), new AVIMClientCallback() {
                        @Override
                        public void done(AVIMClient avimClient, AVIMException e) {
                            if (e == null) {
                                dialog.dismiss();
                                ActivityNav.startHomeActivity(mActivity);
                                LaunchActivity.this.finish();
                            } else {
                                ToastUtils.show(mActivity, "服务器繁忙，请稍后再试");
                                dialog.dismiss();
                                toLogin();
                            }
                        }
                    });
                }else if(responseBody != null && responseBody.getResultCode() == 999){
                    // Code 999 shows the result's "message" string as the toast before going back
                    // to login.
                    ToastUtils.show(mActivity, response.body().getResult().get("message").getAsString());
                    dialog.dismiss();
                    toLogin();
                }else{
                    ToastUtils.showError(mActivity);
                    dialog.dismiss();
                    toLogin();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                // On a network or conversion failure, only the dialog is dismissed, followed by
                // the delayed switch to login.
                dialog.dismiss();
                toLogin();
            }
        });
    }
}
