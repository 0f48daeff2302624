/*
 * Shows a child's top-up and spending totals grouped by type over a date range, and opens a detail
 * list when a row is tapped. Four radio choices set the range as yyyy-MM-dd strings in beginDate
 * and endDate: today, this week, this month, or a custom range confirmed by a button. Each choice
 * updates the range label and calls autoRefresh. The refresh listener then runs requestData, which
 * sends the range and the default child's stuId to the server and refills mList. The adapter and
 * the row click handler both read mList.
 */
package com.bravalio.module_home.module.consume

import android.view.View
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseFragment
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.widget.CustomAnimation
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.FgtConsume3StatisticsTypeBinding
import com.bravalio.module_home.module.consume.bean.ConsumeTJType2Bean

import java.math.BigDecimal
import java.util.Date

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import rxhttp.RxHttp

class Consume3StatisticsTypeFgt : XYDBaseFragment<FgtConsume3StatisticsTypeBinding>() {
    companion object {
        fun getInstance() :Consume3StatisticsTypeFgt = Consume3StatisticsTypeFgt()
    }

    /**
     * Read once in initData. Its stuId feeds both the request and the detail route, and an empty
     * string is sent when there is no default child.
     */
    private var defaultChild: dbChildrenInfo? = null

    override fun getRootLayoutResID() = R.layout.fgt_consume3_statistics_type

    override fun initData() {
        defaultChild = BaseApp.vm.defaultChild
        bindingView.btnConfirm.setChangeAlphaWhenPress(true)


        // beginDate and endDate are still empty on the first run, so both labels start as the
        // placeholder texts that the confirm button checks for.
        bindingView.tvStartTime.text = if (beginDate.isEmpty()) "开始时间" else dateTime.toString("yyyy-MM-dd")
        bindingView.tvEndTime.text = if (endDate.isEmpty()) "截止时间" else dateTime.toString("yyyy-MM-dd")

        // Sets the default range to the single day of dateTime. This must happen before
        // initPickers, which preselects each picker from these strings.
        beginDate = dateTime.toString("yyyy-MM-dd")
        endDate = dateTime.toString("yyyy-MM-dd")

        bindingView.tvTime.text = dateTime.toString("yyyy年MM月dd日")+
                "-"+dateTime.toString("yyyy年MM月dd日")

        // initListener must run before autoRefresh, because it installs the refresh listener that
        // actually calls requestData.
        initAdapter()
        initPickers()
        initListener()

        bindingView.smartLayout.autoRefresh()
    }

    private fun initListener() {
        bindingView.rgTime.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rg_time_rb1->{
                        bindingView.llTimeSelect.visibility = View.GONE
                        beginDate = dateTime.toString("yyyy-MM-dd")
                        endDate = dateTime.toString("yyyy-MM-dd")

                        bindingView.tvTime.text = dateTime.toString("yyyy年MM月dd日")+
                                "-"+dateTime.toString("yyyy年MM月dd日")

                        bindingView.smartLayout.autoRefresh()
                    }
                    R.id.rg_time_rb2 ->{
                        bindingView.llTimeSelect.visibility = View.GONE
                        // Joda's ISO week runs from Monday (1) to Sunday (7), so on a Wednesday
                        // the range starts two days earlier and ends four days later.
                        beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd")
                        endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd")
                        bindingView.tvTime.text = DateTime.parse(beginDate).toString("yyyy年MM月dd日")+
                                "-"+DateTime.parse(endDate).toString("yyyy年MM月dd日")
                        bindingView.smartLayout.autoRefresh()
                    }
                    R.id.rg_time_rb3 ->{
                        bindingView.llTimeSelect.visibility = View.GONE
                        beginDate = dateTime.withDayOfMonth(1).toString("yyyy-MM-dd")
                        // withMaximumValue uses the month's real length, e.g. the 30th for a
                        // 30-day month or the 28th or 29th for February.
                        endDate = dateTime.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")

                        bindingView.tvTime.text = DateTime.parse(beginDate).toString("yyyy年MM月dd日")+
                                "-"+DateTime.parse(
                            endDate
                        ).toString("yyyy年MM月dd日")
                        bindingView.smartLayout.autoRefresh()
                    }
                    R.id.rg_time_rb4 ->{
                        // The custom option only reveals the picker row; nothing is fetched until
                        // the confirm button is pressed.
                        bindingView.llTimeSelect.visibility = View.VISIBLE
                    }
                }
            }
        })

        bindingView.tvStartTime.setOnClickListener {
            pickerStart?.show()
        }

        bindingView.tvEndTime.setOnClickListener {
            pickerEnd?.show()
        }

        bindingView.btnConfirm.setOnClickListener {
            // Each label holds either its placeholder or a yyyy-MM-dd string written by a picker,
            // so matching the placeholder means no date was picked.
            if (bindingView.tvStartTime.text.toString() == "开始时间") {
                ToastUtil.info("请选择开始时间")
                return@setOnClickListener
            }

            if (bindingView.tvEndTime.text.toString() == "截止时间") {
                ToastUtil.info("请选择截止时间")
                return@setOnClickListener
            }
            // Zero-padded yyyy-MM-dd strings sort in the same order as the dates, so a plain
            // string comparison catches a reversed range. Equal dates pass and give a one-day
            // range.
            if (bindingView.tvStartTime.text.toString() > bindingView.tvEndTime.text.toString()) {
                ToastUtil.info("开始时间不能晚于截止时间")
                return@setOnClickListener
            }

            // Reads the range from the labels, which the picker callbacks keep equal to the last
            // picked values.
            beginDate = bindingView.tvStartTime.text.toString()
            endDate = bindingView.tvEndTime.text.toString()
            bindingView.tvTime.text = DateTime.parse(beginDate).toString("yyyy年MM月dd日") +
                "-"+ DateTime.parse(endDate).toString("yyyy年MM月dd日")

            bindingView.smartLayout.autoRefresh()
        }

        bindingView.smartLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }
        })

    }

    /**
     * Backing list passed to the adapter. requestData rebuilds it, and the click handler indexes
     * it by row position.
     */
    private var mList: MutableList<ConsumeTJType2Bean> = mutableListOf()
    private  var mAdapter:BaseQuickAdapter<ConsumeTJType2Bean,BaseViewHolder>? = null

    private fun initAdapter(){
        mAdapter = object : BaseQuickAdapter<ConsumeTJType2Bean, BaseViewHolder>(R.layout.item_consume3_tj_type,mList){
            override fun convert(helper: BaseViewHolder?, item: ConsumeTJType2Bean?) {
                helper?.setText(R.id.tv_title,item?.type ?: "")
                // Non-negative amounts are top-ups, negative ones are spending
                val money = item?.amount?.let { BigDecimal(it) } ?: BigDecimal("0")
                // A missing amount counts as zero and shows as a top-up of "+0". For example,
                // "12.5" shows as "+12.5" in green, and "-3" shows as "-3" in the spending color,
                // with the minus sign coming from BigDecimal.
                if (money>= BigDecimal.ZERO) {
                    helper?.setText(R.id.tv_type, "充值：")
                    helper?.setTextColor(R.id.tv_amount, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.color_00cc99))
                    helper?.setText(R.id.tv_amount, "+$money")
                }
                else {
                    helper?.setText(R.id.tv_type, "消费：")
                    helper?.setTextColor(R.id.tv_amount, ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.common_color3))
                    helper?.setText(R.id.tv_amount, money.toString())
                }
            }
        }

        mAdapter?.onItemClickListener = object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Opens the detail list for this row's type and the current range. beginDate and
                // endDate are read at tap time, so they reflect the range that was last set.
                Router.with(mActivity)
                    .hostAndPath("home/consumeInfoList3")
                    .putString("stuId", defaultChild?.stuId?:"")
                    .putString("startTime", beginDate)
                    .putString("endTime", endDate)
                    .putString("dealerName", mList[position].type)
                    .forward()
            }
        }

        mAdapter?.openLoadAnimation(CustomAnimation())
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(mActivity)
        bindingView.rv.adapter = mAdapter
    }

    private var beginDate = ""
    private var endDate = ""
    /**
     * Created on first access and never renewed, so every preset range and the pickers' allowed
     * window are relative to that one instant.
     */
    private val dateTime : DateTime by lazy {
        DateTime()
    }

    private var pickerStart: CalendarPicker? = null
    private var pickerEnd: CalendarPicker? = null
    private fun initPickers(){
        val startPicker = CalendarPicker(mActivity)
        // Both pickers accept dates from ten years before dateTime to three months after it.
        startPicker.setRangeDate(
            dateTime.minusYears(10).toDate(),
            dateTime.plusMonths(3).toDate()
        )
        startPicker.setColorScheme(
            ColorScheme()
                .daySelectBackgroundColor(
                    ContextCompat.getColor(
                        mActivity,
                        com.bravalio.lib_resources.R.color.color_00cc99
                    )
                )
                .dayStressTextColor(ContextCompat.getColor(mActivity, com.bravalio.lib_resources.R.color.common_color3))
        )
        // Preselects the picker's day from beginDate, or from the current time when beginDate is
        // empty.
        startPicker.setSelectedDate(if (beginDate.isEmpty()) System.currentTimeMillis() else DateTime.parse(beginDate,
            DateTimeFormat.forPattern("yyyy-MM-dd")).millis)
        startPicker.setOnSingleDatePickListener(object : OnSingleDatePickListener {
            override fun onSingleDatePicked(date: Date) {
                // Writes the picked day into beginDate and the label at once, before the confirm
                // button is pressed.
                beginDate = DateTime(date).toString("yyyy-MM-dd")
                bindingView.tvStartTime.text = beginDate
            }
        })

        pickerStart = startPicker


        val endPicker = CalendarPicker(mActivity)
        endPicker.setRangeDate(
            dateTime.minusYears(10).toDate(),
            dateTime.plusMonths(3).toDate()
        )
        endPicker.setColorScheme(
            ColorScheme()
                .daySelectBackgroundColor(
                    ContextCompat.getColor(
                        mActivity,
                        com.bravalio.lib_resources.R.color.color_00cc99
                    )
                )
                .dayStressTextColor(ContextCompat.getColor(mActivity, com.bravalio.lib_resources.R.color.common_color3))
        )
        endPicker.setSelectedDate(if (endDate.isEmpty()) System.currentTimeMillis() else DateTime.parse(endDate,
            DateTimeFormat.forPattern("yyyy-MM-dd")).millis)
        endPicker.setOnSingleDatePickListener(object : OnSingleDatePickListener {
            override fun onSingleDatePicked(date: Date) {
                endDate = DateTime(date).toString("yyyy-MM-dd")
                bindingView.tvEndTime.text = endDate
            }
        })

        pickerEnd = endPicker
    }

    private fun requestData(){
        val map = hashMapOf(
            "startDate" to beginDate,
            "endDate" to endDate,
            "studentId" to (defaultChild?.stuId ?: "")
        )

        RxHttp.get("consume/sumAllByType")
            .addAll(map)
            .toObservableResultResp<List<ConsumeTJType2Bean>>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<List<ConsumeTJType2Bean>>>() {
                override fun onSuccess(data: ResponseBean<List<ConsumeTJType2Bean>>) {
                    // Only resultCode 200 replaces the list; any other code keeps the previous
                    // rows on screen and shows the server message.
                    if (data.resultCode == 200) {
                        mList.clear()
                        // A null result is treated as an empty list, which leads to the
                        // empty-state layout below.
                        data.result?.let {
                            mList.addAll(it)
                        }
                        if (mList.isEmpty()) {
                            // An empty result hides the content and shows the empty-state view;
                            // otherwise the adapter is handed the refilled mList.
                            mAdapter?.setNewData(null)
                            bindingView.layoutContent.visibility = View.GONE
                            bindingView.layoutEmpty.visibility = View.VISIBLE
                        } else {
                            bindingView.layoutContent.visibility = View.VISIBLE
                            bindingView.layoutEmpty.visibility = View.GONE
                            mAdapter?.setNewData(mList)
                        }

                    }
                    else ToastUtil.error(data.message)

                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }

                override fun onFinish() {
                    super.onFinish()
                    // Ends the refresh animation that autoRefresh or a pull gesture started.
                    bindingView.smartLayout.finishRefresh()
                }
            })
    }
}
