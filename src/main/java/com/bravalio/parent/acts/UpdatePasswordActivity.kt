/*
 * Changes the password of the user who is logged in. toSave reads the current, new and
 * confirmation fields and checks them; modifyPassword then posts the user id, the current password
 * and the confirmation. A response code of 200 logs the user out: the push alias made from the MD5
 * of the login name is unbound, AppHelper.exitApp runs and the router moves to the login page
 * before this activity finishes. Any other code, or a failed request, only shows a toast.
 */
package com.bravalio.parent.acts

import com.igexin.sdk.PushManager
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.MyTextUtils
import com.bravalio.base_library.utils.ObjectUtils
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.parent.R
import com.bravalio.parent.databinding.ActivityPersonModifyPasswordBinding
import rxhttp.RxHttp

class UpdatePasswordActivity : XYDBaseActivity<ActivityPersonModifyPasswordBinding>() {

    var password: String? = null
    var newPassword: String? = null
    var confirmation: String? = null

    override fun getLayoutId():Int {
        return R.layout.activity_person_modify_password
    }

    override fun initData() {
        initTopView("修改密码")
    }

    override fun initListener() {
        bindingView.btnSave.setOnClickListener {
            toSave()
        }
    }

    private fun modifyPassword() {
        // The uid is null when AppHelper.getInstance() returns null.
        RxHttp.postJson("informate/app/changePassword")
            .add("uid", AppHelper.getInstance()?.userId)
            .add("password", password)
            .add("password2", confirmation)
            .toObservableResultResp<Any?>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any?>>() {
                override fun onSuccess(data: ResponseBean<Any?>) {
                    // Success here is judged by code == 200, not by the resultCode that
                    // ResetPasswordActivity checks.
                    if (data.code == 200) {
                        ToastUtil.success("修改成功，请重新登录")
                        val loginName =
                            AppHelper.getInstance()?.userLoginInfo()?.userLoginName;
                        // The same hashed value is passed to unBindAlias both as the alias and as
                        // its last argument.
                        val aliasName = ObjectUtils.md5(loginName)
                        Logger.i(
                            "个推别名设置加密结果:原始id = %s    加密后 = %s",
                            loginName,
                            aliasName
                        );
                        PushManager.getInstance()
                            .unBindAlias(me, aliasName, true, aliasName);
                        // exitApp runs before navigation, and finish runs only in the forward
                        // callback.
                        AppHelper.getInstance()?.exitApp();
                        Router
                            .with(me)
                            .hostAndPath("app/login")
                            .forward {
                                finish()
                            }
                    } else ToastUtil.error(data.message)
                }

                override fun onFail(e: Throwable) {
                    // Shows a fixed message and drops the exception's own text.
                    ToastUtil.fail("修改失败")
                }
            })
    }

    private fun toSave() {
        password = bindingView.passwordEt.text.toString().trim()
        newPassword = bindingView.newPasswordEt.text.toString().trim()
        confirmation = bindingView.confirmationEt.text.toString().trim()
        // Only the first failing check is reported, in this order: blank, too short, too long,
        // mismatch.
        if (MyTextUtils.isBlank(password) || MyTextUtils.isBlank(newPassword) || MyTextUtils.isBlank(confirmation)) {
            ToastUtil.warning("密码不能为空")
        } else if ((password?.length ?: 0) < 5 || newPassword!!.length < 5 || confirmation!!.length < 5) {
            ToastUtil.warning("密码长度不能少于5")
        }else if ((password?.length ?: 0) > 32 || newPassword!!.length > 32 || confirmation!!.length > 32) {
            ToastUtil.warning("密码长度不能超过32")
        }else if (newPassword != confirmation) {
            ToastUtil.warning("新密码与确认密码不一致，请重新输入")
        } else {
            modifyPassword()
        }
    }
}
