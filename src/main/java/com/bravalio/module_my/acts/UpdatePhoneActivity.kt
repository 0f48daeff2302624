/*
 * Lets the signed-in user change their bound phone number in two steps. First they request a
 * verification code for the old number, then they submit the old number, the code, the new number
 * and the default child's details. The get-code tap validates the old number and shows a loading
 * view. It then sends the request and starts a 60-second countdown on a main-thread Handler that
 * keeps the button unclickable. On a successful save, the new number is written into the stored
 * user, an "exit_login" event is posted and the app routes to the login screen. Both requests are
 * tied to this activity's lifecycle through RxLife, and onDestroy clears any pending countdown
 * ticks.
 */
package com.bravalio.module_my.acts

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActivityUpdatePhoneBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class UpdatePhoneActivity : XYDBaseActivity<ActivityUpdatePhoneBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_update_phone
    }

    override fun initData() {
        initTopView("更改绑定手机")
        initView()
    }

    override fun initListener() {
        // The countdown starts as soon as the request is sent, whatever the server later answers,
        // so the button stays locked for the full countdown either way.
        bindingView.activityUpdatePhoneTvGetCode.setOnClickListener {
            phone = bindingView.activityUpdatePhoneEdOldPhone.text.toString().trim()

            if (TextUtils.isEmpty(phone)) {
                ToastUtil.warning("旧手机号不能为空!")
                return@setOnClickListener
            }
            showLoading()
            getVerCode(phone!!)
            // post only queues timeRunnable for the next main-loop pass; that first run shows 60
            // and then reschedules itself every second.
            mHandler.post(timeRunnable)
        }

        // The three inputs are re-read on every tap, so the !! calls below are reached only after
        // each value has passed its emptiness check.
        bindingView.activityUpdatePhoneBtnSave.setOnClickListener {
            phone = bindingView.activityUpdatePhoneEdOldPhone.text.toString().trim()
            newPhone = bindingView.activityUpdatePhoneEdNewPhone.text.toString().trim()
            code = bindingView.activityUpdatePhoneEdGetCode.text.toString().trim()

            if (TextUtils.isEmpty(phone)) {
                ToastUtil.warning("旧手机号不能为空!")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(code)) {
                ToastUtil.warning("验证码不能为空!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtil.warning("新手机号不能为空!")
                return@setOnClickListener
            }

            // When there is no default child, stuId, stuName and fid keep whatever they held
            // before (null at first). They are then sent as empty strings.
            defaultChildren = BaseApp.vm.defaultChild
            if (defaultChildren != null){
                stuId = defaultChildren!!.stuId
                stuName = defaultChildren?.name
                fid = defaultChildren?.parentId
            }
            showLoading()
            updateParentPhone(phone!!, code!!, newPhone!!,stuId,stuName,fid)
        }
    }


    /**
     * These hold the last values read by the click listeners and are passed on to the network
     * calls.
     */
    private var defaultChildren: dbChildrenInfo? = null
    private var phone: String? = null
    private var code: String? = null
    private var newPhone: String? = null
    private var stuId: String? = null
    private var stuName: String? = null
    private var fid: String? = null


    private fun initView() {
        // Pre-fills the old number from the stored user. The field stays empty when no user info
        // is available.
        bindingView.activityUpdatePhoneEdOldPhone.setText(AppHelper.getInstance()?.userInfo()?.phone)
    }

    /**
     * Holds the seconds left before the code can be re-sent. It is reset to 60 only once it
     * reaches 0, so the next countdown starts fresh.
     */
    private var countDownTime = 60
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Trace of the countdown: the first run shows 60 and decrements to 59, and later runs show 59
     * down to 1. The run after the one that shows 1 finds 0, restores the label, re-enables clicks
     * and resets the count to 60.
     */
    private val timeRunnable: Runnable = object : Runnable {
        override fun run() {
            if (countDownTime > 0) {
                bindingView.activityUpdatePhoneTvGetCode.text = countDownTime.toString() + "秒后可重发"
                bindingView.activityUpdatePhoneTvGetCode.isClickable = false
                countDownTime--
                mHandler.postDelayed(this, 1000)
            } else {
                bindingView.activityUpdatePhoneTvGetCode.text = "重新获取"
                bindingView.activityUpdatePhoneTvGetCode.isClickable = true
                countDownTime = 60
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the queued runnable so no tick touches the binding after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun getVerCode(phone: String) {
        val params = hashMapOf<String?, Any?>()
        params["phonenum"] = phone
        // The uid falls back to an empty string when no user info is stored.
        params["uid"] = AppHelper.getInstance()?.userInfo()?.uid ?: ""
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postInt(UrlPaths.verCode,
                params
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this@UpdatePhoneActivity))
            .subscribe(object : RxObserver<ResponseBody<Int>>(me!!) {
                // The loading view is dismissed here rather than in onSuccess or onFailed.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onSuccess(response: ResponseBody<Int>, code: Int) {
                    // Only resultCode 1 means the code was sent.
                    if (response.resultCode == 1) ToastUtil.success(response.message)
                    else ToastUtil.warning(response.message)
                }

                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    ToastUtil.error("获取失败，请重新获取")
                }
            })
    }

    private fun updateParentPhone(
        phone: String,
        code: String,
        newPhone: String,
        stuId: String?,
        stuName: String?,
        fid: String?){
        val params = hashMapOf<String?, Any?>()
        // Null child details become empty strings so every key is always present in the request.
        params["uid"] = AppHelper.getInstance()?.userInfo()?.uid ?: ""
        params["phonenum"] = phone
        params["code"] = code
        params["xPhonenum"] = newPhone
        params["stuId"] = stuId ?: ""
        params["stuName"] = stuName ?: ""
        params["fid"] = fid ?: ""
        params["faName"] = stuName ?: ""
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postInt(UrlPaths.updateParentPhone(),
                params
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this@UpdatePhoneActivity))
            .subscribe(object : RxObserver<ResponseBody<Int>>(me!!) {
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onSuccess(response: ResponseBody<Int>, code: Int) {
                    // Only resultCode 1 counts as success; any other code shows the server's
                    // message as a warning.
                    if (response != null && response.resultCode == 1){
                        ToastUtil.success(response.message)
                        val user = AppHelper.getInstance()?.userInfo()
                        // The new number is saved locally through ObjectBox before the forced
                        // re-login.
                        user?.phone = newPhone
                        ObjectBox.putUser(user)
                        // The "exit_login" event goes out on EventBus before navigation so that
                        // its subscribers can react.
                        EventBus.getDefault().post("exit_login")
                        // finish runs inside the forward callback, so this screen closes only once
                        // the route to app/login has been issued.
                        Router.with(me).hostAndPath("app/login").forward {
                            finish()
                        }
                    }else {
                        ToastUtil.warning(response?.message)
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    // Network or parsing failures show a fixed error toast after the base class
                    // has handled the throwable.
                    ToastUtil.error("更改绑定手机号码失败，请稍后重试!")
                }
            })
    }
}
