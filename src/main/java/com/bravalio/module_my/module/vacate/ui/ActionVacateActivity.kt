/*
 * Shows a paged leave history list for the default child and lets the user open a leave's details
 * or the apply screen. `initData` takes the child's `stuId` and starts a refresh. The refresh
 * layout then calls `onRefresh` or `onLoadMore`, which set `mPageIndex` and call `getData`.
 * `getData` requests that page, fills the adapter and closes the spinner. The activity is
 * registered with EventBus in `getLayoutId` and unregistered in `onDestroy`, and in that window
 * the string "refreshActionVacateActivity" reloads the list from page 1.
 */
package com.bravalio.module_my.module.vacate.ui

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.widget.CustomAnimation
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActivityActionVacateBinding
import com.bravalio.module_my.module.vacate.bean.VacateHistory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class ActionVacateActivity: XYDBaseActivity<ActivityActionVacateBinding>(),
        OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Built in `initAdapter`, and the item click handler reads its `data` by position, so it must
     * be set before any row is shown.
     */
    var mAdapter: BaseQuickAdapter<VacateHistory, BaseViewHolder>? = null
    private var stuId: String? = null
    /**
     * One-based page number sent as pageNo: set to 1 by `onRefresh`, raised by one in each delayed
     * load-more, and lowered again when a later page fails.
     */
    var mPageIndex = 1
    /**
     * A first page with fewer rows than this still starts one load-more, whose empty result then
     * sets no-more-data.
     */
    val mPageSize = 10
    /**
     * Delays load-more requests, and `onDestroy` clears any pending one.
     */
    private val mHandler = Handler()

    override fun getLayoutId(): Int {
        // The register happens whenever the base class asks for the layout id, and the unregister
        // in `onDestroy` pairs with it.
        EventBus.getDefault().register(this)
        return R.layout.activity_action_vacate
    }

    override fun initListener() {
        bindingView.run {
            tvSubTitle.setOnClickListener(this@ActionVacateActivity)
            ibBack.setOnClickListener(this@ActionVacateActivity)
            refreshLayout.setOnRefreshLoadMoreListener(this@ActionVacateActivity)
        }
    }

    override fun initData() {
        bindingView.tvTitle.text = "请假历史"

        // With no default child, no automatic load happens, and a manual pull would send a null
        // `stuId`.
        val childDefault = BaseApp.vm.defaultChild
        if (childDefault != null) {
            stuId = childDefault.stuId
            // Through the listener set in `initListener`, this reaches `onRefresh`, which loads
            // page 1.
            bindingView.refreshLayout.autoRefresh()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_sub_title -> {
                Router.with(me).hostAndPath("my/vacateApply").forward()
            }
            R.id.ib_back -> {
                finish()
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = object : BaseQuickAdapter<VacateHistory, BaseViewHolder>(R.layout.rv_item_action_vacate_history, null) {
            override fun convert(helper: BaseViewHolder, item: VacateHistory?) {
                // Turns a "date time" string into the "dateTtime" form that Joda's `DateTime`
                // parses, and a null item, `beginTime` or `endTime` throws here.
                val dateBegin = DateTime(item?.beginTime!!.replace(" ", "T"))
                val dateStop = DateTime(item.endTime!!.replace(" ", "T"))

                helper.run {
                    setText(R.id.tv_name, item.stuName)
                    setText(R.id.tv_type, item.qtype)
                    // Joins the three counts with their units, so 1, 2 and 30 show as "1天2小时30分钟".
                    setText(R.id.tv_day_num, item.days.toString() +
                            "天" +
                            item.hours.toString() +
                            "小时" +
                            item.mins.toString() +
                            "分钟")
                    setText(R.id.tv_time, dateBegin.toString("yyyy.MM.dd  HH:mm") +
                            "~" + dateStop.toString("yyyy.MM.dd  HH:mm"))
                    setText(R.id.tv_reason, item.content)

                    // `state` picks the icon pair, and states 0 and 2 share the wait icons. The
                    // dim icon is used once the leave's start is in the past, and the bright one
                    // while it is still ahead. A state outside 0–4 sets no icon.
                    if (item.state == 0) {
                        if (dateBegin.isBeforeNow()) {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_wait_icon)
                        } else {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_wait_bright_icon)
                        }
                    }
                    if (item.state == 1) {
                        if (dateBegin.isBeforeNow()) {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_approve_icon)
                        } else {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_approve_bright_icon)
                        }
                    }
                    if (item.state == 2) {
                        if (dateBegin.isBeforeNow()) {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_wait_icon)
                        } else {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_wait_bright_icon)
                        }
                    }
                    if (item.state == 3) {
                        if (dateBegin.isBeforeNow()) {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_non_approve_icon)
                        } else {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_non_approve_bright_icon)
                        }
                    }
                    if (item.state == 4) {
                        if (dateBegin.isBeforeNow()) {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_voil_icon)
                        } else {
                            setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.vacate_voil_bright_icon)
                        }
                    }
                }
            }
        }
        mAdapter?.let {
            it.openLoadAnimation(CustomAnimation())
            // Passes the row's leave id and student id to the detail screen, or an empty string
            // when either is missing, under the keys the detail screen's injector reads.
            it.setOnItemClickListener { _, _, position ->
                Router.with(me)
                        .hostAndPath("my/vacateInfo")
                        .putString("vacate_id", mAdapter?.data?.get(position)?.id ?: "")
                        .putString("stuId", mAdapter?.data?.get(position)?.stuId ?: "")
                        .forward()
            }
        }


        bindingView.rv.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(me)
            adapter = mAdapter
        }
    }

    /**
     * Reads `mPageIndex` and `stuId` at call time, so callers set the page before calling.
     */
    private fun getData() {
        val paramsMap = HashMap<String, Any?>().run {
            this["pageNo"] = mPageIndex
            this["pageSize"] = mPageSize
            this["stuId"] = stuId
            this
        }

        // The request runs on the IO scheduler, and the callbacks run on the main thread, where
        // touching views is allowed.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.queryStuLeaveByStuId(), paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                    override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                        val data: List<VacateHistory> = JsonUtil.jsonToListJudgeNotEmpty(response,
                                Array<VacateHistory>::class.java)

                        // Page 1 replaces the list, while later pages are appended.
                        if (mPageIndex == 1) {
                            if (data.size > 0) {
                                mAdapter?.setNewData(data)
                                if (data.size < mPageSize) {
                                    bindingView.refreshLayout.autoLoadMore()
                                }
                            } else {
                                // Clearing the data lets the empty view, attached to the
                                // RecyclerView's parent, take its place.
                                mAdapter?.setNewData(null)
                                mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                            }

                            bindingView.refreshLayout.finishRefresh()
                        } else {
                            // An empty later page marks no more data, so the layout stops offering
                            // load-more.
                            bindingView.refreshLayout.finishLoadMore()
                            if (data.size > 0) {
                                mAdapter?.addData(data)
                            } else {
                                bindingView.refreshLayout.setNoMoreData(true)
                            }
                        }
                    }

                    // A failed page ends its spinner; a later page is asked for again next time.
                    override fun onFailed(throwable: Throwable) {
                        if (mPageIndex == 1) {
                            bindingView.refreshLayout.finishRefresh()
                        } else {
                            mPageIndex--
                            bindingView.refreshLayout.finishLoadMore()
                        }
                    }
                })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Starting over from page 1 makes the next `getData` replace the list instead of appending
        // to it.
        mPageIndex = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // `mPageIndex` is raised inside the delayed block, so the page number changes only when
        // the request is actually sent, 666 ms after the pull.
        mHandler.postDelayed({
            mPageIndex++
            getData()
        }, 666)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(message: String) {
        when (message) {
            "refreshActionVacateActivity" -> {
                bindingView.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending delayed load-more so it cannot call `getData` after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
}
