/*
 * Builds a consumption screen for the default child: name and class, a balance, card state, wallet
 * amounts, per-type spending for the current week, a list of records grouped by day, and either an
 * ad banner or a loaded banner ad. initData reads the child, its locally stored service
 * permissions and MMKV switches, then starts a pull-to-refresh. Each refresh resets the page to 0,
 * reloads the account link or wallets, asks the view model for consumption data and reloads the
 * banner list. Results arrive in refreshFinish or loadMoreFinish, which regroup viewModel.list
 * into viewModel.listCost through setCostData and recursionCostData. getRelData must set userIdKy
 * before requestKyWallet can load wallets and cardState; cardState then drives updateCardState and
 * the loss/unlock dialog.
 */
package com.bravalio.module_home.module.consume

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.csjAd.CsjBannerAd
import com.bravalio.base_library.csjAd.CsjMediationInterstitialFullAd
import com.bravalio.base_library.dbBox.DbLocalInfo
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbAdInfo
import com.bravalio.base_library.dbBox.dbChildrenService
import com.bravalio.base_library.dbBox.dbChildrenService_
import com.bravalio.base_library.dialogs.CommonDialog
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.AdvertInfo2
import com.bravalio.module_home.databinding.ActConsume3Binding
import com.bravalio.module_home.module.consume.bean.Consume3WalletBean
import com.bravalio.module_home.module.consume.bean.ConsumeInfo3Bean
import com.bravalio.module_home.module.consume.bean.ConsumeTypeBean
import com.bravalio.module_home.module.consume.bean.GetRelBean
import com.bravalio.module_home.module.consume.bean.WalletManagerBean
import com.bravalio.module_home.module.consume.viewmodels.Consume3ViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.ZoomOutPageTransformer
import io.objectbox.query.QueryBuilder
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import rxhttp.RxHttp
import rxhttp.wrapper.utils.GsonUtil

/**
 * UI state such as adapters, wallet rows, card state and ad objects is kept on the activity, while
 * record and type data live in viewModel, which collectConsumeEvents and requestConsumeDataOnClick
 * also reach through the activity passed to them.
 */
class Consume3Act : XYDBaseActivity<ActConsume3Binding>() {

    /**
     * Declared internal rather than private, so functions elsewhere in the module that are handed
     * this activity can read and write the view model.
     */
    internal val viewModel: Consume3ViewModel by viewModels()
    /**
     * adapter1 and adapter2 are both built over viewModel.listType, so one list feeds the top rows
     * and the four-column grid.
     */
    private var adapter1: BaseQuickAdapter<ConsumeTypeBean, BaseViewHolder>? = null
    private var adapter2: BaseQuickAdapter<ConsumeTypeBean, BaseViewHolder>? = null
    /**
     * Shows the day groups in viewModel.listCost; each row builds its own nested adapter for that
     * day's records.
     */
    private var adapter3: BaseQuickAdapter<ConsumeInfo3Bean, BaseViewHolder>? = null
    /**
     * Backed by walletKyList, so clearing and refilling that list followed by setNewData redraws
     * the wallet grid.
     */
    private var adapterWallet: BaseQuickAdapter<Consume3WalletBean, BaseViewHolder>? = null

    /**
     * True for a pull-to-refresh and false while a load-more page is in flight; refreshFinish does
     * nothing while it is false, so a late refresh result cannot replace the appended pages.
     */
    private var refreshState = true

    // 交易时间
    var costTime: String = ""

    // 余额
    var balance: String = "0"

    // 子女服务
    private var childrenService: List<dbChildrenService> = ArrayList()

    // 启动应用
    private var launchUrl = ""

    /**
     * Stays empty until getRelData succeeds; while empty, requestKyWallet skips the wallet request
     * and only redraws the card state, and the security, wallet and reissue screens get an empty
     * userId.
     */
    private var userIdKy: String = ""
    /**
     * Set by getRelData; decides whether the wallet button opens wallet management or the
     * account-binding screen.
     */
    private var isBindKy = false
    /**
     * Read from MMKV in initData; "1" shows the settings row, any other value hides it.
     */
    private var showKyPayPwd = "0"
    /**
     * Filled only by parseWalletList, which appends, so requestKyWallet clears it first on each
     * success.
     */
    private val walletKyList = mutableListOf<Consume3WalletBean>()
    /**
     * Card states used in this class: "1" no card, "2" normal, "3" reported lost; any other value
     * is drawn the same way as "1".
     */
    internal var cardState = "1" // 默认无卡


    /**
     * Bound to the main looper, so work posted through it runs on the UI thread whichever thread
     * posts it.
     */
    val mHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.act_consume3
    }

    /**
     * Sets up the header, visibility switches and the service check, then ends with autoRefresh,
     * so the first network load starts only after local state is read.
     */
    override fun initData() {
        initTopBar("健康消费")

        bindingView.btnGoCharge.setChangeAlphaWhenPress(true)
        bindingView.btnWalletManager.setChangeAlphaWhenPress(true)
        bindingView.btnLoadMore.setChangeAlphaWhenPress(true)
        bindingView.btnReportLoss.setChangeAlphaWhenPress(true)
        bindingView.btnReportLoss.setChangeAlphaWhenDisable(true)
        bindingView.btnBk.setChangeAlphaWhenPress(true)

        // Kept for initAd, which compares its ad4Time with today before loading the interstitial.
        dbAd = AppHelper.getInstance().adInfo
        Logger.d("dbAd:$dbAd")

        // 获取默认孩子
        viewModel.defaultChild = BaseApp.vm.defaultChild

        // 查询默认孩子的服务权限
        childrenService = ObjectBox.boxChildrenService.query().equal(
            dbChildrenService_.childrenId,
            viewModel.defaultChild?.id ?: "",
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build().find()
        // Picks the service record with this fixed id for the default child; if none exists,
        // stateService becomes an empty string and the section visibility block below is skipped.
        childrenService.filter { it.id == "14b3d48683f311e7a20600163e06ca2d" }.apply {
            viewModel.stateService = this.getOrNull(0)?.state ?: ""
        }
        Logger.d("权限状态：${viewModel.stateService}")

        bindingView.tvStuName.text = viewModel.defaultChild?.name ?: ""
        // Grade and class names are joined with no separator; a missing part becomes an empty
        // string, so no "null" text appears.
        bindingView.tvClass.text = (viewModel.defaultChild?.gradeName
            ?: "") + (viewModel.defaultChild?.className ?: "")
        bindingView.tvBalance.text = balance


        val mmkv = MMKV.defaultMMKV()
        // An empty or missing "launchAppUrl" hides the charge button, so LaunchApp is only
        // reachable with a non-empty URL.
        launchUrl = mmkv?.decodeString("launchAppUrl", "") ?: ""
        if (launchUrl.isEmpty()) {
            bindingView.btnGoCharge.visibility = View.GONE
        } else {
            bindingView.btnGoCharge.visibility = View.VISIBLE
        }


        // Only the exact string "1" shows the wallet management button; a missing key decodes to
        // "0".
        val showWallet = mmkv?.decodeString("extra_showWallet", "0")
        bindingView.btnWalletManager.visibility =
            if (showWallet == "1") View.VISIBLE else View.GONE;
        showKyPayPwd = mmkv?.decodeString("extra_showKyPayPwd", "0") ?: "0"
        bindingView.llSettings.visibility = if (showKyPayPwd == "1") View.VISIBLE else View.GONE;


        // costTime arrives as a full timestamp and is cut to its day part before going to the view
        // model; an empty value is left untouched so parsing never sees it.
        if (costTime.isNotEmpty()) costTime = DateTime.parse(
            costTime,
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        ).toString("yyyy-MM-dd")

        viewModel.costTime = costTime


        // Joda weeks run Monday (1) to Sunday (7), so on a Wednesday beginTime is the Monday two
        // days earlier and endTime the Sunday four days later.
        val today = DateTime()

        // 本周起止日期
        viewModel.endTime = today.withDayOfWeek(7).toString("yyyy-MM-dd")

        viewModel.beginTime = today.withDayOfWeek(1).toString("yyyy-MM-dd")

        Logger.d("beginTime = ${viewModel.beginTime}, endTime = ${viewModel.endTime}")

        // States below 4 show the spending sections and the more link; 4 or above hides them and
        // may offer the purchase dialog instead.
        if (viewModel.stateService.isNotEmpty()) {
            if (viewModel.stateService.toInt() < 4) {
                bindingView.llCenter.visibility = View.VISIBLE
                bindingView.llBottom.visibility = View.VISIBLE
                bindingView.llMore.visibility = View.VISIBLE
            } else {
                bindingView.llCenter.visibility = View.GONE
                bindingView.llBottom.visibility = View.GONE
                bindingView.llMore.visibility = View.GONE


                val mmkv = MMKV.defaultMMKV()

                // 是否显示提示
                val payCloseState = mmkv.decodeString("extra_payCloseState")
                // The purchase prompt appears only when payCloseState is exactly "0"; alertRate
                // "2" shows it on every open and "1" at most once per day.
                if (payCloseState == "0") {
                    val alertRate = mmkv.decodeString("extra_alertRate")
                    if (alertRate == "2") {
                        showDialog()
                    }
                    if (alertRate == "1") {
                        // The day of the last prompt is kept in the first DbLocalInfo row, created
                        // in memory when the box is empty.
                        var dbLocalInfo = ObjectBox.boxLocal.query().build().findFirst()
                        if (dbLocalInfo == null) {
                            dbLocalInfo = DbLocalInfo()
                        }
                        // The day is stored before the dialog opens, so a second visit on the same
                        // day compares equal and skips the prompt.
                        val de = DateTime().toString("yyyyMMdd")
                        if (de != dbLocalInfo.consumeDialogTime) {
                            dbLocalInfo.consumeDialogTime = de
                            ObjectBox.putLocal(dbLocalInfo)
                            showDialog()
                        }
                    }
                }
            }
        }

        // Draws the default cardState "1" at once, so the card row shows no card until the wallet
        // request answers.
        updateCardState()

        initBannerAndAd()

        // autoRefresh runs the OnRefreshListener set in initListener, which performs the first
        // load of all data.
        bindingView.refreshLayout.autoRefresh()
    }

    /**
     * Wires buttons to routes and dialogs; the refresh listener and the load-more button are the
     * two entry points for consumption data.
     */
    override fun initListener() {
        bindingView.btnGoCharge.setOnClickListener {
            LaunchApp(launchUrl)
        }
        bindingView.llSettings.setOnClickListener {
            Router.with(me).hostAndPath("home/securitySettings")
                .putString("userId", userIdKy)
                .forward();
        }

        bindingView.btnWalletManager.setOnClickListener {
            // An unbound account is sent to the binding screen with the child's student number,
            // school and name instead of the wallet screen.
            if (isBindKy) {
                Router.with(me).hostAndPath("home/walletManager")
                    .putString("userId", userIdKy)
                    .forward()
            } else {
                Router.with(me).hostAndPath("my/bindConsumeAccount")
                    // 学号
                    .putString("stuId", viewModel.defaultChild?.stuId ?: "")
                    // 学校名称
                    .putString("schName", viewModel.defaultChild?.schName ?: "")
                    // 学生名称
                    .putString("stuName", viewModel.defaultChild?.name ?: "")
                    .forward()
            }
        }
        // In state "1" the button is disabled by updateCardState, so only "2" (report loss) and
        // "3" (unlock) reach a dialog.
        bindingView.btnReportLoss.setOnClickListener {
            when(cardState) {
                "2" -> showDialogLoss("请确认是否挂失卡片，挂失后刷卡不可用")
                "3" -> showDialogLoss("解挂后，卡片将可以使用")
            }
        }
        bindingView.btnBk.setOnClickListener {
            Router.with(me).hostAndPath("home/reissueCard")
                .putString("userId", userIdKy)
                .forward()
        }
        // The three tip rows each open a one-button dialog with fixed help text; the button only
        // closes the dialog.
        bindingView.llTip1.setOnClickListener {
            val dialog = CommonDialog(me, com.bravalio.base_library.R.style.MyDialog)
            dialog.show()
            dialog.setBtnText("知道了")
            dialog.setContent("1.消费只提供当天流水明细，不提供具体菜品名称。\n\n\n2.由于网络原因可能会导致一定时间余额与实际消费流水不一致的情况，系统会自动在一定时间平帐同步。")
            dialog.addListener(object : CommonDialog.ClickButtonListener {
                override fun go() {
                    dialog.dismiss()
                }
            })
        }
        bindingView.llTip2.setOnClickListener {
            val dialog = CommonDialog(me, com.bravalio.base_library.R.style.MyDialog)
            dialog.show()
            dialog.setBtnText("知道了")
            dialog.setContent("家长可设置学生每周正常消费的金额范围，当累计消费超过正常值时，系统会自动推送预警信息给家长，提醒家长关注学生消费。")
            dialog.addListener(object : CommonDialog.ClickButtonListener {
                override fun go() {
                    dialog.dismiss()
                }
            })
        }
        bindingView.llTip3.setOnClickListener {
            val dialog = CommonDialog(me, com.bravalio.base_library.R.style.MyDialog)
            dialog.show()
            dialog.setBtnText("知道了")
            dialog.setContent("每个消费地点占周消费总额的比值。")
            dialog.addListener(object : CommonDialog.ClickButtonListener {
                override fun go() {
                    dialog.dismiss()
                }
            })
        }
        // Opens the statistics screen keyed only by the child's student number.
        bindingView.llMore.setOnClickListener {
            Router.with(me).hostAndPath("home/consumeStatistics3")
                // 学号
                .putString("stuId", viewModel.defaultChild?.stuId ?: "")
                .forward()
        }

        bindingView.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            // Page 0 marks a fresh load; setCostData treats page 0 as a rebuild and later pages as
            // appends.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshState = true
                viewModel.currentPage = 0

                // The first refresh fetches the account link, which then loads wallets; later
                // refreshes reuse userIdKy and go straight to requestKyWallet, because onResume
                // already refetches the link.
                if (isFirstOpen) {
                    println("----- 首次刷新 -----")
                    isFirstOpen = false
                    getRelData()
                } else {
                    println("----- 非首次刷新 -----")
                    requestKyWallet()
                }
                // The result is handed back through refreshFinish, which reads
                // viewModel.consumeData.
                viewModel.requestData() // 请求消费数据
                requestBanner2() // 请求幻灯片广告
            }
        })

        // The button stays disabled and a loading dialog stays up until loadMoreFinish re-enables
        // and dismisses them, so taps cannot stack page requests.
        bindingView.btnLoadMore.setOnClickListener {
            bindingView.btnLoadMore.isEnabled = false
            showLoadingQMUI()
            // Clearing refreshState makes refreshFinish ignore results while this page is loading.
            refreshState = false
            viewModel.currentPage = viewModel.currentPage + 1
            lifecycleScope.launch {
                requestConsumeDataOnClick(this@Consume3Act)
            }
        }
    }

    /**
     * All adapters wrap view-model or activity lists directly, so later changes to those lists
     * followed by setNewData redraw the same rows.
     */
    override fun initAdapter() {
        super.initAdapter()

        adapter1 = ConsumeTypeAdapter(R.layout.item_consume3_top, viewModel.listType).apply {
            setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    // Only a tap on the row's setting view opens the amount dialog; the row's
                    // position selects which type's limit is sent by updateConfig.
                    if (view?.id == R.id.ll_setting) {
                        val builder = QMUIDialog.EditTextDialogBuilder(me)
                        builder.setTitle("请设置金额").setPlaceholder("在此设置金额")
                            .setInputType(InputType.TYPE_CLASS_NUMBER)
                            .setTextWatcher(ConsumeTextWatcher(builder))
                            .addAction(
                                "取消",
                                object : QMUIDialogAction.ActionListener {
                                    override fun onClick(
                                        dialog: QMUIDialog,
                                        index: Int
                                    ) {
                                        dialog.dismiss()
                                    }
                                })
                            .addAction(
                                "确定",
                                object : QMUIDialogAction.ActionListener {
                                    override fun onClick(
                                        dialog: QMUIDialog,
                                        index: Int
                                    ) {
                                        // An empty field sends "0", so confirming with no input
                                        // clears the limit rather than skipping the request.
                                        val vaule = builder.editText.text
                                        val text = if (vaule.isNullOrEmpty()) {
                                            "0"
                                        } else {
                                            vaule.toString()
                                        }
                                        updateConfig(position, text)
                                        dialog.dismiss()
                                    }
                                })
                            .show()
                    }
                }
            })
        }
        // Nested scrolling is off because these lists sit inside the page's own scrolling layout.
        bindingView.rvTop.run {
            layoutManager = LinearLayoutManager(me)
            // 固定设高，提高性能
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = adapter1
        }

        // Four columns in the grid, drawn from the same listType as the top list.
        adapter2 = ConsumeCircleAdapter(R.layout.item_consume3_center, viewModel.listType)
        bindingView.rvCenter.run {
            layoutManager = GridLayoutManager(me, 4)
            // 固定设高，提高性能
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = adapter2
        }

        adapter3 =
            object : BaseQuickAdapter<ConsumeInfo3Bean, BaseViewHolder>(
                R.layout.item_consume3_bottom,
                viewModel.listCost
            ) {
                override fun convert(helper: BaseViewHolder?, item: ConsumeInfo3Bean?) {
                    helper?.setText(R.id.tv_time, item?.time ?: "")
                    // Stored totals are sums of negative amounts, so the minus sign is stripped
                    // for display; for example "-5.50" shows as "5.50".
                    helper?.setText(R.id.tv_amount, if (item?.totalAmount?.contains("-") == true) {
                        item.totalAmount?.replace("-", "") ?: "0"
                    } else {
                        item?.totalAmount ?: "0"
                    })

                    // A fresh child adapter is created on every bind, so a recycled row never
                    // keeps the previous day's records.
                    val adapter = ConsumeInfoAdapter(
                        this@Consume3Act,
                        R.layout.item_consume3_bottom_child,
                        item?.list ?: ArrayList()
                    )
                    helper?.getView<RecyclerView>(R.id.rv)?.run {
                        layoutManager = LinearLayoutManager(mContext)
                        setHasFixedSize(true)
                        this.adapter = adapter
                    }
                    adapter.setNewData(item?.list)

                }
            }
        bindingView.rvBottom.run {
            layoutManager = LinearLayoutManager(me)
            // 固定设高，提高性能
            setHasFixedSize(true)
            adapter = adapter3
        }

        // 钱包列表
        adapterWallet =
            ConsumeWalletAdapter(R.layout.item_consume3_wallet_ky, walletKyList)
        // Two wallets per row; filled from walletKyList by parseWalletList.
        bindingView.rvWalletKy.run {
            layoutManager = GridLayoutManager(me, 2)
            isNestedScrollingEnabled = false
            adapter = adapterWallet
        }
    }

    /**
     * repeatOnLifecycle with CREATED keeps collecting until the activity is destroyed and restarts
     * collection if it is recreated.
     */
    override fun initLife() {
        super.initLife()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectConsumeEvents(this@Consume3Act)
            }
        }
    }

    /**
     * Every change to cardState must be followed by a call here for the row and button to match;
     * the work is posted, so it runs after the current UI message.
     */
    fun updateCardState() {
        mHandler.post(Runnable {
            when (cardState) {
                "1" -> {
                    bindingView.tvCardState.setTextColor(
                        ContextCompat.getColor(
                            me,
                            com.bravalio.lib_resources.R.color.color_ff6363
                        )
                    )
                    bindingView.tvCardState.text = "无"
                    // With no card the loss button is disabled, which is why its click handler has
                    // no case for "1".
                    bindingView.btnReportLoss.isEnabled = false
                    bindingView.btnReportLoss.text = "无卡"
                }

                "2" -> {
                    bindingView.tvCardState.setTextColor(
                        ContextCompat.getColor(
                            me,
                            com.bravalio.lib_resources.R.color.color_00cc99
                        )
                    )
                    bindingView.tvCardState.text = "正常"
                    bindingView.btnReportLoss.isEnabled = true
                    bindingView.btnReportLoss.text = "挂失"
                }

                "3" -> {
                    bindingView.tvCardState.setTextColor(
                        ContextCompat.getColor(
                            me,
                            com.bravalio.lib_resources.R.color.color_ff6363
                        )
                    )
                    bindingView.tvCardState.text = "已挂失"
                    bindingView.btnReportLoss.isEnabled = true
                    bindingView.btnReportLoss.text = "解挂"
                }

                else -> {
                    // Unknown states are drawn like "1": red "none" text and a disabled button.
                    bindingView.tvCardState.setTextColor(
                        ContextCompat.getColor(
                            me,
                            com.bravalio.lib_resources.R.color.color_ff6363
                        )
                    )
                    bindingView.btnReportLoss.isEnabled = false
                    bindingView.btnReportLoss.text = "无卡"
                    bindingView.tvCardState.text = "无"
                }
            }
        })
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so only the confirm or cancel
     * buttons close it.
     */
    private fun showDialogLoss(msg: String) {
        XPopup.Builder(me)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("温馨提示", msg, object : OnConfirmListener {
                override fun onConfirm() {
                    // Confirm requests the opposite state: "2" asks for "3" (lost) and "3" asks
                    // for "2" (normal); cardState itself is only changed by a later wallet reload.
                    when(cardState) {
                        "2" -> requestChangeCardState("3")
                        "3" -> requestChangeCardState("2")
                    }
                }

            })
            .show()
    }

    /**
     * The first resume is skipped because the first refresh already calls getRelData; later
     * resumes reload the link and wallets so changes made on other screens show up.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstOpen) {
            getRelData()
        }
    }

    /**
     * If any service of the default child has state "1" or "2", the whole ad area is hidden and
     * initAd never runs, leaving csjBannerAd null.
     */
    private fun initBannerAndAd(){
        val list = viewModel.defaultChild?.service
        for(item in list ?: ArrayList()) {
            if (item.state == "1" || item.state == "2") {
                bindingView.layout2.visibility = View.GONE
                return
            }
        }

        bindingView.layout2.visibility = View.VISIBLE

        initBanner()
        val mmkv = MMKV.defaultMMKV()
        var showInAd = mmkv?.decodeString("extra_showInnerAd", "0") ?: "0"
        // The banner ad is only set up when "extra_showInnerAd" is "1"; the container is hidden
        // otherwise.
        if (showInAd  == "1") {
            bindingView.ltAdContainer.visibility = View.VISIBLE
            // Posting to layoutAd defers ad creation until the container has been laid out.
            bindingView.layoutAd.post {
                initAd()
            }
        } else {
            bindingView.ltAdContainer.visibility = View.GONE
        }

    }

    /**
     * The banner adapter wraps adList directly; requestBanner2 fills that list and passes it to
     * setDatas, and slides change every 5000 ms.
     */
    private fun initBanner() {
        bindingView.banner.setAdapter(ConsumeBannerAdapter(adList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(me))
            .setPageTransformer(ZoomOutPageTransformer())
            .setOnBannerListener(object : OnBannerListener<AdvertInfo2> {
                override fun OnBannerClick(data: AdvertInfo2?, position: Int) {
                    // Items without a link do nothing on click; the item is read from adList by
                    // position, not from the data argument.
                    if (!adList[position].adLink.isNullOrEmpty()) {
                        try {
                            // ActivityNotFoundException is caught so a device with no app for the
                            // link shows a toast instead of crashing.
                            startActivity(Intent(Intent.ACTION_VIEW, adList[position].adLink?.let { Uri.parse(it) }))
                        } catch (e: ActivityNotFoundException) {
                            ToastUtil.error("未找到浏览器应用",1)
                        }
                    }
                }
            })
            .setLoopTime(5000)
    }

    /**
     * Created in initAd and released in onDestroy.
     */
    private var csjBannerAd: CsjBannerAd? = null
    private var csjMediationInterstitialFullAd: CsjMediationInterstitialFullAd? = null
    private var dbAd: dbAdInfo? = null
    /**
     * Shared by the banner adapter and requestBanner2, which clears and refills it on each
     * successful load.
     */
    private val adList: MutableList<AdvertInfo2> = ArrayList()

    /**
     * Can run more than once; the null check keeps the banner ad from being built twice, while the
     * interstitial is rebuilt on each call made on a day that differs from ad4Time.
     */
    private fun initAd() {
        println("csj 加载initAd")
        // 横幅广告只创建一次
        if (csjBannerAd == null) {
            csjBannerAd = CsjBannerAd(
                me, "YOUR_CSJ_BANNER_CODE_ID", bindingView.layoutAd, object : CsjBannerAd.OnAdCallback {
                    // Removing the ad hides its whole container.
                    override fun onAdRemove() {
                        bindingView.ltAdContainer.visibility = View.GONE
                    }

                    override fun onAdShow() {

                    }
                })
        }

        // 插屏
        val today = DateTime()
        // A null dbAd gives a null ad4Time, which never equals today's string, so the interstitial
        // loads.
        if (dbAd?.ad4Time != today.toString("yyyy-MM-dd")) {
            csjMediationInterstitialFullAd = CsjMediationInterstitialFullAd(me, "YOUR_CSJ_INTERSTITIAL_CODE_ID")
            csjMediationInterstitialFullAd?.loadInterstitialFullAd()
        }
    }

    /**
     * Takes both times from the caller; the costTime parameter hides the field of the same name
     * inside this method.
     */
    fun showDialog(time: String, costTime: String) {
        val dialog = CommonDialog(me, com.bravalio.base_library.R.style.MyDialog)
        dialog.show()
        dialog.setBtnText("知道了")
        dialog.setContent(
            """
                温馨提示：
                交易时间：$costTime
                动账时间：$time
                由于终端设备网络原因，导致数据上报延迟，故动账时间晚于交易时间，实际产生消费时间以【交易时间】为准
            """.trimIndent()
        )
        dialog.addListener(object : CommonDialog.ClickButtonListener {
            override fun go() {
                dialog.dismiss()
            }
        })
    }

    /**
     * Rebuilds the page from viewModel.consumeData after a pull-to-refresh; does nothing while a
     * load-more is in flight.
     */
    fun refreshFinish() {
        if (refreshState) {
            // A 200 result replaces both the raw list and the day groups; any other code keeps the
            // old groups and only shows the empty view if none exist.
            if (viewModel.consumeData?.resultCode == 200) {
                viewModel.list.clear()
                viewModel.listCost.clear()
                viewModel.consumeData?.result?.let { viewModel.list.addAll(it) }
                // An empty result shows the empty view here; setCostData then sees an empty list
                // at page 0 and shows it again.
                if (viewModel.list.isEmpty()) {
                    adapter3?.setNewData(null)
                    adapter3?.setEmptyView(
                        com.bravalio.base_library.R.layout.view_empty,
                        bindingView.rvBottom.parent as ViewGroup
                    )
                } else {
                    // Each record gets its day as "yyyy-MM-dd", the key used by setCostData and
                    // recursionCostData to group records.
                    for (bean in viewModel.list) {
                        bean.timeFormat =
                            DateTime.parse(
                                bean.time,
                                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                            )
                                .toString(
                                    "yyyy-MM-dd"
                                )
                    }
                }
                // Load more is offered again after each successful refresh, even if an earlier
                // page hid it.
                bindingView.btnLoadMore.visibility = View.VISIBLE
            } else {
                if (viewModel.listCost.isEmpty()) {
                    adapter3?.setNewData(null)
                    adapter3?.setEmptyView(
                        com.bravalio.base_library.R.layout.view_empty,
                        bindingView.rvBottom.parent as ViewGroup
                    )
                }
            }
            println("----- 刷新完成 -----")

            // Type totals and day groups are rebuilt on both success and failure, then the refresh
            // spinner is stopped.
            setTypeData()
            setCostData()
            bindingView.refreshLayout.finishRefresh()
        }
    }

    /**
     * Appends one page of records after a load-more tap and restores the button and loading dialog
     * in every case.
     */
    fun loadMoreFinish() {
        if (viewModel.consumeData?.resultCode == 200) {
            // An empty page on a 200 result means no more data, so the button is hidden.
            if (!viewModel.consumeData?.result.isNullOrEmpty()) {
                viewModel.list.clear()
                viewModel.consumeData?.result?.let { viewModel.list.addAll(it) }
                if (viewModel.list.isNotEmpty()) {
                    for (bean in viewModel.list) {
                        bean.timeFormat =
                            DateTime.parse(
                                bean.time,
                                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                            )
                                .toString(
                                    "yyyy-MM-dd"
                                )
                    }
                }
                setCostData()
            } else {
                bindingView.btnLoadMore.visibility = View.GONE
            }
        } else {
            // The failed page is stepped back, so the next tap asks for it again.
            viewModel.currentPage = viewModel.currentPage - 1
            if (viewModel.listCost.isEmpty()) {
                adapter3?.setNewData(null)
                adapter3?.setEmptyView(
                    com.bravalio.base_library.R.layout.view_empty,
                    bindingView.rvBottom.parent as ViewGroup
                )
            }
        }
        // Runs on success and failure, undoing what the load-more click set up.
        dismissLoadingQMUI()
        bindingView.btnLoadMore.isEnabled = true

        println("----- 刷新完成 加载更多 -----")
    }


    /**
     * Every type row gets the same totalAmount, the sum of all type amounts; for amounts "10" and
     * "30" each row stores 40.0.
     */
    private fun setTypeData() {
        println(
            """
            ----- setTypeData -----
            listType.size = ${viewModel.listType.size}
        """.trimIndent()
        )
        if (viewModel.listType.isEmpty()) {
            bindingView.llCenter.visibility = View.GONE
            bindingView.llBottom.visibility = View.GONE
        } else {
            bindingView.llCenter.visibility = View.VISIBLE
            bindingView.llBottom.visibility = View.VISIBLE
            var amountSum = 0.0
            for (bean in viewModel.listType) {
                amountSum += bean.amount.toDouble()
            }
            for (bean in viewModel.listType) {
                bean.totalAmount = amountSum.toFloat()
                // A configured limit is copied only for rows with a non-empty type whose tpyeId is
                // a key in mapConfig.
                if (bean.type.isNotEmpty() && viewModel.mapConfig?.containsKey(bean.tpyeId) == true) {
                    bean.configAmount = viewModel.mapConfig?.get(bean.tpyeId) ?: "0"
                }
            }

            adapter1?.setNewData(viewModel.listType)
            adapter2?.setNewData(viewModel.listType)
        }
    }

    private fun setCostData() {
        // Page 0 rebuilds all day groups; later pages merge into the existing groups.
        if (viewModel.currentPage == 0) {
            if (viewModel.list.isEmpty()) {
                adapter3?.setNewData(null)
                adapter3?.setEmptyView(
                    com.bravalio.base_library.R.layout.view_empty,
                    bindingView.rvBottom.parent as ViewGroup
                )
            } else {
                recursionCostData()
                for (bean in viewModel.listCost) {
                    // Only amounts containing "-" are added; others count as 0. For "-3.50", "-2"
                    // and "5" on one day the total is "-5.50".
                    var total = BigDecimal.valueOf(0L)
                    val list = bean.list
                    for (info in list) {
                        val amount = if (info.amount.contains("-")) {
                            BigDecimal(info.amount)
                        } else {
                            BigDecimal.valueOf(0L)
                        }
                        total = total.add(amount)
                    }
                    bean.totalAmount = total.toString()

                    // Record times are "yyyy-MM-dd HH:mm:ss" strings, so a descending string sort
                    // puts the newest record first.
                    if (list.size > 1) {
                        list.sortWith(compareByDescending { it.time })
                    }
                }
                val tempList = viewModel.listCost
                // Groups are keyed by "yyyy-MM-dd" strings, so this sort puts the newest day
                // first.
                if (tempList.size > 1) {
                    tempList.sortWith(compareByDescending { it.time })
                }
                adapter3?.setNewData(viewModel.listCost)
            }
        } else {
            // An empty page leaves the groups unchanged and skips the adapter update.
            if (viewModel.list.isNotEmpty()) {
                // Only the day of the page's first record is merged into an existing group;
                // records for that day move there and leave viewModel.list.
                if (viewModel.listCost.any { it.time == viewModel.list[0].timeFormat }) {
                    for (bean in viewModel.listCost) {
                        if (bean.time == viewModel.list[0].timeFormat) {
                            val list = viewModel.list.filter { it.timeFormat == bean.time }
                            bean.list.addAll(list.toMutableList())
                            viewModel.list.removeAll(list.toMutableList())
                        }
                    }
                }
                // What remains after the merge becomes new groups, one per day.
                if (viewModel.list.isNotEmpty()) {
                    recursionCostData()
                }

                for (bean in viewModel.listCost) {
                    var total = BigDecimal.valueOf(0L)
                    val list = bean.list
                    for (info in list) {
                        val amount = if (info.amount.contains("-")) {
                            BigDecimal(info.amount)
                        } else {
                            BigDecimal.valueOf(0L)
                        }
                        total = total.add(amount)
                    }
                    bean.totalAmount = total.toString()

                    if (list.size > 1) {
                        list.sortWith(compareByDescending { it.time })
                    }
                }
                val tempList = viewModel.listCost
                if (tempList.size > 1) {
                    tempList.sortWith(compareByDescending { it.time })
                }
                adapter3?.setNewData(viewModel.listCost)
            }
        }
    }

    /**
     * Takes the day of the first remaining record, moves every record of that day into a new group
     * and repeats; days A, B, A give group A with two records and group B with one. The list must
     * be non-empty on entry, and each call removes at least one record, so the recursion ends.
     */
    private fun recursionCostData() {
        val bean = ConsumeInfo3Bean()
        bean.time = viewModel.list[0].timeFormat
        bean.list = viewModel.list.filter { it.timeFormat == bean.time }.toMutableList()
        viewModel.listCost.add(bean)
        viewModel.list.removeAll(bean.list)
        if (viewModel.list.isNotEmpty()) {
            recursionCostData()
        }
    }

    /**
     * The dialog's button routes to one of two purchase screens depending on the MMKV
     * "isNewPayment" flag.
     */
    private fun showDialog() {
        val dialog = CommonDialog(me, com.bravalio.base_library.R.style.MyDialog)
        dialog.show()
        dialog.setContent("温馨提示：\n未订购消费及时推送提醒服务，订购后可消费统计、余额不足、消费超额提醒等特色功能")
        dialog.setBtnText("知道了，前往订购")
        dialog.addListener(object : CommonDialog.ClickButtonListener {
            override fun go() {
                val mmkv = MMKV.defaultMMKV()
                // Only "1" picks the newer purchase route; a missing key decodes to "0".
                val isNewPayment = mmkv?.decodeString("isNewPayment", "0")
                if (isNewPayment == "1") {// 新支付
                    Router.with(me).hostAndPath("home/vipBuy2").forward()
                } else {
                    Router.with(me).hostAndPath("home/vipBuy").forward()
                }
                dialog.dismiss()
            }
        })
    }

    /**
     * 获取消费账户关联信息
     */
    private fun getRelData() {
        // Sends the student number and, on success, loads wallets with the returned userId.
        RxHttp.postJson("informate/cost/getRel")
            .add("stuId", viewModel.defaultChild?.stuId ?: "")
            .toObservableResultResp<GetRelBean>()
            .life(this)
            .subscribe(object : MyObserver<ResponseBean<GetRelBean>>() {
                override fun onSuccess(data: ResponseBean<GetRelBean>) {
                    // A faceStatus of null, empty or "-2" counts as unbound; any other value, such
                    // as "0", counts as bound.
                    isBindKy = (!data.result?.faceStatus.isNullOrEmpty() && data.result?.faceStatus != "-2")
                    userIdKy = data.result?.userId ?: ""

                    requestKyWallet()
                }

                // Failures are ignored, so userIdKy and isBindKy keep their previous values.
                override fun onFail(e: Throwable) {}
            })
    }

    /**
     * Reloads cardState, the reissue button and the wallet grid for userIdKy, then redraws the
     * card row.
     */
    private fun requestKyWallet() {
        if (userIdKy.isEmpty()) {
            updateCardState()
        } else {
            RxHttp.getEncrypt("informate/cost/appUserWallet")
                .add("userId", userIdKy)
                .toObservableResultResp<WalletManagerBean>()
                .lifeOnMain(this)
                .subscribe(object : MyObserver<ResponseBean<WalletManagerBean>>() {
                    override fun onSuccess(data: ResponseBean<WalletManagerBean>) {
                        walletKyList.clear()
                        // A result without cardState falls back to "1", the no-card state.
                        cardState = data.result?.cardState ?: "1"

                        // The reissue button is shown only when repairCostOnline is non-empty.
                        if (data.result?.repairCostOnline.isNullOrEmpty()) {
                            bindingView.btnBk.visibility = View.GONE
                        } else {
                            bindingView.btnBk.visibility = View.VISIBLE
                        }

                        // The bean is turned back into a JSONObject so parseWalletList can look up
                        // its numbered fields by name.
                        val jsonObject = JSONObject(GsonUtil.toJson(data.result))
                        Logger.d("钱包数据：$jsonObject")
                        parseWalletList(jsonObject)
                        updateCardState()
                    }

                    override fun onFail(e: Throwable) {}
                })
        }
    }

    /**
     * Sends the requested state; the response is handled by Consume3ActChangeCardStateObserver,
     * which receives the state and this activity.
     */
    private fun requestChangeCardState(state: String) {
        RxHttp.postJson("informate/cost/changeCardState")
            .add("userId", userIdKy)
            .add("cardState", state)
            .toObservableResultResp<Any>()
            .lifeOnMain(this)
            .subscribe(Consume3ActChangeCardStateObserver(state, this))
    }

    /**
     * Builds the settings request: the existing config id if any, the child's id as asId, and the
     * chosen type's limit keyed by its tpyeId.
     */
    private fun updateConfig(index: Int, values: String) {
        val map = HashMap<String, String>()
        // Without a non-empty "id" in mapConfig the request carries no id field.
        if (viewModel.mapConfig?.get("id")?.isNotEmpty() == true){
            map["id"] = viewModel.mapConfig?.get("id") ?: ""
        }
        map["asId"] = viewModel.defaultChild?.id ?: ""
        if (viewModel.listType[index].tpyeId.isNotEmpty()) {
            // Values longer than four characters are cut to their first four, so "123456" is sent
            // as "1234".
            map[viewModel.listType[index].tpyeId] = if (values.length > 4) {
                values.substring(0, 4)
            } else {
                values
            }
        }
        Logger.d("修改配置map = ${JsonUtil.toJson(map)}")

        RxHttp.postJson("informate/account/setConfig")
            .addAll(map)
            .toObservableResultResp<Any>()
            .lifeOnMain(this)
            .subscribe(object: MyObserver<ResponseBean<Any>>() {
                override fun onSuccess(data: ResponseBean<Any>) {
                    // Success triggers a full refresh so the new limit shows through setTypeData.
                    if (data.resultCode == 200) {
                        ToastUtil.success("设置成功")
                        bindingView.refreshLayout.autoRefresh()
                    } else {
                        ToastUtil.fail("设置失败")
                    }
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }
            })
    }

    /**
     * 获取广告列表
     */
    private fun requestBanner2() {
        // Uses the same service-state check as initBannerAndAd to hide the ad area, then asks for
        // the ads of type "2" at position "3" for the child's school.
        val list = viewModel.defaultChild?.service
        for(item in list ?: ArrayList()) {
            if (item.state == "1" || item.state == "2") {
                bindingView.layout2.visibility = View.GONE
                return
            }
        }

        bindingView.layout2.visibility = View.VISIBLE
        RxHttp.postJson("informate/sys/app/ad/list")
            .add("schoolId", viewModel.defaultChild?.schId ?: "")
            .add("type", "2")
            .add("position", "3")
            .toObservableResultResp<MutableList<AdvertInfo2>>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<MutableList<AdvertInfo2>>>() {
                override fun onSuccess(data: ResponseBean<MutableList<AdvertInfo2>>) {
                    adList.clear()
                    data.result?.let { adList.addAll(it) }

                    // With no ads the banner is hidden and, if enabled, the banner ad is loaded;
                    // the ?. call does nothing while csjBannerAd is still null.
                    if (adList.isEmpty()) {
                        bindingView.banner.visibility = View.GONE

                        val mmkv = MMKV.defaultMMKV()
                        var showInAd = mmkv?.decodeString("extra_showInnerAd", "0") ?: "0"
                        if (showInAd  == "1") {
                            bindingView.ltAdContainer.visibility = View.VISIBLE
                            bindingView.layoutAd.post {
                                csjBannerAd?.loadBannerExpressAd()
                            }
                        } else {
                            bindingView.ltAdContainer.visibility = View.GONE
                        }

                    } else {
                        bindingView.banner.visibility = View.VISIBLE
                        bindingView.ltAdContainer.visibility = View.GONE
                        bindingView.banner.setDatas(adList)
                    }
                }

                // On failure the old adList is kept; the fallback to the banner ad only runs if
                // that list is empty.
                override fun onFail(e: Throwable) {
                    if (adList.isEmpty()) {
                        bindingView.banner.visibility = View.GONE

                        val mmkv = MMKV.defaultMMKV()
                        var showInAd = mmkv?.decodeString("extra_showInnerAd", "0") ?: "0"
                        if (showInAd  == "1") {
                            bindingView.ltAdContainer.visibility = View.VISIBLE
                            bindingView.layoutAd.post {
                                csjBannerAd?.loadBannerExpressAd()
                            }
                        } else {
                            bindingView.ltAdContainer.visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * 解析钱包列表
     */
    private fun parseWalletList(jsonObject: JSONObject) {
        // Looks for fields amount1 to amount10 with matching names such as amount3Name; a pair is
        // added only when both fields exist and are not null, and its index becomes the wallet's
        // number.
        for (i in 1..10) {
            val amount = "amount$i"
            val name = "amount$i" + "Name"
            if (!jsonObject.has(amount) || jsonObject.isNull(amount)) continue
            if (!jsonObject.has(name) || jsonObject.isNull(name)) continue
            walletKyList.add(
                Consume3WalletBean(
                    i,
                    jsonObject.getString(amount),
                    jsonObject.getString(name)
                )
            )
        }
        // Called after every parse, so the grid also redraws when no wallet matched.
        adapterWallet?.setNewData(walletKyList)
    }

    /**
     * Releases both ad objects; either may be null if initAd never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        csjBannerAd?.destory()
        csjMediationInterstitialFullAd?.destory()
    }
}
