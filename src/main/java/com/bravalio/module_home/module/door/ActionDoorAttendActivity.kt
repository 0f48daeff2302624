/*
 * Shows one child's door attendance records for a single chosen day, grouped into morning,
 * afternoon and evening sections. Setup fills the date label and child name, builds a child
 * chooser dialog and decides which ads to load. Picking a child or a date starts the refresh
 * layout, whose callback runs requestData. requestData sends the child's stuId and a whole-day
 * time window, turns the first returned day record into a flat list of header and row sections,
 * and hands that list to whichever adapter initAdapter created for the current type. endDate,
 * defaultChildren and sectionList are shared by the listeners, the request and the adapters' click
 * handlers.
 */
package com.bravalio.module_home.module.door

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.csjAd.CsjMediationExpressFeedAd
import com.bravalio.base_library.csjAd.CsjMediationInterstitialFullAd
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbAdInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.dbBox.dbChildrenService_
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.widget.CommonChoseDate
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActivityDoorAttendHomeBinding
import com.bravalio.module_home.module.door.adapter.DoorAttendAdapter
import com.bravalio.module_home.module.door.adapter.DoorAttendOldAdapter
import com.bravalio.module_home.module.door.bean.AttendDayInfo
import com.bravalio.module_home.module.qs.bean.DormitoryAttendInfo
import com.bravalio.module_home.module.qs.bean.DormitoryAttendSection
import io.objectbox.query.QueryBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

/**
 * Screen that also acts as the refresh listener for its own refresh layout, so every refresh,
 * started by code or by a pull, ends up in requestData.
 */
class ActionDoorAttendActivity : XYDBaseActivity<ActivityDoorAttendHomeBinding>(),
    OnRefreshListener {
    /**
     * Child whose records are requested. It starts as BaseApp.vm.defaultChild and is replaced when
     * a child is picked in the chooser. Its stuId feeds the request and the history screen, and
     * its service list decides whether ads are shown.
     */
    private var defaultChildren: dbChildrenInfo? = null
    /**
     * Snapshot of BaseApp.vm.childrenInfoList taken in initData. Chooser item positions map
     * one-to-one onto this list.
     */
    private var childrenInfos: List<dbChildrenInfo> = ArrayList()
    /**
     * Stays null when there are no children.
     */
    private var chooseChildrenBuilder: AlertDialog.Builder? = null
    /**
     * Held as yyyy-MM-dd text. The date label, the picker's starting year, month and day, and the
     * request window are all derived from it.
     */
    var endDate: String? = null //查询日期
    /**
     * Decides which adapter initAdapter builds and which one requestData fills: 1 picks
     * DoorAttendOldAdapter, and any other value picks DoorAttendAdapter.
     */
    var type = 1
    /**
     * Flat list of header and row sections. requestData replaces it with a new list on each
     * successful load, and the click handlers read this property by adapter position at click
     * time, so they index the list most recently handed to the adapter.
     */
    var sectionList: MutableList<DormitoryAttendSection> = ArrayList()
    var mAdapter: DoorAttendAdapter? = null
    var mAttendOldAdapter: DoorAttendOldAdapter? = null
    private var csjFeedAd: CsjMediationExpressFeedAd? = null
    private var csjFullAd: CsjMediationInterstitialFullAd? = null
    /**
     * Ad record read from AppHelper. Its ad6Time is compared with today's date to decide whether
     * the interstitial ad is loaded.
     */
    private var dbAd: dbAdInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_door_attend_home
    }

    /**
     * Sets the date, the child and the chooser before any data is loaded. Records are only
     * requested through autoRefresh, so nothing loads while no default child exists.
     */
    override fun initData() {
        initTopView("门禁考勤 ")

        // A null or empty endDate falls back to today, so the date label, the picker and the
        // request always have a date to parse.
        if (endDate == null || endDate!!.isEmpty()) {
            endDate = DateTime().toString("yyyy-MM-dd")
        }

        // Formats the date as year, month and day followed by the short weekday name, for example
        // a Friday shows its date followed by the weekday abbreviation.
        bindingView.tvDate.text =
            DateTime(endDate).toString("yyyy年MM月dd日  E")
        defaultChildren = BaseApp.vm.defaultChild
        if (defaultChildren != null) {
            bindingView.tvName.text = defaultChildren?.name ?: ""
            // Triggers onRefresh, which runs requestData for this child and date.
            bindingView.refreshLayout.autoRefresh()

        } else {
            println("等待数据下载回来，再显示")
        }

        dbAd = AppHelper.getInstance()?.adInfo
        Logger.d("dbAd:$dbAd")

        // Each chooser item label is built from this list in the loop below, in the same order.
        childrenInfos = BaseApp.vm.childrenInfoList
        var showItems: Array<CharSequence?> = arrayOf()
        // The chooser is built only when at least one child exists. The click handler at
        // rlChooseChild does nothing while it is null.
        if (childrenInfos.size > 0) {
            showItems = arrayOfNulls(childrenInfos.size)
            chooseChildrenBuilder = AlertDialog.Builder(me)
            for (i in childrenInfos.indices) {
                val info = childrenInfos[i]
                // Item label is name, grade name and class name separated by single spaces.
                showItems[i] = (info.name + " " + info.gradeName + " " + info.className)
            }
            chooseChildrenBuilder?.setTitle("选择孩子")
                ?.setIcon(com.bravalio.lib_resources.R.mipmap.app_logo)
                ?.setItems(
                    showItems
                ) { dialog, which ->
                    val info = childrenInfos[which]
                    bindingView.tvName.text = info.name
                    defaultChildren = info
                    // Loads this child's service records from ObjectBox by matching childrenId
                    // case-insensitively. An empty string is used as the key when the id is null.
                    val service =
                        ObjectBox.boxChildrenService.query().equal(dbChildrenService_.childrenId, defaultChildren?.id?:"",
                            QueryBuilder.StringOrder.CASE_INSENSITIVE
                        ).build()
                            .find()
                    // The fresh service list replaces whatever the child object carried. initAd is
                    // not run again here, so it only affects later reads.
                    defaultChildren?.service = service
                    // Reloads records for the newly picked child while keeping the current
                    // endDate.
                    bindingView.refreshLayout.autoRefresh()
                }
        }

        bindingView.foldText.setContent("注：由于网络原因考勤优先提供考勤时间，照片在考勤时间结束后陆续上传，因此在收到信息后不能立即查看到照片；另外由于网关通信偶尔会造成不能及时收到考勤信息。")

        //加载广告
        initAd()
    }

    /**
     * Wires the refresh callback and the buttons for the child chooser, the date picker,
     * statistics and history.
     */
    override fun initListener() {
        bindingView.refreshLayout.setOnRefreshListener(this)

        // Has no effect while chooseChildrenBuilder is null, that is, when no children were
        // loaded.
        bindingView.rlChooseChild.setOnClickListener(View.OnClickListener {
            chooseChildrenBuilder?.show()
        })

        bindingView.tvDate.setOnClickListener {
            // The picker only opens when endDate holds text. The split below expects exactly the
            // yyyy-MM-dd shape written by initData or the picker.
            if (ObjectHelper.isNotEmpty(endDate)) {
                // Splitting on hyphens gives year, month and day at indices 0, 1 and 2. Each part
                // is parsed with toInt.
                val year: Int = endDate!!.split("-").toTypedArray()[0].toInt()
                val month: Int = endDate!!.split("-").toTypedArray()[1].toInt()
                val day: Int = endDate!!.split("-").toTypedArray()[2].toInt()
                CommonChoseDate(
                    me,
                    supportFragmentManager,
                    year,
                    month,
                    day
                )
                    .setmOnCommonChoseDateListener(object : CommonChoseDate.OnCallBack {
                        // The picked date replaces endDate and the label, and then autoRefresh
                        // reloads that day for the current child.
                        override fun onBeginTimeClick(date: String) {
                            bindingView.tvDate.text =
                                DateTime(date).toString("yyyy年MM月dd日  E")
                            endDate = date
                            bindingView.refreshLayout.autoRefresh()

                        }
                    })
            }
        }

        bindingView.tvStatistics.setOnClickListener {
            // Opens the statistics screen without passing a child or a date.
            Router.with(me)
                .hostAndPath("home/doorAttendStatistics")
                .forward()
        }

        bindingView.tvHistory.setOnClickListener {
            // Passes the current child's stuId, or an empty string when no child is set.
            Router.with(me)
                .hostAndPath("home/doorAttendHistory")
                .putString("stuId", defaultChildren?.stuId ?: "")
                .forward()
        }
    }

    /**
     * Builds exactly one of the two adapters over the current sectionList, chosen by type.
     * requestData later calls setNewData on that same adapter with a non-null assertion, so this
     * must run before a successful load.
     */
    override fun initAdapter() {
        super.initAdapter()
        if (type == 1) {
            mAttendOldAdapter =
                DoorAttendOldAdapter(R.layout.rv_item_door_attend_home_content_old, R.layout.rv_item_qs_attend_home_head, sectionList)
            bindingView.rv.adapter = mAttendOldAdapter
            bindingView.rv.setHasFixedSize(true)
            bindingView.rv.layoutManager = LinearLayoutManager(applicationContext)
            // Every child-view click opens checkImg for that position, whatever the view id.
            // Positions count header sections too, and a null t there yields an empty imageUrl.
            mAttendOldAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    else -> {
                        Logger.i("点击单图片考勤界面图片:" + sectionList[position]?.t?.checkImg)
                        Router.with(me)
                            .hostAndPath("base/singlePhotoView")
                            .putString("imageUrl", sectionList[position]?.t?.checkImg ?: "")
                            .forward()
                    }
                }
            })
        } else {
            mAdapter =
                DoorAttendAdapter(R.layout.rv_item_door_attend_home_content, R.layout.rv_item_qs_attend_home_head, sectionList)
            bindingView.rv.adapter = mAdapter
            bindingView.rv.setHasFixedSize(true)
            bindingView.rv.layoutManager = LinearLayoutManager(applicationContext)
            // Two images per row: iv_head opens checkImg and iv_head2 opens tpImg. Clicks on other
            // child views fall through the when and do nothing.
            mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_head -> {
                        Logger.i(TAG,"点击双图片考勤界面左边图片：" + sectionList[position]?.t?.checkImg)
                        Router.with(me)
                            .hostAndPath("base/singlePhotoView")
                            .putString("imageUrl", sectionList[position]?.t?.checkImg ?: "")
                            .forward()
                    }
                    R.id.iv_head2 -> {
                        Logger.i(TAG,"点击双图片考勤界面右边图片：" + sectionList[position]?.t?.tpImg)
                        Router.with(me)
                            .hostAndPath("base/singlePhotoView")
                            .putString("imageUrl", sectionList[position]?.t?.tpImg ?: "")
                            .forward()
                    }
                }
            })
        }
    }

    /**
     * Decides once, during initData, whether the feed and interstitial ads load. Both depend on
     * the service states and on the showInnerAd flag stored in MMKV.
     */
    private fun initAd() {
        //服务状态为 1 或 2 时不显示广告
        if (defaultChildren != null && defaultChildren!!.service != null) {
            for (bean in defaultChildren!!.service!!) {
                if (bean.state == "1" || bean.state == "2") {
                    return
                }
            }
        }

        // The stored flag must equal the string "1". A missing key decodes as "0", which hides the
        // ad container.
        if (MMKV.defaultMMKV().decodeString("extra_showInnerAd","0") == "1") {
            bindingView.ltAdContainer.visibility = View.VISIBLE
            //广告容器布局完成后再加载信息流广告
            bindingView.layoutAd.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the feed ad is created and loaded only
                    // on the first layout pass, when layoutAd has been laid out.
                    bindingView.layoutAd.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    csjFeedAd = CsjMediationExpressFeedAd(
                        me,
                        "YOUR_FEED_AD_ID",
                        bindingView.layoutAd
                    )
                    csjFeedAd?.loadFeedAd()
                }
            })

            val time = DateTime()
            // The interstitial loads when ad6Time differs from today's yyyy-MM-dd text. This
            // includes the case where dbAd or ad6Time is null, because null never equals the date
            // string.
            if (dbAd?.ad6Time != time.toString("yyyy-MM-dd")) {
                csjFullAd = CsjMediationInterstitialFullAd(me, "YOUR_FULL_AD_ID")
                csjFullAd?.loadInterstitialFullAd()
            }
        }
    }

    /**
     * Requests one day of records for the current child, then rebuilds sectionList and swaps it
     * into the active adapter on the main thread.
     */
    private fun requestData() {
        val params = HashMap<String, String>()
        // The request is sent with an empty stuId when no child is set.
        params["stuId"] = defaultChildren?.stuId ?: ""
        // Covers the whole day: for endDate D the window runs from D 00:00:00 to D 23:59:59.
        params["beginTime"] = "$endDate 00:00:00"
        params["endTime"] = "$endDate 23:59:59"
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getSprAppUrl())
            .postArray("xmcheck/queryRecordByStuIdForMap", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(bean: ResponseBody<JsonArray>, code: Int) {
                    // Parses the JSON array payload into AttendDayInfo objects. Only the first
                    // element is used below.
                    val list = JsonUtil.jsonToListJudgeNotEmpty(
                        bean,
                        Array<AttendDayInfo>::class.java
                    )
                    if (list.size > 0) {
                        // A present but empty first record takes the same path as an empty list:
                        // data is cleared and the empty view is shown.
                        if (!ObjectHelper.isEmpty(list[0])) {
                            val info = list[0]
                            // A new list is built rather than clearing the old one, and it is
                            // passed to setNewData at the end.
                            sectionList = ArrayList()
                            // A period header is added only when the entry time or the exit time
                            // is non-empty. For example, morning entry set and morning exit empty
                            // gives the morning header plus one entry row.
                            if (!(TextUtils.isEmpty(info.am_r.time) && TextUtils.isEmpty(info.am_c.time))) {
                                sectionList.add(
                                    DormitoryAttendSection(
                                        true,
                                        "上午考勤",
                                        com.bravalio.lib_resources.R.mipmap.attend_am_ico,
                                        ""
                                    )
                                )
                                // Entry row: it uses the qs_attend_in icon, the checkStr text "入校"
                                // and the r field for its state. Empty img and gifImg become empty
                                // strings.
                                if (!TextUtils.isEmpty(info.am_r.time)) {
                                    val attendInfo1 = DormitoryAttendInfo()
                                    attendInfo1.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                    attendInfo1.checkImg =
                                        if (ObjectHelper.isEmpty(info.am_r.img)) "" else info.am_r.img
                                    attendInfo1.checkGif =
                                        if (ObjectHelper.isEmpty(info.am_r.gifImg)) "" else info.am_r.gifImg
                                    attendInfo1.ruleTime = info.am_r.check_time
                                    attendInfo1.checkStr = "入校"
                                    // Entry rows take their state from r, and exit rows take it
                                    // from c.
                                    attendInfo1.attendState = info.am_r.r
                                    attendInfo1.checkTime =
                                        if (ObjectHelper.isEmpty(info.am_r.time)) "--:--" else info.am_r.time
                                    // lineColor is 1 for both morning rows, 2 for both afternoon
                                    // rows and 4 for both evening rows.
                                    attendInfo1.lineColor = 1
                                    attendInfo1.temperature = info.am_r.temperature
                                    attendInfo1.tpImg = info.am_r.tpImg
                                    sectionList.add(DormitoryAttendSection(attendInfo1))
                                }
                                // Exit row: it mirrors the entry row but uses the qs_attend_out
                                // icon, the checkStr text "出校" and the c field.
                                if (!TextUtils.isEmpty(info.am_c.time)) {
                                    val attendInfo1 = DormitoryAttendInfo()
                                    attendInfo1.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                    attendInfo1.checkImg =
                                        if (ObjectHelper.isEmpty(info.am_c.img)) "" else info.am_c.img
                                    attendInfo1.checkGif =
                                        if (ObjectHelper.isEmpty(info.am_c.gifImg)) "" else info.am_c.gifImg
                                    attendInfo1.ruleTime = info.am_c.check_time
                                    attendInfo1.checkStr = "出校"
                                    attendInfo1.attendState = info.am_c.c
                                    attendInfo1.checkTime =
                                        if (ObjectHelper.isEmpty(info.am_c.time)) "--:--" else info.am_c.time
                                    attendInfo1.lineColor = 1
                                    attendInfo1.temperature = info.am_c.temperature
                                    attendInfo1.tpImg = info.am_c.tpImg
                                    sectionList.add(DormitoryAttendSection(attendInfo1))
                                }
                            }
                            // Afternoon block. It follows the same header-then-rows rule, using
                            // the pm_r and pm_c data and the noon icon.
                            if (!(TextUtils.isEmpty(info.pm_r.time) && TextUtils.isEmpty(info.pm_c.time))) {
                                sectionList.add(
                                    DormitoryAttendSection(
                                        true,
                                        "下午考勤",
                                        com.bravalio.lib_resources.R.mipmap.attend_noon_ico,
                                        ""
                                    )
                                )
                                if (!TextUtils.isEmpty(info.pm_r.time)) {
                                    val attendInfo1 = DormitoryAttendInfo()
                                    attendInfo1.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                    attendInfo1.checkImg =
                                        if (ObjectHelper.isEmpty(info.pm_r.img)) "" else info.pm_r.img
                                    attendInfo1.checkGif =
                                        if (ObjectHelper.isEmpty(info.pm_r.gifImg)) "" else info.pm_r.gifImg
                                    attendInfo1.ruleTime = info.pm_r.check_time
                                    attendInfo1.checkStr = "入校"
                                    attendInfo1.attendState = info.pm_r.r
                                    attendInfo1.checkTime =
                                        if (ObjectHelper.isEmpty(info.pm_r.time)) "--:--" else info.pm_r.time
                                    attendInfo1.lineColor = 2
                                    attendInfo1.temperature = info.pm_r.temperature
                                    attendInfo1.tpImg = info.pm_r.tpImg
                                    sectionList.add(DormitoryAttendSection(attendInfo1))
                                }
                                if (!TextUtils.isEmpty(info.pm_c.time)) {
                                    val attendInfo1 = DormitoryAttendInfo()
                                    attendInfo1.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                    attendInfo1.checkImg =
                                        if (ObjectHelper.isEmpty(info.pm_c.img)) "" else info.pm_c.img
                                    attendInfo1.checkGif =
                                        if (ObjectHelper.isEmpty(info.pm_c.gifImg)) "" else info.pm_c.gifImg
                                    attendInfo1.ruleTime = info.pm_c.check_time
                                    attendInfo1.checkStr = "出校"
                                    attendInfo1.attendState = info.pm_c.c
                                    attendInfo1.checkTime =
                                        if (ObjectHelper.isEmpty(info.pm_c.time)) "--:--" else info.pm_c.time
                                    attendInfo1.lineColor = 2
                                    attendInfo1.temperature = info.pm_c.temperature
                                    attendInfo1.tpImg = info.pm_c.tpImg
                                    sectionList.add(DormitoryAttendSection(attendInfo1))
                                }
                            }
                            // Evening block. It uses the ng_r and ng_c data and the evening icon
                            // with the same rules.
                            if (!(TextUtils.isEmpty(info.ng_r.time) && TextUtils.isEmpty(info.ng_c.time))) {
                                sectionList.add(
                                    DormitoryAttendSection(
                                        true,
                                        "晚上考勤",
                                        com.bravalio.lib_resources.R.mipmap.attend_evening_ico,
                                        ""
                                    )
                                )
                                if (!TextUtils.isEmpty(info.ng_r.time)) {
                                    val attendInfo1 = DormitoryAttendInfo()
                                    attendInfo1.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                    attendInfo1.checkImg =
                                        if (ObjectHelper.isEmpty(info.ng_r.img)) "" else info.ng_r.img
                                    attendInfo1.checkGif =
                                        if (ObjectHelper.isEmpty(info.ng_r.gifImg)) "" else info.ng_r.gifImg
                                    attendInfo1.ruleTime = info.ng_r.check_time
                                    attendInfo1.checkStr = "入校"
                                    attendInfo1.attendState = info.ng_r.r
                                    attendInfo1.checkTime =
                                        if (ObjectHelper.isEmpty(info.ng_r.time)) "--:--" else info.ng_r.time
                                    attendInfo1.lineColor = 4
                                    attendInfo1.temperature = info.ng_r.temperature
                                    attendInfo1.tpImg = info.ng_r.tpImg
                                    sectionList.add(DormitoryAttendSection(attendInfo1))
                                }
                                if (!TextUtils.isEmpty(info.ng_c.time)) {
                                    val attendInfo1 = DormitoryAttendInfo()
                                    attendInfo1.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                    attendInfo1.checkImg =
                                        if (ObjectHelper.isEmpty(info.ng_c.img)) "" else info.ng_c.img
                                    attendInfo1.checkGif =
                                        if (ObjectHelper.isEmpty(info.ng_c.gifImg)) "" else info.ng_c.gifImg
                                    attendInfo1.ruleTime = info.ng_c.check_time
                                    attendInfo1.checkStr = "出校"
                                    attendInfo1.attendState = info.ng_c.c
                                    attendInfo1.checkTime =
                                        if (ObjectHelper.isEmpty(info.ng_c.time)) "--:--" else info.ng_c.time
                                    attendInfo1.lineColor = 4
                                    attendInfo1.temperature = info.ng_c.temperature
                                    attendInfo1.tpImg = info.ng_c.tpImg
                                    sectionList.add(DormitoryAttendSection(attendInfo1))
                                }
                            }
                            // The adapter is chosen by type, as in initAdapter. If all six times
                            // are empty, sectionList stays empty and is set as is, and no empty
                            // view is attached on this path.
                            if (type == 1) {
                                mAttendOldAdapter!!.setNewData(sectionList)
                            } else {
                                mAdapter!!.setNewData(sectionList)
                            }
                        } else {
                            // Empty first record: existing rows are cleared, and view_empty is
                            // inflated into the RecyclerView's parent. Each adapter call is
                            // skipped when the adapter was never built.
                            if (type == 1) {
                                if (mAttendOldAdapter != null) {
                                    mAttendOldAdapter!!.setNewData(null)
                                }
                                if (mAttendOldAdapter != null) {
                                    mAttendOldAdapter?.setEmptyView(
                                        com.bravalio.base_library.R.layout.view_empty, bindingView.rv
                                            .parent as ViewGroup
                                    )
                                }
                            } else {
                                if (mAdapter != null) {
                                    mAdapter!!.setNewData(null)
                                }
                                if (mAdapter != null) {
                                    mAdapter?.setEmptyView(
                                        com.bravalio.base_library.R.layout.view_empty, bindingView.rv
                                            .parent as ViewGroup
                                    )
                                }
                            }
                        }
                    } else {
                        // Empty response list: the handling is the same as for an empty first
                        // record.
                        if (type == 1) {
                            if (mAttendOldAdapter != null) {
                                mAttendOldAdapter!!.setNewData(null)
                            }
                            if (mAttendOldAdapter != null) {
                                mAttendOldAdapter?.setEmptyView(
                                    com.bravalio.base_library.R.layout.view_empty, bindingView.rv
                                        .parent as ViewGroup
                                )
                            }
                        } else {
                            if (mAdapter != null) {
                                mAdapter!!.setNewData(null)
                            }
                            if (mAdapter != null) {
                                mAdapter?.setEmptyView(
                                    com.bravalio.base_library.R.layout.view_empty, bindingView.rv
                                        .parent as ViewGroup
                                )
                            }
                        }
                    }
                }

                // Stops the refresh indicator that autoRefresh or a pull gesture started.
                override fun onFinish() {
                    super.onFinish()
                    bindingView.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * The single entry point for loading data. Child picks, date picks, initData and
     * pull-to-refresh all arrive here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    /**
     * Releases whichever ads were created. The safe calls skip ads that initAd never built.
     */
    override fun onDestroy() {
        super.onDestroy()
        csjFeedAd?.destoryAd()
        csjFullAd?.destory()
    }
}
