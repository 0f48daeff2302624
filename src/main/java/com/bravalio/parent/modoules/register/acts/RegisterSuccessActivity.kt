/*
 * Final registration screen that only sets its layout and the title "注册成功". It registers no
 * listeners.
 */
package com.bravalio.parent.modoules.register.acts

import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.parent.R
import com.bravalio.parent.databinding.ActRegisterSuccessBinding

/**
 * 注册成功
 */
class RegisterSuccessActivity : XYDBaseActivity<ActRegisterSuccessBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.act_register_success
    }

    override fun initData() {
        initTopView("注册成功")
    }

    override fun initListener() {

    }


}
