/*
 * Runs the launch screen: it checks the stored privacy-agreement flag, optionally shows a splash
 * ad, then decides whether to go to login or home. Agreement dialogs and the ad-init flow
 * collected in initLife both end in loginVerify, which routes to the login screen or to toHome.
 * toHome logs in again with the stored name and password, then requestChildrenData syncs the child
 * list into ObjectBox before opening home. isClick and isOpenOther are shared between the ad
 * callbacks and onPause/onResume, so that an ad click that opens another screen resumes the flow
 * on return instead of on close.
 */
package com.bravalio.parent.acts

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.DeviceUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.csjAd.SplashCardManager
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo_
import com.bravalio.base_library.dbBox.dbLyLocalInfo
import com.bravalio.base_library.dbBox.dbUser
import com.bravalio.base_library.dbBox.dbUserLoginInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.parent.R
import com.bravalio.parent.databinding.ActLaunchBinding
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess
import kotlin.time.Duration.Companion.seconds
import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil

class LaunchActivity : XYDBaseActivity<ActLaunchBinding>() {
    /**
     * Stored credentials read in loginVerify; toHome sends them to the server and only proceeds
     * while this is non-null.
     */
    private var loginInfo: dbUserLoginInfo? = null
    /**
     * Server user record from the login response; its uid keys the child request and the ObjectBox
     * parentId filter.
     */
    private var userInfo: dbUser? = null
    /**
     * Reassigned after filtering in requestChildrenData, so it is a fresh list after each
     * successful sync.
     */
    private var childrenList : MutableList<dbChildrenInfo> = mutableListOf()
    var mTTAdNative: TTAdNative? = null
    /**
     * Set on load success and again on render success; showSplashAd and onDestroy work on
     * whichever value was stored last.
     */
    private var csjSplashAd: CSJSplashAd? = null
    /**
     * Set when the ad is clicked; from then on onPause marks isOpenOther and onResume calls
     * loginVerify.
     */
    private var isClick = false
    /**
     * When true, the ad close callbacks skip loginVerify, leaving onResume to continue the flow
     * after the user comes back.
     */
    private var isOpenOther = false
    private var deviceType : String? = null
    private var localInfo: dbLyLocalInfo? = null
    private var isAgreement = false
    override fun getLayoutId(): Int {
        return R.layout.act_launch
    }

    override fun initData() {
        enableEdgeToEdge()
        deviceType = "android"
        MMKV.defaultMMKV().encode("service_expired_dialog_show", true)

        // Takes the first stored local-info row; a new default object is used when the box is
        // empty, so localInfo is non-null from here on.
        localInfo = ObjectBox.boxLocalInfo.query().build().findFirst()

        Logger.d("本地数据是否为空："+ (localInfo == null))

        if (localInfo == null){
            localInfo = dbLyLocalInfo()
        }
        // A missing flag counts as not agreed, so the agreement dialog is shown.
        isAgreement = localInfo?.isAgreement?:false
        if (!isAgreement){
            showAgreementDialog()
        }else{
            // initOneId is called only on this branch, where the stored flag already says agreed;
            // the dialog path goes straight to loginVerify.
            BaseApp.initOneId()
        }

    }

    override fun initLife() {
        super.initLife()
        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it when it is started again, so a repeated flow value can trigger its branch again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    BaseApp.vm.isADInitFlow.collect {
                        when (it) {
                            -1 -> {
                                // Ad init reported -1: waits one second and continues without an
                                // ad.
                                delay(1.seconds)
                                loginVerify()
                            }

                            0 -> {
                                System.out.println("广告初始状态")
                            }

                            1 -> {
                                // Ad init reported 1: the ad native object is created here, before
                                // loadSplashAd can use it.
                                mTTAdNative = TTAdSdk.getAdManager().createAdNative(me)
                                delay(600)
                                Logger.d("csj with:" + bindingView.flSplash.width + " height:" + bindingView.flSplash.height)
                                val showLaunchAd: String? =
                                    MMKV.defaultMMKV().decodeString("extra_showLaunchAd", "0")
                                // The ad is shown only when the stored flag equals "1"; the
                                // default "0" or any other value skips straight to loginVerify.
                                if (showLaunchAd == "1") {
                                    bindingView.ltAd.visibility = View.VISIBLE
                                    // Posting queues the load behind pending layout work, so
                                    // loadSplashAd reads the frame's measured width and height,
                                    // not zeros.
                                    bindingView.ltAd.post {
                                        loadSplashAd();
                                    }
                                } else {
                                    loginVerify()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {

    }

    private fun showAgreementDialog() {
        // The dialog cannot be closed by an outside tap or back press, so the user has to pick one
        // of the two buttons.
        XPopup.Builder(me)
            .hasShadowBg(false) // 去掉半透明背景
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                "服务协议和隐私政策",
                generateSp(me, "    请您务必审慎阅读、充分理解《隐私政策》各条款，点击“同意并继续”按钮代表您已同意前述协议及下列约定：" +
                        "为了给您提供浏览服务和保障账号安全，我们会申请系统权限收集设备信息；\n" +
                        "为了给您提供缓存服务，我们会申请系统存储权限。\n" +
                        "我们需要收集您的设备信息、操作日志等个人信息。您可阅读《服务协议》和《隐私政策》了解详细信息。" +
                        "\n    如您同意，请点击“同意并继续”开始接受我们的服务"),
                "不同意",
                "同意并继续",
                {
                    // 确认
                    localInfo?.isAgreement = true
                    // The agreed flag is saved before moving on, so initData takes the agreed
                    // branch on the next launch.
                    ObjectBox.putLocalInfo(localInfo)
                    loginVerify()
                } ,
                {
                    // A first refusal shows a second, stricter dialog rather than leaving.
                    showAgreementDialog2()
                }, false
            )
            .show()
    }
    private fun showAgreementDialog2() {
        XPopup.Builder(me)
            .hasShadowBg(false) // 去掉半透明背景
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                "服务协议和隐私政策",
                generateSp(me, "  我们将严格按照《隐私政策》向您提供服务并保护您的个人信息，" +
                        "\n若您仍不同意《服务协议》和《隐私政策》，将影响您使用示例应用。"),
                "不同意并退出应用",
                "同意并继续",
                {
                    // 确认
                    localInfo?.isAgreement = true
                    ObjectBox.putLocalInfo(localInfo)
                    loginVerify()
                } ,
                {
                    // Refusing twice closes the activity and ends the process.
                    finish()
                    exitProcess(0)
                }, false
            )
            .show()
    }
    /**
     * Builds text for the agreement dialogs with each occurrence of the two bracketed titles
     * turned into a tappable span. In the first dialog's text the privacy title appears twice and
     * the service title once, giving three spans.
     */
    private fun generateSp(context: Context, text: String): SpannableString {
        val sp = SpannableString(text)
        var searchFrom = 0
        var start: Int
        var end: Int
        val keyword1 = "《服务协议》"
        val keyword2 = "《隐私政策》"

        // 高亮 keyword1：《服务协议》
        while (true) {
            // indexOf returns -1 once no further match exists, which ends the loop.
            start = text.indexOf(keyword1, searchFrom)
            if (start <= -1) break
            end = start + keyword1.length
            sp.setSpan(object : QMUITouchableSpan(
                ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color),
                ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color),
                ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white),
                ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white)
            ) {
                override fun onSpanClick(widget: View) {
                   // Tapping the service-agreement title only shows a toast with the title text.
                   Toast.makeText(context, keyword1, Toast.LENGTH_SHORT).show()
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Moving the start past this match means each occurrence is found once and the loop
            // cannot repeat the same match.
            searchFrom = end // 下一次从这个位置继续搜索
        }

        // 高亮 keyword2：《隐私政策》
        searchFrom = 0
        while (true) {
            start = text.indexOf(keyword2, searchFrom)
            if (start <= -1) break
            end = start + keyword2.length
            sp.setSpan(object : QMUITouchableSpan(
                ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color),
                ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color),
                ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white),
                ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white)
            ) {
                override fun onSpanClick(widget: View) {
                    // Tapping the privacy title opens the common web page; the current time is
                    // appended to the URL, so each open requests a different address.
                    Router.with(me).hostAndPath("base/commonWeb")
                        .putString("title","隐私政策")
                        .putString("webUrl","https://privacy.example/agreement.html?time=${System.currentTimeMillis()}")
                        .forward()
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            searchFrom = end // 下一次从这个位置继续搜索
        }


        return sp
    }

    /**
     * 加载开屏广告
     */
    internal fun loadSplashAd() {
        // Reads the frame size that the posted call in initLife waited for.
        Logger.i("csj " + "执行loadSplashAd()" + " with:" + bindingView.flSplash.width + " height:" + bindingView.flSplash.height)
        //创建开屏广告请求参数AdSlot
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_CODE_ID")
            .setExpressViewAcceptedSize(
                QMUIDisplayHelper.px2dp(
                    me,
                    bindingView.flSplash.width
                ).toFloat(),
                QMUIDisplayHelper.px2dp(
                    me,
                    bindingView.flSplash.height
                ).toFloat()
            )
            .setImageAcceptedSize(bindingView.flSplash.width, bindingView.flSplash.height)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setSplashShakeButton(true)
                    .setSplashPreLoad(true)
                    .build()
            )
            .build()
        //加载广告
        mTTAdNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            //开屏广告加载成功
            override fun onSplashLoadSuccess(splashAd: CSJSplashAd?) {
                // A null ad returns without calling loginVerify, so nothing advances the screen on
                // this path.
                if (splashAd == null) return
                Logger.d("csj onSplashLoadSuccess")
                csjSplashAd = splashAd
                // The view is attached to the frame on load; listeners are wired in showSplashAd
                // only after render succeeds.
                csjSplashAd?.showSplashView(bindingView.flSplash)
            }

            //开屏广告加载失败
            override fun onSplashLoadFail(error: CSJAdError?) {
                // Known codes get a specific log line and any other code logs code and message;
                // every failure then continues through loginVerify.
                when (error?.code) {
                    1 -> Logger.e("csjAd 物料加载失败")
                    2 -> Logger.e("csjAd 素材加载失败")
                    3 -> Logger.e("csjAd 渲染失败、渲染超时")
                    23 -> Logger.e("csjAd 加载超时")
                    else -> Logger.e("csjAd ${error?.code}_${error?.msg}")
                }
                loginVerify()
            }

            override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
                csjSplashAd = splashAd
                showSplashAd()
            }

            override fun onSplashRenderFail(splashAd: CSJSplashAd?, error: CSJAdError?) {
                Logger.d("csj onSplashRenderFail")
                loginVerify()
            }
        }, 3000)
    }

    /**
     * 展示开屏广告
     */
    private fun showSplashAd() {
        // Wires the close and click handling for the rendered ad; must run after csjSplashAd holds
        // the rendered ad.
        csjSplashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(splashAd: CSJSplashAd?) {
                Logger.d("csj 开屏广告展示")
            }

            override fun onSplashAdClick(splashAd: CSJSplashAd?) {
                Logger.d("csj 开屏广告点击")
                isClick = true
            }

            override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
                when (closeType) {
                    1 -> Logger.d("csj 开屏广告点击跳过")
                    2 -> Logger.d("csj 开屏广告点击倒计时结束")
                    3 -> {
                        Logger.d("csj 点击跳转")
                    }
                }
                // Skipped when the click already opened another screen; onResume then calls
                // loginVerify when the user returns.
                if (!isOpenOther) loginVerify()
            }
        })
        // Interaction type 4 marks a download ad, which gets a listener that only writes log
        // lines.
        if (4 == csjSplashAd?.getInteractionType()) { //4表示下载类型广告
            csjSplashAd?.setDownloadListener(SplashDownloadListener())
        }
        val splashCardManager =
            SplashCardManager.getInstance()
        // The card manager gets the ad and its view; its onClose follows the same isOpenOther rule
        // as onSplashAdClose and also empties the frame.
        splashCardManager.init(
            me,
            csjSplashAd,
            csjSplashAd?.splashView,
            object : SplashCardManager.Callback {
                override fun onStart() {}
                override fun onClose() {
                    if (!isOpenOther) {
                        loginVerify()
                        bindingView.flSplash.removeAllViews()
                    }
                }
            })
    }


    /**
     * Logs download progress events for a download-type splash ad; it does not change navigation.
     */
    inner class SplashDownloadListener : TTAppDownloadListener {
        /**
         * Limits the "downloading" log to the first progress callback of this listener instance.
         */
        private var hasShow = false
        override fun onIdle() {
        }

        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            if (!hasShow) {
                Logger.d("csj 下载中...")
                hasShow = true
            }
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Logger.d("csj 下载暂停...")
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Logger.d("csj 下载失败...")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            Logger.d("csj 下载完成...")
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            Logger.d("csj 安装完成...")
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.e("onResume")
        // isClick is false on the first resume, so only a return after an ad click moves on here.
        if (isClick) loginVerify()
    }

    override fun onPause() {
        super.onPause()
        // A pause after an ad click means the ad opened another screen, so the close callbacks
        // must not navigate.
        if (isClick) isOpenOther = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad's mediation resources when the screen is destroyed.
        csjSplashAd?.mediationManager?.destroy()
    }

    /**
     * Single routing point reached from the agreement dialogs, the ad-init flow, every ad failure
     * or close, and onResume: stored credentials lead to toHome and no credentials lead to the
     * login screen.
     */
    internal fun loginVerify() {
        loginInfo = AppHelper.getInstance()?.userLoginInfo()

        Logger.d("loginInfo = $loginInfo")
        if (loginInfo != null) {
            //不为空直接跳转
            Logger.d("userId不为空")
            requestPermissons()
        } else {
            //为空跳转至登录页面
            Logger.d("userId空")
            toLogin()
        }
    }

    private fun requestPermissons() {
        // No permission request happens here; it forwards straight to toHome.
        toHome()
    }

    private fun toLogin() {
        // The launch activity finishes only after the router has forwarded to login.
        Router.with(me).hostAndPath("app/login").forward { finish() }
    }

    private fun toHome() {
        showLoadingQMUI()
        loginInfo?.let {
            // Logs in with the stored name and password plus a device id; an empty string stands
            // in for a missing field.
            RxHttp.postJson("informate/app/login")
                .add("login", loginInfo?.userLoginName ?: "")
                .add("password", loginInfo?.userLoginPwd ?: "")
                .add("deviceId", DeviceUtils.getUniqueDeviceId("Android_"))
                .add("deviceType", "Android")
                .toObservableResultResp<dbUser>()
                .lifeOnMain(this)
                .subscribe(object : MyObserver<ResponseBean<dbUser>>() {
                    override fun onSuccess(data: ResponseBean<dbUser>) {
                        // Only code 200 counts as success; any other code shows the server
                        // message, or a fallback text, and returns to login.
                        if (data.code == 200) {
                            userInfo = data.result
                            AppHelper.getInstance()?.setUserInfo(userInfo)
                            // Both the user record and the credentials are saved again before the
                            // child list is fetched.
                            AppHelper.getInstance()?.setUserLoginInfo(
                                loginInfo?.userLoginName,
                                loginInfo?.userLoginPwd
                            )
                                dismissLoadingQMUI()
                                requestChildrenData()
                        } else {
                            ToastUtil.error(data.message ?: "登录名或者密码错误!")
                            dismissLoadingQMUI()
                            toLogin()
                        }
                    }

                    override fun onFail(e: Throwable) {
                        dismissLoadingQMUI()
                        toLogin()
                    }
                })
        } ?: kotlin.run {
            dismissLoadingQMUI()
            toLogin()
        }
    }

    private fun requestChildrenData() {
        // The user id is appended to the path; a null uid becomes the text "null".
        RxHttp.postJson("product/asp/all/asp/state?id=" + userInfo?.uid)
            .toObservableResultResp<MutableList<dbChildrenInfo>>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<MutableList<dbChildrenInfo>>>() {
                override fun onSuccess(data: ResponseBean<MutableList<dbChildrenInfo>>) {
                    childrenList.clear()
                    data.result?.let {
                        childrenList.addAll(it)
                    }
                    // Keeps only children whose name is non-null and lacks the deleted marker; a
                    // null name gives null, which is not equal to false, so that child is dropped.
                    childrenList = childrenList.filter { it.name?.contains("已删除") == false }
                        .toMutableList()
                    if (childrenList.isNotEmpty()) {
                        Logger.d(GsonUtil.toJson(childrenList))
                        childrenList.forEach { t ->
                            t.parentId = userInfo?.uid
                            // Each service entry gets its child's id; map is used only for this
                            // side effect.
                            t.service?.map { it.childrenId = t.id }
                            t.isDefault = false
                        }
                        // Stored children of this parent, matched case-insensitively, supply the
                        // tab id and default choice to carry over.
                        val findOld = ObjectBox.boxChildren.query()
                            .equal(dbChildrenInfo_.parentId, userInfo?.uid ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .build()
                            .find()
                        //若存储已有
                        if (findOld.isNotEmpty()) {
                            childrenList.forEach { t ->
                                findOld.forEach { o ->
                                    if (t.id == o.id){
                                        // Entries are matched by id, so a child the server no
                                        // longer returns loses its saved settings.
                                        t.tabId = o.tabId
                                        t.isDefault = o.isDefault
                                    }
                                }
                            }
                            // Example: stored A (default) and B, server returns B and C; A is
                            // gone, no child is default, so B at index 0 becomes default.
                            if (childrenList.none { it.isDefault == true }) childrenList[0].isDefault = true
                        } else {
                            //默认选中第一个
                            childrenList[0].isDefault = true
                        }

                        //覆盖旧的同步数据
                        ObjectBox.removeChildren(findOld)

                        ObjectBox.putChildren(childrenList)

                        // The whole service box is cleared, not only this parent's rows, before
                        // each child's services are written again.
                        ObjectBox.boxChildrenService.removeAll()
                        childrenList.forEach {
                            ObjectBox.putChildrenService(it.service)
                        }

                        Router.with(me).hostAndPath("app/home").forward { finish() }
                    } else {
                        // An empty list after filtering shows a notice and sends the user back to
                        // login.
                        ToastUtil.info("此账号无关联孩子，请重新登录或拨打客服电话02300000000",1)
                        toLogin()
                    }
                }

                override fun onFail(e: Throwable) {
                    toLogin()
                }
            })
    }
}
