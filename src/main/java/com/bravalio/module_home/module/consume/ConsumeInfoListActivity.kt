/*
 * Shows a student's card transaction records for a date range and a dealer filter, with a month
 * header above the first row of each month. initData shows a loading indicator and calls
 * requestData. requestData posts stuId, the two whole-day bounds and dealerName to the cloud
 * server, parses the reply into ConsumeDateInfo and gives its recordLists to the adapter built in
 * initAdapter. The adapter's convert parses each row's dealtime with Joda DateTime and compares
 * the row's month with the previous row's month to decide whether to show the header.
 */
package com.bravalio.module_home.module.consume

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.R as BaseR
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ParameterHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActivityConsumeInfoListBinding
import com.bravalio.module_home.module.consume.bean.ConsumeDateInfo
import com.bravalio.module_home.module.consume.bean.ConsumeInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

import org.joda.time.DateTime

/**
 * des:消费记录列表
 */
class ConsumeInfoListActivity : XYDBaseActivity<ActivityConsumeInfoListBinding>() {

    /**
     * Sent as the stuId parameter; ConsumeInfoListActivity_Inject fills it from the "stuId" extra.
     */
    var stuId = ""

    /**
     * Date part only, since requestData appends " 00:00:00"; it is filled from the "startTime"
     * extra, not from "beginTime".
     */
    var beginDate = ""      //开始时间

    /**
     * Sent to the server as the day's 23:59:59.
     */
    var endDate = ""      //结束时间

    /**
     * Sent unchanged as the dealerName filter; it is filled from the "dealerName" extra.
     */
    var dealerName = ""    //产生地点


    /**
     * requestData replaces this with the parsed recordLists, so the adapter gets the new list
     * through setNewData rather than through this initial reference.
     */
    var mList :MutableList<ConsumeInfo> = mutableListOf()
    var mAdapter : BaseQuickAdapter<ConsumeInfo, BaseViewHolder>?= null

    override fun getLayoutId(): Int =R.layout.activity_consume_info_list

    override fun initData() {
        initTopView("消费记录详情")
        showLoading()
        requestData()
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = object : BaseQuickAdapter<ConsumeInfo, BaseViewHolder>(R.layout.rv_item_consume_info,mList){

            override fun convert(helper: BaseViewHolder, item: ConsumeInfo) {
                // Drops the last two characters of dealtime, so a 21-character value keeps its
                // first 19; the space is then replaced by "T" so DateTime can parse it.
                val consumeDate = if (!TextUtils.isEmpty(item.dealtime)) {
                    item.dealtime.substring(0, (item.dealtime.length - 2))
                }else{
                    ""
                }
                val consumeDate2 = consumeDate.replace(" ", "T")
                // An empty dealtime gives a null dateTime, and then the header, time and month
                // comparison all use null.
                val dateTime = if (consumeDate2.isEmpty()) null else DateTime(consumeDate2)
                val dateString = dateTime?.toString("yyyy-MM")
                //当前分组第一条数据显示日期
                if (helper.adapterPosition != 0) {
                    // The previous row's dealtime is only space-replaced, without the
                    // two-character trim applied to the current row.
                    val consumeDate3 = getItem(helper.adapterPosition - 1)!!.dealtime ?: ""
                    val consumeDate4 = consumeDate3.replace(" ", "T")
                    val dateTime2 = if (TextUtils.isEmpty(consumeDate4)) null else DateTime(consumeDate4)
                    val dateString2 = dateTime2?.toString("yyyy-MM")
                    // Rows are compared by "yyyy-MM", so the header is hidden when the previous
                    // row is in the same month and shown with this row's month otherwise.
                    if (dateString2 == dateString) {
                        helper.setGone(R.id.tv_date , false)
                    } else {
                        helper.setGone(R.id.tv_date , true)
                        helper.setText(R.id.tv_date ,dateTime?.toString("yyyy年MM月"))
                    }
                } else {
                    helper.setGone(R.id.tv_date , true)
                    helper.setText(R.id.tv_date ,dateTime?.toString("yyyy年MM月"))
                }

                helper.setText(R.id.tv_site ,item.dealerName)
                helper.setText(R.id.tv_time ,dateTime?.toString("MM-dd HH:mm:ss"))
                // Zero and positive amounts get one colour and negative amounts get the other.
                if (item.mondeal >= java.math.BigDecimal.ZERO) {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#00cc99"))
                } else {
                    helper.setTextColor(R.id.tv_spending, Color.parseColor("#2f97c1"))
                }
                helper.setText(R.id.tv_spending ,item.mondeal.toString())

                // monCard is shown as the exact decimal it arrives as.
                helper.setText(R.id.tv_balance ,BigDecimal(item.monCard).toPlainString())
            }

        }

        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager =LinearLayoutManager(me)
        bindingView.rv.adapter =mAdapter
    }

    private fun requestData(){
        // Clears the current rows so that the records from the last query are gone while the new
        // request loads.
        mAdapter?.setNewData(null)
        // The user-id base map from ParameterHelper, extended with this screen's four filters.
        val hashMap = ParameterHelper.getUidMap()
        hashMap["stuId"] = stuId
        // Both bounds are whole days: beginDate 00:00:00 through endDate 23:59:59.
        hashMap["beginTime"] = "$beginDate 00:00:00"
        hashMap["endTime"] = "$endDate 23:59:59"
        hashMap["dealerName"] = dealerName
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getCloudServerUrl())
            .postJsonObj("cardPay/queryCardRecordByStuId", hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this)).subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        val consumeBean =  JsonUtil.toBean(response, ConsumeDateInfo::class.java)
                        Logger.d("ConsumeDateInfo = $consumeBean")
                        if (consumeBean != null) {
                            // A null bean or an empty list shows the shared empty view in the
                            // RecyclerView's parent instead of rows.
                            mList = consumeBean.recordLists
                            if (mList.size > 0) {
                                mAdapter?.setNewData(mList)
                            } else {
                                mAdapter?.setEmptyView(BaseR.layout.view_empty , bindingView.rv.parent as ViewGroup)
                            }
                        } else {
                            mAdapter?.setEmptyView(BaseR.layout.view_empty , bindingView.rv.parent as ViewGroup)
                        }
                        dismissLoading()
                    } catch (e: Exception) {
                        // Any exception while parsing or binding the response shows this toast
                        // and the empty view, and dismisses the loading dialog.
                        ToastUtil.error("出现异常，请稍后再试！")
                        mAdapter?.setEmptyView(BaseR.layout.view_empty , bindingView.rv.parent as ViewGroup)
                        dismissLoading()
                    }
                }

                // After the base failure handling the loading indicator is dismissed, and the
                // adapter stays cleared from the start of requestData.
                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    dismissLoading()
                }
            })
    }

    override fun initListener() {
    }
}
