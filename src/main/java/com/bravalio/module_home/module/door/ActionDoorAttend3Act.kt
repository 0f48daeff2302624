/*
 * Shows one child's gate attendance records for a single day, grouped into morning, afternoon and
 * evening sections, with previous/next day buttons, a calendar picker, a banner and optional ads.
 * The current day lives in dateTime; the day buttons and the picker change it and then call
 * autoRefresh. The refresh listener calls requestBanner2 and requestData. requestData sends that
 * day to the server and turns the first result into three section rows in list, which the outer
 * adapter draws with a nested adapter per section. Banner and ads are skipped whenever the default
 * child has a service whose state is "1" or "2".
 */
package com.bravalio.module_home.module.door

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.csjAd.CsjMediationExpressFeedAd
import com.bravalio.base_library.csjAd.CsjMediationInterstitialFullAd
import com.bravalio.base_library.dbBox.dbAdInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.AdvertInfo2
import com.bravalio.module_home.databinding.ActDoorAttend3Binding
import com.bravalio.module_home.module.door.bean.DoorAttend3Bean
import com.bravalio.module_home.module.door.bean.DoorAttend3ChilBean
import com.bravalio.module_home.module.door.bean.DoorAttend3ShowBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.ZoomOutPageTransformer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import rxhttp.RxHttp

/**
 * 闸机 -> 考勤3
 */
class ActionDoorAttend3Act: XYDBaseActivity<ActDoorAttend3Binding>(){
    /**
     * Empty means today. Otherwise it is parsed by DateTime(String) in initData and strictly as
     * "yyyy-MM-dd" in initPicker, so it must be set before initData runs.
     */
    var endDate: String = ""

    private var picker: CalendarPicker? = null
    /**
     * The one day whose records are shown. The day buttons and the picker replace it, and
     * requestData sends it as both the begin and the end of the query range.
     */
    private var dateTime: DateTime? = null
    /**
     * The same instance is handed to the outer adapter's constructor and to setNewData. It is
     * cleared and refilled on every response, and holds exactly three section rows after any
     * successful load.
     */
    private var list = mutableListOf<DoorAttend3ShowBean>()
    private var adapter: BaseQuickAdapter<DoorAttend3ShowBean, BaseViewHolder>? = null


    /**
     * The banner adapter and the banner click handler both hold this exact list, so it is refilled
     * in place rather than replaced.
     */
    private val adList = mutableListOf<AdvertInfo2>()

    private var defaultChild: dbChildrenInfo? = null
    private var dbAd: dbAdInfo? = null
    private var checkShow = ""
    /**
     * The feed ad and the interstitial ad are created only in initAd and released in onDestroy.
     */
    private var csjFeedAd: CsjMediationExpressFeedAd? = null
    private var csjFullAd: CsjMediationInterstitialFullAd? = null

    override fun getLayoutId(): Int {
        return R.layout.act_door_attend3
    }

    override fun initData() {
        initTopBar("门禁考勤")
        bindingView.btnBeforeDay.setChangeAlphaWhenPress(true)
        bindingView.btnSelectTime.setChangeAlphaWhenPress(true)
        bindingView.btnNextDay.setChangeAlphaWhenPress(true)
        bindingView.btnStatistics.setChangeAlphaWhenPress(true)
        bindingView.btnHistory.setChangeAlphaWhenPress(true)
        dbAd = AppHelper.getInstance()?.adInfo
        Logger.d("dbAd:$dbAd")
        // The elvis operator keeps the field non-null even if MMKV returns null.
        checkShow = MMKV.defaultMMKV().decodeString("extra_checkShow","") ?: ""

        defaultChild = BaseApp.vm.defaultChild
        // Joda's String constructor reads ISO text, so a date-only value such as "yyyy-MM-dd"
        // gives midnight of that day in the default zone.
        dateTime = if (endDate.isNotEmpty()) DateTime(endDate) else DateTime()
        // "EE" appends the short weekday name in the device locale after two spaces.
        bindingView.btnSelectTime.text = dateTime?.toString("yyyy-MM-dd  EE")
        initPicker()
        bindingView.smartLayout.autoRefresh()
        initBannerAndAd()
    }

    override fun initListener() {
        bindingView.btnBeforeDay.setOnClickListener {
            // Taps are ignored while a refresh is running, so the date cannot change under a
            // request that is still in flight.
            if (bindingView.smartLayout.state == RefreshState.None){
                // Joda DateTime is immutable, so the shifted value has to be assigned back.
                dateTime = dateTime?.minusDays(1)
                bindingView.btnSelectTime.text = dateTime?.toString("yyyy-MM-dd  EE")
                bindingView.smartLayout.autoRefresh()
            }
        }

        bindingView.btnSelectTime.setOnClickListener {
            if (bindingView.smartLayout.state == RefreshState.None){
                picker?.show()
            }
        }

        // No upper bound is checked here, while the picker only offers dates up to three months
        // ahead.
        bindingView.btnNextDay.setOnClickListener {
            if (bindingView.smartLayout.state == RefreshState.None){
                dateTime = dateTime?.plusDays(1)
                bindingView.btnSelectTime.text = dateTime?.toString("yyyy-MM-dd  EE")
                bindingView.smartLayout.autoRefresh()
            }
        }

        bindingView.btnStatistics.setOnClickListener {
            Router.with(me)
                .hostAndPath("home/doorAttendStatistics3")
                .forward()
        }

        bindingView.btnHistory.setOnClickListener {
            Router.with(me)
                .hostAndPath("home/doorAttendHistory3")
                .forward()
        }

        // Each refresh reloads both the banner and the attendance data. Only requestData's
        // onFinish ends the refresh state.
        bindingView.smartLayout.setOnRefreshListener {
            requestBanner2()
            requestData()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // One outer row per section (morning, afternoon, evening). Every bind builds a fresh child
        // adapter for that row's records.
        adapter = object : BaseQuickAdapter<DoorAttend3ShowBean,BaseViewHolder>(R.layout.item_door_attend3,list){
            override fun convert(helper: BaseViewHolder?, item: DoorAttend3ShowBean?) {
                helper?.getView<AppCompatImageView>(R.id.iv)?.load(item?.icon)
                helper?.setText(R.id.tv_title,item?.title?:"")
                // Image priority for a record is gifImg first, then img, then the bundled no-image
                // picture. The same order is used by the click handler below.
                val childAdapter = object : BaseQuickAdapter<DoorAttend3ChilBean,BaseViewHolder>(R.layout.item_door_attend3_child){
                    override fun convert(helper: BaseViewHolder?, item: DoorAttend3ChilBean?) {
                        if(item?.gifImg.isNullOrEmpty()){
                            if (item?.img.isNullOrEmpty()){
                                helper?.getView<QMUIRadiusImageView2>(R.id.iv_icon)?.load(
                                    com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img)
                            }else{
                                helper?.getView<QMUIRadiusImageView2>(R.id.iv_icon)?.load(item?.img) {
                                    placeholder(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img)
                                    error(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img)
                                }
                            }
                        }else{
                            helper?.getView<QMUIRadiusImageView2>(R.id.iv_icon)?.load(item?.gifImg) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img)
                                error(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img)
                            }
                        }
                        // This registration is what makes the child-click listener fire for the
                        // image.
                        helper?.addOnClickListener(R.id.iv_icon)

                        // The time must be in "HH:mm:ss" form, which Joda's parse requires. It is
                        // shortened to hours and minutes, e.g. "07:45:12" becomes "07:45", and an
                        // empty value shows "--:--".
                        helper?.setText(R.id.tv_time,if(item?.time.isNullOrEmpty()) "--:--" else
                            DateTime.parse(item?.time, DateTimeFormat.forPattern("HH:mm:ss")).toString("HH:mm"))

                        // Each of the codes "zc", "cd" and "zt" picks its own state icon and time
                        // color. Any other value, including null, shows the ic_door_attend3_wd
                        // icon with the same color as "zc".
                        when(item?.cr){
                            "zc" -> {
                                helper?.getView<AppCompatImageView>(R.id.iv_state)?.load(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_zc)
                                helper?.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext,com.bravalio.lib_resources.R.color.common_color3))
                            }
                            "cd" -> {
                                helper?.getView<AppCompatImageView>(R.id.iv_state)?.load(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_cd)
                                helper?.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext,com.bravalio.lib_resources.R.color.color_D7443E))
                            }
                            "zt" -> {
                                helper?.getView<AppCompatImageView>(R.id.iv_state)?.load(com.bravalio.lib_resources.R.mipmap.ic_zt_2)
                                helper?.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext,com.bravalio.lib_resources.R.color.color_E97B42))
                            }
                            else -> {
                                helper?.getView<AppCompatImageView>(R.id.iv_state)?.load(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_wd)
                                helper?.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext,com.bravalio.lib_resources.R.color.common_color3))
                            }
                        }

                        // requestData marks the _r entries "0", which show 进校. Every other value,
                        // null included, shows 出校.
                        helper?.setText(R.id.tv_in_or_out,if(item?.inOrOut=="0") "进校" else "出校")

                        // The rule time goes through the same "HH:mm:ss" to "HH:mm" conversion as
                        // the record time and is prefixed with 规定考勤.
                        helper?.setText(R.id.tv_rule_time,
                            "规定考勤 ${if(item?.check_time.isNullOrEmpty()) "--:--" else
                                DateTime.parse(item?.check_time, DateTimeFormat.forPattern("HH:mm:ss")).toString("HH:mm")}")
                    }
                }
                // position indexes item.list, the same list given to setNewData. The viewer opens
                // gifImg if present, else img, and does nothing when both are empty.
                childAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (item?.list?.get(position)?.gifImg.isNullOrEmpty()){
                        if (!item?.list?.get(position)?.img.isNullOrEmpty()){
                            Router.with(me)
                                .hostAndPath("base/singlePhotoView")
                                .putString("imageUrl",item?.list?.get(position)?.img)
                                .forward()
                        }
                    }else{
                        Router.with(me)
                            .hostAndPath("base/singlePhotoView")
                            .putString("imageUrl",item?.list?.get(position)?.gifImg)
                            .forward()
                    }
                }
                // Nested scrolling is off so the outer list alone handles scrolling.
                helper?.getView<RecyclerView>(R.id.rv)?.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    isNestedScrollingEnabled = false
                    adapter = childAdapter
                }

                // An empty or null section clears the child data and inflates the no-data layout
                // into the parent of the inner list.
                if(item?.list!=null && item.list.isNotEmpty()){
                    childAdapter.setNewData(item.list)
                }else{
                    childAdapter.setNewData(null)
                    childAdapter.setEmptyView(
                        R.layout.item_door_attend3_child_no_data,helper?.getView<RecyclerView>(R.id.rv)?.parent as ViewGroup)
                }
            }

        }
        // The outer adapter is attached here, reusing the instance built above.
        bindingView.rv.apply {
            layoutManager = LinearLayoutManager(me)
            setHasFixedSize(true)
            adapter = this@ActionDoorAttend3Act.adapter
        }
    }

    /**
     * 初始化banner 和 广告
     */
    private fun initBannerAndAd(){
        // With any service in state "1" or "2" nothing is set up. Otherwise the banner is always
        // configured, and ads are added only when the MMKV key "extra_showInnerAd" equals "1" (its
        // default is "0").
        if(defaultChild?.service?.any { it.state == "1" || it.state == "2"} == true){

        }else{
            initBanner()
            if(MMKV.defaultMMKV().decodeString("extra_showInnerAd","0") == "1"){
                initAd()
            }
        }
    }

    ////////// 以下为 banner 和 广告 代码 ////////////////
    /**
     * 初始化轮播图
     */
    private fun initBanner(){
        bindingView.banner.apply {
            // An empty adUrl falls back to the bundled home_banner2 image. FIT_XY stretches the
            // image to fill the page.
            setAdapter(object : BannerImageAdapter<AdvertInfo2>(adList) {
                override fun onBindView(holder: BannerImageHolder?, data: AdvertInfo2?, position: Int, size: Int) {
                    if(holder != null){
                        if (holder.imageView != null) {
                            val imageView = holder.imageView
                            imageView.scaleType = ImageView.ScaleType.FIT_XY
                            imageView.load(if(data?.adUrl.isNullOrEmpty()) com.bravalio.lib_resources.R.mipmap.home_banner2 else data?.adUrl)
                        }
                    }
                }
            })
            // The lifecycle observer lets the banner start and stop its autoplay together with the
            // activity.
            addBannerLifecycleObserver(this@ActionDoorAttend3Act)
            setIndicator(CircleIndicator(me))
            setPageTransformer(ZoomOutPageTransformer())
            setOnBannerListener(object : OnBannerListener<AdvertInfo2?> {
                override fun OnBannerClick(data: AdvertInfo2?, position: Int) { // 如果 广告链接 不为空 才跳转
                    // The link is read from adList at the clicked position. It opens through
                    // ACTION_VIEW, and the catch shows a toast when no app can handle it.
                    if(!adList[position].adLink.isNullOrEmpty()){
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(adList[position].adLink))
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastUtil.error("未找到浏览器应用", 1)
                        }
                    }
                }
            })
            // Pages turn every 5000 ms.
            setLoopTime(5000)
        }
    }

    /**
     * 展示广告
     */
    private fun initAd(){
        if(defaultChild?.service?.any { it.state == "1" || it.state == "2"} == true){
        }else{
            if(MMKV.defaultMMKV().decodeString("extra_showInnerAd","0") == "1"){
                // The ad container is made visible before layout, so layoutAd gets its size in the
                // following pass.
                bindingView.ltAdContainer.visibility = View.VISIBLE
                // 展示穿山甲feed广告
                bindingView.layoutAd.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // This waits for the first layout so layoutAd has real dimensions before the
                    // feed ad is created. The listener removes itself, so the ad is built and
                    // loaded only once.
                    override fun onGlobalLayout() {
                        //Remove the listener after first run
                        bindingView.layoutAd.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        csjFeedAd = CsjMediationExpressFeedAd(me, "YOUR_CSJ_FEED_AD_ID", bindingView.layoutAd)
                        csjFeedAd?.loadFeedAd()
                    }
                })
                // 展示全屏穿山甲广告
                val now = DateTime()
                // The full-screen ad loads unless dbAd.ad6Time equals today's "yyyy-MM-dd" string.
                // A null dbAd also counts as unequal, so the ad loads.
                if (dbAd?.ad6Time != now.toString("yyyy-MM-dd")) {
                    csjFullAd = CsjMediationInterstitialFullAd(me, "YOUR_CSJ_FULL_AD_ID")
                    csjFullAd?.loadInterstitialFullAd()
                }
            }
        }
    }

    /**
     * The picker is built once and kept in the picker field. Clicks reuse that instance through
     * show().
     */
    private fun initPicker(){
        // The range runs from five years before to three months after the moment the picker is
        // created.
        val picker = CalendarPicker(me)
        //有效日期范围
        picker.setRangeDate(DateTime().minusYears(5).toDate(), DateTime().plusMonths(3).toDate())
        //配色方案
        val colorScheme = ColorScheme()
        colorScheme
            .daySelectBackgroundColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99))
            .dayStressTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3))
        picker.setColorScheme(colorScheme)
        //默认选中日期
        picker.setSelectedDate(if (endDate.isEmpty()) DateTime().millis
            else DateTime.parse(endDate,DateTimeFormat.forPattern("yyyy-MM-dd")).millis)
        //监听事件
        picker.setOnSingleDatePickListener { date ->
            dateTime = DateTime(date)
            bindingView.btnSelectTime.text = dateTime?.toString("yyyy-MM-dd EE")
            bindingView.smartLayout.autoRefresh()
        }
        this.picker = picker
    }

    /**
     * The opt-in is required for typeOf(...).javaType, which passes the full generic list type to
     * the parser so the list elements are read as DoorAttend3Bean.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun requestData(){
        // beginTime and endTime are the same day. A missing default child sends empty stuId and
        // childId values.
        RxHttp.postForm(UrlPaths.queryXmCheckDetails)
            .add("stuId",defaultChild?.stuId?:"")
            .add("childId",defaultChild?.id?:"")
            .add("beginTime",dateTime?.toString("yyyy-MM-dd"))
            .add("endTime",dateTime?.toString("yyyy-MM-dd"))
            .toObservableResultResp<MutableList<DoorAttend3Bean>>(typeOf<MutableList<DoorAttend3Bean>?>().javaType)
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<MutableList<DoorAttend3Bean>>>() {
                override fun onSuccess(data: ResponseBean<MutableList<DoorAttend3Bean>>) {
                    // Cleared here and in onFail, so a failed request does not leave rows from
                    // another day in place.
                    list.clear()
                    // Only the first element of the result is used. Any further elements are
                    // ignored.
                    val beans = data.result
                    val morningClock = DoorAttend3ShowBean().apply {
                        icon = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_morning
                        title = "上午考勤"
                    }
                    val noonClock = DoorAttend3ShowBean().apply {
                        icon = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_noon
                        title = "下午考勤"
                    }
                    val nightClock = DoorAttend3ShowBean().apply {
                        icon = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_night
                        title = "晚上考勤"
                    }
                    // For each pair of entries, an entry is added only when its time is non-empty.
                    // The _r entry is marked "0" and added before the _c entry, which is marked
                    // "1". For example, if am_r has "07:40:00" and am_c has no time, the morning
                    // section holds one record. All three sections are always added in this order,
                    // even when empty, so an empty section shows the no-data view.
                    if(!beans.isNullOrEmpty()){
                        val bean = beans[0]
                        if(!bean.am_r?.time.isNullOrEmpty()){
                            bean.am_r?.inOrOut = "0"
                            bean.am_r?.let { morningClock.list.add(it) }
                        }
                        if(!bean.am_c?.time.isNullOrEmpty()){
                            bean.am_c?.inOrOut = "1"
                            bean.am_c?.let { morningClock.list.add(it) }
                        }
                        list.add(morningClock)

                        if(!bean.pm_r?.time.isNullOrEmpty()){
                            bean.pm_r?.inOrOut = "0"
                            bean.pm_r?.let { noonClock.list.add(it) }
                        }
                        if(!bean.pm_c?.time.isNullOrEmpty()){
                            bean.pm_c?.inOrOut = "1"
                            bean.pm_c?.let { noonClock.list.add(it) }
                        }
                        list.add(noonClock)

                        if(!bean.ng_r?.time.isNullOrEmpty()){
                            bean.ng_r?.inOrOut = "0"
                            bean.ng_r?.let { nightClock.list.add(it) }
                        }
                        if(!bean.ng_c?.time.isNullOrEmpty()){
                            bean.ng_c?.inOrOut = "1"
                            bean.ng_c?.let { nightClock.list.add(it) }
                        }
                        list.add(nightClock)
                    }else{
                        list.add(morningClock)
                        list.add(noonClock)
                        list.add(nightClock)
                    }
                    // The same list instance is passed back, so the adapter re-reads the rebuilt
                    // rows.
                    adapter?.setNewData(list)
                }

                override fun onFail(e: Throwable) {
                    // Clearing here leaves no section rows at all, unlike an empty result, which
                    // still shows three empty sections.
                    list.clear()
                    adapter?.setNewData(list)
                    ToastUtil.error("考勤数据加载失败", 1)
                }

                override fun onFinish() {
                    super.onFinish()
                    // Ending the refresh returns the state to None, which re-enables the day
                    // buttons and the picker.
                    bindingView.smartLayout.finishRefresh()
                }
            })
    }

    /**
     * 2类型广告
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun requestBanner2(){
        // This is the same service-state test used in initBannerAndAd. Here it hides the banner
        // area and sends no request.
        if(defaultChild?.service?.any { it.state == "1" || it.state == "2"} == true){
            bindingView.layoutBanner.visibility = View.GONE
        }else{
            bindingView.layoutBanner.visibility = View.VISIBLE
            // The JSON body asks for ads of type "2" at position "2" for the child's school.
            RxHttp.postJson("informate/sys/app/ad/list")
                .add("schoolId",defaultChild?.schId?:"")
                .add("type","2")
                .add("position","2")
                .toObservableResultResp<MutableList<AdvertInfo2>>(typeOf<MutableList<AdvertInfo2>?>().javaType)
                .lifeOnMain(this)
                .subscribe(object : MyObserver<ResponseBean<MutableList<AdvertInfo2>>>() {
                    override fun onSuccess(data: ResponseBean<MutableList<AdvertInfo2>>) {
                        // The list is refilled in place for the banner adapter and the click
                        // handler. An empty result hides the banner area.
                        adList.clear()
                        data.result?.let { adList.addAll(it) }
                        if(adList.isEmpty()){
                            bindingView.layoutBanner.visibility = View.GONE
                        }else{
                            bindingView.layoutBanner.visibility = View.VISIBLE
                            bindingView.banner.setDatas(adList)
                        }
                    }

                    override fun onFail(e: Throwable) {
                    }
                })
        }
    }

    override fun onDestroy() {
        // Both ad objects are released here. Safe calls skip any ad that initAd never created.
        super.onDestroy()
        // 在onDestroy方法中一定要释放广告
        csjFeedAd?.destoryAd()
        csjFullAd?.destory()
    }
}
