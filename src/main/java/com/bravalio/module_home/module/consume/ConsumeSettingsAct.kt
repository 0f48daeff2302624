/*
 * Shows and changes the password that a student must type on the payment terminal after a face
 * scan. initData builds the warning text, shows a loading indicator and calls requestData.
 * requestData loads the stored password and sets the switch on only when that password is
 * non-empty. The password is sent in two ways: switching off while a password is held posts an
 * empty one, and the confirm button posts the typed one after a dialog. userPsd is shared by all
 * of these paths and is always the value requestSetPsd sends.
 */
package com.bravalio.module_home.module.consume

import android.graphics.Color
import android.widget.CompoundButton
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActConsumeSecuritySettingsBinding
import com.bravalio.module_home.dialogs.ConsumeSettingsTipDialog
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.RxHttp

class ConsumeSettingsAct : XYDBaseActivity<ActConsumeSecuritySettingsBinding>() {
    /**
     * Filled from the "userId" extra by ConsumeSettingsAct_Inject and sent as "id" with both
     * requests.
     */
    var userIdKy: String? = null
    /**
     * Holds the last loaded or typed password; requestSetPsd reads it, so callers must set it
     * before calling.
     */
    private var userPsd = ""

    override fun getLayoutId(): Int {
        return R.layout.act_consume_security_settings
    }

    override fun initData() {
        initTopBar("安全设置")
        bindingView.btnConfirm.setChangeAlphaWhenPress(true)
        bindingView.btnConfirm.setChangeAlphaWhenDisable(true)

        //设置消费安全密码
        bindingView.etPsd.setText(userPsd)
        // Builds the warning shown in tvTip, with the parts about telling the student and typing a
        // 4-digit password given the colour #FF7F61.
        val builder = SpannableStringUtils.getBuilder("温馨提示：开启刷脸二次密码验证前，请必须先")
            .append("告知学生本人").setForegroundColor(Color.parseColor("#FF7F61"))
            .append("，本人知晓后才可开启，否则会导致无法刷脸消费。开启刷脸二次密码验证后，学生每次刷脸消费时，都需在消费机屏幕上")
            .append("手动输入4位数密码").setForegroundColor(Color.parseColor("#FF7F61"))
            .append("，验证通过后才可完成支付。\n\n若账户经常出现被他人误刷，才建议开启刷脸二次密码验证，正常情况下不建议开启！").create()
        bindingView.tvTip.setText(builder)

        // The indicator shown here is dismissed in requestData's onFinish.
        showLoadingQMUI()
        requestData()
    }

    override fun initListener() {
        // Acts only when the switch turns off while a password is held. The empty check also stops
        // the setChecked(false) in requestData from posting, because userPsd is already empty
        // there.
        bindingView.scPsd.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked && userPsd.isNotEmpty()) {
                //关闭关闭总开关后，需要将数据库中的密码清空
                bindingView.etPsd.setText("")
                // This must come before requestSetPsd, which sends userPsd, so that the server
                // receives an empty password.
                userPsd = ""
                showLoadingQMUI()
                requestSetPsd()
            }
        })
        bindingView.btnConfirm.setOnClickListener {
            // userPsd takes the field text before the checks, so a later switch-off acts on what
            // was typed rather than on the loaded value.
            userPsd = bindingView.etPsd.text.toString()
            if (!bindingView.scPsd.isChecked) {
                //请开启刷脸二次密码验证
                ToastUtil.info("请开启刷脸二次密码验证")
                return@setOnClickListener
            }
            if (userPsd.isEmpty()) {
                //请输入密码
                ToastUtil.info("请输入密码")
                return@setOnClickListener
            }
            // Nothing is sent until the user confirms in the dialog.
            showDialog()
        }
    }

    /**
     * Touching outside and pressing back are both disabled, so the dialog closes only through
     * confirm or cancel. Cancel sends nothing and leaves the switch and field as they are.
     */
    private fun showDialog() {
        val dialog = ConsumeSettingsTipDialog(me, object : ConsumeSettingsTipDialog.OnClickButtonListener {
            override fun confirm() {
                showLoadingQMUI()
                requestSetPsd()
            }

            override fun cancel() {
            }
        })
        XPopup.Builder(me).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    /**
     * Sends a GET with the account id. A null result is treated as an empty password, and the
     * switch is set to match whether a password exists.
     */
    private fun requestData() {
        // lifeOnMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle.
        RxHttp.get("informate/account/getPayPassword")
            .add("id", userIdKy)
            .toObservableResultResp<String>(typeOf<String?>().javaType).lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<String>>() {
                override fun onSuccess(data: ResponseBean<String>) {
                    if (data.resultCode == 200) {
                        // For example, a null result gives "", which leaves the switch off and the
                        // field unchanged.
                        userPsd = data.result ?: ""
                        if (userPsd.isEmpty()) {
                            // 密码为空，开关关闭
                            bindingView.scPsd.setChecked(false)
                        } else {
                            bindingView.scPsd.setChecked(true)
                            bindingView.etPsd.setText(userPsd)
                        }
                    } else {
                        // A non-200 code shows the server message, and the switch and field stay
                        // unchanged.
                        ToastUtil.error(data.message)
                    }
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }

    private fun requestSetPsd() {
        // Posts the id and the current userPsd as JSON. An empty password is what the switch-off
        // path sends.
        RxHttp.postJson("informate/account/setPayPassword")
            .add("id", userIdKy)
            .add("password", userPsd)
            .toObservableResultResp<Any>(typeOf<Any?>().javaType).lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any>>() {
                override fun onSuccess(data: ResponseBean<Any>) {
                    if (data.resultCode == 200) {
                        ToastUtil.success(data.message)
                    } else {
                        // On a non-200 code the switch and field are not reverted.
                        ToastUtil.fail(data.message)
                    }
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }

                override fun onFinish() {
                    super.onFinish()
                    // Dismisses the indicator that each caller shows before calling this method.
                    dismissLoadingQMUI()
                }
            })
    }
}
