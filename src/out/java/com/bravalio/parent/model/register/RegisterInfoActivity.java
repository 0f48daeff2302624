/*
 * First registration step: requires an invitation code, a student name and a parent phone number,
 * then opens the code screen with only the phone number, sent under the "tel" key that
 * RegisterCodeActivity reads.
 */
package com.bravalio.parent.model.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.databinding.ActRegisterBinding;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.MyTools;

import es.dmoral.toasty.Toasty;

/**
 * 注册-填写信息
 */
public class RegisterInfoActivity extends XYDBaseActivity<ActRegisterBinding> implements View.OnClickListener {

    @Override
    protected void initData() {
        initTopView("注册");
    }

    @Override
    protected void initListener() {
        bindingView.tvGetCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fields are checked in screen order, and each empty one shows its own toast and stops.
        // Text is read through MyTools.getEdittextStr before TextUtils.isEmpty is applied.
        if (v.getId() == bindingView.tvGetCode.getId()) {
            //填写邀请码
            if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etInvitationCode))) {
                Toasty.info(App.getAppContext(), "请填写邀请码").show();
                return;
            }
            //填写学生姓名
            if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etName))) {
                Toasty.info(App.getAppContext(), "请填写学生姓名").show();
                return;
            }
            //手机号
            if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etPhone))) {
                Toasty.info(App.getAppContext(), "请填写家长的电话号码").show();
                return;
            }
            Bundle b = new Bundle();
            b.putString("tel", MyTools.getEdittextStr(bindingView.etPhone));
            // The boolean passed here is true, unlike the false used when leaving the code screen.
            ActivityUtil.goForward(me, RegisterCodeActivity.class, b, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_register;
    }
}
