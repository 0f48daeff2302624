/*
 * Screen where the user enters the SMS code sent to the phone number passed in by the router, with
 * a countdown before the code button works again. phone is public so RegisterCodeActivity_Inject
 * can set it from the "tel" extra. initData and a tap on the code button both disable the button
 * and post message 0 to the handler. The handler then ticks once per second until the count runs
 * out. Confirm checks the code and the agreement checkbox, then routes to register/success.
 */
package com.bravalio.parent.modoules.register.acts

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.parent.R
import com.bravalio.parent.databinding.ActRegisterCodeBinding

/**
 * 获取验证码
 */
class RegisterCodeActivity : XYDBaseActivity<ActRegisterCodeBinding>(), View.OnClickListener {

    private var code: String = ""

    var phone = ""
    /**
     * Starts at 61 because each tick decrements first. The first tick shows "60s", and the
     * sequence runs down to "1s". At 0 the button is re-enabled.
     */
    private var time = 61

    override fun getLayoutId(): Int {
        return R.layout.act_register_code
    }

    override fun initData() {
        initTopView("获取验证码")

        bindingView.tvMsg.text = "短信验证码已发送至 $phone"
        //进入此页面，立即开始倒计时
        bindingView.tvGetCode.isEnabled = false
        handler.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * activity. Its ticks therefore run on that thread and can touch the views.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // When the count reaches 0, it is put back to 61. A later tap on the button
                    // then starts again from "60s".
                    time--
                    if (time > 0) {
                        bindingView.tvGetCode.text = "${time}s"
                        sendEmptyMessageDelayed(0, 1000)
                    } else {
                        bindingView.tvGetCode.text = "重新获取验证码"
                        bindingView.tvGetCode.isEnabled = true
                        time = 61
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops pending ticks so the handler does not update the binding after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initListener() {
        bindingView.tvGetCode.setOnClickListener(this)
        bindingView.tvConfirm.setOnClickListener(this)
        bindingView.tvAgreement.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            //获取验证码
            R.id.tv_get_code -> {
                bindingView.tvGetCode.isEnabled = false
                handler.sendEmptyMessageDelayed(0, 1000)
            }

            //用户协议
            R.id.tv_agreement -> {
                // 隐私政策
                Router.with(me)
                        .hostAndPath("base/commonWeb")
                        .putString("title", "隐私政策")
                        .putString(
                                "webUrl",
                                "http://web.example:8089/docs/agreement.html?time=" + System.currentTimeMillis()
                        )
                        .forward()
            }

            //确认注册
            R.id.tv_confirm -> {
                code = bindingView.phoneCode.getPhoneCode()
                // Rejects an empty code or one shorter than 4 characters. For example, "123" shows
                // the toast and stays on the page.
                if (TextUtils.isEmpty(code) || code.length < 4) {
                    ToastUtil.info("请填写完整的短信验证码")
                    return
                }

                if (!bindingView.checkBox.isChecked) {
                    ToastUtil.info("请同意并勾选用户协议")
                    return
                }

                // finish runs in the forward callback, so going back does not return to the code
                // screen.
                Router.with(me)
                        .hostAndPath("register/success")
                        .forward {
                            finish()
                        }
            }
        }
    }
}
