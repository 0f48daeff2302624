/*
 * Shows a student's consumption and recharge totals grouped by day, week or month over a chosen
 * date range, loaded from the cloud server. The top buttons set the grouping in dateType, the
 * nested chooser buttons and the custom dialog set beginDate and endDate, and each change calls
 * autoRefresh on the refresh layout. The layout's onRefresh then runs requestData, which replaces
 * mList and hands it to the adapter. Rows are drawn according to the current dateType, and tapping
 * a row opens a detail list for that row's period. initData must run before any click, because it
 * creates the dialog and the adapter.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle
import android.text.TextUtils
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
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseFragment
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ParameterHelper
import com.bravalio.base_library.widget.CommonChoseDateDialog
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.FragmentConsumeStatisticsDateBinding
import com.bravalio.module_home.module.consume.bean.ConsumeInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

class ConsumeStatisticsDateFragment : XYDBaseFragment<FragmentConsumeStatisticsDateBinding>(), View.OnClickListener, OnRefreshListener {

    private var commonChoseDateDialog: CommonChoseDateDialog? = null

    private var stuId = ""
    /**
     * Range bounds are stored as yyyy-MM-dd strings. requestData adds start-of-day and end-of-day
     * times, so both ends are inclusive.
     */
    private var beginDate = ""
    private var endDate = ""
    /**
     * Holds day, week or month. It is sent as consumptiontype and read again by the adapter and
     * the click handler to format rows. It starts as day, matching the top button checked in
     * initData.
     */
    private var dateType = "day"

    var mAdapter: BaseQuickAdapter<ConsumeInfo, BaseViewHolder>? = null
    /**
     * requestData replaces this reference rather than filling it. convert compares positions
     * against its size to choose the first and last row layouts.
     */
    var mList = mutableListOf<ConsumeInfo>()

    companion object {
        // stuId may be null here; initData turns a missing value into an empty string.
        fun getInstance(stuId: String?): ConsumeStatisticsDateFragment {
            val fragment = ConsumeStatisticsDateFragment()
            val bundle = Bundle()
            bundle.putString("stuId", stuId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getRootLayoutResID(): Int {
        return R.layout.fragment_consume_statistics_date
    }

    override fun initData() {
        bindingView.dayStatisticRb.setOnClickListener(this)
        bindingView.monthStatisticRb.setOnClickListener(this)
        bindingView.weekStatisticRb.setOnClickListener(this)

        bindingView.dataChooseLayout.rbCustom.setOnClickListener(this)
        bindingView.dataChooseLayout.rbMonth.setOnClickListener(this)
        bindingView.dataChooseLayout.rbWeek.setOnClickListener(this)
        // Week is the default range, matching the current-week bounds set when arguments are
        // present.
        bindingView.dataChooseLayout.rbWeek.setChecked(true)

        bindingView.refreshLayout.setOnRefreshListener(this)


        bindingView.dayStatisticRb.setChecked(true)
        //隐藏今日
        bindingView.dataChooseLayout.rbToday.visibility  = View.GONE

        //自定义时间选择
        commonChoseDateDialog = CommonChoseDateDialog(mActivity,childFragmentManager)

        // A custom range replaces both bounds and leaves dateType unchanged.
        commonChoseDateDialog!!.setOnCommentPopupClickListener { _, beginDate, endDate ->
            this.beginDate = beginDate
            this.endDate = endDate
            bindingView.refreshLayout.autoRefresh()
        }

        initAdapter()

        val bundle = arguments
        // Without arguments, no first load is triggered and stuId stays empty.
        if (bundle != null) {
            stuId = bundle.getString("stuId") ?: ""

            val dateTime = DateTime()
            // withDayOfWeek(1) and withDayOfWeek(7) give the Monday and Sunday of the week
            // containing today, whatever weekday today is.
            beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd")
            endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd")

            bindingView.refreshLayout.autoRefresh()
        }
    }

    override fun onClick(v: View) {
        val dateTime = DateTime()
        // Each grouping button resets the range to the current week and checks the week chip
        // again, so a new grouping always starts from this week.
        if (R.id.day_statistic_rb == v.id) {
            dateType = "day"
            beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd")
            endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd")
            bindingView.dataChooseLayout.rbWeek.setChecked(true)
            bindingView.refreshLayout.autoRefresh()
        } else if (R.id.week_statistic_rb == v.id) {
            dateType = "week"
            beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd")
            endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd")
            bindingView.dataChooseLayout.rbWeek.setChecked(true)
            bindingView.refreshLayout.autoRefresh()
        } else if (R.id.month_statistic_rb == v.id) {
            dateType = "month"
            beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd")
            endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd")
            bindingView.dataChooseLayout.rbWeek.setChecked(true)
            bindingView.refreshLayout.autoRefresh()
        } else if (R.id.rb_week == v.id) {
            beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd")
            endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd")

            bindingView.refreshLayout.autoRefresh()

        } else if (R.id.rb_month == v.id) {
            // dayOfMonth().withMaximumValue() gives the last day of the current month, whether
            // that month has 28, 29, 30 or 31 days.
            beginDate = dateTime.withDayOfMonth(1).toString("yyyy-MM-dd")
            endDate = dateTime.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")

            bindingView.refreshLayout.autoRefresh()

        } else if (R.id.rb_custom == v.id) {
            // The button only toggles the dialog. The range changes only when the dialog's
            // callback fires.
            if (commonChoseDateDialog!!.isShowing) {
                commonChoseDateDialog!!.dismiss()
            } else {
                commonChoseDateDialog!!.showPopupWindow(bindingView.viewLine)
            }
        }
    }

    private fun initAdapter() {
        mAdapter = object : BaseQuickAdapter<ConsumeInfo, BaseViewHolder>(R.layout.rv_item_consume_statistics_date, mList) {
            override fun convert(helper: BaseViewHolder, item: ConsumeInfo) {
                // Each row shows one of three layouts: first, last or middle. With a single item
                // both of the first two checks match, and the last-position layout wins because it
                // is applied second.
                if (helper.adapterPosition == 0) {
                    helper.setGone(R.id.rl_fist_position, true)
                    helper.setGone(R.id.rl_last_position, false)
                    helper.setGone(R.id.rl_normal, false)
                }
                if (helper.adapterPosition == mList.size - 1) {
                    helper.setGone(R.id.rl_fist_position, false)
                    helper.setGone(R.id.rl_last_position, true)
                    helper.setGone(R.id.rl_normal, false)
                }
                if (helper.adapterPosition != 0 && helper.adapterPosition != mList.size - 1) {
                    helper.setGone(R.id.rl_fist_position, false)
                    helper.setGone(R.id.rl_last_position, false)
                    helper.setGone(R.id.rl_normal, true)
                }

                if ("day" == dateType) {
                    // dealtime holds a date and time separated by a space. Replacing the space
                    // with T gives an ISO string that Joda can parse. E prints the short weekday
                    // name.
                    val dateTime = DateTime(item.dealtime.replace(" ", "T"))
                    helper.setText(R.id.tv_week, dateTime.toString("E"))
                    helper.setText(R.id.tv_date, dateTime.toString("MM月dd日"))
                }

                if ("week" == dateType) {
                    if (!TextUtils.isEmpty(item.weekBeginTime)) {
                        // The year and month parts of weekBeginTime label the row. dealtime itself
                        // is shown unchanged in the week slot.
                        val split = item.weekBeginTime!!.split("-".toRegex()).toTypedArray()
                        helper.setText(R.id.tv_date, split[0] + "年" + split[1] + "月")
                    }
                    helper.setText(R.id.tv_week, item.dealtime)
                }

                if ("month" == dateType) {
                    // Here dealtime holds year and month joined by a dash: part 1 fills tv_week
                    // and part 0 fills tv_date.
                    val split = item.dealtime!!.split("-".toRegex()).toTypedArray()
                    helper.setText(R.id.tv_week, split[1] + "月")
                    helper.setText(R.id.tv_date, split[0] + "年")
                }
                // Consumption always shows a leading minus. A value that already contains one is
                // shown as is; any other value gets one added.
                if (item.consume.contains("-")) {
                    helper.setText(R.id.tv_consume, item.consume)
                } else {
                    helper.setText(R.id.tv_consume, "-" + item.consume)
                }
                helper.setText(R.id.tv_recharge, "+" + item.recharge)

            }
        }

        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(mActivity)
        bindingView.rv.adapter = mAdapter

        // Turns the tapped row into a start and end day for its period and routes to the detail
        // list with the student and dealerName.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val consumeInfo = mList[position]

            var startTime = ""
            var endTime = ""
            if ("day" == dateType) {
                val dateTime = DateTime(consumeInfo.dealtime.replace(" ", "T"))
                startTime = dateTime.toString("yyyy-MM-dd")
                endTime = dateTime.toString("yyyy-MM-dd")
            }

            if ("week" == dateType) {
                // Week bounds carry a midnight time suffix, which is removed to leave only the
                // date.
                startTime = consumeInfo.weekBeginTime?.replace(" 00:00:00", "") ?: ""
                endTime = consumeInfo.weekEndTime?.replace(" 00:00:00", "") ?: ""

            }

            if ("month" == dateType) {
                // Adding -01 turns the year-month into a first-of-month date that Joda can parse.
                // The end is then the last day of that month.
                val dateTime = DateTime(consumeInfo.dealtime + "-01")
                startTime = dateTime.withDayOfMonth(1).toString("yyyy-MM-dd")
                endTime = dateTime.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")
            }

            Router.with(mActivity).hostAndPath("home/consumeInfoList")
                    .putString("stuId", stuId)
                    .putString("startTime", startTime)
                    .putString("endTime", endTime)
                    .putString("dealerName", consumeInfo.dealerName)
                    .forward()
        }
    }

    private fun requestData() {
        // Builds on the shared uid parameter map, adding the student, the inclusive range spread
        // over whole days, and the grouping.
        val map = ParameterHelper.getUidMap()
        map["stuId"] = stuId
        map["beginTime"] = "$beginDate 00:00:00"
        map["endTime"] = "$endDate 23:59:59"

        map["consumptiontype"] = dateType

        // The call runs on the IO scheduler and delivers results on the main thread. RxLife ties
        // the subscription to this fragment's lifecycle.
        RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getCloudServerUrl())
                .postArray("cardPay/queryCardRecordByDate", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<ResponseBody<JsonArray>>(mActivity) {
                    override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                        // The parsed result replaces mList. An empty result clears the adapter and
                        // shows the shared empty view inside the list's parent.
                        mList = JsonUtil.jsonToListJudgeNotEmpty(response, Array<ConsumeInfo>::class.java)
                        //如果返回值长度大于0，数据
                        if (mList.size > 0) {
                            mAdapter?.setNewData(mList)
                        } else {//数据为空
                            mAdapter?.setNewData(null)
                            mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                        }
                    }

                    // Stops the pull-to-refresh spinner that autoRefresh started, from the
                    // observer's finish hook.
                    override fun onFinish() {
                        super.onFinish()
                        bindingView.refreshLayout.finishRefresh()
                    }
                })
    }


    /**
     * This is the only caller of requestData. Every range or grouping change reaches it through
     * autoRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

}
