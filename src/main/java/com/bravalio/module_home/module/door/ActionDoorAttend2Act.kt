/*
 * Shows one child's door attendance for a chosen day as a sectioned list, with a morning,
 * afternoon and evening header, each followed by entry and exit rows. initData sets the date and
 * the selected child from BaseApp.vm and starts an auto-refresh. The refresh layout calls
 * onRefresh, which runs requestData, and the success callback rebuilds the shared sectionList and
 * hands it to the adapter that initAdapter created for the current type. The child dialog and the
 * date picker each change their field (defaultChildren or endDate) and then trigger another
 * refresh, so every request reads those fields fresh. type is read both when the adapter is built
 * and when results arrive, so it has to stay the same between those points, or the data goes to an
 * adapter that was never created.
 */
package com.bravalio.module_home.module.door

import android.app.AlertDialog
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.widget.CommonChoseDate
import com.bravalio.lib_resources.R as resource
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActivityDoorAttendHomeBinding
import com.bravalio.module_home.module.door.adapter.DoorAttendAdapter
import com.bravalio.module_home.module.door.adapter.DoorAttendOldAdapter
import com.bravalio.module_home.module.door.bean.AttendInfo2Bean
import com.bravalio.module_home.module.qs.bean.DormitoryAttendInfo
import com.bravalio.module_home.module.qs.bean.DormitoryAttendSection
import com.google.gson.JsonArray
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

class ActionDoorAttend2Act : XYDBaseActivity<ActivityDoorAttendHomeBinding>(), OnRefreshListener {
    /**
     * Filled from BaseApp.vm in initData. Its index order matches the dialog titles, so the
     * dialog's click position maps straight back to a child here.
     */
    private var childrenInfos: List<dbChildrenInfo> = ArrayList()
    /**
     * Stays null when the child list is empty, and then tapping the child row does nothing.
     */
    private var chooseChildrenBuilder: AlertDialog.Builder? = null
    /**
     * Supplies stuId and id for requestData and stuId for the history screen. When it is null,
     * empty strings are sent instead.
     */
    private var defaultChildren: dbChildrenInfo? = null
    /**
     * Holds either "yyyy-MM-dd HH:mm:ss" text set in initData or the string returned by the date
     * picker. requestData sends the same value as both beginTime and endTime.
     */
    var endDate = ""
    // 1 selects the single-photo list layout, any other value the two-photo layout
    var type = 1

    /**
     * Shared list: both adapters are constructed over it, requestData clears and refills it in
     * place, and the click handlers index into it by adapter position.
     */
    var sectionList: MutableList<DormitoryAttendSection> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_door_attend_home
    }

    override fun initData() {
        initTopView("门禁考勤 ")
        // A value already present is kept; only an empty one is replaced with the current time.
        if (endDate.isEmpty()) {
            endDate = DateTime().toString("yyyy-MM-dd HH:mm:ss")
        }
        // Joda's string constructor expects the ISO form with a 'T' between date and time, so the
        // space is swapped before parsing. The pattern's E adds the weekday name after the date.
        bindingView.tvDate.text = DateTime(endDate.replace(" ", "T")).toString("yyyy年MM月dd日  E")
        defaultChildren = BaseApp.vm.defaultChild
        // The first load is started only when a default child exists. Without one, nothing is
        // requested until a child is picked from the dialog.
        defaultChildren?.run {
            bindingView.tvName.text = name ?: ""
            bindingView.refreshLayout.autoRefresh()
        }
        childrenInfos = BaseApp.vm.childrenInfoList
        if (childrenInfos.isNotEmpty()) {
            // Pre-sized with empty strings so the loop below can fill each slot before setItems
            // reads the array.
            val titles: Array<CharSequence> =
                Array(childrenInfos.size) { i -> return@Array ("") }
            chooseChildrenBuilder = AlertDialog.Builder(me).apply {
                setTitle("选择孩子")
                setIcon(resource.mipmap.app_logo)
                for (i in childrenInfos.indices) {
                    val it = childrenInfos[i]
                    titles[i] = it.name + " " + it.gradeName + " " + it.className
                }
                // item is the tapped index into titles. Because titles was filled in childrenInfos
                // order, the same index selects the matching child, which becomes defaultChildren
                // before the reload.
                setItems(titles) { _, item ->
                    val childrenInfo = childrenInfos[item]
                    bindingView.tvName.text = childrenInfo.name
                    defaultChildren = childrenInfo
                    bindingView.refreshLayout.autoRefresh()
                }
            }
        }
        bindingView.foldText.setContent("注：由于网络原因考勤优先提供考勤时间，照片在考勤时间结束后陆续上传，因此在收到信息后不能立即查看到照片；另外由于网关通信偶尔会造成不能及时收到考勤信息。")
    }

    override fun initListener() {
        bindingView.refreshLayout.setOnRefreshListener(this)
        bindingView.rlChooseChild.setOnClickListener {
            // The builder is null when there were no children, so the tap is ignored.
            if (chooseChildrenBuilder != null) {
                chooseChildrenBuilder!!.show()
            }
        }
        bindingView.tvDate.setOnClickListener {
            // The date part is split on "-" into [year, month, day] at indices 0, 1 and 2 to
            // preselect the picker. Text with fewer than two dashes or non-numeric fields throws
            // on indexing or toInt.
            if (ObjectHelper.isNotEmpty(endDate)) {
                // endDate may carry a time part after the date
                val datePart = endDate.substringBefore(" ")
                val year = datePart.split("-".toRegex()).toTypedArray()[0].toInt()
                val month = datePart.split("-".toRegex()).toTypedArray()[1].toInt()
                val day = datePart.split("-".toRegex()).toTypedArray()[2].toInt()
                val mCommonChoseDate = CommonChoseDate(me, supportFragmentManager, year, month, day)
                // The picked string is shown, stored as endDate and then used by the refresh it
                // triggers, so the list reloads for the new day.
                mCommonChoseDate.setmOnCommonChoseDateListener { date ->
                    bindingView.tvDate.text = DateTime(date).toString("yyyy年MM月dd日  E")
                    endDate = date
                    bindingView.refreshLayout.autoRefresh()
                }
            }
        }
        bindingView.tvStatistics.setOnClickListener {
            Router.with(me).hostAndPath("home/doorAttendStatistics2").forward()
        }
        bindingView.tvHistory.setOnClickListener {
            // Forwards the current child's stuId (empty when none is selected) and this screen's
            // type value.
            Router.with(me).hostAndPath("home/doorAttendHistory2").putString(
                "stuId",
                defaultChildren?.stuId ?: "").putInt("type", type
            ).forward()
        }
    }

    /**
     * Only the adapter matching type is created in initAdapter. The other stays null, so every ?.
     * call made on it later does nothing.
     */
    var mAttendOldAdapter: DoorAttendOldAdapter? = null
    var mAdapter: DoorAttendAdapter? = null
    override fun initAdapter() {
        super.initAdapter()
        if (type == 1) {
            mAttendOldAdapter =
                DoorAttendOldAdapter(R.layout.rv_item_door_attend_home_content_old,
                    R.layout.rv_item_qs_attend_home_head, sectionList)
            bindingView.rv.adapter = mAttendOldAdapter
            bindingView.rv.setHasFixedSize(true)
            bindingView.rv.layoutManager = LinearLayoutManager(applicationContext)
            // Any child view click opens the row's photo, preferring checkGif over checkImg. When
            // both are empty, the ?. chain yields "" and no screen is opened.
            mAttendOldAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val imgPath: String
                imgPath = if (TextUtils.isEmpty(sectionList[position].t?.checkGif ?: "")) {
                    sectionList[position].t?.checkImg ?: ""
                } else {
                    sectionList[position].t?.checkGif ?: ""
                }
                Logger.i("点击单图片考勤界面图片:%s", imgPath)
                if (!TextUtils.isEmpty(imgPath)) {
                    Router.with(me).hostAndPath("base/singlePhotoView").putString("imageUrl", imgPath)
                        .forward()
                }
            }
        } else {
            mAdapter = DoorAttendAdapter(R.layout.rv_item_door_attend_home_content,
                R.layout.rv_item_qs_attend_home_head, sectionList)
            bindingView.rv.adapter = mAdapter
            bindingView.rv.setHasFixedSize(true)
            bindingView.rv.layoutManager = LinearLayoutManager(applicationContext)
            // view id separates the left photo (check photo, gif preferred) from the right photo
            // (tpImg). Each one opens the single-photo viewer or shows a toast when there is
            // nothing to view.
            mAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.getId()) {
                    R.id.iv_head -> {
                        val imgPath: String
                        imgPath = if (TextUtils.isEmpty(sectionList[position].t?.checkGif ?: "")) {
                            sectionList[position].t?.checkImg ?: ""
                        } else {
                            sectionList[position].t?.checkGif ?: ""
                        }
                        Logger.i("点击双图片考勤界面左边图片：%s", imgPath)
                        // The labelled return leaves only this click callback, so the toast
                        // replaces navigation.
                        if (TextUtils.isEmpty(imgPath)) {
                            ToastUtil.info("没有照片可以查看！")
                            return@OnItemChildClickListener
                        }
                        Router.with(me).hostAndPath("base/singlePhotoView")
                            .putString("imageUrl", imgPath)
                            .forward()
                    }
                    R.id.iv_head2 -> {
                        // Uses t!!, so this branch expects the clicked row to carry a
                        // DormitoryAttendInfo. A row with null t throws here rather than showing
                        // the toast.
                        Logger.i("点击双图片考勤界面右边图片：%s", sectionList[position].t!!.tpImg)
                        if (TextUtils.isEmpty(sectionList[position].t!!.tpImg)) {
                            ToastUtil.info("没有照片可以查看！")
                            return@OnItemChildClickListener
                        }
                        Router.with(me).hostAndPath("base/singlePhotoView")
                            .putString("imageUrl", sectionList[position].t!!.tpImg).forward()
                    }
                }
            })
        }
    }

    private fun requestData() {
        // The child's stuId and id, plus endDate used as both range ends, make up the form body.
        val params = java.util.HashMap<String, Any>()
        params["stuId"] = defaultChildren?.stuId ?: ""
        params["childId"] = defaultChildren?.id ?: ""
        params["beginTime"] = endDate
        params["endTime"] = endDate
        // The request runs on the io scheduler and results come back on the main thread. RxLife
        // ties the subscription to this activity's lifecycle, so callbacks do not arrive after it
        // ends.
        RxRetrofitManager.getInstance().apiService.postArrayForm(UrlPaths.queryXmCheckDetails,
            params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object :
                RxObserver<com.bravalio.base_library.base.ResponseBody<JsonArray>>(me) {
                override fun onSuccess(responseBody: ResponseBody<JsonArray>, i: Int) {
                    // The response is parsed into a list of AttendInfo2Bean, and only its first
                    // element is used below.
                    val attendInfos: List<AttendInfo2Bean> = JsonUtil.jsonToListJudgeNotEmpty(
                        responseBody,
                        Array<AttendInfo2Bean>::class.java
                    )
                    if (attendInfos.isNotEmpty()) {
                        // When the first record is judged empty by ObjectHelper, the branch at the
                        // bottom shows the empty view instead of rows.
                        if (!ObjectHelper.isEmpty(attendInfos[0])) {
                            val attendInfo: AttendInfo2Bean = attendInfos[0]
                            // Clearing first makes each refresh replace the list rather than
                            // append to it.
                            sectionList.clear()
                            // A period's header is added only when its entry or exit has a
                            // non-empty time, and each row needs its own non-empty time. For
                            // example, with only am_c set, the list gets the morning header plus a
                            // single exit row.
                            if (attendInfo.am_r?.time?.isNotEmpty() == true || attendInfo.am_c?.time?.isNotEmpty() == true) {
                                sectionList.add(DormitoryAttendSection(true,
                                    "上午考勤",
                                    resource.mipmap.attend_am_ico,
                                    ""))
                                //入校
                                if (attendInfo.am_r?.time?.isNotEmpty() == true) {
                                    val ampi = DormitoryAttendInfo()
                                    ampi.attendType = resource.mipmap.qs_attend_in
                                    ampi.checkImg = attendInfo.am_r?.img ?: ""
                                    ampi.checkGif = attendInfo.am_r?.gifImg ?: ""
                                    ampi.ruleTime = attendInfo.am_r?.check_time
                                    ampi.checkStr = "入校"
                                    ampi.attendState = attendInfo.am_r?.cr
                                    ampi.checkTime = attendInfo.am_r?.time ?: "--:--"
                                    // lineColor differs by period in this method: 1 for morning, 2
                                    // for afternoon and 4 for evening rows.
                                    ampi.lineColor = 1
                                    ampi.temperature = attendInfo.am_r?.temperature
                                    ampi.tpImg = attendInfo.am_r?.tpImg
                                    sectionList.add(DormitoryAttendSection(ampi))
                                }
                                if (attendInfo.am_c?.time?.isNotEmpty() == true) {
                                    val ampo = DormitoryAttendInfo()
                                    ampo.attendType = resource.mipmap.qs_attend_out
                                    ampo.checkImg = attendInfo.am_c?.img ?: ""
                                    ampo.checkGif = attendInfo.am_c?.gifImg ?: ""
                                    ampo.ruleTime = attendInfo.am_c?.check_time
                                    ampo.checkStr = "出校"
                                    ampo.attendState = attendInfo.am_c?.cr
                                    ampo.checkTime = attendInfo.am_c?.time ?: "--:--"
                                    ampo.lineColor = 1
                                    ampo.temperature = attendInfo.am_c?.temperature
                                    ampo.tpImg = attendInfo.am_c?.tpImg
                                    sectionList.add(DormitoryAttendSection(ampo))
                                }
                            }
                            // Same pattern as the morning block, using pm_r and pm_c and lineColor
                            // 2.
                            if (attendInfo.pm_r?.time?.isNotEmpty() == true || attendInfo.pm_c?.time?.isNotEmpty() == true) {
                                sectionList.add(DormitoryAttendSection(true,
                                    "下午考勤",
                                    resource.mipmap.attend_noon_ico,
                                    ""))
                                //入校
                                if (attendInfo.pm_r?.time?.isNotEmpty() == true) {
                                    val pmpi = DormitoryAttendInfo()
                                    pmpi.attendType = resource.mipmap.qs_attend_in
                                    pmpi.checkImg = attendInfo.pm_r?.img ?: ""
                                    pmpi.checkGif = attendInfo.pm_r?.gifImg ?: ""
                                    pmpi.ruleTime = attendInfo.pm_r?.check_time
                                    pmpi.checkStr = "入校"
                                    pmpi.attendState = attendInfo.pm_r?.cr
                                    pmpi.checkTime = attendInfo.pm_r?.time ?: "--:--"
                                    pmpi.lineColor = 2
                                    pmpi.temperature = attendInfo.pm_r?.temperature
                                    pmpi.tpImg = attendInfo.pm_r?.tpImg
                                    sectionList.add(
                                        DormitoryAttendSection(pmpi)
                                    )
                                }
                                if (attendInfo.pm_c?.time?.isNotEmpty() == true) {
                                    val pmpo = DormitoryAttendInfo()
                                    pmpo.attendType = resource.mipmap.qs_attend_out
                                    pmpo.checkImg = attendInfo.pm_c?.img ?: ""
                                    pmpo.checkGif = attendInfo.pm_c?.gifImg ?: ""
                                    pmpo.ruleTime = attendInfo.pm_c?.check_time
                                    pmpo.checkStr = "出校"
                                    pmpo.attendState = attendInfo.pm_c?.cr
                                    pmpo.checkTime = attendInfo.pm_c?.time ?: "--:--"
                                    pmpo.lineColor = 2
                                    pmpo.temperature = attendInfo.pm_c?.temperature
                                    pmpo.tpImg = attendInfo.pm_c?.tpImg
                                    sectionList.add(
                                        DormitoryAttendSection(pmpo)
                                    )
                                }
                            }
                            // Same pattern again for evening, using ng_r and ng_c and lineColor 4.
                            if (attendInfo.ng_r?.time?.isNotEmpty() == true || attendInfo.ng_c?.time?.isNotEmpty() == true) {
                                sectionList.add(DormitoryAttendSection(true,
                                    "晚上考勤",
                                    resource.mipmap.attend_evening_ico,
                                    ""))
                                //入校
                                if (attendInfo.ng_r?.time?.isNotEmpty() == true) {
                                    val ngpi = DormitoryAttendInfo()
                                    ngpi.attendType = resource.mipmap.qs_attend_in
                                    ngpi.checkImg = attendInfo.ng_r?.img ?: ""
                                    ngpi.checkGif = attendInfo.ng_r?.gifImg ?: ""
                                    ngpi.ruleTime = attendInfo.ng_r?.check_time
                                    ngpi.checkStr = "入校"
                                    ngpi.attendState = attendInfo.ng_r?.cr
                                    ngpi.checkTime = attendInfo.ng_r?.time ?: "--:--"
                                    ngpi.lineColor = 4
                                    ngpi.temperature = attendInfo.ng_r?.temperature
                                    ngpi.tpImg = attendInfo.ng_r?.tpImg
                                    sectionList.add(
                                        DormitoryAttendSection(ngpi)
                                    )
                                }
                                if (attendInfo.ng_c?.time?.isNotEmpty() == true) {
                                    val ngpo = DormitoryAttendInfo()
                                    ngpo.attendType = resource.mipmap.qs_attend_out
                                    ngpo.checkImg = attendInfo.ng_c?.img ?: ""
                                    ngpo.checkGif = attendInfo.ng_c?.gifImg ?: ""
                                    ngpo.ruleTime = attendInfo.ng_c?.check_time
                                    ngpo.checkStr = "出校"
                                    ngpo.attendState = attendInfo.ng_c?.cr
                                    ngpo.checkTime = attendInfo.ng_c?.time ?: "--:--"
                                    ngpo.lineColor = 4
                                    ngpo.temperature = attendInfo.ng_c?.temperature
                                    ngpo.tpImg = attendInfo.ng_c?.tpImg
                                    sectionList.add(
                                        DormitoryAttendSection(ngpo)
                                    )
                                }
                            }
                            // The rebuilt list goes to whichever adapter type selected. If every
                            // period lacked times, sectionList is empty here and no empty view is
                            // set.
                            if (type == 1) {
                                mAttendOldAdapter?.setNewData(sectionList)
                            } else {
                                mAdapter?.setNewData(sectionList)
                            }
                        } else {
                            // setNewData(null) clears the rows, and the empty layout is attached
                            // to the RecyclerView's parent.
                            if (type == 1) {
                                mAttendOldAdapter?.setNewData(null)
                                mAttendOldAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty,
                                    bindingView.rv.parent as ViewGroup)
                            } else {
                                mAdapter?.setNewData(null)
                                mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty,
                                    bindingView.rv.parent as ViewGroup)
                            }
                        }
                    } else {
                        // An empty response array leads to the same cleared list and empty view as
                        // an empty first record.
                        if (type == 1) {
                            mAttendOldAdapter?.setNewData(null)
                            mAttendOldAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty,
                                bindingView.rv.parent as ViewGroup)
                        } else {
                            mAdapter?.setNewData(null)
                            mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty,
                                bindingView.rv.parent as ViewGroup)
                        }
                    }
                }

                // Stops the pull-to-refresh animation that was started by autoRefresh or by the
                // user's pull, after the observer's own finish handling.
                override fun onFinish() {
                    super.onFinish()
                    bindingView.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Every reload comes through here, whether from initial auto-refresh, a child or date change,
     * or a manual pull.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }
}
