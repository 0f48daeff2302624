/*
 * Shows one child's dormitory check-in and check-out records for a chosen day, with optional ads.
 * initData reads the day from the launching extras and the selected child from BaseApp.vm, builds
 * a child-picker dialog, then starts a refresh. Each refresh, from pull-down, autoRefresh, the
 * picker or the date dialog, reaches onRefresh and then requestData. requestData posts the child
 * id and date and rebuilds sectionList into header and item rows for up to four periods, which
 * DormitoryAttendAdapter renders. defaultChildren, endDate and sectionList are the state these
 * steps share, and the item click listener reads sectionList by adapter position.
 */
package com.bravalio.module_home.module.qs

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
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
import com.bravalio.base_library.dbBox.dbAdInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.widget.CommonChoseDate
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.DormitoryAttend
import com.bravalio.module_home.databinding.ActivityDormitoryAttendHomeBinding
import com.bravalio.module_home.module.qs.adapter.DormitoryAttendAdapter
import com.bravalio.module_home.module.qs.bean.DormitoryAttendInfo
import com.bravalio.module_home.module.qs.bean.DormitoryAttendSection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.HashMap

/**
 * 寝室考勤
 */
class ActionDormitoryAttendActivity : XYDBaseActivity<ActivityDormitoryAttendHomeBinding>(), OnRefreshListener{

    /**
     * Only created in initData when BaseApp.vm has at least one child; otherwise it stays null and
     * the safe call in initListener makes the name row do nothing.
     */
    private var chooseChildrenBuilder: AlertDialog.Builder? = null
    private var tipBuilder: AlertDialog.Builder? = null

    /**
     * The child whose records are requested; requestData stops early while this is null, and
     * initAd reads its services to decide whether to show ads.
     */
    private var defaultChildren: dbChildrenInfo? = null
    /**
     * Indexed by the dialog's `which`, so the labels array built from it must keep the same order.
     */
    private var childrenInfos: List<dbChildrenInfo> = mutableListOf()
    /**
     * Sent as checkDate; when defaulted it has the form yyyy-MM-dd HH:mm:ss, which both the Joda
     * parsing in initData and the split in the date click listener depend on.
     */
    var endDate: String? = null
    var mAdapter: DormitoryAttendAdapter? = null
    /**
     * Backing list handed to the adapter and refilled in place by requestData; the item click
     * listener reads it by position, so it must stay the same list the adapter shows.
     */
    val sectionList: MutableList<DormitoryAttendSection> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_dormitory_attend_home
    }

    override fun initData() {
        initTopView("寝室考勤 ")

        // With no extras the whole block is skipped: endDate and defaultChildren stay null, the
        // date row ignores clicks and no request is made.
        val bundle = intent.extras
        if (bundle != null) {
            endDate = bundle.getString("chatData")
            if(endDate.isNullOrEmpty()){endDate = DateTime().toString("yyyy-MM-dd HH:mm:ss")}
            // Joda's string constructor expects ISO form, so the space between date and time is
            // turned into T before the label is formatted.
            bindingView.tvDate.text = DateTime(endDate!!.replace(" ", "T")).toString("yyyy年MM月dd日  E")

            dbAd = AppHelper.getInstance()?.adInfo
            Logger.d("dbAd:$dbAd")

            defaultChildren = BaseApp.vm.defaultChild
            if(defaultChildren!=null) {
                bindingView.tvName.text = defaultChildren?.name ?: ""
                // autoRefresh ends in onRefresh, which is what actually loads the records.
                bindingView.refreshLayout.autoRefresh()
            }else{
                println("等待数据下载回来，再显示")
            }

            childrenInfos = BaseApp.vm.childrenInfoList
            if(childrenInfos.size > 0){
                // Labels are name, grade and class joined by spaces, one per child at the same
                // index as childrenInfos.
                val items = arrayOfNulls<CharSequence>(childrenInfos.size)
                chooseChildrenBuilder = AlertDialog.Builder(me)
                for (i in childrenInfos.indices){
                    items[i] = childrenInfos[i].name + " " + childrenInfos[i].gradeName + " " + childrenInfos[i].className
                }
                chooseChildrenBuilder?.setTitle("选择孩子")?.setIcon(com.bravalio.lib_resources.R.mipmap.app_logo)
                    ?.setItems(items) { _, which ->
                        val info = childrenInfos[which]
                        bindingView.tvName.text = info.name
                        defaultChildren = info
                        bindingView.refreshLayout.autoRefresh()
                    }
            }
        }

        bindingView.foldText.setContent("注：由于网络原因考勤优先提供考勤时间，照片在考勤时间结束后陆续上传，因此在收到信息后不能立即查看到照片；另外由于网关通信偶尔会造成不能及时收到考勤信息。")

        // Runs last so that initAd sees the defaultChildren chosen above.
        initAd()
    }

    override fun initListener() {
        bindingView.refreshLayout.setOnRefreshListener(this)

        bindingView.rlChooseChild.setOnClickListener{ chooseChildrenBuilder?.show()}

        // The picker is seeded from endDate, so clicks do nothing until a date is known.
        bindingView.tvDate.setOnClickListener {
            if(ObjectHelper.isNotEmpty(endDate)){
                // Splitting yyyy-MM-dd HH:mm:ss on hyphens gives three parts, and the third still
                // carries the time, which substringBefore drops before toInt. A string without two
                // hyphens would fail here.
                val dates = endDate!!.split("-".toRegex()).toTypedArray()
                val year = dates[0].toInt()
                val month = dates[1].toInt()
                val day = dates[2].substringBefore(" ").toInt()

                CommonChoseDate(me, supportFragmentManager, year, month, day).setmOnCommonChoseDateListener(object : CommonChoseDate.OnCallBack{
                    override fun onBeginTimeClick(date: String) {
                        bindingView.tvDate.text = DateTime(date).toString("yyyy年MM月dd日  E")
                        // The picked date replaces endDate as is, so the next request sends the
                        // picker's format rather than the date-time form used at start-up.
                        endDate = date
                        bindingView.refreshLayout.autoRefresh()
                    }

                })
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // The first layout is for record rows and the second for section headers, all drawn from
        // sectionList.
        mAdapter = DormitoryAttendAdapter(R.layout.rv_item_qs_attend_home_content, R.layout.rv_item_qs_attend_home_head, sectionList)
        bindingView.rv.adapter = mAdapter
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(applicationContext)

        mAdapter?.setOnItemChildClickListener { _, _, position ->
            val item = sectionList[position]
            // Opens the full-size photo only when the row has an image URL; requestData stores an
            // empty string when there is none.
            if (ObjectHelper.isNotEmpty(item.t.checkImg)) {
                Router.with(me)
                    .hostAndPath("base/singlePhotoView")
                    .putString("imageUrl", sectionList[position].t.checkImg)
                    .forward()
            }
        }

    }

    //广告
    private var dbAd : dbAdInfo?=null
    /**
     * Kept so onDestroy can release the feed ad; it stays null when ads are skipped.
     */
    private var csjFeedAd: CsjMediationExpressFeedAd? = null
    private var csjFullAd: CsjMediationInterstitialFullAd? = null

    /**
     * 广告
     */
    private fun initAd() {
        // Ads are skipped entirely when the current child has any service whose state is 1 or 2.
        if (defaultChildren?.service?.any { it.state == "1" || it.state == "2" } == true) {
            return
        }

        // Defaults to 0, so inner ads stay hidden unless a 1 has been stored under this key.
        val extra_showInnerAd = MMKV.defaultMMKV().decodeString("extra_showInnerAd","0")
        if(extra_showInnerAd == "1") {
            bindingView.ltAdContainer.visibility = View.VISIBLE

            // The feed ad needs its container laid out, so loading waits for the first layout
            // pass; the listener removes itself first so the ad loads only once.
            bindingView.layoutAd.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    bindingView.layoutAd.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    csjFeedAd = CsjMediationExpressFeedAd(me, "YOUR_FEED_AD_SLOT_ID", bindingView.layoutAd)
                    csjFeedAd?.loadFeedAd()
                }
            })

            val time = DateTime()
            // The interstitial loads at most once per day: it is skipped when ad8Time equals
            // today's yyyy-MM-dd string. A null dbAd compares as different, so it loads.
            if(dbAd?.ad8Time!=time.toString("yyyy-MM-dd")){
                csjFullAd = CsjMediationInterstitialFullAd(me, "YOUR_FULL_AD_SLOT_ID")
                csjFullAd?.loadInterstitialFullAd()
            }
        }
    }

    private fun requestData() {
        // Values may be null, since checkDate is endDate as it stands.
        val map: MutableMap<String, Any?> = HashMap()
        // Without a selected child it only stops the refresh. It is called only from onRefresh.
        val child = defaultChildren ?: run { bindingView.refreshLayout.finishRefresh(); return }
        map["stuId"] = child.stuId
        map["checkDate"] = endDate

        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getCloudServerUrl())
            .postJsonObj("check/record/queryStuHisDetailCheckByDate", map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally { bindingView.refreshLayout.finishRefresh() }.`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        // The response is mapped to DormitoryAttend; any failure here or in the
                        // row building below falls through to the catch, which shows the empty
                        // view.
                        val record = JsonUtil.toBean(response, DormitoryAttend::class.java)
                        val checkData = record.checkData
                        // When checkData is present the list is rebuilt from scratch, so rows from
                        // an earlier date or child never remain.
                        if(!ObjectHelper.isEmpty(checkData)){
                            sectionList.clear()

                            // Each period gets a header only when one of its times exists. Morning
                            // and evening have a single slot, noon and afternoon have two, so at
                            // most four headers and six rows appear.
                            if (!checkData.checkTime1.isNullOrEmpty()) {
                                sectionList.add(DormitoryAttendSection(true, "早上出寝", com.bravalio.lib_resources.R.mipmap.attend_am_ico,
                                    checkData.ruleTime1))

                                val dormitoryAttendInfo = DormitoryAttendInfo()
                                dormitoryAttendInfo.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                dormitoryAttendInfo.checkImg = checkData.checkImage1?:""
                                dormitoryAttendInfo.checkStr = "出寝"
                                // Keeps the text after the first space; for a value made of a
                                // date, a space and 07:10:00, the row shows 07:10:00. A value with
                                // no space throws here and ends in the catch.
                                dormitoryAttendInfo.checkTime = if (ObjectHelper.isEmpty(checkData.checkTime1)) "--:--" else {checkData.checkTime1.split(" ".toRegex()).toTypedArray()[1]}
                                // lineColor groups rows by period: 1 for morning, 2 for noon, 3
                                // for afternoon and 4 for evening.
                                dormitoryAttendInfo.lineColor = 1
                                sectionList.add(DormitoryAttendSection(dormitoryAttendInfo))
                            }

                            // The noon header appears if either slot has a time; its subtitle
                            // joins ruleTime2 and ruleTime3 with a hyphen, for example
                            // 12:00-13:30.
                            if (!checkData.checkTime2.isNullOrEmpty() || !checkData.checkTime3.isNullOrEmpty()) {
                                sectionList.add(DormitoryAttendSection(true, "中午出入寝", com.bravalio.lib_resources.R.mipmap.attend_noon_ico,
                                    checkData.ruleTime2+"-"+checkData.ruleTime3))

                                // Within noon, the in row comes before the out row, and a missing
                                // slot just leaves its row out.
                                if (!checkData.checkTime2.isNullOrEmpty()) {
                                    val dormitoryAttendInfo = DormitoryAttendInfo()
                                    dormitoryAttendInfo.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                    dormitoryAttendInfo.checkImg = checkData.checkImage2?:""
                                    dormitoryAttendInfo.checkStr = "入寝"
                                    dormitoryAttendInfo.checkTime = if (ObjectHelper.isEmpty(checkData.checkTime2)) "--:--" else {checkData.checkTime2.split(" ".toRegex()).toTypedArray()[1]}
                                    dormitoryAttendInfo.lineColor = 2
                                    sectionList.add(DormitoryAttendSection(dormitoryAttendInfo))
                                }

                                if (!checkData.checkTime3.isNullOrEmpty()) {
                                    val dormitoryAttendInfo = DormitoryAttendInfo()
                                    dormitoryAttendInfo.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                    dormitoryAttendInfo.checkImg = checkData.checkImage3?:""
                                    dormitoryAttendInfo.checkStr = "出寝"
                                    dormitoryAttendInfo.checkTime = if (ObjectHelper.isEmpty(checkData.checkTime3)) "--:--" else {checkData.checkTime3.split(" ".toRegex()).toTypedArray()[1]}
                                    dormitoryAttendInfo.lineColor = 2
                                    sectionList.add(DormitoryAttendSection(dormitoryAttendInfo))
                                }
                            }

                            // The afternoon works like noon, using slots 4 and 5 and lineColor 3.
                            if (!checkData.checkTime4.isNullOrEmpty() || !checkData.checkTime5.isNullOrEmpty()) {
                                sectionList.add(DormitoryAttendSection(true, "下午出入寝", com.bravalio.lib_resources.R.mipmap.attend_pm_ico,
                                    checkData.ruleTime4+"-"+checkData.ruleTime5))

                                if (!checkData.checkTime4.isNullOrEmpty()) {
                                    val dormitoryAttendInfo = DormitoryAttendInfo()
                                    dormitoryAttendInfo.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                    dormitoryAttendInfo.checkImg = checkData.checkImage4?:""
                                    dormitoryAttendInfo.checkStr = "入寝"
                                    dormitoryAttendInfo.checkTime = if (ObjectHelper.isEmpty(checkData.checkTime4)) "--:--" else {checkData.checkTime4.split(" ".toRegex()).toTypedArray()[1]}
                                    dormitoryAttendInfo.lineColor = 3
                                    sectionList.add(DormitoryAttendSection(dormitoryAttendInfo))
                                }

                                if (!checkData.checkTime5.isNullOrEmpty()) {
                                    val dormitoryAttendInfo = DormitoryAttendInfo()
                                    dormitoryAttendInfo.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                    dormitoryAttendInfo.checkImg = checkData.checkImage5?:""
                                    dormitoryAttendInfo.checkStr = "出寝"
                                    dormitoryAttendInfo.checkTime = if (ObjectHelper.isEmpty(checkData.checkTime5)) "--:--" else{checkData.checkTime5.split(" ".toRegex()).toTypedArray()[1]}
                                    dormitoryAttendInfo.lineColor = 3
                                    sectionList.add(DormitoryAttendSection(dormitoryAttendInfo))
                                }
                            }

                            // The evening has only an in row, from slot 6.
                            if (!checkData.checkTime6.isNullOrEmpty()) {
                                sectionList.add(DormitoryAttendSection(true, "晚上入寝", com.bravalio.lib_resources.R.mipmap.attend_evening_ico,
                                    checkData.ruleTime6))

                                val dormitoryAttendInfo = DormitoryAttendInfo()
                                dormitoryAttendInfo.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                dormitoryAttendInfo.checkImg = checkData.checkImage6?:""
                                dormitoryAttendInfo.checkStr = "入寝"
                                dormitoryAttendInfo.checkTime = if (ObjectHelper.isEmpty(checkData.checkTime6)) "--:--" else{ checkData.checkTime6.split(" ".toRegex()).toTypedArray()[1]}
                                dormitoryAttendInfo.lineColor = 4
                                sectionList.add(DormitoryAttendSection(dormitoryAttendInfo))
                            }

                            // Passes the same sectionList the click listener reads, so adapter
                            // positions match list indexes.
                            mAdapter?.setNewData(sectionList)
                        }else{
                            // When checkData is empty the adapter is cleared and shows the shared
                            // empty layout inside the RecyclerView's parent.
                            mAdapter?.setNewData(null)
                            mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                        }
                    } catch (e: Exception) {
                        // Any exception while mapping or building rows gives the same empty state
                        // as missing data, so a bad record never leaves rows half built.
                        mAdapter?.setNewData(null)
                        mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                    }

                    bindingView.refreshLayout.finishRefresh()
                }
            })
    }

    // 刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Each pull-down or autoRefresh re-requests the current child and endDate.
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both ads are released when the screen closes; the safe calls cover ads that were never
        // created because they were skipped or hidden.
        csjFeedAd?.destoryAd()
        csjFullAd?.destory()
    }

}
