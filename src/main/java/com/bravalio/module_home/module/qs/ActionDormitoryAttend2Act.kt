/*
 * Shows one child's dormitory check-in and check-out records for a single chosen day as a
 * sectioned list. Setup reads the default child and the child list from BaseApp.vm, fills the name
 * and date labels, and builds a picker dialog. Choosing a child or a date updates the shared
 * fields and calls autoRefresh, whose listener is this activity, so onRefresh runs requestData.
 * requestData posts the child's ids with the same day as both begin and end time. It then rebuilds
 * sectionList from the morning, noon, afternoon and evening records and hands that list to the
 * adapter, and the item click handler reads the same list by position to open a photo.
 */
package com.bravalio.module_home.module.qs

import android.app.AlertDialog
import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.widget.CommonChoseDate
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActivityDormitoryAttendHomeBinding
import com.bravalio.module_home.module.qs.adapter.DormitoryAttendAdapter
import com.bravalio.module_home.module.qs.bean.DormitoryAtten2Bean
import com.bravalio.module_home.module.qs.bean.DormitoryAttendInfo
import com.bravalio.module_home.module.qs.bean.DormitoryAttendSection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime

/**
 * Acts as its own OnRefreshListener, so every pull or autoRefresh on refreshLayout ends in
 * onRefresh and a new request.
 */
class ActionDormitoryAttend2Act : XYDBaseActivity<ActivityDormitoryAttendHomeBinding>(), OnRefreshListener {
    /**
     * Built only when the child list is non-empty; while it stays null, tapping the child row does
     * nothing.
     */
    private var chooseChildrenBuilder: AlertDialog.Builder? = null
    private var childrenInfos: List<dbChildrenInfo> = ArrayList()
    /**
     * The child whose records are requested, replaced when a child is picked in the dialog; when
     * it is null the request sends empty strings for both ids.
     */
    private var defaultChildren: dbChildrenInfo? = null
    /**
     * Selected day, sent as both beginTime and endTime so each request covers one day; the date
     * click splits it on dashes, so it must keep three numeric parts.
     */
    var endDate: String = ""
    var mAdapter: DormitoryAttendAdapter? = null
    /**
     * Backing list for mAdapter; the click handler indexes it with the adapter position, so it
     * must hold the same rows the adapter shows, headers included.
     */
    var sectionList: MutableList<DormitoryAttendSection> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_dormitory_attend_home
    }

    override fun initData() {
        initTopView("寝室考勤 ")

        if (endDate.isEmpty()) {
            // 只保留日期，DateTime(String) 和日期选择都按 yyyy-MM-dd 解析
            endDate = DateTime().toString("yyyy-MM-dd")
        }
        // endDate was filled just above, so the DateTime(endDate) branch is the one taken; the E
        // in the pattern appends the weekday name.
        bindingView.tvDate.setText( (if (endDate.isEmpty()) DateTime() else DateTime(endDate)).toString("yyyy年MM月dd日  E"))

        defaultChildren = BaseApp.vm.defaultChild

        // The first load starts on its own only when a default child exists; otherwise the list
        // stays empty until a child is chosen.
        if (defaultChildren != null) {
            bindingView.tvName.text = defaultChildren?.name ?: ""
            bindingView.refreshLayout.autoRefresh()
        }
        childrenInfos = BaseApp.vm.childrenInfoList
        if (childrenInfos.isNotEmpty()) {
            // Labels are filled in childrenInfos order, so the dialog's which index maps straight
            // back to the matching child.
            val chooseChild = arrayOfNulls<CharSequence>(childrenInfos.size)
            chooseChildrenBuilder = AlertDialog.Builder(me)
            childrenInfos.forEachIndexed { index, dbChildrenInfo ->
                chooseChild[index] = dbChildrenInfo.name + " " + dbChildrenInfo.gradeName + " " + dbChildrenInfo.className
            }
            // The picked child is stored in defaultChildren before autoRefresh, so the request it
            // triggers uses that child's ids.
            chooseChildrenBuilder?.setTitle("选择孩子")?.setIcon(com.bravalio.lib_resources.R.mipmap.app_logo)?.setItems(chooseChild) { _, which ->
                childrenInfos[which].apply {
                    bindingView.tvName.text = name
                    defaultChildren = this
                }
                bindingView.refreshLayout.autoRefresh()
            }
        }

        bindingView.foldText.setContent("注：由于网络原因考勤优先提供考勤时间，照片在考勤时间结束后陆续上传，因此在收到信息后不能立即查看到照片；另外由于网关通信偶尔会造成不能及时收到考勤信息。")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    override fun initListener() {
        bindingView.refreshLayout.setOnRefreshListener(this)

        bindingView.rlChooseChild.setOnClickListener {
            chooseChildrenBuilder?.show()
        }

        bindingView.tvDate.setOnClickListener {

            // The current day seeds the picker's initial year, month and day.
            if (ObjectHelper.isNotEmpty(endDate)) {
                val startTime = endDate
                val timeSplit =
                        startTime.split("-".toRegex())
                                .toTypedArray()
                // parseInt throws on a non-numeric part, and a value with fewer than three
                // dash-separated parts fails on the index.
                val year = Integer.parseInt(timeSplit[0])
                val month = Integer.parseInt(timeSplit[1])
                val day = Integer.parseInt(timeSplit[2])
                CommonChoseDate(me, supportFragmentManager, year, month, day).apply {
                    // The label, then endDate, then the refresh are updated in that order, so
                    // requestData reads the newly picked day.
                    setmOnCommonChoseDateListener {
                        bindingView.tvDate.text = DateTime(it).toString("yyyy年MM月dd日  E")
                        this@ActionDormitoryAttend2Act.endDate = it
                        bindingView.refreshLayout.autoRefresh()
                    }
                }
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // The adapter is given sectionList itself, with separate layouts for content rows and
        // header rows.
        mAdapter = DormitoryAttendAdapter(R.layout.rv_item_qs_attend_home_content, R.layout.rv_item_qs_attend_home_head, sectionList)
        bindingView.rv.setAdapter(mAdapter)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.setLayoutManager(LinearLayoutManager(applicationContext))
        // If the row's t carries neither a gif nor an image, imgUrl ends up empty and a toast is
        // shown instead of opening the viewer.
        mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

            // 优先查看动图，没有动图再查看照片
            var imgUrl = if (TextUtils.isEmpty(sectionList[position]?.t?.checkGif)) sectionList[position]?.t?.checkImg?:"" else sectionList[position]?.t?.checkGif?:""
            Logger.i("点击单图片考勤界面图片:%s", imgUrl)
            if (TextUtils.isEmpty(imgUrl)) {
                ToastUtil.info("没有照片可以查看！")
                return@OnItemChildClickListener
            }

            // Opens the single-photo route with the chosen URL as the imageUrl extra.
            Router.with(me)
                    .hostAndPath("base/singlePhotoView")
                    .putString("imageUrl", imgUrl)
                    .forward()
        })
    }

    private fun requestData(){
        // Missing child ids fall back to empty strings rather than being left out of the form.
        val hashMap = HashMap<String, Any>()
        hashMap["stuId"] = defaultChildren?.stuId?: ""
        hashMap["childId"] = defaultChildren?.id?: ""
        hashMap["beginTime"] = endDate
        hashMap["endTime"] = endDate
        // The response is handled on the main thread because onSuccess changes sectionList and the
        // adapter.
        RxRetrofitManager.getInstance().apiService.postArrayForm(UrlPaths.queryQsCheckDetails, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me!!) {

                    override fun onSuccess(result: ResponseBody<JsonArray>, code: Int) {
                        try {
                            // Only the first element of the returned array is used; any exception
                            // raised while parsing or indexing it lands in the catch, which shows
                            // the empty view.
                            val data: DormitoryAtten2Bean = JsonUtil.jsonToListJudgeNotEmpty(result, Array<DormitoryAtten2Bean>::class.java)[0]

                            if (!ObjectHelper.isEmpty(data)){
                                // sectionList is cleared before rebuilding so rows from a previous
                                // child or day never remain.
                                sectionList.clear()
                                // 早上出寝，Time为空就不加
                                data.am_c?.time.let {
                                    if (!(it.isNullOrEmpty())){
                                        sectionList.add(DormitoryAttendSection(true, "早上出寝", com.bravalio.lib_resources.R.mipmap.attend_am_ico,data.am_c?.check_time?: ""))
                                        sectionList.add(DormitoryAttendSection(DormitoryAttendInfo().apply {
                                            attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                            checkImg = data.am_c?.img?: ""
                                            checkGif = data.am_c?.gifImg?: ""
                                            checkStr = "出寝"
                                            checkTime = data.am_c?.time?: "--:--"
                                            lineColor = 1
                                        }))
                                    }
                                }
                                // 中午出入寝
                                data.noon_r?.time.let {
                                    // The noon header appears when either the in or the out time
                                    // exists; with noon_r.check_time null and noon_c.check_time
                                    // 13:00 its range text becomes --:---13:00, and only the rows
                                    // whose time is non-empty follow.
                                    if (!it.isNullOrEmpty()||!(data.noon_c?.time.isNullOrEmpty())){
                                        sectionList.add(DormitoryAttendSection(true, "中午出入寝",  com.bravalio.lib_resources.R.mipmap.attend_noon_ico, (data.noon_r?.check_time ?: "--:--")+"-"+(data.noon_c?.check_time ?: "--:--")))
                                        if (!(data.noon_r?.time.isNullOrEmpty())){
                                            sectionList.add(DormitoryAttendSection(DormitoryAttendInfo().apply {
                                                attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                                checkImg = data.noon_r?.img?: ""
                                                checkGif = data.noon_r?.gifImg?: ""
                                                checkStr = "入寝"
                                                checkTime = data.noon_r?.time?: "--:--"
                                                // lineColor groups rows by period: 1 morning, 2
                                                // noon, 3 afternoon, 4 evening.
                                                lineColor = 2
                                            }))
                                        }
                                        if (!(data.noon_c?.time.isNullOrEmpty())){
                                            sectionList.add(DormitoryAttendSection(DormitoryAttendInfo().apply {
                                                attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                                checkImg = data.noon_c?.img?: ""
                                                checkGif = data.noon_c?.gifImg?: ""
                                                checkStr = "出寝"
                                                checkTime = data.noon_c?.time?: "--:--"
                                                lineColor = 2
                                            }))
                                        }
                                    }
                                }
                                // 下午出入寝
                                data.pm_r?.time.let {
                                    // Afternoon follows the noon pattern: header if either time
                                    // exists, then an in row and an out row each only when its own
                                    // time is set.
                                    if (!it.isNullOrEmpty()||!(data.pm_c?.time.isNullOrEmpty())){
                                        sectionList.add(DormitoryAttendSection(true, "下午出入寝", com.bravalio.lib_resources.R.mipmap.attend_pm_ico,(data.pm_r?.check_time ?: "--:--")+"-"+(data.pm_c?.check_time ?: "--:--")))
                                        if (!(data.pm_r?.time.isNullOrEmpty())){
                                            sectionList.add(DormitoryAttendSection(DormitoryAttendInfo().apply {
                                                attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                                checkImg = data.pm_r?.img?: ""
                                                checkGif = data.pm_r?.gifImg?: ""
                                                checkStr = "入寝"
                                                checkTime = data.pm_r?.time?: "--:--"
                                                lineColor = 3
                                            }))
                                        }
                                        if (!(data.pm_c?.time.isNullOrEmpty())){
                                            sectionList.add(DormitoryAttendSection(DormitoryAttendInfo().apply {
                                                attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                                checkImg = data.pm_c?.img?: ""
                                                checkGif = data.pm_c?.gifImg?: ""
                                                checkStr = "出寝"
                                                checkTime = data.pm_c?.time?: "--:--"
                                                lineColor = 3
                                            }))
                                        }
                                    }
                                }
                                // 晚上入寝
                                data.ng_r?.time.let {
                                    // Evening has only a check-in; unlike the other headers, its
                                    // header passes ng_r.check_time with no --:-- fallback.
                                    if (!it.isNullOrEmpty()){
                                        sectionList.add(DormitoryAttendSection(true, "晚上入寝", com.bravalio.lib_resources.R.mipmap.attend_evening_ico, data.ng_r?.check_time))
                                        sectionList.add(DormitoryAttendSection(DormitoryAttendInfo().apply {
                                            attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                            checkImg = data.ng_r?.img?: ""
                                            checkGif = data.ng_r?.gifImg?: ""
                                            checkStr = "入寝"
                                            checkTime = data.ng_r?.time?: "--:--"
                                            lineColor = 4
                                        }))
                                    }
                                }
                                // The rebuilt list is the same instance the adapter already holds,
                                // passed again so the adapter redraws.
                                mAdapter?.setNewData(sectionList)
                            }else {
                                // When data is judged empty, the adapter data is cleared and the
                                // empty layout is placed in the RecyclerView's parent.
                                mAdapter?.setNewData(null)
                                mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                            }

                        } catch (e: Exception) {
                            //block: [添加空布局]
                            mAdapter?.setNewData(null)
                            // A parse or index failure ends in the same empty state as an empty
                            // result.
                            mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Stops the refresh animation that autoRefresh or a pull started; it sits
                        // in onFinish rather than in onSuccess.
                        bindingView.refreshLayout.finishRefresh()
                    }
                })
    }
}
