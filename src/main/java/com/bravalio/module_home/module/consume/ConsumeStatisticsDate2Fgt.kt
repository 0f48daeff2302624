/*
 * Shows a student's consumption and recharge totals grouped by day, week or month for a chosen
 * date range, and opens a detail list when a row is tapped. The grouping and range buttons only
 * update dateType, beginDate and endDate and then call autoRefresh. The refresh layout's onRefresh
 * runs requestData, so every reload follows that path, and onFinish closes the refresh indicator.
 * requestData replaces mList, which both the row binding and the row click handler read, so both
 * read rows according to the current dateType. onClick depends on the dialog and adapter that
 * initData creates.
 */
package com.bravalio.module_home.module.consume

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
import com.bravalio.base_library.widget.CommonChoseDateDialog
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.FragmentConsumeStatisticsDateBinding
import com.bravalio.module_home.module.consume.bean.ConsumeTJ2Bean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime

class ConsumeStatisticsDate2Fgt : XYDBaseFragment<FragmentConsumeStatisticsDateBinding>(),
    View.OnClickListener, OnRefreshListener {
    companion object {
        /**
         * The student id travels through the fragment arguments, and initData reads it back from
         * there.
         */
        fun getInstance(stuId: String): ConsumeStatisticsDate2Fgt {
            val fragment = ConsumeStatisticsDate2Fgt()
            val bundle = Bundle()
            bundle.putString("stuId", stuId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getRootLayoutResID(): Int = R.layout.fragment_consume_statistics_date

    /**
     * The range is sent as yyyy-MM-dd strings, and null ends are sent as empty strings.
     */
    private var beginDate: String? = null
    private var endDate: String? = null

    private var stuId: String = ""
    /**
     * The value is sent to the server as "day", "week" or "month". It also sets how each row's
     * date label is formatted and which range a row tap opens.
     */
    private var dateType: String = "day"

    private var commonChoseDateDialog: CommonChoseDateDialog? = null

    override fun initData() {
        bindingView.dayStatisticRb.setOnClickListener(this)
        bindingView.monthStatisticRb.setOnClickListener(this)
        bindingView.weekStatisticRb.setOnClickListener(this)

        bindingView.dataChooseLayout.rbCustom.setOnClickListener(this)
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(this)
        bindingView.dataChooseLayout.rbWeek.setOnClickListener(this)
        bindingView.dataChooseLayout.rbToday.setOnClickListener(this)
        bindingView.dataChooseLayout.rbToday.isChecked = true

        bindingView.refreshLayout.setOnRefreshListener(this)

        bindingView.dayStatisticRb.isChecked=true

        commonChoseDateDialog = CommonChoseDateDialog(mActivity, childFragmentManager)
        // The custom-range callback stores the picked dates as given and reloads, leaving dateType
        // unchanged.
        commonChoseDateDialog!!.setOnCommentPopupClickListener { _, beginDate, endDate ->
            this.beginDate = beginDate
            this.endDate = endDate
            bindingView.refreshLayout.autoRefresh()
        }

        initAdapter()

        // Without arguments, stuId stays empty and no initial load happens. Otherwise the first
        // fetch covers today only.
        if (arguments != null) {
            stuId = arguments!!.getString("stuId") ?: ""

            val time = DateTime()
            beginDate = time.toString("yyyy-MM-dd")
            endDate = time.toString("yyyy-MM-dd")

            bindingView.refreshLayout.autoRefresh()

        }
    }

    override fun onClick(v: View) {
        // Both ends of each range are taken from this single reading of the current time.
        val dateTime = DateTime()
        when (v.id) {
            // Switching grouping resets the range to today and re-checks Today, so a new grouping
            // never reuses an older range.
            R.id.day_statistic_rb -> {
                dateType = "day"
                this.beginDate = dateTime.toString("yyyy-MM-dd")
                this.endDate = dateTime.toString("yyyy-MM-dd")
                bindingView.dataChooseLayout.rbToday.isChecked = true
                bindingView.refreshLayout.autoRefresh()
            }
            R.id.week_statistic_rb ->{
                dateType = "week"
                this.beginDate = dateTime.toString("yyyy-MM-dd")
                this.endDate = dateTime.toString("yyyy-MM-dd")
                bindingView.dataChooseLayout.rbToday.isChecked = true
                bindingView.refreshLayout.autoRefresh()
            }
            R.id.month_statistic_rb ->{
                dateType = "month"
                this.beginDate = dateTime.toString("yyyy-MM-dd")
                this.endDate = dateTime.toString("yyyy-MM-dd")
                bindingView.dataChooseLayout.rbToday.isChecked = true
                bindingView.refreshLayout.autoRefresh()
            }

            R.id.rb_today -> {
                this.beginDate = dateTime.toString("yyyy-MM-dd")
                this.endDate = dateTime.toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }
            R.id.rb_week -> {
                // Joda numbers weeks from Monday (1) to Sunday (7). For example, from a Wednesday
                // the begin date moves back two days to Monday and the end date moves forward four
                // days to Sunday.
                this.beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd")
                this.endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }
            R.id.rb_month -> {
                this.beginDate = dateTime.withDayOfMonth(1).toString("yyyy-MM-dd")
                // The end date is the last day of the current month, for example the 30th in a
                // 30-day month.
                this.endDate = dateTime.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")
                bindingView.refreshLayout.autoRefresh()
            }
            R.id.rb_custom -> {
                // The same button toggles the range popup, so a second tap closes it.
                if (commonChoseDateDialog!!.isShowing) {
                    commonChoseDateDialog!!.dismiss()
                } else {
                    commonChoseDateDialog!!.showPopupWindow(bindingView.viewLine)
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 适配器
    ///////////////////////////////////////////////////////////////////////////
    var mList: List<ConsumeTJ2Bean>? = null
    var mAdapter: BaseQuickAdapter<ConsumeTJ2Bean, BaseViewHolder>? = null

    private fun initAdapter() {
        mAdapter = object : BaseQuickAdapter<ConsumeTJ2Bean, BaseViewHolder>(
            R.layout.rv_item_consume_statistics_date,
            mList
        ) {
            override fun convert(helper: BaseViewHolder, item: ConsumeTJ2Bean?) {
                // These checks choose which of three row layouts is visible: first, last or
                // middle. With a single item both the first and last checks match, and the later
                // one wins, so that row shows the last-position layout.
                if (helper.adapterPosition == 0) {
                    helper.setGone(R.id.rl_fist_position, true)
                    helper.setGone(R.id.rl_last_position, false)
                    helper.setGone(R.id.rl_normal, false)
                }
                if (helper.adapterPosition == mList!!.size - 1) {
                    helper.setGone(R.id.rl_fist_position, false)
                    helper.setGone(R.id.rl_last_position, true)
                    helper.setGone(R.id.rl_normal, false)
                }
                if (helper.adapterPosition != 0 && helper.adapterPosition != mList!!.size - 1) {
                    helper.setGone(R.id.rl_fist_position, false)
                    helper.setGone(R.id.rl_last_position, false)
                    helper.setGone(R.id.rl_normal, true)
                }
                // In day mode the date string is parsed by Joda and shown as a weekday name plus
                // month and day.
                if ("day" == dateType){
                    val dateTime = DateTime(item?.date)
                    helper.setText(R.id.tv_week,dateTime.toString("E"))
                    helper.setText(R.id.tv_date,dateTime.toString("MM月dd日"))
                }
                if ("week" == dateType){
                    // Week and month modes split the date on "-" and take the year from part 0 and
                    // the month from part 1, so the date needs at least two hyphen-separated
                    // parts.
                    val split = item!!.date.split("-")
                    helper.setText(R.id.tv_week,"第"+item.week+"周")
                    helper.setText(R.id.tv_date,split[0]+"年"+split[1]+"月")
                }
                if ("month" == dateType){
                    val split = item?.date?.split("-")
                    helper.setText(R.id.tv_week,split!![1]+"月")
                    helper.setText(R.id.tv_date,split[0]+"年")
                }
                // A consume value that already contains "-" is shown unchanged, and any other
                // value gets a minus prefix. Recharge always gets "+".
                if (item?.consume?.contains("-") == true){
                    helper.setText(R.id.tv_consume, item.consume)
                }else{
                    helper.setText(R.id.tv_consume,"-"+item?.consume)
                }
                helper.setText(R.id.tv_recharge, "+"+item?.charge)
            }
        }
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(mActivity)
        bindingView.rv.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            val bean = mList?.get(position)
            var weekBeginTime = ""
            var weekEndTime = ""
            // A tap turns the row into a start/end range for the detail screen. Day mode uses the
            // row date for both ends, and week mode uses the row's own week bounds.
            if ("day" == dateType){
                weekBeginTime = bean?.date.toString()
                weekEndTime = bean?.date.toString()
            }
            if ("week" == dateType){
                weekBeginTime = bean?.weekBeginTime.toString()
                weekEndTime = bean?.weekEndTime.toString()
            }
            if ("month" == dateType){
                // Month rows hold only year and month, so appending "-01" gives a parseable first
                // day. The end is then set to that month's last day.
                weekBeginTime = DateTime(bean?.date+"-01").withDayOfMonth(1).toString("yyyy-MM-dd")
                weekEndTime = DateTime(bean?.date+"-01").dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")
            }
            // The detail route receives the student id plus the computed range as startTime and
            // endTime.
            Router.with(mActivity)
                .hostAndPath("home/consumeInfoList2")
                .putString("stuId", stuId)
                .putString("startTime", weekBeginTime)
                .putString("endTime", weekEndTime)
                .forward()
        }
    }

    private fun requestData() {
        // These form parameters pair the current range and grouping with the student id.
        val requestMap = hashMapOf(
            "startDate" to (beginDate ?: ""),
            "endDate" to (endDate ?: ""),
            "studentId" to stuId,
            "dateType" to dateType
        )
        RxRetrofitManager.getInstance()
            .apiService
            .getArrayForm("consume/sumAllByDate", requestMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(mActivity!!) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    mList =
                        JsonUtil.jsonToListJudgeNotEmpty(
                            response,
                            Array<ConsumeTJ2Bean>::class.java
                        )
                    // When the result is empty or missing, the adapter is cleared and an
                    // empty-state view is placed in the list's parent.
                    if (mList.isNullOrEmpty()) {
                        mAdapter?.setNewData(null)
                        mAdapter?.setEmptyView(
                            com.bravalio.base_library.R.layout.view_empty,
                            bindingView.rv.parent as ViewGroup
                        )
                    } else {
                        mAdapter?.setNewData(mList)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // This stops the indicator that autoRefresh started.
                    bindingView.refreshLayout.finishRefresh()
                }

            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Every reload triggered by autoRefresh arrives here.
        requestData()
    }
}
