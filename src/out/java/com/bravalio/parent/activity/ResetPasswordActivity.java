/*
 * Drives a reset-password screen: the user asks for an SMS verification code by phone number, then
 * submits that code with a new password typed twice. onViewClicked checks the phone, sends the
 * code request through getVerCode and starts a 60-second countdown that disables the request
 * button. toSave checks all four fields and then calls modifyPassword. The fields phone,
 * verifyCode and newPassword are filled by these click handlers and read by the two request
 * methods, so each request runs only after its handler's checks. Requests run asynchronously
 * through Retrofit, and their callbacks show toasts or, on a successful reset, close the activity.
 */
package com.bravalio.parent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.util.MyTextUtils;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity {

    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.get_verify_btn)
    Button getVerifyBtn;
    @Bind(R.id.verify_et)
    EditText verifyEt;
    @Bind(R.id.new_password_et)
    EditText newPasswordEt;
    @Bind(R.id.confirmation_et)
    EditText confirmationEt;
    @Bind(R.id.btn_save)
    Button btnSave;

    String phone;
    String verifyCode;
    String newPassword;
    String confirmation;

    /**
     * Holds the running code-request countdown so that a new request or onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling here stops further onTick calls from touching getVerifyBtn after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_password);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set.
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("重置密码");
        init();
    }

    void init() {
    }


    /**
     * 获取验证码
     */
    private void getVerCode() {
        CommonService uapService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        final Map<String, Object> param = ParameterHelper.getUidMap();
        param.put("phonenum", phone);
        Call<ResponseBody<Integer>> call = uapService.getResultIntData(UserAppServerUrl.getVerCode(), param);
        call.enqueue(new Callback<ResponseBody<Integer>>() {
            @Override
            public void onResponse(Call<ResponseBody<Integer>> call, Response<ResponseBody<Integer>> response) {
                // A request counts as sent only if the HTTP status is successful, a body is
                // present and its result code equals 1. Anything else, like a transport failure in
                // onFailure, shows the retry toast.
                if (!response.isSuccessful() || response.body() == null || response.body().getResultCode() != 1) {
                    Toasty.error(mActivity, "获取失败，请重新获取").show();
                    return;
                }
                Toasty.success(mActivity, "获取验证码成功！").show();
            }

            @Override
            public void onFailure(Call<ResponseBody<Integer>> call, Throwable t) {
                Toasty.error(mActivity, "获取失败，请重新获取").show();
            }
        });
    }


    /**
     * 修改密码
     */
    private void modifyPassword() {
        CommonService uapService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        final Map<String, Object> param = ParameterHelper.getUidMap();
        // All three values come from toSave's last run, which has already checked them.
        param.put("phonenum", phone);
        param.put("code", verifyCode);
        param.put("password", newPassword);
        Call<ResponseBody<Integer>> call = uapService.getResultIntData(UserAppServerUrl.resetPwd(), param);
        call.enqueue(new Callback<ResponseBody<Integer>>() {
            @Override
            public void onResponse(Call<ResponseBody<Integer>> call, Response<ResponseBody<Integer>> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getResultCode() != 1) {
                    Toasty.error(mActivity, "重置失败").show();
                    return;
                }
                Toasty.success(mActivity, "重置成功，请重新登录").show();
                // The activity closes only after a confirmed reset; on failure the user stays on
                // the screen to retry.
                mActivity.finish();
            }

            @Override
            public void onFailure(Call<ResponseBody<Integer>> call, Throwable t) {
                Toasty.error(mActivity, "重置失败").show();
            }
        });
    }


    @OnClick(R.id.btn_save)
    void toSave() {
        phone = phoneEt.getText().toString().trim();
        verifyCode = verifyEt.getText().toString().trim();
        newPassword = newPasswordEt.getText().toString().trim();
        confirmation = confirmationEt.getText().toString().trim();

        if (MyTextUtils.isBlank(phone)) {
            Toasty.info(mActivity, "手机号码不能为空").show();
            return;
        }

        if (MyTextUtils.isBlank(verifyCode)) {
            Toasty.info(mActivity, "验证码不能为空").show();
            return;
        }

        if (MyTextUtils.isBlank(newPassword) || MyTextUtils.isBlank(confirmation)) {
            Toasty.info(mActivity, "密码不能为空").show();
            return;
        }

        // Bounds are inclusive, so 5 to 32 characters pass: a 4-character password stops here and
        // a 33-character one stops at the next check. The new password's length is read from its
        // field, the confirmation's from its trimmed text.
        if (newPasswordEt.length() < 5 || confirmation.length() < 5) {
            Toasty.info(mActivity, "密码长度不能少于5位").show();
            return;
        }
        if (newPasswordEt.length() > 32 || confirmation.length() > 32) {
            Toasty.info(mActivity, "密码长度不能超过32位").show();
            return;
        }

        // Equality is checked last, so the blank and length messages take precedence over a
        // mismatch.
        if (!newPassword.equals(confirmation)) {
            Toasty.warning(mActivity, "新密码与确认密码不一致，请重新输入").show();
            return;
        }

        modifyPassword();
    }

    @OnClick(R.id.get_verify_btn)
    public void onViewClicked() {
        phone = phoneEt.getText().toString().trim();
        if (MyTextUtils.isBlank(phone)) {
            Toasty.info(mActivity, "手机号码不能为空").show();
            return;
        }

        // Only a minimum of 11 characters is required, so a 7-digit entry is rejected here while
        // longer input passes.
        if (phone.length() < 11) {
            Toasty.info(mActivity, "请输入正确的手机号码").show();
            return;
        }
        // The countdown starts as soon as the request is enqueued, without waiting for the
        // server's reply.
        getVerCode();
        // 验证码倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs sixty seconds with a tick each second. onTick receives the remaining milliseconds,
        // so 42500 shows as (42) because integer division drops the fraction.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                getVerifyBtn.setEnabled(false);
                getVerifyBtn.setBackgroundResource(R.drawable.shape_corner_gray_ee);
                getVerifyBtn.setTextColor(Color.parseColor("#333333"));
                getVerifyBtn.setText("已发送" + "(" + l / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // onFinish restores the enabled green button so another code can be requested.
                getVerifyBtn.setEnabled(true);
                getVerifyBtn.setBackgroundResource(R.drawable.shape_corner_green_98);
                getVerifyBtn.setTextColor(Color.parseColor("#ffffff"));
                getVerifyBtn.setText("获取验证码");
            }
        };

        countDownTimer.start();
    }
}
