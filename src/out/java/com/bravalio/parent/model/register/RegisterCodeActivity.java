/*
 * Second step of registration: shows the phone number passed in as "tel", runs a countdown on the
 * resend button, and checks the entered code and the agreement box before opening the success
 * screen. The countdown is a chain of delayed messages on one Handler. The time field is shared by
 * that chain, the resend click and the reset at zero. The chain starts in initData, restarts on
 * each resend, and is cleared in onDestroy.
 */
package com.bravalio.parent.model.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bravalio.parent.R;
import com.bravalio.parent.activity.CommonWebActivity;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.databinding.ActRegisterCodeBinding;
import com.bravalio.parent.util.ActivityUtil;

import es.dmoral.toasty.Toasty;

/**
 * 注册-获取验证码
 */
public class RegisterCodeActivity extends XYDBaseActivity<ActRegisterCodeBinding> implements View.OnClickListener {
    //手机验证信息
    private String code = "";
    //手机号
    private String tel = "";
    //计时
    private int time = 61;

    /**
     * Each message 0 lowers time by one. Starting from 61, the first tick shows 60s and the last
     * shows 1s; the tick that reaches 0 restores the button text, enables it and puts time back to
     * 61 for the next round.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                time--;
                if (time > 0) {
                    bindingView.tvGetCode.setText(time + "s");
                    // Posting the next tick here is what keeps the chain running; only one chain
                    // exists at a time because the button stays disabled until it ends.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    bindingView.tvGetCode.setText("重新获取验证码");
                    bindingView.tvGetCode.setEnabled(true);
                    time = 61;
                }
            }
        }
    };

    @Override
    protected void initData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // With no extras, tel stays the empty string.
            tel = b.getString("tel");
        }

        initTopView("获取验证码");
        //显示手机号码
        bindingView.tvMsg.setText("短信验证码已发送至 " + tel);
        // The button is disabled from the start because the screen opens as if a code was just
        // sent.
        bindingView.tvGetCode.setEnabled(false);
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void initListener() {
        bindingView.tvGetCode.setOnClickListener(this);
        bindingView.tvConfirm.setOnClickListener(this);
        bindingView.tvAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                bindingView.tvGetCode.setEnabled(false);
                handler.sendEmptyMessageDelayed(0, 1000);
                break;
            case R.id.tv_confirm:
                code = bindingView.phoneCode.getPhoneCode();
                // The checks run in order, and the first failure shows its toast and returns
                // without leaving the screen.
                if (TextUtils.isEmpty(code) || code.length() < 4) {
                    Toasty.info(App.getAppContext(), "请填写完整的短信验证码").show();
                    return;
                }
                if (!bindingView.checkBox.isChecked()) {
                    Toasty.info(App.getAppContext(), "请同意并勾选用户协议").show();
                    return;
                }
                ActivityUtil.goForward(me, RegisterSuccessActivity.class, false);
                break;
            case R.id.tv_agreement:
                Bundle b = new Bundle();
                b.putString("title", "隐私政策");
                // The current time is appended so each request URL differs from the last.
                b.putString("webUrl", "http://school.example:8089/app/agreement.html?time=" + System.currentTimeMillis());
                ActivityUtil.goForward(me, CommonWebActivity.class, b, false);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_register_code;
    }

    @Override
    protected void onDestroy() {
        // Dropping pending ticks stops the chain from touching the binding once the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
