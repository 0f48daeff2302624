/*
 * Runs a student's consumption screen with three parts: a horizontal tab row and a three-column
 * grid of consumption types with circular progress, a top bar comparing the selected type's weekly
 * spending with its configured limit, and a paged list of transaction records. A refresh zips
 * three requests into one ConsumeMuliteDataBean: the account config for the default child, this
 * week's sums by type, and page 0 of records. On the main thread it then rebuilds mTypeList and
 * mList, which back the adapters. Load-more raises currentPage and appends further record pages to
 * mList. Setting a limit goes from the dialog through an EventBus post to events(), and
 * updateConfig saves it and triggers a new refresh.
 */
package com.bravalio.module_home.module.consume

import android.graphics.Color
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.BigDecimalUtil
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.base_library.widget.CircularProgressView
import com.bravalio.module_events.EventsBean
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActivityConsumeHome2Binding
import com.bravalio.module_home.dialogs.HomeServiceExpiredDialog
import com.bravalio.module_home.module.consume.bean.ConsumeInfo2Bean
import com.bravalio.module_home.module.consume.bean.ConsumeMuliteDataBean
import com.bravalio.module_home.module.consume.bean.ConsumeTypeBean
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import rxhttp.RxHttp

/**
 * Acts as its own OnRefreshLoadMoreListener, so once initListener has run, pull-to-refresh and
 * load-more on refreshLayout land in onRefresh and onLoadMore.
 */
class ActionConsume2Activity : XYDBaseActivity<ActivityConsumeHome2Binding>(),
    View.OnClickListener,
    OnRefreshLoadMoreListener {
    /**
     * Grid adapter that draws one circular progress per consumption type; it is fed the same
     * mTypeList instance as mTopAdapter.
     */
    private var typeAdapter: BaseQuickAdapter<ConsumeTypeBean, BaseViewHolder>? = null
    /**
     * Horizontal tab adapter over mTypeList; clicking a tab changes which type setProData shows
     * and which type updateConfig writes.
     */
    private var mTopAdapter: BaseQuickAdapter<ConsumeTypeBean, BaseViewHolder>? = null
    var mAdapter: BaseQuickAdapter<ConsumeInfo2Bean, BaseViewHolder>? = null
    /**
     * Zero-based page index sent as curPage: onRefresh resets it to 0, onLoadMore raises it before
     * the request, and a failed load-more lowers it again so the same page is retried.
     */
    var currentPage = 0

    private val mTypeList: MutableList<ConsumeTypeBean> = ArrayList<ConsumeTypeBean>()
    /**
     * Passed to mAdapter's constructor, so the record adapter's data is this same list; refresh
     * clears and refills it, and load-more appends to it.
     */
    val mList: MutableList<ConsumeInfo2Bean> = ArrayList<ConsumeInfo2Bean>()
    /**
     * Read from MMKV key launchAppUrl; when it is empty, initData adds no right-hand recharge
     * button.
     */
    private var launchUrl = ""
    /**
     * Value of the "id" key in the last config response, or empty when there was none;
     * updateConfig sends it back as "id" only when it is not empty.
     */
    private var configId = ""

    private val refreshMap = hashMapOf("top" to true, "type" to true, "cost" to true)
    /**
     * Created with the no-argument constructor during activity construction, so it posts to the
     * main looper; onDestroy clears its pending callbacks.
     */
    private val mHandler = Handler()

    /**
     * Sent as studentId in the type-sum and record requests, and forwarded to the statistics
     * screen from the fab.
     */
    var stuId = ""

    /**
     * startDate for the record pages; initData fills it with today as yyyy-MM-dd only when it is
     * still empty.
     */
    var costTime = ""

    /**
     * beginTime and endTime hold the Monday and Sunday of the current week and bound the type-sum
     * request.
     */
    private var beginTime: String? = null
    private var endTime: String? = null
    /**
     * Snapshot of BaseApp.vm.defaultChild taken in initData; only requestTopData uses it, while
     * updateConfig and requestHasXf read the live value.
     */
    private var defaultChild: dbChildrenInfo? = null
    /**
     * Recomputed on each set-amount click; true when any selected type has a non-empty tpyeId.
     */
    private var haveTypeId = false
    override fun getLayoutId(): Int {
        // Registering here ties EventBus to layout inflation; the matching unregister is in
        // onDestroy, and events() is the subscriber method it needs.
        EventBus.getDefault().register(this)
        return R.layout.activity_consume_home2
    }


    override fun initData() {
        initTopView("消费记录")
        val mmkv = MMKV.defaultMMKV()
        // A null MMKV instance or a missing key both yield an empty string.
        launchUrl = mmkv?.decodeString("launchAppUrl", "") ?: ""
        if (TextUtils.isEmpty(launchUrl)) {
            Logger.d("不显示充值按钮")
        } else {
            initRightBtn("去充值") {
                LaunchApp(launchUrl)
            }
        }

        initTopAdapter()
        bindingView.foldText.setContent("注：1.消费只提供当天流水明细，不提供具体菜品名称。\n2.由于网络原因可能会导致一定时间余额与实际消费流水不一致的情况，系统会自动在一定时间平帐同步。")
        Logger.d("stuId = $stuId")
        // Keeps a costTime that is already set, and otherwise uses today's date.
        if (costTime.isEmpty()) {
            costTime = DateTime().toString("yyyy-MM-dd")
        }
        // Joda weeks run Monday to Sunday. On a Wednesday, beginTime is the Monday two days
        // earlier and endTime is the Sunday four days later.
        val date = DateTime()
        endTime = date.withDayOfWeek(DateTimeConstants.SUNDAY).toString("yyyy-MM-dd")
        beginTime = date.withDayOfWeek(DateTimeConstants.MONDAY).toString("yyyy-MM-dd")
        Logger.d("beginTime = $beginTime, endTime = $endTime")
        defaultChild = BaseApp.vm.defaultChild
        // Runs in parallel with the refresh and may pop the service-expired dialog.
        requestHasXf()

        // Starts the first load; the refresh layout calls onRefresh, which fetches config, type
        // sums and page 0 together.
        bindingView.refreshLayout.autoRefresh()
    }

    override fun initListener() {
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(this)
        bindingView.fab.setOnClickListener(this)
        bindingView.tvSetAmount.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab -> {
                Router.with(me)
                    .hostAndPath("home/consumeStatistics2")
                    .putString("stuId", stuId)
                    .forward()
            }
            R.id.tv_set_amount -> {
                // The flag is reset first, so a type deselected since the last click no longer
                // counts.
                haveTypeId = false
                for (bean in mTypeList) {
                    if (bean.isSelected && bean.tpyeId.isNotEmpty()) {
                        haveTypeId = true
                    }
                }
                if (haveTypeId) {
                    val builder = QMUIDialog.EditTextDialogBuilder(me)
                    builder.setTitle("请设置金额")
                        .setPlaceholder("在此设置金额")
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction("确定") { dialog, _ ->
                            val temp = builder.editText.text
                            val bean = EventsBean("consumeUpdateConfig")
                            // Empty input is posted as "0" and not as an empty string, so
                            // confirming a blank field still sends a value.
                            if (temp != null && temp.isNotEmpty()) {
                                bean.dataStr = temp.toString()
                            } else {
                                bean.dataStr = "0"
                            }
                            // Delivered to events() on the main thread, which passes dataStr to
                            // updateConfig.
                            EventBus.getDefault().post(bean)
                            dialog.dismiss()
                        }.show()
                }else{
                    // Shown when no selected type has a tpyeId, for example when no tab was
                    // preselected after a refresh.
                    ToastUtil.error("当前不可用")
                }

            }
        }
    }

    private fun initTopAdapter() {
        mTopAdapter = object :
            BaseQuickAdapter<ConsumeTypeBean, BaseViewHolder>(R.layout.item_consume_home2_top) {

            override fun convert(helper: BaseViewHolder, item: ConsumeTypeBean) {
                helper.setText(R.id.tv_type, item.type)
                helper.getView<AppCompatTextView>(R.id.tv_type).isSelected = item.isSelected
                // The selected tab is drawn larger, at 20 sp against 15 sp for the others.
                helper.getView<AppCompatTextView>(R.id.tv_type).textSize = if (item.isSelected) 20f else 15f

            }
        }
        bindingView.rvTop.apply {
            layoutManager = LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false)
            adapter = mTopAdapter
        }
        // Keeps exactly one tab selected, redraws the row, and then points the top progress bar at
        // the tapped type.
        mTopAdapter?.setOnItemClickListener { adapter, _, position ->
            //只保留点击项为选中状态
            for (bean in mTypeList) {
                bean.isSelected = false
            }
            mTypeList[position].isSelected = true
            adapter?.notifyDataSetChanged()
            //更新UI
            setProData(position)
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        typeAdapter = object :
            BaseQuickAdapter<ConsumeTypeBean, BaseViewHolder>(R.layout.item_consume_home2_type) {

            // The ring's maximum is the total of all type amounts and its progress is this type's
            // amount, both truncated to Int. With amounts 12.5, 30 and 7.8, the total is 50.3, the
            // max is 50, and the first ring's progress is 12.
            override fun convert(helper: BaseViewHolder, item: ConsumeTypeBean) {
                helper.getView<CircularProgressView>(R.id.cir_progress).setProgColor(item.proColor)
                helper.getView<CircularProgressView>(R.id.cir_progress)
                    .setMaxProgress(typeMaxPro.toInt())
                helper.getView<CircularProgressView>(R.id.cir_progress)
                    .setProgress(item.amount.toFloat().toInt())
                helper.setText(R.id.tv_cir_progress, item.pct)
                helper.setText(R.id.tv_type_name, item.type)
                helper.setText(R.id.tv_amount, item.amount.toString())
            }
        }
        bindingView.rvType.setHasFixedSize(true)
        val manager = GridLayoutManager(me, 3)
        manager.isSmoothScrollbarEnabled = true
        bindingView.rvType.layoutManager = manager
        bindingView.rvType.isNestedScrollingEnabled = false
        bindingView.rvType.adapter = typeAdapter


        mAdapter = object : BaseQuickAdapter<ConsumeInfo2Bean, BaseViewHolder>(
            R.layout.rv_item_consume_home,
            mList
        ) {
            override fun convert(helper: BaseViewHolder?, item: ConsumeInfo2Bean?) {
                helper?.setText(R.id.tv_time, item?.time ?: "")
                helper?.setText(R.id.tv_type, item?.position ?: item?.type ?: "")
                // A null amount counts as 0. Any other value must be a numeric string, or
                // BigDecimal throws NumberFormatException. Zero and positive values are shown
                // green with a leading "+" (for example, "5" shows as "+5"), and negative values
                // are shown blue as they are (for example, "-12.50").
                val amt = BigDecimal(item?.amount ?: "0")
                if (amt.compareTo(BigDecimal.ZERO) >= 0) {
                    helper?.setTextColor(R.id.tv_spending, Color.parseColor("#00cc99"))
                    helper?.setText(R.id.tv_spending, "+$amt")
                } else {
                    helper?.setTextColor(R.id.tv_spending, Color.parseColor("#2f97c1"))
                    helper?.setText(R.id.tv_spending, amt.toString())
                }

                // With no sum the balance view is made invisible, which keeps its space. Otherwise
                // the sum passes through Float, so "12.50" shows as "12.5".
                if (ObjectHelper.isEmpty(item?.sum)) {
                    ViewUtils.invisible(helper?.getView(R.id.tv_balance))
                } else {
                    val temp = item?.sum ?: "0"
                    val valueBalance = BigDecimal(temp).toFloat()
                    helper?.setText(R.id.tv_balance, valueBalance.toString())
                }
            }
        }
        mAdapter?.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        // Passes the whole tapped record to the detail screen as a JSON string.
        mAdapter?.setOnItemClickListener { _, _, position ->
            Router.with(me).hostAndPath("home/consume2Detail")
                .putString("content", JsonUtil.toJson(mList[position]))
                .forward()
        }
        bindingView.rv.apply {
            val manager = LinearLayoutManager(me)
            manager.isSmoothScrollbarEnabled = true
            layoutManager = manager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }

    }

    /**
     * Fetches the account config for the default child. onErrorReturn turns a failure into an
     * empty body, so the zip in onRefresh still emits and only skips the config step because
     * result is null.
     */
    private fun requestTopData(): Observable<ResponseBody<JsonObject>> {
        val map = hashMapOf<String, Any>(
            "asId" to defaultChild?.id.orEmpty(),
        )
        return RxRetrofitManager.getInstance().apiService
            .getJsonObjForm("informate/account/getConfig", map)
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                return@onErrorReturn ResponseBody<JsonObject>()
            }

    }

    /**
     * Fetches this week's per-type sums between beginTime and endTime; a failure becomes an empty
     * body so the zip still emits.
     */
    private fun getGetTypeData(): Observable<ResponseBody<JsonArray>> {
        val map = hashMapOf<String, Any>(
            "startDate" to beginTime.orEmpty(),
            "endDate" to endTime.orEmpty(),
            "studentId" to stuId,
        )
        return RxRetrofitManager.getInstance().apiService
            .getArrayForm("consume/sumByType", map)
            .subscribeOn(Schedulers.io())
            .onErrorReturn {
                return@onErrorReturn ResponseBody<JsonArray>()
            }

    }

    /**
     * Has no error handler of its own, so each caller decides what a failure means: onRefresh
     * substitutes an empty body, while onLoadMore lets the error reach onFailed.
     */
    private fun getCostData(): Observable<ResponseBody<JsonArray>> {
        val map = hashMapOf<String, Any>(
            "startDate" to costTime,
            "curPage" to currentPage,
            "studentId" to stuId
        )
        return RxRetrofitManager.getInstance().apiService
            .getArrayForm(UrlPaths.consumeSelectCostPage(), map)
            .subscribeOn(Schedulers.io())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        Logger.d("刷新")
        // Resets to page 0 before building the request, because getCostData reads currentPage when
        // its map is created.
        currentPage = 0
        val topObservable = requestTopData()
        val getTypData = getGetTypeData()
        // An empty body here yields no records for the first page. Load-more gets the error
        // itself, so its onFailed steps the page back.
        val getCostData = getCostData().onErrorReturn { ResponseBody<JsonArray>() }

        // zip emits once, only after all three requests have produced a value; the onErrorReturn
        // calls keep a single failure from cancelling the whole refresh.
        Observable.zip(topObservable, getTypData, getCostData,
            object :
                Function3<ResponseBody<JsonObject>, ResponseBody<JsonArray>, ResponseBody<JsonArray>, ConsumeMuliteDataBean> {
                override fun apply(
                    t1: ResponseBody<JsonObject>,
                    t2: ResponseBody<JsonArray>,
                    t3: ResponseBody<JsonArray>
                ): ConsumeMuliteDataBean {
                    val list = JsonUtil.toArrayTypeBean<ConsumeTypeBean>(
                        t2,
                        object : TypeToken<List<ConsumeTypeBean>>() {}.type
                    )
                    val list3 =
                            JsonUtil.toArrayTypeBean<ConsumeInfo2Bean>(
                                t3,
                                object : TypeToken<List<ConsumeInfo2Bean>>() {}.type
                            )
                    if (t1.result != null) {
                        // Turns the config result into a map by a JSON round trip. The key "id" is
                        // the config id, and the other keys are type ids mapped to their
                        // configured amounts.
                        val map = JsonUtil.toObject<Map<String, Any?>>(JsonUtil.toJson(t1.result), Map::class.java)
                        Logger.d("转化的map = $map, id = ${map["id"]}")
                        configId = if (map.containsKey("id")) {
                            map["id"] as String? ?: ""
                        } else {
                            ""
                        }
                        // With no config id no limits are attached, so every configAmount keeps
                        // its parsed value and no type is preselected.
                        if (configId.isNotEmpty()) {
                            for (i in list.indices) {
                                // The first type is preselected only when it has a type name and a
                                // configured amount; otherwise no tab starts selected.
                                if (list[i].type.isNotEmpty() && map.containsKey(list[i].tpyeId)) {
                                    list[i].configAmount = (map[list[i].tpyeId] as String?) ?: "0"
                                    //第一项默认选中
                                    if (i == 0) {
                                        list[0].isSelected = true
                                    }
                                }
                            }
                        }
                    }
                    val bean = ConsumeMuliteDataBean()
                    bean.typeBeanList = list
                    bean.info2BeanList = list3
                    Logger.d("刷新请求bean = $bean")
                    return bean
                }
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this@ActionConsume2Activity))
            .subscribe(object : Observer<ConsumeMuliteDataBean> {
                override fun onSubscribe(d: Disposable) {

                }
                override fun onNext(t: ConsumeMuliteDataBean) {
                    // Cleared before the check, so an empty response leaves no stale types behind.
                    mTypeList.clear()
                    if (t.typeBeanList != null && t.typeBeanList!!.isNotEmpty()) {
                        bindingView.llTop.visibility = View.VISIBLE
                        bindingView.llCenter.visibility = View.VISIBLE

                        ///总消费值非页面size()
                        typeMaxPro = 0f

                        for (i in t.typeBeanList!!.indices) {

                            typeMaxPro +=  t.typeBeanList?.get(i)?.amount?.toFloat() ?: 0f
                            // Colors cycle through the three entries by index: indexes 0 and 3 get
                            // the first color, 1 and 4 the second, and 2 and 5 the third.
                            t.typeBeanList!![i].proColor = proColors[(i % 3)]
                        }

                        t.typeBeanList?.forEach {
                            it.totalAmount = typeMaxPro
                        }

                        t.typeBeanList?.let { mTypeList.addAll(it) }
                        Logger.d("typeMaxPro = $typeMaxPro, 0%3 = 0, 1%3 = 1, 2%3 = 2, 3%3=0, 4%3=1")
                        // Both adapters get the same mTypeList instance, so a selection change
                        // made through one is seen by the other.
                        typeAdapter?.setNewData(mTypeList)
                        mTopAdapter?.setNewData(mTypeList)
                        //更新顶部一条数据UI
                        setProData(0)

                    } else {
                        bindingView.llTop.visibility = View.GONE
                        bindingView.llCenter.visibility = View.GONE
                    }
                    // Records are replaced even when the record request failed, in which case the
                    // list ends up empty.
                    mList.clear()
                    if (t.info2BeanList != null) {
                        mList.addAll(t.info2BeanList!!)
                    }
                    mAdapter?.setNewData(mList)
                }

                override fun onError(e: Throwable) {
                    Logger.e("onRefresh_onError, e = ${e.message}")
                    // Only stops the spinner; the lists and adapters keep their previous content.
                    bindingView.refreshLayout.finishRefresh()
                }

                override fun onComplete() {
                    bindingView.refreshLayout.finishRefresh()
                    if (mList.isEmpty()) {
                        Logger.d("mList.size=${mList.size}")
                        // When page 0 is empty, load-more is started after 800 ms, which asks for
                        // page 1; onDestroy removes this callback if the screen closes first.
                        mHandler.postDelayed({ bindingView.refreshLayout.autoLoadMore() }, 800)
                    }
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        Logger.d("加载更多")
        // Raised before the request so getCostData sends the next page number.
        currentPage++
        getCostData().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this@ActionConsume2Activity))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onFinish() {
                    super.onFinish()
                    bindingView.refreshLayout.finishLoadMore()
                }

                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {


                    val list = JsonUtil.toArrayTypeBean<ConsumeInfo2Bean>(
                        response,
                        object : TypeToken<List<ConsumeInfo2Bean>>() {}.type
                    )
                    if (list.isEmpty()) {
                        // An empty page is taken as the end of the data and stops further
                        // load-more.
                        bindingView.refreshLayout.setNoMoreData(true)
                    } else {
                        mList.addAll(list)
                        // Appends to the same list the adapter already holds and hands it back, so
                        // every record is rebound.
                        mAdapter!!.setNewData(mList)
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    // Undoes the earlier increment so the next load-more asks for the same page
                    // again.
                    currentPage--
                }

            })

    }

    //消费总额，list中单数据的消费金额共享这个
    private var typeMaxPro = 0f
    private var progress = 0

    /**
     * Color resource ids handed to each type as proColor, in the order used by the index-modulo-3
     * cycle in onNext.
     */
    private val proColors = intArrayOf(
        com.bravalio.lib_resources.R.color.color_00cc99,
        com.bravalio.lib_resources.R.color.orange_ff99,
        com.bravalio.lib_resources.R.color.blue_2f
    )

    /**
     * Fills the top bar for one type; position must index into mTypeList. With no limit, or a
     * limit of 0, the bar is full and green. Otherwise progress is amount divided by the limit
     * from BigDecimalUtil.div, times 100 and truncated. An amount of 45 against 60 gives 0.75, so
     * the bar shows 75 in green. An amount of 80 against 60 gives 1.33, so the bar shows 133 in
     * red, capped at 100.
     */
    private fun setProData(position: Int) {
        bindingView.progressTop.max = 100
        if (mTypeList[position].configAmount.isEmpty() || mTypeList[position].configAmount.toFloat() == 0f) {
            bindingView.progressTop.progressDrawable =
                ContextCompat.getDrawable(me, com.bravalio.lib_resources.R.drawable.progress_cccccc_00cc99)
            bindingView.progressTop.progress = 100
        } else {
            progress =
                (BigDecimalUtil.div(mTypeList[position].amount.toString(), mTypeList[position].configAmount, 2).toFloat() * 100).toInt()
            if (progress >= 100) {
                bindingView.progressTop.progressDrawable =
                    ContextCompat.getDrawable(me, com.bravalio.lib_resources.R.drawable.progress_cccccc_fb5762)
                bindingView.progressTop.progress = 100
            } else {
                bindingView.progressTop.progressDrawable =
                    ContextCompat.getDrawable(me, com.bravalio.lib_resources.R.drawable.progress_cccccc_00cc99)
                bindingView.progressTop.progress = progress
            }
        }
        bindingView.tvCurrentConsume.text =
            "当前消费" + mTypeList[position].amount + "元"
        // The tip follows the same no-limit test as the bar, so the bar and the tip always agree.
        bindingView.tvTips.text = if (mTypeList[position].configAmount.isEmpty() || mTypeList[position].configAmount.toFloat() == 0f
        ) "暂未设置金额" else "每周0-" + mTypeList[position].configAmount + "元为正常值"
    }

    /**
     * Builds the setConfig body from the existing config id (if any), the live default child's
     * asId, and each selected type's tpyeId mapped to values. Because selection is single, this is
     * normally one type.
     */
    private fun updateConfig(values: Any) {
        val map = HashMap<String, Any>()
        if (configId.isNotEmpty()) {
            map["id"] = configId
        }
        map["asId"] = BaseApp.vm.defaultChild?.id.orEmpty()
        for (i in mTypeList.indices) {
            if (mTypeList[i].isSelected && mTypeList[i].tpyeId.isNotEmpty()) {
                map[mTypeList[i].tpyeId] = values
            }
        }
        Logger.d("修改配置map = ${JsonUtil.toJson(map)}")
        // The map is posted as a JSON body, not as form fields like the other requests.
        RxHttp.postJson("informate/account/setConfig")
            .addAll(map)
            .toObservableResultResp<Any?>()
            .lifeOnMain(this@ActionConsume2Activity)
            .subscribe(object : MyObserver<ResponseBean<Any?>>() {
                override fun onSuccess(data: ResponseBean<Any?>) {
                    val builder: QMUITipDialog.Builder = QMUITipDialog.Builder(me)
                    // Only resultCode 200 counts as success; any other code shows a failure tip
                    // even though the call itself returned.
                    builder.setIconType(
                        if (data.resultCode == 200) QMUITipDialog.Builder.ICON_TYPE_SUCCESS else QMUITipDialog.Builder.ICON_TYPE_FAIL
                    )
                    builder.setTipWord(if (data.resultCode == 200) "设置成功" else "设置失败")
                    val tipDialog = builder.create()
                    tipDialog.show()
                    Handler().postDelayed({
                        tipDialog.dismiss()
                    }, 1500)
                    // Refreshes only on success, so the new limit is read back through
                    // requestTopData and shown by setProData.
                    if (data.resultCode == 200) {
                        bindingView.refreshLayout.autoRefresh()
                    }
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }
            })
    }

    /**
     * Asks whether the default child still has the service. The expired dialog appears only when
     * the server answers false and MMKV extra_payCloseState equals "0".
     */
    private fun requestHasXf() {
        val map = hashMapOf<String, Any>(
            "asId" to BaseApp.vm.defaultChild?.id.orEmpty(),
        )
        RxRetrofitManager.getInstance().apiService
            .postBoolean("product/asp/has_xf", map)
            .subscribeOn(Schedulers.io())
            .lifeOnMain(this@ActionConsume2Activity)
            .subscribe(object : RxObserver<ResponseBody<Boolean>>(me) {
                override fun onSuccess(response: ResponseBody<Boolean>, code: Int) {
                    Logger.json(JsonUtil.toJson(response))
                    if (response.result == false && (MMKV.defaultMMKV().decodeString("extra_payCloseState") == "0")) {
                        showDialog(response.message ?: "")
                    }
                }
            })
    }

    private fun showDialog(msg: String) {
        // show() runs before setContent, so the message is set on a dialog that is already
        // visible.
        val dialogKt = HomeServiceExpiredDialog(me, com.bravalio.base_library.R.style.MyDialog)
        dialogKt.show()
        dialogKt.setContent(msg)
        dialogKt.addListener(object : HomeServiceExpiredDialog.ClickButtonListener {
            override fun go() {
                // MMKV isNewPayment chooses the purchase route: "1" opens vipBuy2, and anything
                // else, including a missing key, opens vipBuy.
                if (MMKV.defaultMMKV()?.decodeString("isNewPayment","0") == "1") {
                    Router.with(me).hostAndPath("home/vipBuy2").forward()
                } else {
                    Router.with(me).hostAndPath("home/vipBuy").forward()
                }
                dialogKt.dismiss()
            }
        })
    }


    /**
     * Receives every EventsBean posted on the bus, on the main thread; only the
     * consumeUpdateConfig message is acted on, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(event: EventsBean) {
        when (event.msg) {
            "consumeUpdateConfig" -> {
                updateConfig(event.dataStr)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending delayed autoLoadMore before the views go away, then ends the
        // EventBus registration made in getLayoutId.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
}
