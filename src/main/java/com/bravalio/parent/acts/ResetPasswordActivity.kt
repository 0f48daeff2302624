/*
 * Drives a password reset by phone number. A tap on the code button checks the phone field, asks
 * the server to send a verification code and starts a 60-second countdown that locks the button. A
 * tap on save reads all four fields, checks them in order and posts the phone, code and new
 * password. The fields are read from the views again on each tap, so each request uses what was on
 * screen at that moment. Both requests are bound to the activity through lifeOnMain, and the
 * countdown is kept in countDownTimer so onDestroy can cancel it.
 */
package com.bravalio.parent.acts

import android.graphics.Color
import android.os.CountDownTimer
import com.rxjava.rxlife.lifeOnMain
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.MyTextUtils
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.parent.R
import com.bravalio.parent.databinding.ResetPasswordBinding
import rxhttp.RxHttp

/**
 * 功能描述：重置密码
 */
class ResetPasswordActivity : XYDBaseActivity<ResetPasswordBinding>() {

    /**
     * Both onViewClicked and toSave write phone, and the two request methods read it.
     */
    var phone: String? = null
    var verifyCode: String? = null
    var newPassword: String? = null
    var confirmation: String? = null
    /**
     * Kept only so that onDestroy can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.reset_password
    }

    override fun initData() {
        initTopView("重置密码")
        // Fading the disabled button shows the user that modifyPassword is running, because it
        // disables btnSave until the request ends.
        bindingView.btnSave.setChangeAlphaWhenPress(true)
        bindingView.btnSave.setChangeAlphaWhenDisable(true)
    }

    override fun initListener() {
        bindingView.getVerifyBtn.setOnClickListener {
            onViewClicked()
        }
        bindingView.btnSave.setOnClickListener {
            toSave()
        }
    }

    /**
     * 获取验证码
     */
    private fun getVerCode() {
        // Sends the phone that onViewClicked has just stored. A resultCode of 1 counts as success,
        // and any other code shows the server message as an error.
        RxHttp.postJson("informate/account/randomCode")
            .add("phonenum", phone)
            .toObservableResultResp<Any?>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any?>>() {
                override fun onSuccess(data: ResponseBean<Any?>) {
                    if (data.resultCode == 1) {
                        ToastUtil.success(data.message)
                    } else ToastUtil.error(data.message)
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }
            })
    }

    /**
     * 修改密码
     */
    private fun modifyPassword() {
        // Disabling the button first stops repeated taps from sending the request twice; onFinish
        // turns it back on.
        bindingView.btnSave.setEnabled(false)
        RxHttp.postJson("informate/account/updatePasswordByApp")
            .add("phonenum", phone)
            .add("code", verifyCode)
            .add("password", newPassword)
            .toObservableResultResp<Any?>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any?>>() {
                override fun onSuccess(data: ResponseBean<Any?>) {
                    if (data.resultCode == 1) {
                        ToastUtil.success(data.message)
                        // The screen closes only when resultCode is 1, so after an error the user
                        // can correct the fields and try again.
                        me.finish()
                    } else ToastUtil.error(data.message)
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }

                // Turns the button back on when MyObserver reports that the request has finished.
                override fun onFinish() {
                    super.onFinish()
                    bindingView.btnSave.setEnabled(true)
                }
            })
    }

    /**
     * 保存
     */
    private fun toSave() {
        phone = bindingView.phoneEt.text.toString().trim()
        verifyCode = bindingView.verifyEt.text.toString().trim()
        newPassword = bindingView.newPasswordEt.text.toString().trim()
        confirmation = bindingView.confirmationEt.text.toString().trim()
        // The checks run in order and only the first failing one is shown. For example, a
        // 4-character new password with a different confirmation reports the length message, not
        // the mismatch.
        if (MyTextUtils.isBlank(phone)) {
            ToastUtil.info("手机号码不能为空")
        } else if (MyTextUtils.isBlank(verifyCode)) {
            ToastUtil.info("验证码不能为空")
        } else if (MyTextUtils.isBlank(newPassword) || MyTextUtils.isBlank(confirmation)) {
            ToastUtil.info("密码不能为空")
        } else if (newPassword!!.length < 5 || confirmation!!.length < 5) {
            ToastUtil.info("密码长度不能少于5位")
        } else if (newPassword!!.length > 32 || confirmation!!.length > 32) {
            ToastUtil.info("密码长度不能超过32位")
        } else if (newPassword != confirmation) {
            ToastUtil.warning("新密码与确认密码不一致，请重新输入")
        } else {
            modifyPassword()
        }
    }

    private fun onViewClicked() {
        phone = bindingView.phoneEt.text.toString().trim()
        if (MyTextUtils.isBlank(phone)) {
            ToastUtil.info("手机号码不能为空")
            return
        }
        // Only a minimum length of 11 is checked here.
        if ((phone?.length ?: 0) < 11) {
            ToastUtil.info("请输入正确的手机号码")
            return
        }

        // The countdown starts right after the request is sent and does not wait for the reply.
        getVerCode()
        // The timer runs for 60000 ms and ticks every 1000 ms. Integer division gives the label
        // number, so 59400 ms left shows 59.
        val timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Every tick sets the disabled look again, so the button stays locked for the
                // whole countdown.
                bindingView.getVerifyBtn.isEnabled = false
                bindingView.getVerifyBtn.setBackgroundResource(com.bravalio.lib_resources.R.drawable.shape_corner_gray_ee)
                bindingView.getVerifyBtn.setTextColor(Color.parseColor("#333333"))
                bindingView.getVerifyBtn.text = "已发送(" + millisUntilFinished / 1000 + ")"
            }

            // Restores the enabled look and the original label so that a new code can be
            // requested.
            override fun onFinish() {
                bindingView.getVerifyBtn.isEnabled = true
                bindingView.getVerifyBtn.setBackgroundResource(com.bravalio.lib_resources.R.drawable.shape_corner_green_98)
                bindingView.getVerifyBtn.setTextColor(Color.parseColor("#ffffff"))
                bindingView.getVerifyBtn.text = "获取验证码"
            }
        }
        timer.start()
        countDownTimer = timer
    }

    override fun onDestroy() {
        // Cancelling stops later ticks from reaching views after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
