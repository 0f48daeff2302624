/*
 * Loads a student's card records grouped by dealer for a chosen date window, and opens a detail
 * list when a row is tapped. The window lives in beginDate and endDate. The week, month and
 * custom-date controls each rewrite it and then call autoRefresh, whose onRefresh runs
 * requestData. requestData posts stuId and the window to the card-pay endpoint, then puts the
 * parsed recordLists into the adapter or shows an empty view. stuId only arrives through the
 * arguments bundle that getInstance builds, and initAdapter runs before the first refresh because
 * the response callbacks dereference mAdapter with !!.
 */
package com.bravalio.module_home.module.consume

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseFragment
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ParameterHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.widget.CommonChoseDateDialog
import com.bravalio.base_library.widget.CustomAnimation
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.FragmentConsumeStatisticsTypeBinding
import com.bravalio.module_home.module.consume.bean.ConsumeDateInfo
import com.bravalio.module_home.module.consume.bean.ConsumeInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * 功能描述:  消费类型统计界面
 */
class ConsumeStatisticsTypeFragment : XYDBaseFragment<FragmentConsumeStatisticsTypeBinding>(),
    View.OnClickListener, OnRefreshListener {

    /**
     * Stays empty until initData reads the arguments, and an empty value is still posted as stuId.
     */
    private var stuId = ""
    /**
     * Together with endDate this holds a "yyyy-MM-dd" day. Both requestData and the item click
     * read them, so the detail screen opens with the same window that produced the list.
     */
    private var beginDate = ""
    private var endDate = ""
    private var commonChoseDateDialog: CommonChoseDateDialog? = null
    /**
     * Replaced as a whole on each successful response. The item click indexes into it by adapter
     * position.
     */
    internal var mList: List<ConsumeInfo> = ArrayList()
    internal var mAdapter: BaseQuickAdapter<ConsumeInfo, BaseViewHolder>? = null

    override fun getRootLayoutResID(): Int {
        return R.layout.fragment_consume_statistics_type
    }

    override fun initData() {
        bindingView.dataChooseLayout.rbCustom.setOnClickListener(this)
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(this)
        bindingView.dataChooseLayout.rbWeek.setOnClickListener(this)
        bindingView.refreshLayout.setOnRefreshListener(this)
        // Setting isChecked from code does not fire onClick, so the Monday-to-Sunday range is not
        // applied here. The first window is computed further down instead.
        bindingView.dataChooseLayout.rbWeek.isChecked = true
        bindingView.dataChooseLayout.rbToday.visibility = View.GONE //消费类型统计，隐藏【今天】
        initAdapter()
        commonChoseDateDialog = CommonChoseDateDialog(mActivity, childFragmentManager)
        // The dialog hands back both bounds as strings. They are stored before the refresh so that
        // requestData reads the new range.
        commonChoseDateDialog!!.setOnCommentPopupClickListener { view, beginDate, endDate ->
            this@ConsumeStatisticsTypeFragment.beginDate = beginDate
            this@ConsumeStatisticsTypeFragment.endDate = endDate
            //自定义日期
            bindingView.refreshLayout.autoRefresh()
        }
        // stuId is read and the first load starts only when arguments exist. Without them nothing
        // loads until a control is tapped.
        if (arguments != null) {
            stuId = arguments!!.getString("stuId") ?: ""
            endDate = DateTime().toString("yyyy-MM-dd")
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
            // The window spans eight calendar days including both ends. For example, if today is
            // day 15, beginDate becomes day 8.
            beginDate = DateTime.parse(endDate, formatter).minusDays(7)
                .toString("yyyy-MM-dd")
            bindingView.refreshLayout.autoRefresh()
        }
    }

    override fun onClick(view: View) {
        val time = DateTime()
        when (view.id) {
            R.id.rb_custom -> commonChoseDateDialog!!.showPopupWindow(bindingView.viewLine)
            R.id.rb_month -> {
                // withDayOfMonth(1) gives the first day of the current month, and withMaximumValue
                // gives its last day (28 to 31). So endDate can lie in the future.
                beginDate = time.withDayOfMonth(1).toString("yyyy-MM-dd")
                endDate = time.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }
            R.id.rb_week -> {
                // Joda weeks run Monday (1) to Sunday (7). This covers the whole current week,
                // including days not yet reached.
                beginDate = time.withDayOfWeek(1).toString("yyyy-MM-dd")
                endDate = time.withDayOfWeek(7).toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }
        }
    }

    private fun initAdapter() {
        mAdapter = object : BaseQuickAdapter<ConsumeInfo, BaseViewHolder>(
            R.layout.rv_item_consume_statistics_type,
            mList
        ) {

            // The sign of mondeal picks the colour and the prefix. Non-negative values get an
            // explicit "+", while negatives already carry "-" from toString. So 12.50 shows
            // "+12.50", -3.00 shows "-3.00", and zero shows as "+0" in the first colour.
            protected override fun convert(helper: BaseViewHolder, item: ConsumeInfo) {
                helper.setText(R.id.tv_site, item.dealerName)
                val mondeal = item.mondeal
                //充值，正数
                if (mondeal.compareTo(BigDecimal.ZERO) >= 0) {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#00cc99"))
                    helper.setText(R.id.tv_spending, "+$mondeal")
                } else {    //消费，负数
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#2f97c1"))
                    helper.setText(R.id.tv_spending, "" + mondeal)
                }
                /**
                 * 所在位置:1.消费记录上的【所在位置】显示为：【小卖部】、【超市】
                 * 2.消费记录上的【所在位置】显示为：【食堂】
                 * 3.储值记录上的【所在位置】显示为：【充值】
                 */
                val dealerName = item.dealerName
                // Matching is by substring and checked in order, so a name containing both the
                // store and canteen words gets the store icon. Every other name falls through to
                // the recharge icon.
                if (dealerName.contains("小卖部") || dealerName.contains("超市")) {
                    helper.setImageResource(R.id.iv_icon, com.bravalio.lib_resources.R.mipmap.store)
                } else if (dealerName.contains("食堂")) {
                    helper.setImageResource(R.id.iv_icon, com.bravalio.lib_resources.R.mipmap.canteen)
                } else {
                    helper.setImageResource(R.id.iv_icon, com.bravalio.lib_resources.R.mipmap.recharge)
                }
            }
        }
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(mActivity)
        mAdapter?.openLoadAnimation(CustomAnimation())
        bindingView.rv.adapter = mAdapter
        // Passes the current window and the tapped row's dealerName to the detail route, so the
        // detail list is narrowed to that dealer and those dates.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val info = mList[i]
            val navigator = Router.with(mActivity)
                .hostAndPath("home/consumeInfoList")
                .putString("stuId", stuId)
                .putString("startTime", beginDate)
                .putString("endTime", endDate)
                //点击的位置标签名【dealerName】
                .putString("dealerName", info.dealerName)
            navigator.forward()
        }
    }

    /**
     * Every control reaches the server only through autoRefresh and this callback, so the refresh
     * indicator is always running when a request is made.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    /**
     * 获取消费类型统计
     */
    private fun requestData() {
        val map = ParameterHelper.getUidMap()
        map["stuId"] = stuId
        map["beginTime"] = beginDate + " 00:00:00"
        // Both bounds are full datetimes: the window opens at 00:00:00 on beginDate and closes at
        // 23:59:59 on endDate.
        map["endTime"] = endDate + " 23:59:59"
        // The request runs on the io scheduler and results arrive on the main thread. RxLife ties
        // the subscription to this fragment's lifecycle.
        RxRetrofitManager.getInstance().getApiService(
            BaseAppServerUrl.getCloudServerUrl()
        )
            .postJsonObj("cardPay/queryCardRecordByType", map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(mActivity) {

                override fun onFinish() {
                    super.onFinish()
                    // Stops the pull-to-refresh indicator that autoRefresh started.
                    bindingView.refreshLayout.finishRefresh()
                }

                override fun onFailed(throwable: Throwable) {
                    // A failed request clears the rows but does not set the empty view.
                    mAdapter?.setNewData(null)
                }

                override fun onSuccess(
                    response: ResponseBody<JsonObject>,
                    code: Int
                ) {
                    // Any exception thrown while parsing or updating the adapter is caught here
                    // and shown as a toast. In that case the adapter keeps whatever rows it
                    // already held.
                    try {
                        val info = JsonUtil.toBean(
                            response,
                            ConsumeDateInfo::class.java
                        )
                        // An empty parse result and an empty recordLists end the same way: the
                        // adapter is cleared and the empty layout is attached using the
                        // RecyclerView's parent.
                        if (ObjectHelper.isEmpty(info)) {
                            mAdapter!!.setNewData(null)
                            mAdapter!!.setEmptyView(
                                com.bravalio.base_library.R.layout.view_empty,
                                bindingView.rv.parent as ViewGroup
                            )
                        } else {
                            mList = info.recordLists
                            if (mList.size > 0) {
                                mAdapter!!.setNewData(mList)
                            } else {
                                mAdapter!!.setNewData(null)
                                mAdapter!!.setEmptyView(
                                    com.bravalio.base_library.R.layout.view_empty,
                                    bindingView.rv.parent as ViewGroup
                                )
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                    }

                }
            })
    }

    companion object {

        /**
         * A null stuId is stored as-is in the bundle. initData turns it into an empty string.
         */
        fun getInstance(stuId: String?): ConsumeStatisticsTypeFragment {
            val fragment = ConsumeStatisticsTypeFragment()
            val bundle = Bundle()
            bundle.putString("stuId", stuId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
