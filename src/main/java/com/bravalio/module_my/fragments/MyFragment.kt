/*
 * Builds the account screen. initData connects a set of rows to onClick, which mostly forwards to
 * routed screens. onResume posts string events through EventBus, and exitLogin in this same
 * fragment receives them to refresh the issue badge, the phone rows, and the wallet and growth
 * rows from MMKV. A manual update check runs requestUpdate, which opens showUpdateDialog when the
 * server reports a higher code. Its confirm button starts downloadApk2, whose listener fills the
 * tvProgress and progressBar fields that updateProgress writes. The online-service row sends a
 * customer service chat request through the WeChat API object created in initData.
 */
package com.bravalio.module_my.fragments

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.igexin.sdk.PushManager
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.king.app.updater.http.OkHttpManager
import com.king.app.updater.listener.DownloadListener
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseFragment
import com.bravalio.base_library.bean.CheckUpdateBean
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.DeviceUtils
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectUtils
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.FragmentMyBinding
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

/**
 * Acts as its own click listener and as its own EventBus subscriber. The strings posted in
 * onResume reach exitLogin only while the fragment is registered: getRootLayoutResID registers it
 * and onDestroyView unregisters it.
 */
class MyFragment : XYDBaseFragment<FragmentMyBinding>(), View.OnClickListener {

    /**
     * Snapshot of BaseApp.vm.defaultChild taken on each onResume and used there only to decide
     * whether the VIP row shows.
     */
    private var defaultChild: dbChildrenInfo? = null
    /**
     * These views belong to the download progress dialog and are assigned only when a download
     * starts. Until then they are null, which is why updateProgress writes through safe calls.
     */
    private var tvProgress: TextView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Phone numbers read from MMKV when the refreshCsTel event arrives, and dialed by the two
     * telephone icons.
     */
    private var csTel = ""
    private var comTel = ""
    /**
     * WeChat API handle created in initData; the online-service branch reads its supported API
     * level and sends the chat request through it.
     */
    private var api: IWXAPI? = null

    override fun getRootLayoutResID(): Int {
        // Registers for the String events handled by exitLogin; onDestroyView removes the
        // registration.
        EventBus.getDefault().register(this)
        return R.layout.fragment_my
    }

    override fun initData() {
        // Dims the online-service row to half alpha while it is pressed.
        ClickUtils.applyPressedBgAlpha(bindingView.llOnlineServer, 0.5f)
        bindingView.headerTitle.text = "我"
        bindingView.userNameEt.text = ""
        // Created with a null app ID; the ID is supplied afterwards by registerApp.
        api = WXAPIFactory.createWXAPI(mActivity, null)
        api!!.registerApp("YOUR_WX_APP_ID")

        bindingView.versionText.text = "当前版本号:${DeviceUtils.getVersionName(mActivity)}"

        bindingView.updatePwdLayout.setOnClickListener(this)
        bindingView.myFragmentLlUpdatePhone.setOnClickListener(this)
        bindingView.exitBtn.setOnClickListener(this)
        bindingView.myFragmentRlHandBook.setOnClickListener(this)
        bindingView.helpLayout.setOnClickListener(this)
        bindingView.rlVacate.setOnClickListener(this)
        bindingView.rlIssue.setOnClickListener(this)
        bindingView.rlVisit.setOnClickListener(this)
        bindingView.rlFace.setOnClickListener(this)
        bindingView.rlImproveInformation.setOnClickListener(this)
        bindingView.ivCompanyTel.setOnClickListener(this)
        bindingView.ivCustomerServiceTel.setOnClickListener(this)
        bindingView.rlCheckUpdate.setOnClickListener(this)
        bindingView.rlWallet.setOnClickListener(this)
        bindingView.rlWeekDxyy.setOnClickListener(this)
        bindingView.rlAboutUs.setOnClickListener(this)
        bindingView.rlQqNum.setOnClickListener(this)
        bindingView.rlVip.setOnClickListener(this)
        bindingView.rlStuMessage.setOnClickListener(this)
        bindingView.llOnlineServer.setOnClickListener(this)
        // Fetches the unread feedback count once at setup; every onResume asks again through the
        // refreshIssueNum event.
        requestIssueNum()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.update_pwd_layout -> {
                Router.with(mActivity).hostAndPath("app/updatePassword").forward()
            }

            R.id.my_fragment_ll_update_phone -> {
                Router.with(mActivity).hostAndPath("my/updatePhone").forward()
            }

            R.id.exit_btn -> {
                // The push alias is the MD5 of the login name, falling back to an empty name when
                // no login info exists. The same hash is passed both as the alias and as the last
                // argument of unBindAlias.
                val userName = AppHelper.getInstance()?.userLoginInfo()?.userLoginName ?: ""
                val md5TagId = ObjectUtils.md5(userName)
                Logger.i("个推别名设置加密结果:原始id = %s    加密后 = %s", userName, md5TagId)

                PushManager.getInstance().unBindAlias(mActivity, md5TagId, true, md5TagId)

                // Clears login state before routing. The host activity is finished only in the
                // callback passed to forward, after the login screen is requested.
                AppHelper.getInstance()?.exitApp()

                Router.with(mActivity).hostAndPath("app/login").forward {
                    mActivity.finish()
                }
            }

            R.id.my_fragment_rl_hand_book -> {
                Router.with(mActivity).hostAndPath("growth/home").forward()
            }

            R.id.help_layout -> {
                Router.with(mActivity).hostAndPath("base/commonWebNoHead")
                    .putString("webUrl", "http://help.example/app/appHelp/helpIndex?ableType=p")
                    .forward()
            }

            R.id.rl_vacate -> {
                Router.with(mActivity).hostAndPath("my/actionVacate").forward()
            }

            R.id.rl_issue -> {
                Router.with(mActivity).hostAndPath("my/issueList").forward()
            }

            R.id.rl_visit -> {
                Router.with(mActivity).hostAndPath("my/visitList").forward()
            }

            R.id.rl_face -> {
                // The screen reads the child and its face as ImproveInformationAct passes them.
                Router.with(mActivity).hostAndPath("my/takePicture")
                    .putString("child", JsonUtil.toJson(BaseApp.vm.defaultChild))
                    .putString("face", BaseApp.vm.defaultChild?.faceUrl ?: "")
                    .forward()
            }

            R.id.rl_improve_information -> {
                Router.with(mActivity).hostAndPath("my/improveInformation").forward()
            }

            R.id.iv_company_tel -> {
                DeviceUtils.callPhone(mActivity, comTel)
            }

            R.id.iv_customer_service_tel -> {
                DeviceUtils.callPhone(mActivity, csTel)
            }

            R.id.rl_check_update -> {
                requestUpdate()
            }

            R.id.rl_wallet -> {
                Router.with(mActivity).hostAndPath("my/walletHome").forward()
            }

            R.id.rl_week_dxyy -> {
                Router.with(mActivity).hostAndPath("appointment/home").forward()
            }

            R.id.rl_qq_num -> {
                Router.with(mActivity).hostAndPath("affection/home").forward()
            }

            R.id.rl_about_us -> {
                Router.with(mActivity).hostAndPath("my/aboutUs").forward()
            }

            R.id.rl_vip -> {
                Router.with(mActivity).hostAndPath("base/commonWeb")
                    .putString("title", "会员折扣权益")
                    .putString("webUrl", "http://vip.example/cps1")
                    .forward()
            }

            R.id.rl_stu_message -> {
                Router.with(mActivity).hostAndPath("my/stuMessage").forward()
            }

            R.id.ll_online_server -> {
                // Checks the installed package first and the API level second, and sends the
                // request only when both pass; each failed check shows its own toast.
                if (isWeChatInstalled()) {
                    // minimum WeChat API level that supports the customer service chat
                    if ((api?.wxAppSupportAPI ?: 0) >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()
                        req.corpId = "YOUR_WX_CORP_ID"
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                        api?.sendReq(req)
                    } else {
                        ToastUtil.fail("当前微信版本不支持客服功能")
                    }
                } else {
                    ToastUtil.fail("请安装微信")
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Each string is handled by exitLogin here, and any other String subscriber receives it
        // too. Because the subscriber uses ThreadMode.MAIN and onResume runs on the main thread,
        // each handler finishes before the next post.
        EventBus.getDefault().post("refreshIssueNum")
        EventBus.getDefault().post("refreshCsTel")
        EventBus.getDefault().post("extra_hasWallet")
        EventBus.getDefault().post("extra_showGrowth")
        defaultChild = BaseApp.vm.defaultChild
        // The VIP row shows when the default child has at least one service whose state is "1" or
        // "2"; a null child or a null service list hides it. Example: states "0","2" stop the loop
        // at the second entry and show the row.
        var isShowWeekFree = false
        defaultChild?.let {
            for (serviceBean in (it.service ?: emptyList())) {
                if (serviceBean.state == "1" || serviceBean.state == "2") {
                    isShowWeekFree = true
                    break
                }
            }
        }
        if (isShowWeekFree) {
            bindingView.rlVip.visibility = View.VISIBLE
        } else {
            bindingView.rlVip.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * getPackageInfo throws when the package is not found, so a successful call alone is taken as
     * installed.
     */
    private fun isWeChatInstalled(): Boolean {
        return runCatching {
            mActivity.packageManager.getPackageInfo("com.tencent.mm", 0)
        }.isSuccess
    }

    /**
     * Handles every String event this fragment posts, plus exit_login, which finishes the host
     * activity. Unrecognised strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitLogin(message: String) {
        when (message) {
            "refreshIssueNum" -> {
                requestIssueNum()
            }

            "refreshCsTel" -> {
                // comTel falls back to a fixed default when MMKV has no value or returns null, so
                // the company row always has text. csTel falls back to empty, which hides its row.
                comTel = MMKV.defaultMMKV()?.getString("comTel", "02300000000") ?: "02300000000"
                bindingView.tvCompanyTel.text = "公司     $comTel"
                csTel = MMKV.defaultMMKV()?.getString("csTel", "") ?: ""
                if (TextUtils.isEmpty(csTel)) {
                    bindingView.tvCustomerServiceTel.text = ""
                    ViewUtils.gone(bindingView.rlCsTel)
                } else {
                    ViewUtils.visible(bindingView.rlCsTel)
                    bindingView.tvCustomerServiceTel.text = "客服     $csTel"
                }
            }

            "extra_hasWallet" -> {
                // Each row shows only for the exact string "1"; a missing key reads as "0" and
                // hides it. The growth case below works the same way.
                if (MMKV.defaultMMKV()?.decodeString("extra_hasWallet", "0") == "1") {
                    ViewUtils.visible(bindingView.rlWallet)
                } else {
                    ViewUtils.gone(bindingView.rlWallet)
                }
            }

            "extra_showGrowth" -> {
                if (MMKV.defaultMMKV()?.decodeString("extra_showGrowth", "0") == "1") {
                    ViewUtils.visible(bindingView.myFragmentRlHandBook)
                } else {
                    ViewUtils.gone(bindingView.myFragmentRlHandBook)
                }
            }

            "exit_login" -> {
                mActivity.finish()
            }
        }
    }

    private fun requestIssueNum() {
        val phone = AppHelper.getInstance()?.userInfo()?.phone
        RxHttp.get("feedback/problem/message/$phone")
            .toObservableResultResp<Int>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Int>>() {
                override fun onSuccess(data: ResponseBean<Int>) {
                    // Only resultCode 200 touches the badge: a count of 0 hides it and any other
                    // count is shown as text. Other codes and failures leave the badge as it was.
                    when (data.resultCode) {
                        200 -> {
                            if (data.result == 0) {
                                ViewUtils.gone(bindingView.tvIssueNum)
                            } else {
                                ViewUtils.visible(bindingView.tvIssueNum)
                                bindingView.tvIssueNum.text = "${data.result}"
                            }
                        }

                        else -> {
                        }
                    }
                }

                override fun onFail(e: Throwable) {
                }
            })
    }

    private fun requestUpdate() {
        // The request sends softwareCode 341, and the reply counts as newer only when its
        // softwareCode is above that same 341.
        RxHttp.get("http://api.example/info/app/conf/version/list")
            .add("platformType", "3").add("softwareCode", 341)
            .toObservableResultResp<CheckUpdateBean>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<CheckUpdateBean>>() {
                override fun onSuccess(data: ResponseBean<CheckUpdateBean>) {
                    // Code 0 means the check succeeded; any other code shows the server's message
                    // as an error toast.
                    when (data.code) {
                        0 -> {
                            // The elvis binds before the comparison. Example: softwareCode 342
                            // opens the dialog and 341 shows the up-to-date toast; with data
                            // present but softwareCode null, the fallback 1 is not above 341, so
                            // the toast shows.
                            if (data.data != null && data.data?.softwareCode ?: 1 > 341) {
                                showUpdateDialog(data.data)
                            } else {
                                ToastUtil.success("已经是最新版本")
                            }
                        }

                        else -> ToastUtil.error(data.message)
                    }
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error("检查更新失败")
                }
            })
    }

    private fun showUpdateDialog(bean: CheckUpdateBean?) {
        val config = AppDialogConfig(mActivity).apply {
            title = "版本更新"
            content = bean?.description ?: ""
            confirm = "立即更新"
            cancel = "暂不更新"
            // An updateType of "1" hides the cancel button, leaving only the confirm action in the
            // dialog.
            setHideCancel(bean?.updateType == "1")
            setOnClickConfirm_3 {
                downloadApk2(bean)
            }
        }
        AppDialog.showDialog(config)
    }

    private fun downloadApk2(bean: CheckUpdateBean?) {
        // The file name joins the version name and code. The version code given to the updater is
        // the server's softwareCode, or -1 when bean or its code is null.
        AppUpdater.Builder(mActivity)
            .setUrl_2(bean?.softwareUrl ?: "")
            .setFilename_2("DemoApp_${bean?.softwareVersion}.${bean?.softwareCode}.apk")
            .setVersionCode_2(bean?.softwareCode ?: -1)
            .setHttpManager_2(OkHttpManager.getInstance())
            .setDownloadListener_2(object : DownloadListener {
                override fun onStart(url: String?) {
                    // The progress dialog uses a shared layout, and its two views are captured
                    // into the fragment fields before it is shown, so later onProgress calls can
                    // update them.
                    val config = AppDialogConfig(
                        mActivity,
                        com.bravalio.base_library.R.layout.dialog_progress
                    ).apply {
                        tvProgress = findView(com.bravalio.base_library.R.id.tvProgress)
                        progressBar = findView(com.bravalio.base_library.R.id.progressBar)
                    }
                    AppDialog.showDialog(mActivity, config, false)
                }

                @SuppressLint("SetTextI18n")
                override fun onProgress(progress: Long, total: Long) {
                    updateProgress(progress, total)
                }

                override fun onSuccess(file: File?) {
                    // Success, error and cancel each dismiss the dialog shown by onStart before
                    // their toast.
                    AppDialog.dismissDialog()
                    ToastUtil.success("下载成功")
                }

                override fun onError(e: Throwable?) {
                    AppDialog.dismissDialog()
                    ToastUtil.error("下载出错")
                }

                override fun onCancel() {
                    AppDialog.dismissDialog()
                    ToastUtil.info("取消下载")
                }

            })
            .build()
            .start()
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(progress: Long, total: Long) {
        // Example: progress 512 of total 2048 gives 51200 / 2048 = 25 percent. Multiplying before
        // dividing stops the integer division from truncating to 0. A zero or unknown total shows
        // the preparing text instead, which also avoids dividing by zero.
        if (progress > 0 && total > 0) {
            val percentage = ((progress * 100) / total).toInt()
            tvProgress?.text = "正在下载… $percentage%"
            progressBar?.progress = percentage
        } else {
            tvProgress?.text = "正在获取下载数据…"
        }
    }

}
