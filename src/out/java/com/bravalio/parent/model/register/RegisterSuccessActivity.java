/*
 * Final registration screen; it only sets its title and has no listeners.
 */
package com.bravalio.parent.model.register;

import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.databinding.ActRegisterSuccessBinding;

/**
 * 注册-成功
 */
public class RegisterSuccessActivity extends XYDBaseActivity<ActRegisterSuccessBinding> {

    @Override
    protected void initData() {
        initTopView("注册成功");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_register_success;
    }
}
