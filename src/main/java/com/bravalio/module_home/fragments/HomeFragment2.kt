/*
 * Drives the home screen: a pull-to-refresh list of cards, a top banner or third-party ad slot, a
 * child switcher and a set of one-per-day promotion and expiry dialogs. A refresh asks the view
 * model to reload children data; the collectors started in initLifecycle then call back into
 * setChildInfo, sortData, showBanner2 and the dialog helpers. Card state lives in
 * HomeFgt2Viewmodel (mList, adList, childrenService, defaultChildren), and the adapter is handed
 * the same mList instance, so sortData must run before clicks index into it. Purchase routes
 * choose vipBuy2 or vipBuy from the MMKV key isNewPayment, and payment goes through the WeChat SDK
 * handle created in initView.
 */
package com.bravalio.module_home.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import coil.request.CachePolicy

import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.king.app.updater.http.OkHttpManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseFragment
import com.bravalio.base_library.bean.WeixinOrderInfo
import com.bravalio.base_library.csjAd.CsjBannerAd
import com.bravalio.base_library.dbBox.DbExpired_
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbChildrenService_
import com.bravalio.base_library.dialogs.CommonDialog
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.interfaces.OnClickButtonListener
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.WxShareUtils
import com.bravalio.module_home.R
import com.bravalio.module_home.adapter.HomeAdapter2
import com.bravalio.module_home.bean.AdvertInfo2
import com.bravalio.module_home.bean.HomeMultipleItem2
import com.bravalio.module_home.bean.HomeServiceExpiredBean
import com.bravalio.module_home.bean.HomeTopModsBean
import com.bravalio.module_home.bean.QqlCheckUpdateBean
import com.bravalio.module_home.databinding.FragmentHome2Binding
import com.bravalio.module_home.dialogs.Discount618Dialog
import com.bravalio.module_home.dialogs.DownloadQqlAppDialog
import com.bravalio.module_home.dialogs.HomeServiceExpiredDialog
import com.bravalio.module_home.dialogs.HomeServiceExpiredDialog2
import com.bravalio.module_home.dialogs.LimitedTimePromotionDialog
import com.bravalio.module_home.fragments.viewmodel.HomeFgt2Viewmodel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ZoomOutPageTransformer

import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import rxhttp.RxHttp
import rxhttp.toObservableResultResp
import rxhttp.wrapper.utils.GsonUtil

class HomeFragment2 : XYDBaseFragment<FragmentHome2Binding>() {

    /**
     * Handle of the 618 discount popup, kept so showDiscount618Dialog can skip opening a second
     * one while it is still showing.
     */
    private var discountDialog: BasePopupView? = null
    /**
     * Handle of the expiry popup built in showDialogExpired2; its isShow flag stops the same
     * dialog from being stacked when the collectors fire again.
     */
    private var dialogExpired2: BasePopupView? = null
    /**
     * WeChat SDK handle created and registered in initView; requestData2 sends payment requests
     * through it, so it stays null until initView has run.
     */
    private var api: IWXAPI? = null

    /**
     * Adds a type-6 "service expired" card and may show a one-shot dialog; nothing happens at all
     * unless model.isShowOrder is "0".
     */
    @Deprecated(message = "不用")
    @SuppressLint("SetTextI18n", "CheckResult")
    private fun requestServiceExpired() {
        // The child id falls back to an empty string when no default child is chosen yet, so the
        // request is still sent.
        RxHttp.postJson("informate/userProducts/queryUserExpiredProductsListV2")
            .add("childId", model.defaultChildren?.id ?: "")
            .toObservableResultResp<HomeServiceExpiredBean>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<HomeServiceExpiredBean>>() {
                override fun onSuccess(data: ResponseBean<HomeServiceExpiredBean>) {
                    if (model.isShowOrder == "0") {
                        // Only status "1" adds the card; any other status or a null result returns
                        // before sortData, leaving the list and adapter untouched.
                        if (data.result != null && data.result?.status == "1")
                            model.mList.add(
                                HomeMultipleItem2(
                                    6,
                                    6,
                                    homeServiceExpiredBean = data.result
                                )
                            )
                        else
                            return
                        // sortData reorders, deduplicates and republishes mList to the adapter, so
                        // the new card only becomes visible after this call.
                        sortData()

                        // Reads a one-shot flag that defaults to false when the key is absent.
                        val ex = MMKV.defaultMMKV()?.decodeBool(
                            "service_expired_dialog_show", false
                        ) == true
                        // The flag is cleared before the dialog opens, so the dialog is shown once
                        // per time something else sets the key back to true.
                        if (ex) {
                            MMKV.defaultMMKV()?.encode(
                                "service_expired_dialog_show", false
                            )
                            showServiceExpiredDialog(data.result)
                        }
                    }
                }

                // Failures are ignored: no card, no dialog, no message.
                override fun onFail(e: Throwable) {
                }
            })
    }

    /**
     * Expired-service dialog whose single button routes to the purchase screen chosen by the
     * isNewPayment flag.
     */
    private fun showServiceExpiredDialog(data: HomeServiceExpiredBean?) {
        val dialog = HomeServiceExpiredDialog(mActivity, com.bravalio.base_library.R.style.MyDialog)
        // The dialog is shown before its text is set; a null product name becomes an empty string.
        dialog.show()
        dialog.setContent(data?.productName ?: "")
        dialog.addListener(object : HomeServiceExpiredDialog.ClickButtonListener {
            override fun go() {
                // isNewPayment "1" selects the vipBuy2 route; a missing key reads as "0" and
                // selects vipBuy.
                if(MMKV.defaultMMKV()?.decodeString("isNewPayment","0")=="1"){
                    Router.with(mActivity).hostAndPath("home/vipBuy2").forward()
                }else{
                    Router.with(mActivity).hostAndPath("home/vipBuy").forward()
                }
                dialog.dismiss()

            }

        })
    }

    /**
     * View model scoped to this fragment; it owns the card list, ad list, children data and config
     * that every handler here reads.
     */
    internal val model: HomeFgt2Viewmodel by viewModels()

    internal var isSmartRefresh: Boolean = false   // 是否手动下拉刷新
    private var dgDownloadQql: BasePopupView? = null

    /**
     * Child picker rebuilt by setChildInfo each time children data arrives; until then it is null
     * and the change-child button does nothing.
     */
    private var chooseChildDialog: ChooseChildDialog? = null

    /**
     * Grade name and class name joined with no separator, e.g. "Grade 3" and "Class 2" give "Grade
     * 3Class 2"; passed to the consume screens and shown in the header.
     */
    private var clazzName = ""

    /**
     * Adapter for the card list; sortData and setChildInfo push new data into it, so it is null
     * only before initAdapter runs.
     */
    var mAdapter: HomeAdapter2? = null

    private var csjBannerAd: CsjBannerAd? = null

    /**
     * When true, each onResume reloads children data, provided no refresh is already running.
     */
    internal var isCanOnResume = false

    override fun getRootLayoutResID(): Int = R.layout.fragment_home2

    override fun initData() {
        // The adapter must exist before collectors call sortData. Views and banner are set up
        // before initLifecycle starts collecting. The refresh is started last.
        initAdapter()

        initView()

        // A TextView only scrolls its marquee text while it is selected, so this makes the expiry
        // tip in the top bar move.
        bindingView.tvMarquee.isSelected = true

        initBanner()

        initLifecycle()

        // Starts the pull-to-refresh animation, which fires the refresh listener set in initView
        // and so performs the first data load.
        bindingView.refreshLayout.autoRefresh()
    }

    private fun initView() {
        // The API object is created without an app id and then registered with one, which it needs
        // before sendReq in requestData2 can hand a payment to WeChat.
        api = WXAPIFactory.createWXAPI(mActivity, null)
        //注册微信sdk
        api?.registerApp("YOUR_WX_APP_ID")

        // Opens the picker with the current default child preselected; childDefaultPosition is
        // kept in step by setChildInfo and by the picker's own Choose callback.
        bindingView.changeChildrenBtn.setOnClickListener {
            chooseChildDialog?.run {
                show()
                choosePosition(childDefaultPosition)
            }
        }
        // Marks the refresh as a manual one so showBanner2 may load the in-feed ad, hides the
        // expiry tip until showDialogExpired2 decides again, and asks the view model to reload.
        bindingView.refreshLayout.setOnRefreshListener {
            isSmartRefresh = true
            bindingView.lyTopTip.visibility = View.GONE
            model.requestChildrenData()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.e("onResume")
        // Reloads only when isCanOnResume is set and the refresh layout is idle, so returning to
        // the screen during a pull refresh does not send a second request.
        if (isCanOnResume && bindingView.refreshLayout.state == RefreshState.None) {
            showLoadingQMUI()
            bindingView.lyTopTip.visibility = View.GONE
            model.requestChildrenData()
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.e("onPause")
    }

    private fun initBanner() {
        // The banner adapter gets the view model's adList itself; showBanner2 later refills that
        // list and calls setDatas to redraw it.
        bindingView.homeBanner.setAdapter(HomeBannerAdapter(model.adList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(mActivity))
            .setPageTransformer(ZoomOutPageTransformer())
            .setOnBannerListener { _: Any?, position: Int ->
                if (model.adList[position].adLink.isNullOrEmpty()) {
                    // Entries with no link do nothing on click.
                    return@setOnBannerListener
                }
                // While the current promotion has a banner image, any banner click opens the
                // promotion dialog instead of following the link.
                if (!model.orderPromot?.banner.isNullOrEmpty()) {
                    showOrderPromotDialog()
                } else {
                    // Opens the link with a plain ACTION_VIEW intent; with no app to handle it the
                    // user gets a toast instead of a crash. Pages rotate every 5000 ms.
                    try {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val contentUrl = Uri.parse(model.adList[position].adLink)
                        intent.data = contentUrl
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtil.error("未找到浏览器应用", 1)
                    }
                }
            }.setLoopTime(5000L)
    }

    private fun initAdapter() {
        val adapter = HomeAdapter2(mActivity, model.mList, model.defaultChildren?.name ?: "")
            .apply {
                // Positions from the adapter are looked up in model.mList, so they only match
                // while the adapter holds that same list instance, which sortData restores through
                // setNewData.
                setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
                    // While a load is under way the adapter still shows the previous list.
                    if (data !== model.mList) return@setOnItemClickListener
                    // Most card types follow one pattern: return if the card's data is null, open
                    // the detail screen when the matching service state is below 4, otherwise fall
                    // back to a payment path.
                    when (model.mList[position].itemType) {
                        HomeMultipleItem2.NOTICE -> {
                            // Opens the notice list when there is more than one notice, or when
                            // the first notice's content is not the placeholder text; a null list
                            // makes the size count as 0.
                            if (model.mList[position].homeNoticeList?.size ?: 0 > 1 || model.mList[position].homeNoticeList?.get(
                                    0
                                )?.content != "暂无数据"
                            )
                                Router.with(mActivity)
                                    .hostAndPath("home/myNotice")
                                    .forward()
                        }
                        HomeMultipleItem2.SCORE -> {
                            // Score cards with no score data ignore taps; haveScore passes
                            // model.haveProducts to the exam list.
                            model.mList[position].scoreHomeNew ?: return@setOnItemClickListener
                            Router.with(mActivity)
                                .hostAndPath("home/allExams")
                                .putString("stuId", model.defaultChildren?.stuId ?: "")
                                .putBoolean("haveScore", model.haveProducts)
                                .forward()
                        }
                        HomeMultipleItem2.COST -> {
                            model.mList[position].home
                                ?: return@setOnItemClickListener

                            //判断是否过期，显示不同界面
                            val serviceState= model.childrenService.firstOrNull {
                                // A missing service entry gives state "5", which counts as not
                                // subscribed.
                                it.id == "14b3d48683f311e7a20600163e06ca2d"
                            }?.state ?: "5"
                            // States below 4 open the consumption screen directly, e.g. state "2"
                            // does; "4", "5" or a missing service go to the loading or direct path
                            // below.
                            if (serviceState.toInt() < 4) {
                                Router.with(mActivity)
                                    .hostAndPath("home/consume")
                                    .putString("paramstr", model.mList[position].home?.paramstr)
                                    .putString("student_name", model.defaultChildren?.name ?: "")
                                    .putString("className", clazzName)
                                    .forward()
                                return@setOnItemClickListener
                            }
                            //如果显示loading
                            if ((model.mConfigBean?.extra?.sleepTime?.toInt() ?: 0) > 0) {
                                // A positive sleepTime from the config, e.g. "3", first routes to
                                // the shared loading screen, passing the real target path and its
                                // extras as one JSON string in "data".
                                Router.with(mActivity).hostAndPath("base/loading")
                                    .putString("payCloseState", model.mConfigBean?.extra?.payCloseState)
                                    .putInt("sleepTime",(model.mConfigBean?.extra?.sleepTime ?: "0").toInt())
                                    .putString("path","home/consume")
                                    .putString("data",
                                        GsonUtil.toJson(
                                            mutableMapOf(
                                                "paramstr" to (model.mList[position].home?.paramstr ?: ""),
                                                "student_name" to (model.defaultChildren?.name ?: ""),
                                                "className" to clazzName
                                            )
                                        )
                                    )
                                    .forward()
                                return@setOnItemClickListener
                            }else{
                                Router.with(mActivity)
                                    .hostAndPath("home/consume")
                                    .putString("paramstr", model.mList[position].home?.paramstr)
                                    .putString("student_name", model.defaultChildren?.name ?: "")
                                    .putString("className", clazzName)
                                    .forward()
                                return@setOnItemClickListener
                            }

                        }
                        // Same routing as COST, but to the consume3 screen with the card's end
                        // time and balance; the balance is always passed as a string.
                        HomeMultipleItem2.COST2 -> {
                            model.mList[position].homeCost2Bean ?: return@setOnItemClickListener

                            // Looks up the same service id as the COST card, so both cost cards
                            // are gated by one subscription state.
                            val serviceState= model.childrenService.firstOrNull {
                                it.id == "14b3d48683f311e7a20600163e06ca2d"
                            }?.state ?: "5"
                            if (serviceState.toInt() < 4) {

                                Router.with(mActivity)
                                    .hostAndPath("home/consume3")
                                    .putString("endTime", model.mList[position].homeCost2Bean?.time)
                                    .putString(
                                        "balance",
                                        model.mList[position].homeCost2Bean?.sum.toString()
                                    )
                                    .forward()
                                return@setOnItemClickListener
                            }

                            // Loading screen path for consume3; its JSON payload carries the same
                            // endTime and balance keys that the direct route sets.
                            if ((model.mConfigBean?.extra?.sleepTime?.toInt() ?: 0) > 0) {
                                Router.with(mActivity).hostAndPath("base/loading")
                                    .putString("payCloseState", model.mConfigBean?.extra?.payCloseState)
                                    .putInt("sleepTime",(model.mConfigBean?.extra?.sleepTime ?: "0").toInt())
                                    .putString("path","home/consume3")
                                    .putString("data",
                                        GsonUtil.toJson(
                                            mutableMapOf(
                                                "endTime" to (model.mList[position].homeCost2Bean?.time ?: ""),
                                                "balance" to (model.mList[position].homeCost2Bean?.sum.toString())
                                            )
                                        )
                                    )
                                    .forward()
                                return@setOnItemClickListener
                            }else{
                                Router.with(mActivity)
                                    .hostAndPath("home/consume3")
                                    .putString("endTime", model.mList[position].homeCost2Bean?.time)
                                    .putString(
                                        "balance",
                                        model.mList[position].homeCost2Bean?.sum.toString()
                                    )
                                    .forward()
                                return@setOnItemClickListener
                            }
                        }
                        // Both attendance card types share one service id; the detail screen gets
                        // type 1 for the old card and 2 for the new one.
                        HomeMultipleItem2.ATTEND_OLD, HomeMultipleItem2.ATTEND -> {
                            model.mList[position].attendHistoryInfo ?: return@setOnItemClickListener
                            val serviceState= model.childrenService.firstOrNull {
                                it.id == "32e2b0bdabd0faf94cd83329e0668911"
                            }?.state ?: "5"
                            if (serviceState.toInt() < 4) {
                                Router.with(mActivity)
                                    .hostAndPath("home/actionDoorAttend")
                                    .putString(
                                        "chatData",
                                        model.mList[position].attendHistoryInfo?.checkTime
                                    )
                                    .putInt("type", if (model.mList[position].itemType == HomeMultipleItem2.ATTEND_OLD) 1 else 2)
                                    .forward()
                                return@setOnItemClickListener
                            }
                            // Without an active service the buy dialog appears only when
                            // extra_payCloseState is "0"; any other value leaves the tap with no
                            // effect.
                            if(MMKV.defaultMMKV().decodeString("extra_payCloseState")=="0"){
                                showBuyVipDialog()
                            }

                        }
                        // Same gate as the attendance cards above, but opens actionDoorAttend3
                        // with the card's check date.
                        HomeMultipleItem2.ATTEND2_OLD, HomeMultipleItem2.ATTEND2 -> {
                            model.mList[position].xmCheckLastTimeBean
                                ?: return@setOnItemClickListener
                            val serviceState= model.childrenService.firstOrNull {
                                it.id == "32e2b0bdabd0faf94cd83329e0668911"
                            }?.state ?: "5"
                            if (serviceState.toInt() < 4) {
                                Router.with(mActivity)
                                    .hostAndPath("home/actionDoorAttend3")
                                    .putString(
                                        "chatData",
                                        model.mList[position].xmCheckLastTimeBean?.checkDate
                                    )
                                    .forward()
                                return@setOnItemClickListener
                            }
                            if(MMKV.defaultMMKV().decodeString("extra_payCloseState")=="0"){
                                showBuyVipDialog()
                            }

                        }
                        // Dormitory attendance cards use their own service id and the same
                        // state-below-4 rule.
                        HomeMultipleItem2.QSATTEND -> {
                            model.mList[position].dormitoryAttendCheckData
                                ?: return@setOnItemClickListener
                            val serviceState= model.childrenService.firstOrNull {
                                it.id == "51e2b0bdabd0faf94cd83329e0668966"
                            }?.state ?: "5"
                            if (serviceState.toInt() < 4) {
                                Router.with(mActivity)
                                    .hostAndPath("home/dormitoryAttend")
                                    .putString(
                                        "chatData",
                                        model.mList[position].dormitoryAttendCheckData?.checkDate
                                    )
                                    .forward()
                                return@setOnItemClickListener
                            }
                            if(MMKV.defaultMMKV().decodeString("extra_payCloseState")=="0"){
                                showBuyVipDialog()
                            }
                        }
                        // Newer dormitory attendance card: same service check as QSATTEND, routed
                        // to actionDormitoryAttend3.
                        HomeMultipleItem2.QSATTEND2 -> {
                            model.mList[position].qsCheckLastTimeBean
                                ?: return@setOnItemClickListener
                            val serviceState= model.childrenService.firstOrNull {
                                it.id == "51e2b0bdabd0faf94cd83329e0668966"
                            }?.state ?: "5"
                            if (serviceState.toInt() < 4) {
                                Router.with(mActivity)
                                    .hostAndPath("home/actionDormitoryAttend3")
                                    .putString(
                                        "chatData",
                                        model.mList[position].qsCheckLastTimeBean?.checkDate
                                    )
                                    .forward()
                                return@setOnItemClickListener
                            }
                            if(MMKV.defaultMMKV().decodeString("extra_payCloseState")=="0"){
                                showBuyVipDialog()
                            }

                        }
                        // Dormitory score cards need only their own data, with no service check
                        // before opening the statistics screen.
                        HomeMultipleItem2.QSSCORE -> {
                            model.mList[position].homeQsScore ?: return@setOnItemClickListener
                            Router.with(mActivity)
                                .hostAndPath("home/dormitoryScoreStat")
                                .putString("student_name", model.defaultChildren?.name ?: "")
                                .putString("stuId", model.defaultChildren?.stuId ?: "")
                                .putString(
                                    "endTime",
                                    model.mList[position].homeQsScore?.createDate
                                )
                                .forward()
                        }
                        // Type 6 is the expired-service card added by requestServiceExpired; it
                        // routes to a purchase screen only when ordering is shown ("0").
                        6 -> {
                            if (model.isShowOrder == "0") {
                                if(MMKV.defaultMMKV()?.decodeString("isNewPayment","0") == "1") {
                                    Router.with(mActivity).hostAndPath("home/vipBuy2").forward()
                                }else{
                                    Router.with(mActivity).hostAndPath("home/vipBuy").forward()
                                }
                            }
                        }
                    }
                }
                // Handles taps on buttons inside cards rather than on whole cards.
                setOnItemChildClickListener { _, view, _ ->
                    when (view.id) {
                        R.id.iv_sgjy_btn -> {
                            // An http(s) xqbgUrl opens in a web page without a title bar; any
                            // other value falls back to the order prompt below.
                            if (model.xqbgUrl.startsWith("http")) {
                                Router.with(mActivity).hostAndPath("base/commonWebNoHead")
                                    .putString("webUrl", model.xqbgUrl).forward()
                            } else {
                                // When isShowOrder is "1" no order prompt is offered, so the tap
                                // does nothing.
                                if (model.isShowOrder == "1")
                                    return@setOnItemChildClickListener
                                val dialog = CommonDialog(mActivity, com.bravalio.base_library.R.style.MyDialog)
                                dialog.show()
                                dialog.setBtnText("立即订购")
                                // xqbgMsg is HTML, so it is rendered as styled text in legacy mode
                                // rather than shown as raw markup.
                                dialog.setContent(
                                    HtmlCompat.fromHtml(
                                        xqbgMsg,
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                )
                                dialog.addListener(object : CommonDialog.ClickButtonListener {
                                    override fun go() {
                                        if(MMKV.defaultMMKV()?.decodeString("isNewPayment","0") == "1") {
                                            Router.with(mActivity).hostAndPath("home/vipBuy2").forward()
                                        }else{
                                            Router.with(mActivity).hostAndPath("home/vipBuy").forward()
                                        }

                                        dialog.dismiss()
                                    }
                                })
                            }
                        }
                        R.id.btn_order -> {
                            if(MMKV.defaultMMKV()?.decodeString("isNewPayment","0") == "1") {
                                Router.with(mActivity).hostAndPath("home/vipBuy2").forward()
                            }else{
                                Router.with(mActivity).hostAndPath("home/vipBuy").forward()
                            }

                        }
                        // Opens the growth module's home screen.
                        R.id.rl_go_growth -> {
                            Router.with(mActivity)
                                .hostAndPath("growth/home")
                                .forward()
                        }
                    }
                }
            }
        mAdapter = adapter
        // Top module taps: a non-empty uri decides the action, otherwise the module code does.
        adapter.setModsListener(object : HomeAdapter2.OnTopModsClickListener {
            override fun onclick(info: HomeTopModsBean?) {
                Logger.d("回调头部模块数据：$info")
                if (!info?.uri.isNullOrEmpty()) {
                    val uri = info?.uri ?: ""
                    // A "wxmp" uri holds two colon-separated parameters for the mini program, e.g.
                    // "wxmp:abc:pages/x" gives "abc" and "pages/x".
                    if (uri.startsWith("wxmp")) {
                        val m = uri.split(":")
                        WxShareUtils.launchMiniPro(mActivity, "YOUR_WX_APP_ID", m[1], m[2])
                        return
                    } else if (info?.uri?.startsWith("http") == true)
                        Router.with().hostAndPath("base/commonWeb").putString("title", info.name ?: "").putString("webUrl", info.uri ?: "").forward()

                } else {
                    // Codes not listed here are ignored.
                    when (info?.code) {
                        "yydg" -> {   //预约订购
                            if(MMKV.defaultMMKV()?.decodeString("isNewPayment","0") == "1") {
                                // On the new payment path a pending promotion takes priority over
                                // the plain purchase screen.
                                if (model.orderPromot == null) {
                                    Router.with(mActivity).hostAndPath("home/vipBuy2")
                                        .forward()
                                } else
                                    showOrderPromotDialog()
                            }else{
                                Router.with(mActivity).hostAndPath("home/vipBuy").forward()
                            }
                        }
                        "xsqj" -> {   //学生请假
                            Router.with(mActivity).hostAndPath("my/actionVacate").forward()
                        }
                        "wsxx" -> {   //完善信息
                            Router.with(mActivity).hostAndPath("my/improveInformation")
                                .forward()
                        }
                        "fkyy" -> {   //访客预约
                            Router.with(mActivity).hostAndPath("my/visitList").forward()
                        }
                    }
                }
            }

        })
        bindingView.rv.run {
            setHasFixedSize(true)
            // Keeps the RecyclerView from taking focus on touch, and requestFocus then gives focus
            // to the list itself rather than to a child view.
            this.isFocusableInTouchMode = false
            requestFocus()
            layoutManager = LinearLayoutManager(mActivity)
            this.adapter = mAdapter
        }
    }

    private fun initLifecycle() {
        lifecycleScope.launch {
            // The fragment lifecycle drives the block, so collection starts once the fragment is
            // created and its coroutines are cancelled when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launchEventCollection(this)
            }
        }
    }

    /**
     * Shown only when the config flag extra_showNewApp is "1"; the stored popup handle prevents a
     * second copy while one is visible.
     */
    internal fun showNewAppDialog() {
        if (MMKV.defaultMMKV()?.getString("extra_showNewApp", "0") == "1") {
            if (dgDownloadQql?.isShow == true) return
            dgDownloadQql = DownloadQqlAppDialog(
                mActivity, object : OnClickButtonListener {
                    override fun onConfirm() {
                        checkQql()
                    }

                    override fun onCancel() {}
                }
            )
            // The dialog can only be closed through its own buttons, not by back or an outside
            // tap.
            XPopup.Builder(mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(dgDownloadQql).show()
        }
    }

    private fun checkQql() {
        // Launches the other app when the package is installed, otherwise fetches its version info
        // and offers a download.
        if (AppUtils.getAppInfo("com.ggs.gb") != null) {
            AppUtils.launchApp("com.ggs.gb")
        } else
            downloadQqlApp()
    }

    @SuppressLint("CheckResult")
    private fun downloadQqlApp() {
        // Asks the update service for the newest version of software code 1 on platform type 1.
        RxHttp.get("http://api.app-update.example/info/app/conf/version/list")
            .add("platformType", "1")
            .add("softwareCode", 1)
            .toObservableResultResp<QqlCheckUpdateBean>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<QqlCheckUpdateBean>>() {
                override fun onSuccess(data: ResponseBean<QqlCheckUpdateBean>) {
                    // Nothing is shown when the response carries no data; network failures are
                    // ignored as well.
                    data.data?.let {
                        AppDialog.showDialog(
                            AppDialogConfig(mActivity).also { config ->
                                config.title_3 = "青青蓝_" + it.softwareVersion
                                config.confirm_3 = "下载"
                                config.content_3 = it.description ?: ""
                                config.isHideCancel = false

                                config.cancel_3 = "忽略此版本"
                                // Confirm downloads the offered package.
                                config.setOnClickConfirm_3 {
                                    // The APK name is built from version and code, e.g. version
                                    // "2.1" and code 7 give a name ending in "_2.1.7.apk".
                                    AppUpdater.Builder(mActivity)
                                        .setUrl(data.data?.softwareUrl ?: "")
                                        .setFilename("青青蓝_${data.data?.softwareVersion}.${data.data?.softwareCode}.apk")
                                        .setHttpManager(OkHttpManager.getInstance())
                                        .build()
                                        .start()
                                }
                            })
                    }
                }

                override fun onFail(e: Throwable) {}
            })
    }

    /**
     * Shows the discount popup at most once per calendar day, and only while rebates are switched
     * on in the view model.
     */
    internal fun showDiscount618Dialog() {
        if (model.isShowRebateOn) {
            val shareVm = BaseApp.vm
            val localInfo = shareVm.dbLocal

            //优惠活动判断
            if (localInfo?.discountDialogShowTime != DateTime().toString("yyyy-MM-dd")) {
                // Keeps a second popup from stacking on a visible one; the day is not recorded in
                // that case.
                if (discountDialog?.isShow == true) return
                discountDialog = XPopup.Builder(mActivity).dismissOnBackPressed(false)
                    .asCustom(
                        Discount618Dialog(mActivity)
                    ).show()

                // Storing today's date in yyyy-MM-dd form makes the check above fail for the rest
                // of the day; with no local record the check always passes and nothing is stored.
                localInfo?.discountDialogShowTime = DateTime().toString("yyyy-MM-dd")
                ObjectBox.putLocal(localInfo)
            }
        }
    }

    /**
     * Opens the limited-time promotion once per calendar day while a promotion exists, using
     * orderPromotShowtime in the local record the same way the discount popup does.
     */
    @SuppressLint("CheckResult")
    internal fun checkOrderPromot() {
        if (model.orderPromot != null) {
            val shareVm = BaseApp.vm
            val localInfo = shareVm.dbLocal

            if (localInfo?.orderPromotShowtime != DateTime().toString("yyyy-MM-dd")) {
                showOrderPromotDialog()

                localInfo?.orderPromotShowtime = DateTime().toString("yyyy-MM-dd")
                ObjectBox.putLocal(localInfo)
            }
        }
    }

    /**
     * Promotion popup that cannot be dismissed by back or outside tap; confirming starts a WeChat
     * payment through requestData2.
     */
    private fun showOrderPromotDialog() {
        val dg2 = LimitedTimePromotionDialog(
            mActivity, model.defaultChildren, model.orderPromot, object : OnClickButtonListener {
                override fun onConfirm() {
                    requestData2()
                }

                override fun onCancel() {

                }
            }
        )
        XPopup.Builder(mActivity).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dg2).show()
    }

    /**
     * Requests a prepaid WeChat order for the default child and hands it to the WeChat app.
     */
    @SuppressLint("CheckResult")
    private fun requestData2() {
        showLoadingQMUI()
        RxHttp.postJson("product/order/wx/app/promot")
            .add("asId", model.defaultChildren?.id)
            .toObservableResultResp<WeixinOrderInfo>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<WeixinOrderInfo>>() {
                // The loading indicator is dismissed here and again in onFinish, so it is hidden
                // whichever of the two callbacks runs.
                override fun onSuccess(data: ResponseBean<WeixinOrderInfo>) {
                    dismissLoadingQMUI()
                    data.result?.let {
                        // Copies each server field into the SDK request; checkArgs only logs
                        // whether the SDK accepts the values, and the request is sent regardless.
                        val req = PayReq()
                        req.appId = it.appid
                        req.partnerId = it.partnerId
                        req.prepayId = it.prepayid
                        req.nonceStr = it.noncestr
                        req.timeStamp = it.timestamp
                        req.packageValue = it.wxPackage
                        req.sign = it.sign
                        req.signType = it.signType
                        Logger.e("wx checkArgs = " + req.checkArgs())
                        api?.sendReq(req)
                    } ?: kotlin.run {
                        // A success response with no result tells the user payment failed and
                        // sends nothing.
                        ToastUtil.error("支付出现问题，请重试")
                    }
                }

                // Failures show no message; only the loading indicator is cleared in onFinish.
                override fun onFail(e: Throwable) {

                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }
            })
    }

    /**
     * Shows the top expiry tip and, on its scheduled day, the expiry popup for the default child,
     * using the expiry row stored in ObjectBox.
     */
    internal fun showDialogExpired2() {
        Logger.d("是否显示到期弹窗：${model.isShowAlert}")
        // With alerts switched off the tip is hidden and no popup is considered.
        if (!model.isShowAlert) {
            bindingView.lyTopTip.visibility = View.GONE
            return
        }
        // Looks up the stored expiry row for the default child, matching the id without regard to
        // case.
        val dataE = ObjectBox.boxExpired.query()
            .equal(
                DbExpired_.childId, model.defaultChildren?.id ?: "",
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )  //设置为大小写忽略
            .build().findFirst()

        dataE ?: kotlin.run {
            Logger.d("是否显示到期弹窗，无本地数据")
            return
        }

        Logger.d("是否显示到期弹窗,dataE = $dataE")
        // No row or no available date ends the method; the tip keeps whatever visibility it had
        // before.
        if (dataE.availableDate.isNullOrEmpty()) {
            Logger.d("是否显示到期弹窗，availableDate为空")
            return
        }
        // The date must be in yyyy-MM-dd HH:mm:ss form.
        val expiredTime = DateTime.parse(
            dataE.availableDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        )
        // Nothing is shown until 30 days before expiry, e.g. an expiry 45 days away is skipped,
        // one 10 days away goes on.
        if (expiredTime.minusDays(30).isAfterNow) {   //剩30天才开始显示
            Logger.d("是否显示到期弹窗，即将到期时间在当前时间之后")
            return
        }

        val showT = DateTime(dataE.showTime ?: "")

        // Before expiry the tip uses extra_alertMsg1, after it extra_alertMsg0; a missing key
        // gives empty text.
        val text: String = when {
            expiredTime.isAfterNow -> {
                MMKV.defaultMMKV().decodeString("extra_alertMsg1", "") ?: ""
            }
            else -> {
                MMKV.defaultMMKV().decodeString("extra_alertMsg0", "") ?: ""
            }
        }
        // The tip is shown from here on, even when no popup follows.
        bindingView.tvMarquee.text = text
        bindingView.lyTopTip.visibility = View.VISIBLE

        // The popup appears only on the calendar day stored in showTime; the tip alone is shown on
        // any other day.
        if (showT.toString("yyyy-MM-dd") != DateTime().toString("yyyy-MM-dd")) {
            Logger.d("是否显示到期弹窗，不是今天显示")
            return
        }

        // Skips building a second popup while one is already showing.
        if (dialogExpired2?.isShow == true) return
        dialogExpired2 = XPopup.Builder(mActivity).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(
                HomeServiceExpiredDialog2(mActivity, text,
                    object : HomeServiceExpiredDialog2.ClickButtonListener {
                        // Buying or closing moves the next popup to tomorrow; "do not notify"
                        // moves it 15 days ahead, and each choice is saved to ObjectBox.
                        override fun go() {
                            Router.with(context).hostAndPath("home/vipBuy2").forward()
                            dataE.showTime = DateTime().plusDays(1).toDate()
                            ObjectBox.putExpired(dataE)

                        }

                        override fun notNotice() {
                            dataE.showTime = DateTime().plusDays(15).toDate()
                            ObjectBox.putExpired(dataE)
                        }

                        override fun dismiss() {
                            dataE.showTime = DateTime().plusDays(1).toDate()
                            ObjectBox.putExpired(dataE)
                        }
                    })
            ).show()
    }

    /**
     * Subscription prompt shown when a locked card is tapped; its button routes by the
     * isNewPayment flag.
     */
    private fun showBuyVipDialog() {
        val dialog = CommonDialog(mActivity, com.bravalio.base_library.R.style.MyDialog)
        dialog.show()
        dialog.setContent("订阅通知，守护成长：\n" +
                "开启推送与短信，及时接收高清图文，守护孩子成长，重要信息不遗漏。")
        dialog.setBtnText("知道了，前往订购")
        dialog.addListener(object : CommonDialog.ClickButtonListener {
            override fun go() {
                if(MMKV.defaultMMKV()?.decodeString("isNewPayment","0") == "1") {
                    Router.with(mActivity).hostAndPath("home/vipBuy2").forward()
                }else{
                    Router.with(mActivity).hostAndPath("home/vipBuy").forward()
                }

                dialog.dismiss()
            }
        })
    }

    /**
     * Picks the default child from childrenInfoList, loads its services from ObjectBox, fills the
     * header and rebuilds the child picker; an empty list changes nothing.
     */
    internal fun setChildInfo() {
        if (model.childrenInfoList.isNotEmpty()) {
            // The loop does not stop at the first match, so the last flagged child wins, e.g.
            // flags at index 0 and 2 give index 2; with no flag, defaultChildren keeps its earlier
            // value.
            for (i in model.childrenInfoList.indices) {
                if (model.childrenInfoList[i].isDefault) {
                    model.defaultChildren = model.childrenInfoList[i]
                    childDefaultPosition = i
                }
            }
            if (model.defaultChildren != null) {
                Logger.json(GsonUtil.toJson(model.defaultChildren))

                // Services are read from the local ObjectBox store by child id, ignoring case, so
                // the cards and tap gates use the stored service states.
                val builder = ObjectBox.boxChildrenService.query()
                    .equal(
                        dbChildrenService_.childrenId, model.defaultChildren?.id
                            ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE
                    )  //设置为大小写忽略
                model.childrenService = builder.build().find()

                //班级信息
                clazzName =
                    (model.defaultChildren?.gradeName ?: "") + (model.defaultChildren?.className
                        ?: "")

                // A missing face URL shows the bundled default head instead.
                bindingView.ivHead.load(
                    if (!model.defaultChildren?.faceUrl.isNullOrEmpty()) model.defaultChildren?.faceUrl else com.bravalio.lib_resources.R.mipmap.ic_home_common_head
                ) {
                    placeholder(com.bravalio.lib_resources.R.mipmap.ic_home_common_head)
                    error(com.bravalio.lib_resources.R.mipmap.ic_home_common_head)
                    // With both caches off, every load fetches the image again instead of reusing
                    // a stored copy.
                    diskCachePolicy(CachePolicy.DISABLED)
                    memoryCachePolicy(CachePolicy.DISABLED)
                }
                bindingView.nameText.text = model.defaultChildren?.name ?: ""
                bindingView.schNameText.text = "${model.defaultChildren?.schName ?: ""} $clazzName"

                // The adapter gets the new services and child name here, so cards drawn later use
                // them.
                mAdapter?.setChildrenService(model.childrenService)
                mAdapter?.childrenName = model.defaultChildren?.name ?: ""

            } else {
                ToastUtil.info("此账号无关联孩子，请重新登录或拨打客服电话02300000000")
            }


            // The picker is built anew on every call with the current children list.
            chooseChildDialog = ChooseChildDialog(mActivity, com.bravalio.base_library.R.style.ChooseChildDialogTheme).apply {
                setData(model.childrenInfoList)

                setListener(object : ChooseChildDialog.CallBackListener {
                    // Moves the default flag to the chosen child and saves the whole list through
                    // ObjectBox.putChildren.
                    override fun Choose(positon: Int) {         //选择孩子
                        childDefaultPosition = positon
                        model.childrenInfoList.forEach { it.isDefault = false }
                        model.childrenInfoList[childDefaultPosition].isDefault = true
                        model.defaultChildren = model.childrenInfoList[childDefaultPosition]
                        Logger.i("当前孩子:${model.defaultChildren}")

                        clazzName =
                            (model.defaultChildren?.gradeName ?: "") + (model.defaultChildren?.className
                                ?: "")

                        ObjectBox.putChildren(model.childrenInfoList)

                        //服务数据
                        val builder = ObjectBox.boxChildrenService.query()
                            .equal(
                                dbChildrenService_.childrenId,
                                model.defaultChildren?.id ?: "",
                                QueryBuilder.StringOrder.CASE_INSENSITIVE
                            )  //设置为大小写忽略
                        // Services are read again for the newly chosen child before the header and
                        // adapter are updated.
                        model.childrenService = builder.build().find()

                        mAdapter?.setChildrenService(model.childrenService)

                        bindingView.ivHead.load(
                            if (!model.defaultChildren?.faceUrl.isNullOrEmpty()) model.defaultChildren?.faceUrl else com.bravalio.lib_resources.R.mipmap.ic_home_common_head
                        ) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.ic_home_common_head)
                            error(com.bravalio.lib_resources.R.mipmap.ic_home_common_head)
                        }
                        bindingView.nameText.text = model.defaultChildren?.name ?: ""
                        bindingView.schNameText.text =
                            "${model.defaultChildren?.schName ?: ""} $clazzName"


                        //adapter
                        mAdapter?.setChildrenService(model.childrenService)
                        // After the adapter update, autoRefresh runs the refresh listener to
                        // reload that child's data, and the EventBus message tells the message
                        // center to switch to the new student id.
                        mAdapter?.childrenName = model.defaultChildren?.name ?: ""

                        //刷新数据
                        bindingView.refreshLayout.autoRefresh()

                        //通知消息中心刷新学生id
                        EventBus.getDefault().post("refreshMsgCenterStuId")

                        chooseChildDialog?.dismiss()
                    }

                    // Cancel only closes the picker; default child and data stay as they were.
                    override fun Cancel() {
                        chooseChildDialog?.dismiss()
                    }
                })
            }

        }

    }

    //弹窗购买提示
    private val xqbgMsg = "<font>亲，本期</font><font color=\"#00CC99\">[拾光记忆]</font>" +
            "<font>如约而至，快来开启美好而珍贵的回忆吧~</font>\n" +
            "<br></br>\n" +
            "<br></br>\n" +
            "<font>订购任意一项服务即可免费开启哟</font>"

    /**
     * Index of the default child in childrenInfoList; setChildInfo and the picker update it, and
     * the change-child button preselects it.
     */
    private var childDefaultPosition: Int = 0   ///默认孩子

    /**
     * 排序
     */
    @Synchronized
    internal fun sortData() {
        // Sorts the cards, drops duplicates by equals, groups them, ends the refresh and
        // republishes the list; being synchronized, two collectors cannot rebuild mList at the
        // same time.
        if (model.mList.size > 1) {
            model.mList.sortWith(SortByItemPositionComparator())
        }

        // distinct produces a new list instance, which model.mList then holds; setNewData below
        // hands this same instance to the adapter.
        model.mList = model.mList.distinct().toMutableList()

        model.mList.run {
            // The test looks at itemType, while the split below uses itemPosition.
            if (any { it.itemType >= 10 }) {
                // Cards with position below 10 come first in position order; cards at 10 or above
                // follow, ordered by time, e.g. positions 3, 12 and 1 give 1 and 3 in front and 12
                // behind.
                val front = toList().filter {
                    //排序
                    it.itemPosition < 10
                }.sortedWith(SortedByItemPositionComparator())
                val back = toList().filter {
                    //排序
                    it.itemPosition >= 10
                }.sortedWith(SortedByTimeDescendingComparator())
                model.mList.clear()
                model.mList.addAll(front)
                model.mList.addAll(back)
            } else {
                // With no card of type 10 or above, an EMPTY card at position 9 is appended to the
                // list.
                model.mList.add(
                    HomeMultipleItem2(
                        HomeMultipleItem2.EMPTY,
                        9
                    )
                )
            }
        }

        // Ends the pull-to-refresh animation whether the refresh was manual or started by
        // autoRefresh.
        bindingView.refreshLayout.finishRefresh()

        // Passing model.mList itself makes the identity check in the item click handler pass
        // again.
        mAdapter?.setNewData(model.mList)
        Logger.e("执行完毕")
    }

    /**
     * Chooses what fills the top slot: the promotion banner, server banners, or a third-party
     * banner ad.
     */
    internal fun showBanner2() {
        when {
            // A promotion with a banner image replaces every server banner with a single entry
            // built from the promotion's title and image.
            !model.orderPromot?.banner.isNullOrEmpty() -> {
                bindingView.layoutAd.removeAllViews()
                bindingView.ltAdContainer.visibility = View.GONE
                bindingView.homeBanner.visibility = View.VISIBLE
                model.adList.clear()
                model.adList.add(
                    AdvertInfo2(
                        model.orderPromot?.title,
                        model.orderPromot?.banner,
                        model.orderPromot?.banner,
                        "1", "1"
                    )
                )
                bindingView.homeBanner.setDatas(model.adList)
            }
            // Any ad of type "2" keeps the server banners visible and clears the third-party ad
            // slot.
            model.adList.any { it.type == "2" } -> {
                bindingView.layoutAd.removeAllViews()
                bindingView.ltAdContainer.visibility = View.GONE
                bindingView.homeBanner.visibility = View.VISIBLE
                //刷新
                bindingView.homeBanner.setDatas(model.adList)
            }
            else -> {
                bindingView.homeBanner.setDatas(model.adList)
                when {
                    // A default child with any service in state "1" or "2" sees the server banners
                    // and no third-party ad.
                    model.defaultChildren?.service?.any {
                        it.state == "1" || it.state == "2"
                    } == true -> {
                        bindingView.layoutAd.removeAllViews()
                        bindingView.ltAdContainer.visibility = View.GONE
                        bindingView.homeBanner.visibility = View.VISIBLE
                    }
                    else -> {
                        // Everyone else gets no banner; the ad slot only changes on a manual
                        // refresh and otherwise keeps its current state.
                        bindingView.homeBanner.visibility = View.GONE
                        if (isSmartRefresh) {
                            // Config value "0" or a missing key clears and hides the ad slot.
                            if (MMKV.defaultMMKV().decodeString("extra_showInnerAd", "0") == "0") {
                                bindingView.layoutAd.removeAllViews()
                                bindingView.ltAdContainer.visibility = View.GONE
                            } else {
                                bindingView.ltAdContainer.visibility = View.VISIBLE
                                // Posting to layoutAd waits until the container has been laid out
                                // before the ad is created and loaded.
                                bindingView.layoutAd.post {
                                    // The ad object is created once and reused; each manual
                                    // refresh only loads a new ad into the same container.
                                    if (csjBannerAd == null)
                                        csjBannerAd = CsjBannerAd(
                                            mActivity, "YOUR_CSJ_BANNER_AD_ID",
                                            bindingView.layoutAd,
                                            BannerAdCallback(this@HomeFragment2)
                                        )

                                    csjBannerAd?.loadBannerExpressAd()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
