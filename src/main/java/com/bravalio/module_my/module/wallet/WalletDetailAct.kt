/*
 * Shows a student's wallet transactions as month-grouped sections in a paged pull-to-refresh list.
 * The refresh layout's callbacks set page and call queryData. On success, queryData merges the
 * response into list, regroups the whole list by the yyyy-MM month of createTime and passes the
 * sections to the adapter. page moves forward before a load-more request and moves back when that
 * request fails or returns nothing, so the next load-more asks for the same page again.
 */
package com.bravalio.module_my.module.wallet

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.qmuiteam.qmui.widget.section.QMUISection
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActWalletDetailBinding
import com.bravalio.module_my.module.wallet.adapter.WalletDetailAdapter
import com.bravalio.module_my.module.wallet.bean.DetailContentBean
import com.bravalio.module_my.module.wallet.bean.DetailHeaderBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

class WalletDetailAct : XYDBaseActivity<ActWalletDetailBinding>() {
    private var mAdapter: WalletDetailAdapter? = null
    /**
     * Holds every transaction loaded since the last refresh; each response regroups this whole
     * list, not just the new page.
     */
    var list: MutableList<DetailContentBean> = mutableListOf()

    /**
     * Student id sent with each query; WalletDetailAct_Inject fills it from the "stuId" extra, and
     * it stays empty when no extra is given.
     */
    var stuId = ""
    private var page = 1
    override fun getLayoutId() = R.layout.act_wallet_detail

    override fun initData() {
        initTopView("查看明细")
        // Starts the first load: the refresh layout calls onRefresh on the listener set in
        // initListener, which requests page 1.
        bindingView.smartLayout.autoRefresh()
    }

    override fun initListener() {
        bindingView.smartLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                queryData(true)
            }
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page number advances before the request; the callbacks step it back when
                // nothing gets added.
                page++
                queryData(false)
            }
        })
    }

    override fun initAdapter() {
        super.initAdapter()
        // Rows created without their own layout params span the full width and wrap their height.
        bindingView.sectionLayout.setLayoutManager(object : LinearLayoutManager(me) {
            override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        mAdapter = WalletDetailAdapter(me)
        bindingView.sectionLayout.setAdapter(mAdapter, true)
    }

    /**
     * 查询充值、消费详情
     */
    private fun queryData(refresh: Boolean) {
        val timeStr = DateTime()
        val params: MutableMap<String, Any> = HashMap()
        params["studentId"] = stuId
        params["page"] = page
        // studentId and page are sent both in the query string and in the posted params map.
        val api = "wallet/order/bill?studentId=${stuId}&page=${page}"
        RxRetrofitManager.getInstance().apiService
            .postArray(api, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(t: ResponseBody<JsonArray>, code: Int) {
                    val beanList: MutableList<DetailContentBean>? = JsonUtil.jsonToListJudgeNotEmpty(t, Array<DetailContentBean>::class.java)
                    if (refresh) {
                        // A refresh replaces the list even when the response is empty, so an empty
                        // first page clears the screen.
                        list.clear()
                        if (beanList != null) {
                            list.addAll(beanList)
                        }
                    } else {
                        if (beanList!=null && beanList.isNotEmpty()) {
                            list.addAll(beanList)
                        } else {
                            // An empty load-more page undoes the earlier increment and marks the
                            // end of data.
                            page--
                            bindingView.smartLayout.setNoMoreData(true)
                        }
                    }
                    //按月份（yyyy-MM）把交易分组为QMUISection，月份作为Model，当月交易作为列表
                    if (list!=null && list.isNotEmpty()){
                        var sections = ArrayList<QMUISection<DetailHeaderBean, DetailContentBean>>()
                        // LinkedHashSet keeps months in the order first seen in list, so sections
                        // follow the server's order; items in months A, A, B, A give section A
                        // with three items and then section B with one.
                        val mTimeList: MutableSet<String?> = LinkedHashSet()
                        for (bean in  list) {
                            // createTime must match yyyy-MM-dd HH:mm:ss, otherwise Joda's parse
                            // throws; createTime1 caches the month key matched below.
                            val dateTime = DateTime.parse(bean.createTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
                            bean.createTime1 = dateTime.toString("yyyy-MM")
                            mTimeList.add(bean.createTime1)
                        }
                        for(time in mTimeList){
                            val model = DetailHeaderBean(time)
                            val mList = ArrayList<DetailContentBean>()
                            // The full list is scanned once per month, so each transaction lands
                            // in exactly the section of its own month.
                            for (bean in list){
                                if(time == bean.createTime1){
                                    mList.add(bean)
                                }
                            }
                            sections.add(QMUISection(model, mList))
                        }
                        mAdapter?.setData(sections)
                    } else {
                        mAdapter?.setData(ArrayList<QMUISection<DetailHeaderBean, DetailContentBean>>())
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // Only a failed load-more undoes its increment; a failed refresh leaves page
                    // at 1.
                    if (!refresh) {
                        page--
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Both indicators are stopped, whichever action started the request.
                    bindingView.smartLayout.finishRefresh()
                    bindingView.smartLayout.finishLoadMore()
                }
            })
    }

}
