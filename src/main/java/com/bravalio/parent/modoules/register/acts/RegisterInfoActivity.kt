/*
 * Registration form that checks the invitation code, the student name and the parent's phone
 * number, in that order. The first empty field gets a toast. When all three are filled, it routes
 * to register/code with the phone number as "tel" and finishes itself.
 */
package com.bravalio.parent.modoules.register.acts

import android.text.TextUtils
import android.view.View
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.utils.MyTools
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.parent.R
import com.bravalio.parent.databinding.ActRegisterBinding

/**
 * 注册
 */
class RegisterInfoActivity : XYDBaseActivity<ActRegisterBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.act_register
    }

    override fun initData() {
        initTopView("注册")
    }

    override fun initListener() {
        bindingView.tvGetCode.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            //获取验证码
            bindingView.tvGetCode.id -> {
                // Branches are tested top to bottom, so only the first missing field is reported.
                // For example, with both name and phone empty, only the name message shows. The
                // fields are checked only for emptiness.
                when {
                    TextUtils.isEmpty(
                            MyTools.getEdittextStr(bindingView.etInvitationCode)
                    ) -> {
                        ToastUtil.info("请填写邀请码")
                        return
                    }

                    TextUtils.isEmpty(
                            MyTools.getEdittextStr(bindingView.etName)
                    ) -> {
                        ToastUtil.info("请填写学生姓名")
                        return
                    }

                    TextUtils.isEmpty(
                            MyTools.getEdittextStr(bindingView.etPhone)
                    ) -> {
                        ToastUtil.info("请填写家长的电话号码")
                        return
                    }

                    else -> {
                        // The "tel" key must match the key RegisterCodeActivity_Inject reads.
                        // Otherwise phone stays empty on the next screen.
                        Router.with(me)
                                .hostAndPath("register/code")
                                .putString("tel", MyTools.getEdittextStr(bindingView.etPhone))
                                .forward {
                                    finish()
                                }
                    }
                }
            }
        }
    }
}
