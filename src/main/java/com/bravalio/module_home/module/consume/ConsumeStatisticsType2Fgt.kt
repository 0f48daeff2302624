/*
 * Shows one student's spending totals grouped by merchant type for a chosen date range, with
 * tap-through to a detail list. The date buttons and the custom date dialog each set beginDate and
 * endDate, then call autoRefresh(). The refresh layout calls onRefresh, which runs requestData.
 * requestData sends the range and the student id to "consume/sumAllByType" and gives the parsed
 * list to the adapter. Item clicks read the same date fields, stuId and mList, so navigation
 * always uses the range and data of the latest load.
 */
package com.bravalio.module_home.module.consume

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseFragment
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.widget.CommonChoseDateDialog
import com.bravalio.base_library.widget.CustomAnimation
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.FragmentConsumeStatisticsTypeBinding
import com.bravalio.module_home.module.consume.bean.ConsumeTJType2Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * 消费统计列表-按消费商家类型统计
 */
class ConsumeStatisticsType2Fgt : XYDBaseFragment<FragmentConsumeStatisticsTypeBinding>(), View.OnClickListener, OnRefreshListener {
    companion object {
        /**
         * Stores stuId in the arguments under "stuId"; initData reads it back, and only when
         * arguments exist.
         */
        fun getInstance(stuId: String?): ConsumeStatisticsType2Fgt {
            val fragment = ConsumeStatisticsType2Fgt()
            val bundle = Bundle()
            bundle.putString("stuId", stuId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both dates use the yyyy-MM-dd format and stay null until initData, a date button or the
     * dialog sets them; requestData sends null as an empty string.
     */
    private var beginDate: String? = null
    private var endDate: String? = null
    private var stuId: String? = null
    private var commonChoseDateDialog: CommonChoseDateDialog? = null
    /**
     * Holds the last parsed response. It is still null when passed to the adapter constructor, so
     * the list starts empty.
     */
    private var mList:List<ConsumeTJType2Bean> ?=null
    private var mAdapter: BaseQuickAdapter<ConsumeTJType2Bean, BaseViewHolder>? = null

    override fun getRootLayoutResID(): Int {
        return R.layout.fragment_consume_statistics_type
    }


    override fun initData() {
        bindingView.dataChooseLayout.rbCustom.setOnClickListener(this)
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(this)
        bindingView.dataChooseLayout.rbWeek.setOnClickListener(this)
        bindingView.dataChooseLayout.rbToday.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)
        // Checking the button in code does not fire its click listener, so the first load comes
        // from the arguments branch below, not from onClick.
        bindingView.dataChooseLayout.rbToday.isChecked = true
        initAdapter()
        commonChoseDateDialog = CommonChoseDateDialog(mActivity, childFragmentManager)
        // A custom range from the dialog replaces both dates and reloads the list.
        commonChoseDateDialog!!.setOnCommentPopupClickListener { view: View, beginDate: String?, endDate: String? ->
            this.beginDate = beginDate
            this.endDate = endDate
            bindingView.refreshLayout.autoRefresh()
        }
        // Without arguments, stuId stays null and no first load is triggered.
        val bundle = arguments
        if (bundle != null) {
            stuId = bundle.getString("stuId")
            val time = DateTime()
            endDate = time.toString("yyyy-MM-dd")
            beginDate = time.toString("yyyy-MM-dd")
            bindingView.refreshLayout.autoRefresh()
        }
    }

    override fun onClick(view: View) {
        val time = DateTime()
        when (view.id) {
            R.id.rb_today -> {
                beginDate = time.toString("yyyy-MM-dd")
                endDate = time.toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }
            R.id.rb_week -> {
                // Joda weeks start on Monday, so on a Thursday the range begins three days earlier
                // and on a Sunday six days earlier; on a Monday it is a single day.
                beginDate = time.withDayOfWeek(DateTimeConstants.MONDAY).toString("yyyy-MM-dd")
                endDate = time.toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }
            R.id.rb_month -> {
                // Runs from the first day of the current month through today; on the 1st, both
                // ends are the same day.
                beginDate = time.withDayOfMonth(1).toString("yyyy-MM-dd")
                endDate = time.toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }
            // Opens the dialog below viewLine; nothing reloads until its callback sets new dates.
            R.id.rb_custom -> commonChoseDateDialog!!.showPopupWindow(bindingView.viewLine)
        }
    }


    private fun initAdapter() {
        mAdapter = object : BaseQuickAdapter<ConsumeTJType2Bean, BaseViewHolder>(R.layout.rv_item_consume_statistics_type, mList) {
            override fun convert(helper: BaseViewHolder, item: ConsumeTJType2Bean?) {
                helper.setText(R.id.tv_site, item?.type)
                // Zero or positive amounts get the #00cc99 color and a "+" prefix, so "12.50"
                // shows "+12.50". Negative amounts keep their own minus sign in #2f97c1, and a
                // null amount shows empty text.
                val amountBigDecimal = if (item?.amount != null) BigDecimal(item.amount) else null
                if (amountBigDecimal != null && amountBigDecimal >= BigDecimal.ZERO) {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#00cc99"))
                    helper.setText(R.id.tv_spending, "+$amountBigDecimal")
                } else {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#2f97c1"))
                    helper.setText(R.id.tv_spending, amountBigDecimal?.toString() ?: "")
                }
                // The icon is chosen by substring, and the first match wins: a type containing 小卖部
                // or 超市 gets the store icon, one containing 食堂 gets the canteen icon, and any
                // other type gets the recharge icon.
                if(item!!.type.contains("小卖部")||item.type.contains("超市")){
                    helper.setImageResource(R.id.iv_icon, com.bravalio.lib_resources.R.mipmap.store)
                }else if(item.type.contains("食堂")){
                    helper.setImageResource(R.id.iv_icon, com.bravalio.lib_resources.R.mipmap.canteen)
                }else{
                    helper.setImageResource(R.id.iv_icon, com.bravalio.lib_resources.R.mipmap.recharge)
                }
            }
        }
        mAdapter!!.openLoadAnimation(CustomAnimation())
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(mActivity)
        bindingView.rv.adapter = mAdapter
        // position indexes mList, which matches the adapter rows because a non-empty load passes
        // that same list to setNewData. An empty load shows no rows, so no click can happen then.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            Router.with(mActivity)
                .hostAndPath("home/consumeInfoList2")
                .putString("stuId", stuId)
                .putString("startTime", beginDate)
                .putString("endTime", endDate)
                .putString("dealerName", mList?.get(position)?.type?:"")
                .forward()

        }
    }

    private fun requestData() {
        val startTime = beginDate
        val endTime = endDate
        val requestParam  = hashMapOf<String, Any>("startDate" to (startTime?:""), "endDate" to (endTime?:""),
            "studentId" to (stuId?:""),
        )
        // RxLife ties the subscription to this fragment, so the callbacks below stop once the
        // fragment's lifecycle ends.
        RxRetrofitManager.getInstance().apiService.getArrayForm("consume/sumAllByType",requestParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(mActivity!!) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        // An empty list clears the rows and shows the empty view. A non-empty
                        // list, or null, goes straight to setNewData. If any step throws, a toast
                        // appears and the previous rows stay.
                        mList = JsonUtil.jsonToListJudgeNotEmpty(response, Array<ConsumeTJType2Bean>::class.java)
                        if (mList != null&&mList!!.isEmpty()) {
                            mAdapter?.setNewData(null)
                            mAdapter?.setEmptyView(
                                com.bravalio.base_library.R.layout.view_empty,
                                bindingView.rv.parent as ViewGroup
                            )
                        } else {
                            mAdapter?.setNewData(mList)
                        }
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }

                // Stops the refresh indicator that autoRefresh started.
                override fun onFinish() {
                    super.onFinish()
                    bindingView.refreshLayout.finishRefresh()
                }
            })

    }

    /**
     * Every date change and every pull-to-refresh reaches the request through this callback.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }
}
