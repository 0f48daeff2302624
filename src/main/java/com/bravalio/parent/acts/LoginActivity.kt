/*
 * Runs the login screen: it checks the agreement checkbox, the account and the password, posts the
 * credentials, then fetches the account's children and syncs them into the local ObjectBox store
 * before routing home. Control flows from onClick to the login request and then to
 * requestChildrenData; userInfo is set between the two calls and supplies the uid the second call
 * needs. Separately, initData queries a version list, and a softwareCode above 341 opens an update
 * dialog whose confirm button starts a download. The download listener fills tvProgress and
 * progressBar in onStart, and updateProgress writes to them afterwards.
 */
package com.bravalio.parent.acts

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.king.app.updater.listener.DownloadListener
import com.king.app.updater.http.OkHttpManager
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.CheckUpdateBean
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo_
import com.bravalio.base_library.dbBox.dbUser
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.DeviceUtils
import com.bravalio.base_library.utils.MyTextUtils
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.parent.AgreementDialogBuilder
import com.bravalio.parent.R
import com.bravalio.parent.databinding.LoginBinding
import io.objectbox.query.QueryBuilder
import rxhttp.RxHttp
import java.io.File

class LoginActivity : XYDBaseActivity<LoginBinding>(), View.OnClickListener,
    View.OnFocusChangeListener {

    //存储本地数据 是否同意隐私政策
    private val kv = MMKV.defaultMMKV()
    /**
     * Starts false, so the checkbox is unchecked at launch; login reads it back from the checkbox,
     * and it is written to MMKV under "isAgreement" only after home navigation completes.
     */
    private var isCheckedAgreement = false
    /**
     * Set from the login response; requestChildrenData uses its uid in the request URL, the local
     * query and each child's parentId.
     */
    private var userInfo: dbUser? = null
    /**
     * Replaced by a new filtered list on each children response rather than edited in place.
     */
    private var childrenList: MutableList<dbChildrenInfo> = ArrayList()

    /**
     * Views inside the download progress dialog, assigned in onStart; they stay null until then,
     * so updateProgress uses safe calls.
     */
    private var tvProgress: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun getLayoutId(): Int {
        return R.layout.login
    }

    override fun initData() {
        //版本
        bindingView.versionText.text = "版本号:" + DeviceUtils.getVersionName(me)
        //富文本
        val content: String = resources.getString(com.bravalio.lib_resources.R.string.agreenment_text)
        bindingView.agreementText.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        bindingView.ckAgreement.isChecked = isCheckedAgreement
        // The update check runs whenever initData runs, independent of login.
        requestUpdate()
    }

    override fun initListener() {
        bindingView.resetPwdBtn.setOnClickListener(this)
        bindingView.agreementText.setOnClickListener(this)
        bindingView.loginBtn.setOnClickListener(this)
        bindingView.registerBtn.setOnClickListener(this)
        bindingView.userNameEt.onFocusChangeListener = this
        bindingView.passwordEt.onFocusChangeListener = this

    }

    override fun onClick(view: View) {

        when (view.id) {
            R.id.reset_pwd_btn -> Router.with(me).hostAndPath("app/resetPwd").forward()
            R.id.agreement_text -> {
                // The time parameter makes each open request a distinct URL.
                Router.with(me).hostAndPath("base/commonWeb")
                    .putString("title", "隐私政策")
                    .putString(
                        "webUrl",
                        "https://privacy.example/agreement.html?time=${System.currentTimeMillis()}"
                    ).forward()
            }
            R.id.login_btn -> {
                // Loading is shown before validation, so every early return below must dismiss it.
                // Checks run in order: agreement, then account, then password.
                showLoading()
                isCheckedAgreement = bindingView.ckAgreement.isChecked
                val loginStr: String = bindingView.userNameEt.text.toString()
                val passwordStr: String = bindingView.passwordEt.text.toString()
                if (!isCheckedAgreement) {
                    dismissLoading()
                    ToastUtil.info("请仔细阅读协议并勾选同意")
                    return
                }
                if (MyTextUtils.isBlank(loginStr)) {
                    dismissLoading()
                    ToastUtil.info("帐号不能为空")
                    return
                }
                // TextUtils.isEmpty rejects only zero length, so a password of spaces passes here,
                // while the account goes through MyTextUtils.isBlank.
                if (TextUtils.isEmpty(passwordStr)) {
                    dismissLoading()
                    ToastUtil.info("密码不能为空")
                    return
                }
                RxHttp.postJson("informate/app/login")
                    .add("login", loginStr)
                    .add("password", passwordStr)
                    .add("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId("Android_"))
                    .add("deviceType", "Android")
                    .toObservableResultResp<dbUser>()
                    .lifeOnMain(this)
                    .subscribe(object : MyObserver<ResponseBean<dbUser>>() {
                        override fun onSuccess(data: ResponseBean<dbUser>) {
                            // Only code 200 counts as success. Loading stays visible and is
                            // dismissed later by requestChildrenData.
                            if (data.code == 200) {
                                userInfo = data.result
                                AppHelper.getInstance()?.setUserInfo(userInfo)
                                // The entered login and password are stored before the children
                                // fetch, so they remain stored even if that fetch fails or returns
                                // no children.
                                AppHelper.getInstance()?.setUserLoginInfo(loginStr, passwordStr)
                                requestChildrenData()
                            } else {
                                dismissLoading()
                                // Falls back to a fixed message when the server sends none.
                                ToastUtil.error(data.message ?: "登录名或者密码错误!")
                            }
                        }

                        override fun onFail(e: Throwable) {
                            dismissLoading()
                            ToastUtil.error(e.message)
                        }

                    })
            }
            R.id.register_btn -> {
                Router.with(me).hostAndPath("register/info").forward()
            }

            else -> {}
        }

    }

    private fun requestPermissons() {
        if (!isCheckedAgreement) {
            showAgreementDialog()
        }
    }

    private fun showAgreementDialog() {
        // The dialog cannot be cancelled or dismissed by tapping outside, so the user must pick
        // one of the two actions. Each action sets both the flag and the checkbox to match.
        AgreementDialogBuilder(me)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setTitle("服务协议和隐私政策")
            .addAction(
                0, "不同意", 2
            ) { dialog, index ->
                isCheckedAgreement = false
                bindingView.ckAgreement.isChecked = isCheckedAgreement
                dialog?.dismiss()
            }
            .addAction(
                0, "同意并继续", 0
            ) { dialog, index ->
                isCheckedAgreement = true
                bindingView.ckAgreement.isChecked = isCheckedAgreement
                dialog?.dismiss()
            }.create().show()
    }

    /**
     * Swaps the enclosing layout's background between the focus image and the blur shape.
     */
    override fun onFocusChange(view: View, isFocus: Boolean) {
        when (view.id) {
            R.id.user_name_et -> {
                if (isFocus) {
                    bindingView.userNameLayout.setBackgroundResource(R.mipmap.login_focus_bg)
                } else {
                    bindingView.userNameLayout.setBackgroundResource(R.drawable.shape_login_blur_bg)
                }
            }
            R.id.password_et -> {
                if (isFocus) {
                    bindingView.passwordLayout.setBackgroundResource(R.mipmap.login_focus_bg)
                } else {
                    bindingView.passwordLayout.setBackgroundResource(R.drawable.shape_login_blur_bg)
                }
            }
            else -> {}
        }
    }

    private fun requestChildrenData() {
        RxHttp.postJson("product/asp/all/asp/state?id=${userInfo?.uid}")
            .toObservableResultResp<List<dbChildrenInfo>?>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<List<dbChildrenInfo>?>>() {
                override fun onSuccess(data: ResponseBean<List<dbChildrenInfo>?>) {
                    // Loading is dismissed first, whatever the outcome below.
                    dismissLoading()
                    childrenList.clear()
                    data.result?.let { childrenList.addAll(it) }
                    // Keeps children whose name is non-null and lacks "已删除". A null name yields
                    // null, which is not == false, so it is dropped. Example: names ["A", null,
                    // "B已删除"] leave only "A".
                    childrenList = childrenList.filter {
                        it.name?.contains("已删除") == false
                    }.toMutableList()
                    if (childrenList.isNotEmpty()) {
                        // Links each child to the parent uid and each of its services to the child
                        // id. It also clears isDefault so that only the first child ends up
                        // default.
                        for (i in childrenList) {
                            i.parentId = userInfo?.uid
                            i.service?.forEach {
                                it.childrenId = i.id
                            }
                            i.isDefault = false
                        }
                        //沿用本地数据库中同一孩子已有的tabId

                        val oldData = ObjectBox.boxChildren.query()
                            .equal(
                                dbChildrenInfo_.parentId,
                                userInfo?.uid ?: "",
                                QueryBuilder.StringOrder.CASE_INSENSITIVE
                            )
                            .build()
                            .find()
                        // A child already stored under the same id keeps its local tabId. Children
                        // not found locally keep whatever tabId the response gave them.
                        if (oldData.isNotEmpty()) {
                            childrenList.forEach { new ->
                                oldData.forEach { old ->
                                    if (new.id == old.id) {
                                        new.tabId = old.tabId
                                    }
                                }
                            }
                        }
                        //选中第一个孩子
                        childrenList[0].isDefault = true
                        // Old rows for this parent are removed before the new list is put. All
                        // service rows are cleared, not only this parent's, and then each child's
                        // services are stored again.
                        ObjectBox.removeChildren(oldData);
                        ObjectBox.putChildren(childrenList)
                        ObjectBox.boxChildrenService.removeAll()
                        childrenList.forEach {
                            ObjectBox.putChildrenService(it.service)
                        }
                        // The agreement flag is saved and the activity finished only inside the
                        // forward callback.
                        Router.with(me).hostAndPath("app/home").forward { result ->
                            kv?.encode("isAgreement", isCheckedAgreement)
                            finish()
                        }
                    } else {
                        // With no children, the screen stays on login, but userInfo and the login
                        // details have already been stored.
                        ToastUtil.info("此账号无关联孩子，请重新登录或拨打客服电话02312345678")
                    }
                }

                override fun onFail(e: Throwable) {
                    dismissLoading()
                    ToastUtil.error(e.message)
                }

            })
    }

    private fun requestUpdate() {
        // 341 is the version this build compares against, sent as softwareCode together with
        // platformType "3".
        RxHttp.get("https://api.example/info/app/conf/version/list")
            .add("platformType", "3")
            .add("softwareCode", 341)
            .toObservableResultResp<CheckUpdateBean?>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<CheckUpdateBean?>>() {
                override fun onSuccess(data: ResponseBean<CheckUpdateBean?>) {
                    // Success here means code 0 with non-null data, unlike the login's 200.
                    if (data.code == 0 && data.data != null) {
                        // A missing softwareCode defaults to 1, which never exceeds 341. A server
                        // code of 342 opens the dialog, and 341 does not.
                        if ((data.data?.softwareCode ?: 1) > 341) {
                            showUpdateDialog(data.data)
                        }
                    }
                }

                // Update-check failures are ignored without a message.
                override fun onFail(e: Throwable) {
                }

            })
    }

    private fun showUpdateDialog(bean: CheckUpdateBean?) {
        val config = AppDialogConfig(me).apply {
            setTitle("版本更新")
            setContent(bean?.description ?: "")
            setConfirm("立即更新")
            setCancel("暂不更新")
            // updateType "1" hides the cancel button, so only the update action remains.
            setHideCancel(bean?.updateType == "1")
            setOnClickConfirm {
                downloadApk2(bean)
            }
        }
        AppDialog.showDialog(config)
    }

    /**
     * The URL is empty and the version code is -1 when the bean or its fields are missing. The
     * filename joins version and code, e.g. version 2.1 with code 342 gives 青青蓝_2.1.342.apk.
     */
    private fun downloadApk2(bean: CheckUpdateBean?) {
        AppUpdater.Builder(me)
            .setUrl(bean?.softwareUrl ?: "")
            .setFilename("青青蓝_${bean?.softwareVersion}.${bean?.softwareCode.toString()}.apk")
            .setVersionCode(bean?.softwareCode ?: -1)
            .setHttpManager(OkHttpManager.getInstance())
            .setDownloadListener(object : DownloadListener {
                override fun onStart(url: String?) {
                    // The dialog is built from the progress layout and its views are captured
                    // before it is shown, so progress updates have targets.
                    val config = AppDialogConfig(me, com.bravalio.base_library.R.layout.dialog_progress)
                    tvProgress = config.findView(com.bravalio.base_library.R.id.tvProgress)
                    progressBar = config.findView(com.bravalio.base_library.R.id.progressBar)
                    AppDialog.showDialog(me, config, false)
                }

                override fun onProgress(progress: Long, total: Long) {
                    updateProgress(progress, total)
                }

                override fun onSuccess(file: File?) {
                    // Success, error and cancel each dismiss the progress dialog.
                    AppDialog.dismissDialog()
                    ToastUtil.success("下载成功")
                }

                override fun onError(cause: Throwable?) {
                    AppDialog.dismissDialog()
                    ToastUtil.error("下载出错")
                }

                override fun onCancel() {
                    AppDialog.dismissDialog()
                    ToastUtil.info("取消下载")
                }
            }).build()
            .start()
    }

    /**
     * The percentage is computed in Long before toInt, e.g. 512 of 2048 gives 25. Non-positive
     * progress or total shows the fetching text and leaves the bar unchanged.
     */
    private fun updateProgress(progress: Long, total: Long) {
        if (progress > 0 && total > 0) {
            val i: Int = (progress * 100 / total).toInt()
            tvProgress?.text = "正在下载… $i%"
            progressBar?.progress = i
        } else {
            tvProgress?.text = "正在获取下载数据…"
        }
    }
}
