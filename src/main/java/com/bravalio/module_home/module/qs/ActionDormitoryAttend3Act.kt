/*
 * Shows one child's dormitory attendance for a single chosen day, with an optional advertising
 * banner and feed and interstitial ads. initData picks the child, the day and the ad record, then
 * starts a pull-to-refresh. The refresh listener loads the banner and the attendance records.
 * Previous-day, next-day and calendar-picker actions change the shared dateTime and refresh again;
 * they are ignored while a refresh is still running. The attendance reply becomes four fixed
 * sections, each holding its own nested list of entries. Ads and the banner are skipped whenever
 * the child has a service whose state is "1" or "2".
 */
package com.bravalio.module_home.module.qs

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

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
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
import com.bravalio.module_home.databinding.ActivityDormitoryAttend2HomeBinding
import com.bravalio.module_home.module.qs.bean.ActionDormitoryAttend3ShowBean
import com.bravalio.module_home.module.qs.bean.DormitoryAtten2Bean
import com.bravalio.module_home.module.qs.bean.DormitoryAtten2ChildBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.ZoomOutPageTransformer

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import rxhttp.RxHttp

/**
 * Hosts the dormitory attendance screen on the activity_dormitory_attend2_home layout; its
 * bindingView fields are reached through the generated binding.
 */
class ActionDormitoryAttend3Act : XYDBaseActivity<ActivityDormitoryAttend2HomeBinding>() {

    /**
     * The day currently on screen; the day buttons and the picker change it, the date button shows
     * it, and requestData2 sends it as both the start and end of the query range.
     */
    private var dateTime: DateTime? = null
    /**
     * Created once in initPicker and only shown from the date button while no refresh is running.
     */
    private var picker: CalendarPicker? = null

    /**
     * Outer adapter that draws one row per attendance section; it stays null until initAdapter
     * runs, so later calls go through ?..
     */
    private var adapter: BaseQuickAdapter<ActionDormitoryAttend3ShowBean, BaseViewHolder>? = null

    /**
     * Child taken from BaseApp.vm in initData; it supplies the request ids and the service list
     * that turns ads and the banner off.
     */
    private var defaultChild: dbChildrenInfo? = null
    /**
     * Backing list for the outer adapter; requestData2 clears and refills it on success and
     * empties it on failure.
     */
    private var list: MutableList<ActionDormitoryAttend3ShowBean> = mutableListOf()

    /**
     * Ad record from AppHelper; initAd reads its ad8Time to decide whether to load the
     * interstitial.
     */
    private var dbAd: dbAdInfo? = null
    private var csjFullAd: CsjMediationInterstitialFullAd? = null
    private var csjFeedAd: CsjMediationExpressFeedAd? = null

    /**
     * Optional starting day; when empty the screen opens on today. initData reads it with the Joda
     * DateTime constructor and initPicker parses it with "yyyy-MM-dd", so a value like
     * "yyyy-MM-dd" satisfies both.
     */
    var endDate: String = ""


    override fun getLayoutId(): Int = R.layout.activity_dormitory_attend2_home


    /**
     * Sets up the screen state in an order the later steps rely on: the ad record and child are
     * read before the first refresh and before initBannerAndAd, which use them.
     */
    override fun initData() {
        initTopBar("寝室考勤")

        bindingView.btnBeforeDay.setChangeAlphaWhenPress(true)
        bindingView.btnSelectTime.setChangeAlphaWhenPress(true)
        bindingView.btnNextDay.setChangeAlphaWhenPress(true)

        dbAd = AppHelper.getInstance()?.adInfo
        Logger.d("dbAd:$dbAd")

        // May be null, in which case every request id below is sent as an empty string and the
        // service filter lets ads through.
        defaultChild = BaseApp.vm.defaultChild

        // Uses endDate when it is set, otherwise the current moment; only the date part is sent
        // later, so the time of day has no effect on the query.
        dateTime = if (endDate.isNotEmpty()) {
            DateTime(endDate)
        } else {
            DateTime()
        }

        // The pattern shows the date followed by the short weekday name.
        bindingView.btnSelectTime.text = dateTime?.toString("yyyy-MM-dd  EE")

        // The picker must exist before a date-button click can call show on it.
        initPicker()

        // Starts a refresh programmatically; its OnRefreshListener then runs requestBanner2 and
        // requestData2 for the current dateTime.
        bindingView.smartLayout.autoRefresh()

        //初始化广告
        initBannerAndAd()
    }

    /**
     * All three date controls act only when the refresh layout is idle (RefreshState.None). This
     * keeps a second request from starting while one is in flight; requestData2's onFinish returns
     * the layout to idle.
     */
    override fun initListener() {
        bindingView.btnBeforeDay.setOnClickListener {
            // Moving one day back also updates the label before refreshing, so the label and the
            // query always show the same day.
            if (bindingView.smartLayout.state == RefreshState.None) {
                dateTime = dateTime?.minusDays(1)
                bindingView.btnSelectTime.text = dateTime?.toString("yyyy-MM-dd  EE")

                bindingView.smartLayout.autoRefresh()
            }
        }
        bindingView.btnSelectTime.setOnClickListener {
            if (bindingView.smartLayout.state == RefreshState.None) {
                picker?.show()
            }
        }
        bindingView.btnNextDay.setOnClickListener {
            if (bindingView.smartLayout.state == RefreshState.None) {
                dateTime = dateTime?.plusDays(1)
                bindingView.btnSelectTime.text = dateTime?.toString("yyyy-MM-dd  EE")

                bindingView.smartLayout.autoRefresh()
            }
        }

        // Every refresh, whether from a pull or from autoRefresh, reloads both the banner and the
        // attendance data.
        bindingView.smartLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestBanner2()
                requestData2()
            }
        })
    }

    /**
     * Builds the two-level list. Each outer row is a section with an icon, a title and a nested
     * RecyclerView of attendance entries.
     */
    override fun initAdapter() {
        super.initAdapter()
        // The adapter is given the same list instance that requestData2 fills.
        adapter = object : BaseQuickAdapter<ActionDormitoryAttend3ShowBean, BaseViewHolder>(
            R.layout.item_door_attend3,
            list
        ) {
            // Binds one section. A new child adapter is created every time the row is bound, so
            // the nested list always matches the section currently shown in that row.
            override fun convert(helper: BaseViewHolder?, item: ActionDormitoryAttend3ShowBean?) {
                helper?.getView<AppCompatImageView>(R.id.iv)?.let {
                    val imgUrl = item?.icon
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context).data(imgUrl).target(it).build()
                    )
                }
                helper?.setText(R.id.tv_title, item?.title ?: "")

                //子列表
                val adapter2 = object : BaseQuickAdapter<DormitoryAtten2ChildBean, BaseViewHolder>(R.layout.item_door_attend3_child) {
                    // Binds one attendance entry: a photo, the time, a coloured status icon, the
                    // direction label and the scheduled time.
                    override fun convert(helper: BaseViewHolder?, item: DormitoryAtten2ChildBean?) {
                        // Photo choice in priority order: gifImg, then img, then the no-image
                        // resource. Both URL cases use that resource as placeholder and error
                        // image, so a failed load still shows something.
                        if (!item?.gifImg.isNullOrEmpty()) {
                            helper?.getView<QMUIRadiusImageView2>(R.id.iv_icon)?.let {
                                val imgUrl = item?.gifImg
                                Coil.imageLoader(it.context).enqueue(
                                    ImageRequest.Builder(it.context)
                                        .data(imgUrl)
                                        .target(it)
                                        .apply {
                                            placeholder(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img)
                                            error(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img)
                                        }
                                        .build()
                                )
                            }
                        } else {
                            if (!item?.img.isNullOrEmpty()) {
                                helper?.getView<QMUIRadiusImageView2>(R.id.iv_icon)?.let {
                                    val imgUrl = item?.img
                                    Coil.imageLoader(it.context).enqueue(
                                        ImageRequest.Builder(it.context)
                                            .data(imgUrl)
                                            .target(it)
                                            .apply {
                                                placeholder(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img)
                                                error(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img)
                                            }
                                            .build()
                                    )
                                }
                            } else {
                                helper?.getView<QMUIRadiusImageView2>(R.id.iv_icon)?.let {
                                    val imgUrl = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_no_img
                                    Coil.imageLoader(it.context).enqueue(
                                        ImageRequest.Builder(it.context).data(imgUrl).target(it).build()
                                    )
                                }
                            }
                        }
                        // Registers the photo as a child-click target, so taps reach adapter2's
                        // OnItemChildClickListener below.
                        helper?.addOnClickListener(R.id.iv_icon)

                        // time must be in "HH:mm:ss" form and is shown without seconds; for
                        // example "07:32:15" becomes "07:32". A null or empty time shows "--:--".
                        helper?.setText(
                            R.id.tv_time,
                            if (!item?.time.isNullOrEmpty()) {
                                DateTime.parse(
                                    item?.time,
                                    DateTimeFormat.forPattern("HH:mm:ss")
                                ).toString("HH:mm")
                            } else {
                                "--:--"
                            }
                        )

                        // cr selects the time colour and the status icon. "wc" and "wg" each have
                        // their own colour and icon, "zc" uses common_color3 with its own icon,
                        // and any other value, including null, uses common_color3 with the
                        // ic_door_attend3_wd icon.
                        when(item?.cr) {
                            "wc" -> {
                                helper?.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.color_D7443E))
                                helper?.getView<AppCompatImageView>(R.id.iv_state)?.let {
                                    val imgUrl = com.bravalio.lib_resources.R.mipmap.ic_home_wan_chu
                                    Coil.imageLoader(it.context).enqueue(
                                        ImageRequest.Builder(it.context)
                                            .data(imgUrl)
                                            .target(it)
                                            .build()
                                    )
                                }
                            }
                            "wg" -> {
                                helper?.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.color_E97B42))
                                helper?.getView<AppCompatImageView>(R.id.iv_state)?.let {
                                    val imgUrl = com.bravalio.lib_resources.R.mipmap.ic_home_wan_gui
                                    Coil.imageLoader(it.context).enqueue(
                                        ImageRequest.Builder(it.context)
                                            .data(imgUrl)
                                            .target(it)
                                            .build()
                                    )
                                }
                            }
                            "zc" -> {
                                helper?.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.common_color3))
                                helper?.getView<AppCompatImageView>(R.id.iv_state)?.let {
                                    val imgUrl = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_zc
                                    Coil.imageLoader(it.context).enqueue(
                                        ImageRequest.Builder(it.context)
                                            .data(imgUrl)
                                            .target(it)
                                            .build()
                                    )
                                }
                            }
                            else -> {
                                helper?.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.common_color3))
                                helper?.getView<AppCompatImageView>(R.id.iv_state)?.let {
                                    val imgUrl = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_wd
                                    Coil.imageLoader(it.context).enqueue(
                                        ImageRequest.Builder(it.context)
                                            .data(imgUrl)
                                            .target(it)
                                            .build()
                                    )
                                }
                            }
                        }

                        // inOrOut "0" selects the first label; any other value, including null,
                        // selects the second. requestData2 sets this field on every entry it adds.
                        helper?.setText(R.id.tv_in_or_out, if(item?.inOrOut == "0") "入寝" else "出寝")
                        helper?.setText(R.id.tv_rule_time, "规定考勤 " + if (!item?.check_time.isNullOrEmpty()) {
                            DateTime.parse(
                                item?.check_time,
                                DateTimeFormat.forPattern("HH:mm:ss")
                            ).toString("HH:mm")
                        } else {
                            "--:--"
                        })

                    }
                }
                // A tap on an entry's photo opens the single-photo route with the same
                // gifImg-then-img priority used for display. Nothing opens when both are empty.
                adapter2.setOnItemChildClickListener(object: BaseQuickAdapter.OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // item here is the outer section bound above, and its list is the list
                        // given to adapter2, so position indexes the tapped entry.
                        val list2 = item?.list

                        // When list2 is null every lookup yields null and both checks fail, so no
                        // navigation happens.
                        if (!list2?.get(position)?.gifImg.isNullOrEmpty()) {
                            Router.with(me)
                                .hostAndPath("base/singlePhotoView")
                                .putString("imageUrl", list2?.get(position)?.gifImg)
                                .forward()
                        } else {
                            if (!list2?.get(position)?.img.isNullOrEmpty()) {
                                Router.with(me)
                                    .hostAndPath("base/singlePhotoView")
                                    .putString("imageUrl", list2?.get(position)?.img)
                                    .forward()
                            }
                        }
                    }
                })

                // The nested list scrolls with the outer list because its own nested scrolling is
                // turned off.
                helper?.getView<RecyclerView>(R.id.rv)?.let {
                    it.layoutManager = LinearLayoutManager(mContext)
                    it.isNestedScrollingEnabled = false
                    it.adapter = adapter2
                }

                // A section with entries shows them. An empty or null list clears the child
                // adapter and shows the no-data layout, attached to the nested RecyclerView's
                // parent.
                if (item?.list?.isNotEmpty() == true) {
                    adapter2.setNewData(item.list)
                } else {
                    adapter2.setNewData(null)
                    // The cast assumes the nested RecyclerView has a ViewGroup parent in
                    // item_door_attend3.
                    adapter2.setEmptyView(R.layout.item_door_attend3_child_no_data, helper?.getView<RecyclerView>(R.id.rv)?.parent as ViewGroup)
                }
            }
        }
        // The outer list uses a vertical LinearLayoutManager; setHasFixedSize(true) tells
        // RecyclerView that content changes do not change its own size.
        bindingView.rv.run {
            layoutManager = LinearLayoutManager(me)
            setHasFixedSize(true)
            adapter = this@ActionDormitoryAttend3Act.adapter
        }
    }


    /**
     * 初始化广告
     */
    private fun initBannerAndAd() {
        //学校服务检查过滤
        defaultChild?.service?.forEach {
            // The return inside this inline forEach exits initBannerAndAd entirely, not just this
            // iteration. One matching service therefore prevents both the banner and the feed ad
            // from being set up.
            if (it.state == "1" || it.state == "2") {
                return
            }
        }

        //banner
        initBanner()

        //feedAd
        if (MMKV.defaultMMKV().decodeString("extra_showInnerAd", "0") == "1") {
            // Runs only when the MMKV key extra_showInnerAd holds "1"; a missing key decodes to
            // the default "0".
            initAd()
        }
    }

    /**
     * Shared between the banner adapter, which receives this list at construction, and
     * requestBanner2, which refills it and passes it to setDatas.
     */
    private val adList: MutableList<AdvertInfo2> = mutableListOf()
    /**
     * Configures the banner once; the data arrives later from requestBanner2.
     */
    private fun initBanner() {
        bindingView.banner.run {
            // Each page stretches its image to fill the view. The image comes from adUrl, or from
            // the bundled home_banner2 resource when adUrl is null or empty.
            setAdapter(object : BannerImageAdapter<AdvertInfo2>(adList) {
                override fun onBindView(holder: BannerImageHolder?, data: AdvertInfo2?, position: Int, size: Int) {
                    holder?.imageView?.let {
                        it.scaleType = ImageView.ScaleType.FIT_XY
                        val imgUrl = if (!data?.adUrl.isNullOrEmpty()) {
                            data?.adUrl
                        } else {
                            com.bravalio.lib_resources.R.mipmap.home_banner2
                        }
                        Coil.imageLoader(it.context).enqueue(
                            ImageRequest.Builder(it.context).data(imgUrl).target(it).build()
                        )
                    }
                }
            })

            // Ties the banner to this activity's lifecycle.
            addBannerLifecycleObserver(this@ActionDormitoryAttend3Act)
            setIndicator(CircleIndicator(me))

            setPageTransformer(ZoomOutPageTransformer())

            // Reads the clicked ad from adList by position rather than from the data argument. An
            // empty adLink does nothing.
            setOnBannerListener(object : OnBannerListener<AdvertInfo2?> {
                override fun OnBannerClick(data: AdvertInfo2?, position: Int) {
                    if (!adList[position].adLink.isNullOrEmpty()) {
                        try {
                            // Opens adLink with an ACTION_VIEW intent. If no app can handle it,
                            // ActivityNotFoundException is caught and a toast is shown instead of
                            // crashing.
                            val intent = Intent(Intent.ACTION_VIEW, if (adList[position].adLink != null) Uri.parse(adList[position].adLink.toString()) else null)
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastUtil.error("未找到浏览器应用", 1)
                        }
                    }
                }
            })
            // Pages advance every 5000 ms, that is every 5 seconds.
            setLoopTime(5000)
        }
    }

    /**
     * Repeats the service filter and the MMKV flag check on its own, so the ad setup is skipped
     * whenever either condition fails, whoever calls it.
     */
    private fun initAd() {
        //学校服务检查过滤
        defaultChild?.service?.forEach {
            if (it.state == "1" || it.state == "2") {
                return
            }
        }

        // Reveals the ad container before loading, so layoutAd is laid out and has a size when the
        // feed ad is created.
        if (MMKV.defaultMMKV().decodeString("extra_showInnerAd", "0") == "1") {
            bindingView.ltAdContainer.visibility = View.VISIBLE

            // Waits for the first global layout of layoutAd, then removes the listener so that the
            // feed ad is created and loaded only once, inside the laid-out container.
            bindingView.layoutAd.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    bindingView.layoutAd.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    csjFeedAd = CsjMediationExpressFeedAd(me, "YOUR_FEED_AD_SLOT_ID", bindingView.layoutAd)
                    csjFeedAd?.loadFeedAd()
                }
            })

            val nowDate = DateTime()
            // The interstitial loads only when ad8Time is not today's "yyyy-MM-dd" string. A null
            // dbAd or a null ad8Time also differs from that string, so the interstitial loads in
            // those cases too.
            if (dbAd?.ad8Time != nowDate.toString("yyyy-MM-dd")) {
                csjFullAd = CsjMediationInterstitialFullAd(me, "YOUR_INTERSTITIAL_AD_SLOT_ID")
                csjFullAd?.loadInterstitialFullAd()
            }
        }
    }

    /**
     * Builds the calendar picker. Its selectable range runs from five years before to three months
     * after the moment it is created.
     */
    private fun initPicker() {
        picker = CalendarPicker(me)
        // Both range ends are computed from the current time when the picker is built.
        picker?.setRangeDate(DateTime().minusYears(5).toDate(), DateTime().plusMonths(3).toDate())
        picker?.setColorScheme(ColorScheme()
            .daySelectBackgroundColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99))
            .dayStressTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3)))

        // without an end date the picker starts on today
        picker?.setSelectedDate(
            (if (endDate.isEmpty()) DateTime() else DateTime.parse(endDate, DateTimeFormat.forPattern("yyyy-MM-dd"))).millis
        )
        // Choosing a day replaces dateTime, updates the label and starts a refresh that loads that
        // day.
        picker?.setOnSingleDatePickListener(object : OnSingleDatePickListener {
            override fun onSingleDatePicked(date: Date) {
                dateTime = DateTime(date)
                bindingView.btnSelectTime.text = dateTime?.toString("yyyy-MM-dd EE")
                bindingView.smartLayout.autoRefresh()
            }
        })
    }


    /**
     * Loads one day of attendance for the default child; the same day string is sent as beginTime
     * and endTime. A null child or null date is sent as empty strings.
     */
    private fun requestData2() {
        RxHttp.postForm(UrlPaths.queryQsCheckDetails)
            .add("stuId", defaultChild?.stuId?:"")
            .add("childId", defaultChild?.id?:"")
            .add("beginTime", dateTime?.toString("yyyy-MM-dd")?:"")
            .add("endTime", dateTime?.toString("yyyy-MM-dd")?:"")
            .toObservableResultResp<List<DormitoryAtten2Bean>>()
            .lifeOnMain(this@ActionDormitoryAttend3Act)
            .subscribe(object : MyObserver<ResponseBean<List<DormitoryAtten2Bean>>>() {
                // Always rebuilds four sections in a fixed order. Each entry is placed into a
                // section and tagged with its direction, and the outer adapter is then handed the
                // refilled list.
                override fun onSuccess(data: ResponseBean<List<DormitoryAtten2Bean>>) {
                    list.clear()
                    // Only the first element of result is read; any further elements are ignored.
                    val result = data.result

                    // Each section starts with an empty entry list; it stays empty when no
                    // matching record has a time.
                    val show1 = ActionDormitoryAttend3ShowBean().apply {
                        icon = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_morning
                        title = "早上出寝"
                    }
                    val show2 = ActionDormitoryAttend3ShowBean().apply {
                        icon = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_midday
                        title = "中午出入寝"
                    }
                    val show3 = ActionDormitoryAttend3ShowBean().apply {
                        icon = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_noon
                        title = "下午出入寝"
                    }
                    val show4 = ActionDormitoryAttend3ShowBean().apply {
                        icon = com.bravalio.lib_resources.R.mipmap.ic_door_attend3_night
                        title = "晚上入寝"
                    }
                    // When result is null or empty, the else branch still adds all four sections,
                    // each empty, so every section shows its no-data view.
                    if (!result.isNullOrEmpty()) {
                        val bean = result[0]
                        // A record is added only when its time is non-empty. Its inOrOut is
                        // overwritten with "1" for the *_c fields and "0" for the *_r fields.
                        if (!bean.am_c?.time.isNullOrEmpty()) {
                            bean.am_c?.inOrOut = "1"
                            bean.am_c?.let { show1.list.add(it) }
                        }
                        list.add(show1)

                        // The second section can hold up to two entries, noon_r followed by
                        // noon_c. For example, a noon_r time of "12:05:00" with an empty noon_c
                        // time gives one entry tagged "0".
                        if (!bean.noon_r?.time.isNullOrEmpty()) {
                            bean.noon_r?.inOrOut = "0"
                            bean.noon_r?.let { show2. list .add(it) }
                        }
                        if (!bean.noon_c?.time.isNullOrEmpty()) {
                            bean.noon_c?.inOrOut = "1"
                            bean.noon_c?.let { show2. list .add(it) }
                        }
                        list.add(show2)

                        if (!bean.pm_r?.time.isNullOrEmpty()) {
                            bean.pm_r?.inOrOut = "0"
                            bean.pm_r?.let { show3. list .add(it) }
                        }
                        if (!bean.pm_c?.time.isNullOrEmpty()) {
                            bean.pm_c?.inOrOut = "1"
                            bean.pm_c?.let { show3. list .add(it) }
                        }
                        list.add(show3)

                        if (!bean.ng_r?.time.isNullOrEmpty()) {
                            bean.ng_r?.inOrOut = "0"
                            bean.ng_r?.let { show4. list .add(it) }
                        }
                        // The last section can hold only ng_r, so it has at most one entry.
                        list.add(show4)
                    } else {
                        list.add(show1)
                        list.add(show2)
                        list.add(show3)
                        list.add(show4)
                    }

                    // Passes the same list instance that backs the adapter, so the adapter shows
                    // exactly what was just built.
                    adapter?.setNewData(list)
                }

                // Runs after every request, so the refresh animation always stops and the date
                // buttons work again.
                override fun onFinish() {
                    super.onFinish()
                    // Returns the refresh layout to idle, which is the state the date controls
                    // check for.
                    bindingView.smartLayout.finishRefresh()
                }

                // A failed request clears the shown sections and shows a notice.
                override fun onFail(e: Throwable) {
                    list.clear()
                    adapter?.setNewData(list)
                    ToastUtil.error("考勤数据加载失败", 1)
                }

            })
    }

    /**
     * Fetches banner ads for the child's school, or hides the banner area when a service with
     * state "1" or "2" exists. In that case the return leaves before any request is sent.
     */
    private fun requestBanner2() {
        //学校服务检查过滤
        defaultChild?.service?.forEach {
            if (it.state == "1" || it.state == "2") {
                bindingView.layoutBanner.visibility = View.GONE
                return
            }
        }
        // Shown before the request; a reply with no ads hides it again.
        bindingView.layoutBanner.visibility = View.VISIBLE

        // The request sends schoolId together with the fixed type and position values; a null
        // child sends an empty schoolId.
        RxHttp.postJson("informate/sys/app/ad/list")
            .add("schoolId", defaultChild?.schId?:"")
            .add("type", "2")
            .add("position", "4")
            .toObservableResultResp<List<AdvertInfo2>>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<List<AdvertInfo2>>>() {
                // Replaces adList with the reply, and treats a null result like an empty one. An
                // empty list hides the banner area, otherwise the banner receives the new data.
                override fun onSuccess(data: ResponseBean<List<AdvertInfo2>>) {
                    adList.clear()
                    data.result?.let { adList.addAll(it) }
                    if (adList.isEmpty()) {
                        bindingView.layoutBanner.visibility = View.GONE
                    } else {
                        bindingView.layoutBanner.visibility = View.VISIBLE
                        bindingView.banner.setDatas(adList)
                    }
                }

                override fun onFail(e: Throwable) {
                }

            })
    }


    /**
     * Releases both ad objects. Either may be null if initAd never ran or skipped that ad, and the
     * safe calls then do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放广告资源
        csjFeedAd?.destoryAd()

        csjFullAd?.destory()
    }

}
