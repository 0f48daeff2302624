/*
 * Shows a login screen whose two input rows change background with focus and whose button posts
 * the typed name and password to the login endpoint through Retrofit. ButterKnife injects the
 * views in onCreate, so the focus and click handlers work only after bind has run. On result code
 * 0 the returned user data and the credentials are stored, then the chat client is opened for the
 * user's id. The activity moves to the home screen and finishes only when that open succeeds.
 * Every outcome of the request and of the chat open dismisses the loading dialog.
 */
package com.bravalio.parent;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.leancloud.chatkit.LCChatKit;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.google.gson.JsonObject;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.UserService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.DialogUtil;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：登录
 */

public class LoginActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @Bind(R.id.user_name_et)
    EditText userNameEt;
    @Bind(R.id.password_et)
    EditText passwordEt;
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.user_name_layout)
    RelativeLayout userNameLayout;
    @Bind(R.id.password_layout)
    RelativeLayout passwordLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        // This must come after setContentView, because binding looks up these ids in the inflated
        // layout and also wires the annotated handlers.
        ButterKnife.bind(this);
    }

    @OnFocusChange(R.id.user_name_et)
    void userNameInput(boolean isFocus){
        if(isFocus){
            userNameLayout.setBackgroundResource(R.mipmap.login_focus_bg);
        }else{
            userNameLayout.setBackgroundResource(R.drawable.shape_login_blur_bg);
        }
    }

    @OnFocusChange(R.id.password_et)
    void passwordInput(boolean isFocus){
        if(isFocus){
            passwordLayout.setBackgroundResource(R.mipmap.login_focus_bg);
        }else{
            passwordLayout.setBackgroundResource(R.drawable.shape_login_blur_bg);
        }
    }

    @OnClick(R.id.login_btn)
    void doLogin() {
        // The dialog is obtained before the request, and each branch of both callbacks dismisses
        // it.
        final Dialog dialog = DialogUtil.getLoading(mActivity);
        UserService apiService = RetrofitHelper.getCloudInstance().create(UserService.class);
        Map<String, Object> requestParam = new HashMap<String, Object>();
        final String loginStr = userNameEt.getText().toString();
        // Both strings are sent as typed, with no blank check here, so empty text also reaches the
        // server.
        final String passwordStr = passwordEt.getText().toString();
        requestParam.put("login", loginStr);
        requestParam.put("password", passwordStr);
        Call<ResponseBody<JsonObject>> call = apiService.doLogin(UserAppServerUrl.getLOGIN(), requestParam);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                final ResponseBody<JsonObject> responseBody = response.body();
                // Retrofit returns a null body for non-2xx statuses, and that case falls to the
                // last branch along with any other result code.
                if (responseBody != null && responseBody.getResultCode() == 0) {
                    // The result object is stored as its JSON text, and the credentials are saved,
                    // before the chat client is opened with the user id.
                    SharedpreferencesUtil.getInstance(mActivity).setUserInfo(response.body().getResult().toString());
                    getAppHelper().setUserLoginInfo(loginStr, passwordStr);
                    LCChatKit.getInstance().open(getAppHelper().getUserId(), new AVIMClientCallback() {
                        @Override
                        public void done(AVIMClient avimClient, AVIMException e) {
                            // Navigation needs an error-free chat open; otherwise the user stays
                            // here with the credentials already saved.
                            if (e == null) {
                                dialog.dismiss();
                                ActivityNav.startHomeActivity(mActivity);
                                LoginActivity.this.finish();
                            } else {
                                ToastUtils.showError(mActivity);
                                dialog.dismiss();
                            }
                        }
                    });
                }else if(responseBody != null && responseBody.getResultCode() == 999){
                    // For code 999 the text in the result's message field is shown as it is.
                    ToastUtils.show(mActivity, response.body().getResult().get("message").getAsString());
                    dialog.dismiss();
                }else{
                    ToastUtils.showError(mActivity);
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                // Network and conversion failures end here with the generic error toast.
                ToastUtils.showError(mActivity);
                dialog.dismiss();
            }
        });
    }
}
