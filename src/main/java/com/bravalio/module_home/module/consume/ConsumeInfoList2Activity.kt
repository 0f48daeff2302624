/*
 * Shows one student's consume records for a date range as a list grouped by month. The injector
 * class fills stuId, beginDate, endDate and cType from intent extras, and initData then shows a
 * loading view and calls requestData. requestData sends those values to "consume/selectCostList"
 * and parses the JSON array into mList. It then hands the list to the adapter built in
 * initAdapter, or shows an empty view. The adapter's convert reads the previous row to decide
 * whether to show a month header.
 */
package com.bravalio.module_home.module.consume

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.R as BaseR
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActivityConsumeInfoListBinding
import com.bravalio.module_home.module.consume.bean.ConsumeInfoList2Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.joda.time.DateTime

class ConsumeInfoList2Activity : XYDBaseActivity<ActivityConsumeInfoListBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_consume_info_list

    override fun initData() {
        initTopView("消费记录详情")
        showLoading()
        requestData()
    }

    override fun initListener() {

    }

    override fun initAdapter() {
        super.initAdapter()

        mAdapter = object :
            BaseQuickAdapter<ConsumeInfoList2Bean, BaseViewHolder>(R.layout.rv_item_consume_info, mList) {
            override fun convert(helper: BaseViewHolder, item: ConsumeInfoList2Bean) {
                // Times come in as "yyyy-MM-dd HH:mm:ss". Replacing the space with "T" gives the
                // ISO form that the Joda DateTime constructor parses.
                val originalTime = if (item.time.isNotEmpty()) item.time else ""
                val timeStr = originalTime.replace(" ", "T")
                val time = DateTime(timeStr)
                val yearMonth = time.toString("yyyy-MM")

                // A month header shows only on the first row, or when this row's yyyy-MM differs
                // from the row above. This assumes the server returns the rows sorted by time. For
                // example, two rows from the same month share one header.
                if (helper.adapterPosition != 0) {
                    val lastItem = getItem(helper.adapterPosition - 1)!!
                    val lastTimeStr = lastItem.time.replace(" ", "T")
                    val lastTime = DateTime(lastTimeStr)
                    val lastYearMonth = lastTime.toString("yyyy-MM")
                    if (lastYearMonth == yearMonth) {
                        helper.setGone(R.id.tv_date, false)
                    } else {
                        helper.setGone(R.id.tv_date, true)
                        helper.setText(R.id.tv_date, time.toString("yyyy年MM月"))
                    }
                } else {
                    helper.setGone(R.id.tv_date, true)
                    helper.setText(R.id.tv_date, time.toString("yyyy年MM月"))
                }

                helper.setText(R.id.tv_site, item.position)
                helper.setText(R.id.tv_time, time.toString("MM-dd HH:mm:ss"))
                // Amounts that are zero or above get one color and negatives get the other.
                // BigDecimal keeps the scale, so "-12.50" is shown as "-12.50".
                val spendingDecimal = BigDecimal(item.amount)
                if (spendingDecimal >= BigDecimal.ZERO) {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#00cc99"))
                } else {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#2f97c1"))
                }
                helper.setText(R.id.tv_spending, "${spendingDecimal}")
                helper.setText(R.id.tv_balance, item.sum)
            }
        }

        // The RecyclerView is set up here, so requestData depends on initAdapter having run first.
        bindingView.rv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(me)
            adapter = mAdapter
        }
    }

    // 请求数据
    private fun requestData() {
        // Clears any old rows before the request. The !! throws if initAdapter has not yet set
        // mAdapter.
        mAdapter!!.setNewData(null)

        val map = HashMap<String, Any>()
        map["startDate"] = beginDate
        map["endDate"] = endDate
        map["studentId"] = stuId

        // The type filter is sent only when a non-empty value came in through the "dealerName"
        // extra.
        if (cType.isNotEmpty()) {
            map["type"] = cType
        }

        RxRetrofitManager.getInstance().getApiService()
            .getArrayForm("consume/selectCostList", map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {

                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {

                    try {
                        // The parsed list replaces mList. The adapter was built with the old
                        // reference, so setNewData is what makes it show the new rows.
                        mList =
                            JsonUtil.jsonToListJudgeNotEmpty(response, Array<ConsumeInfoList2Bean>::class.java)

                        Logger.d("mList = $mList")
                        if (mList.isNullOrEmpty()) {
                            // With no records, the shared empty layout is attached inside the
                            // RecyclerView's parent.
                            mAdapter?.setEmptyView(BaseR.layout.view_empty, bindingView.rv.parent as ViewGroup)
                        } else {
                            mAdapter?.setNewData(mList)
                        }
                    } catch (ex: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }

                // Hides the loading view shown in initData, on both success and failure.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })

    }

    var mAdapter: BaseQuickAdapter<ConsumeInfoList2Bean, BaseViewHolder>? = null

    var mList: List<ConsumeInfoList2Bean>? = null

    var stuId = ""

    var beginDate = ""

    var endDate = ""

    var cType = ""
}
