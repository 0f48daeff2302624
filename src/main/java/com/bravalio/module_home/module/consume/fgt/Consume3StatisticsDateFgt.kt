/*
 * Shows the default child's consumption and top-up totals for a date range, bucketed by day, week
 * or month, as a two-level list. initData seeds today's range and builds the adapter, pickers and
 * listeners, then calls autoRefresh. Every autoRefresh call reaches the refresh listener, which
 * runs requestData. On success the flat rows in mList get a group key and a sort key,
 * recursionData folds them into the grouped rows in list, and the outer adapter draws each group
 * with its own nested child adapter. Tapping a child row opens a detail page for that row's date
 * span, with the span derived from shownDateType.
 */
package com.bravalio.module_home.module.consume.fgt

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseFragment
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.FgtConsume3StatisticsDateBinding
import com.bravalio.module_home.module.consume.bean.Consume3TjBean
import com.bravalio.module_home.module.consume.bean.ConsumeTJ2Bean
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import rxhttp.RxHttp
import java.util.Date

/**
 * 按日期统计
 */
class Consume3StatisticsDateFgt :
    XYDBaseFragment<FgtConsume3StatisticsDateBinding>() {

    companion object {
        fun getInstance(): Consume3StatisticsDateFgt {
            return Consume3StatisticsDateFgt()
        }
    }

    /**
     * Read from the app view model in initData; its stuId is sent both with the statistics request
     * and with the detail route, and becomes "" when there is no child.
     */
    var defaultChild: dbChildrenInfo? = null

    //开始时间选择控件
    private var pickerStart: CalendarPicker? = null

    //结束时间选择控件
    private var pickerEnd: CalendarPicker? = null

    /**
     * Inclusive query range, always kept as zero-padded "yyyy-MM-dd" strings so they can be parsed
     * back and compared as text.
     */
    private var beginDate = ""
    private var endDate = ""
    var dateType = "day"   //day:日，week:周，month:月
    /**
     * The dateType of the rows now on screen. It changes only when a response is accepted, so
     * switching the radio button during a pending request does not make the child rows parse dates
     * with the wrong pattern.
     */
    private var shownDateType = dateType

    /**
     * Created once on first use. Every "today", "this week" and "this month" range and the picker
     * limits are computed from this single instant, not from the current clock at click time.
     */
    private val dateTime by lazy {
        DateTime()
    }

    private var mAdapter: BaseQuickAdapter<Consume3TjBean, BaseViewHolder>? = null
    /**
     * Flat server rows. recursionData drains this list to empty while grouping it.
     */
    private val mList = mutableListOf<ConsumeTJ2Bean>()
    /**
     * Grouped rows. This same list instance is handed to the adapter's constructor and to
     * setNewData.
     */
    private val list = mutableListOf<Consume3TjBean>()


    override fun getRootLayoutResID(): Int {
        return R.layout.fgt_consume3_statistics_date
    }

    override fun initData() {

        bindingView.btnConfirm.setChangeAlphaWhenPress(true)

        defaultChild = BaseApp.getVm().defaultChild

        // beginDate and endDate are still empty the first time this runs, so the labels show the
        // placeholders even though today's range is assigned just below. The confirm button relies
        // on those placeholder texts to tell that no date has been picked.
        bindingView.tvStartTime.text =
            if (beginDate.isEmpty()) "开始时间" else dateTime.toString("yyyy-MM-dd")
        bindingView.tvEndTime.text =
            if (endDate.isEmpty()) "截止时间" else dateTime.toString("yyyy-MM-dd")

        // Default query range is today only, which matches the "today" time option.
        beginDate = dateTime.toString("yyyy-MM-dd")
        endDate = dateTime.toString("yyyy-MM-dd")

        initAdapter()
        initPickers()
        initListener()

        // Must come after initListener, because the refresh listener is what turns this into a
        // request.
        bindingView.smartLayout.autoRefresh()
    }

    private fun initListener() {
        // Changing the granularity keeps the current beginDate/endDate and reloads.
        bindingView.rg1.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rg1_rb1) {
                dateType = "day"
                bindingView.smartLayout.autoRefresh()
            } else if (checkedId == R.id.rg1_rb2) {
                dateType = "week"
                bindingView.smartLayout.autoRefresh()
            } else if (checkedId == R.id.rg1_rb3) {
                dateType = "month"
                bindingView.smartLayout.autoRefresh()
            }
        }

        bindingView.rgTime.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rg_time_rb1) {         //今日
                bindingView.llTimeSelect.visibility = View.GONE
                beginDate = dateTime.toString("yyyy-MM-dd")
                endDate = dateTime.toString("yyyy-MM-dd")
                bindingView.smartLayout.autoRefresh()
            } else if (checkedId == R.id.rg_time_rb2) {  //本周
                bindingView.llTimeSelect.visibility = View.GONE
                // Joda weeks are ISO weeks, with day 1 Monday and day 7 Sunday. If today is a
                // Wednesday, the range runs from the Monday two days earlier to the Sunday four
                // days later, and may include future days.
                beginDate = dateTime.withDayOfWeek(1).toString("yyyy-MM-dd")
                endDate = dateTime.withDayOfWeek(7).toString("yyyy-MM-dd")
                bindingView.smartLayout.autoRefresh()
            } else if (checkedId == R.id.rg_time_rb3) {  //本月
                bindingView.llTimeSelect.visibility = View.GONE
                beginDate = dateTime.withDayOfMonth(1).toString("yyyy-MM-dd")
                // The maximum day of the current month gives the last day, 28 or 29 for February
                // and 30 or 31 for other months.
                endDate = dateTime.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")
                bindingView.smartLayout.autoRefresh()
            } else if (checkedId == R.id.rg_time_rb4) {  //自选
                // The custom option only reveals the date pickers; no request is sent until the
                // confirm button passes its checks.
                bindingView.llTimeSelect.visibility = View.VISIBLE
            }
        }

        bindingView.tvStartTime.setOnClickListener {
            pickerStart?.show()
        }
        bindingView.tvEndTime.setOnClickListener {
            pickerEnd?.show()
        }
        bindingView.btnConfirm.setOnClickListener {
            if (bindingView.tvStartTime.text.toString() == "开始时间") {
                ToastUtil.info("请选择开始时间")
                return@setOnClickListener
            }
            if (bindingView.tvEndTime.text.toString() == "截止时间") {
                ToastUtil.info("请选择截止时间")
                return@setOnClickListener
            }
            // Plain string comparison is enough here because both labels hold zero-padded
            // "yyyy-MM-dd" text, whose lexical order equals date order.
            if (bindingView.tvStartTime.text.toString() > bindingView.tvEndTime.text.toString()) {
                ToastUtil.info("开始时间不能晚于截止时间")
                return@setOnClickListener
            }
            beginDate = bindingView.tvStartTime.text.toString()
            endDate = bindingView.tvEndTime.text.toString()

            bindingView.smartLayout.autoRefresh()
        }
        // The single entry point for loading data; every autoRefresh in this class ends up here.
        bindingView.smartLayout.setOnRefreshListener {
            requestData()
        }
    }

    private fun initAdapter() {
        mAdapter =
            object :
                BaseQuickAdapter<Consume3TjBean, BaseViewHolder>(R.layout.item_consume3_tj_date, list) {
                // Runs on every bind, so each group row gets a fresh child adapter over that
                // group's list.
                override fun convert(helper: BaseViewHolder?, item: Consume3TjBean?) {
                    helper?.setText(R.id.tv_time, item?.time)

                    val childAdapter = object :
                        BaseQuickAdapter<ConsumeTJ2Bean, BaseViewHolder>(
                            R.layout.item_consume3_tj_date_child,
                            item?.list
                        ) {
                        override fun convert(helper: BaseViewHolder?, item: ConsumeTJ2Bean?) {
                            // Formats with the dateType of the shown rows. In day mode the
                            // server date is parsed as "yyyy-MM-dd"; in week and month mode it is
                            // parsed as "yyyy-MM". A date in any other shape makes parse throw.
                            when (shownDateType) {
                                "day" -> {
                                    // The day row shows month and day, so a server date ending in
                                    // "-03-05" becomes "03-05", with the weekday name below it.
                                    helper?.setText(
                                        R.id.tv_title,
                                        DateTime.parse(
                                            item?.date,
                                            DateTimeFormat.forPattern("yyyy-MM-dd")
                                        ).toString("MM-dd")
                                    )
                                    helper?.setText(
                                        R.id.tv_title2,
                                        getWeekStr(
                                            DateTime.parse(
                                                item?.date,
                                                DateTimeFormat.forPattern("yyyy-MM-dd")
                                            )
                                        )
                                    )
                                }
                                "week" -> {
                                    // In week mode the date carries only year and month, so the
                                    // title is the month number plus "月" and the subtitle uses the
                                    // server's week field.
                                    helper?.setText(
                                        R.id.tv_title,
                                        DateTime.parse(
                                            item?.date,
                                            DateTimeFormat.forPattern("yyyy-MM")
                                        ).monthOfYear.toString() + "月"
                                    )
                                    helper?.setText(R.id.tv_title2, "第${item?.week}周")
                                }
                                "month" -> {
                                    helper?.setText(
                                        R.id.tv_title,
                                        DateTime.parse(
                                            item?.date,
                                            DateTimeFormat.forPattern("yyyy-MM")
                                        ).monthOfYear.toString() + "月"
                                    )
                                    // The month row shows the month number as the title and the
                                    // year as the subtitle.
                                    helper?.setText(
                                        R.id.tv_title2,
                                        DateTime.parse(
                                            item?.date,
                                            DateTimeFormat.forPattern("yyyy-MM")
                                        ).toString("yyyy")
                                    )
                                }
                            }
                            helper?.setText(R.id.tv_cost, "消费：" + item?.consume)
                            helper?.setText(R.id.tv_charge, "+" + item?.charge)
                        }
                    }
                    // item here is the outer group, so position indexes into that group's list.
                    childAdapter.setOnItemClickListener { adapter, view, position ->
                        //详情
                        val bean = item?.list?.get(position)
                        // Builds the detail span as a pair of start and end strings: a single day
                        // is both start and end, a week uses the server's begin and end times, and
                        // a month is expanded to its first and last day. Any other type gives an
                        // empty pair.
                        val temp =
                            when (shownDateType) {
                                "day" -> {
                                    Pair(bean?.date.toString(), bean?.date.toString())
                                }
                                "week" -> {
                                    Pair(
                                        bean?.weekBeginTime.toString(),
                                        bean?.weekEndTime.toString()
                                    )
                                }
                                "month" -> {
                                    // Month rows carry "yyyy-MM", so "-01" is appended to get a
                                    // full date the DateTime string constructor can parse as ISO.
                                    val time = DateTime(bean?.date + "-01")
                                    Pair(
                                        time.withDayOfMonth(1).toString("yyyy-MM-dd"),
                                        time.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")
                                    )
                                }
                                else -> Pair("", "")
                            }
                        // Opens the detail list for the same student over the chosen span.
                        Router.with(mActivity).hostAndPath("home/consumeInfoList3")
                            .putString("stuId", defaultChild?.stuId ?: "")
                            .putString("startTime", temp.first)
                            .putString("endTime", temp.second)
                            .forward()
                    }

                    // The nested RecyclerView gets a new layout manager and adapter on every bind,
                    // which replaces whatever the recycled view held before.
                    helper?.getView<RecyclerView>(R.id.rv)?.let {
                        it.layoutManager = LinearLayoutManager(mContext)
                        it.adapter = childAdapter
                    }
                }
            }
        // mAdapter was assigned just above, so it is not null here.
        mAdapter!!.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        bindingView.rv.let {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
    }

    /**
     * Maps Joda's ISO day-of-week, where 1 is Monday and 7 is Sunday, to its Chinese weekday name;
     * any other value yields an empty string.
     */
    fun getWeekStr(time: DateTime): String {
        return when (time.dayOfWeek) {
            1 -> {
                "星期一"
            }
            2 -> {
                "星期二"
            }
            3 -> {
                "星期三"
            }
            4 -> {
                "星期四"
            }
            5 -> {
                "星期五"
            }
            6 -> {
                "星期六"
            }
            7 -> {
                "星期日"
            }
            else -> ""
        }
    }

    private fun initPickers() {
        pickerStart = CalendarPicker(mActivity)
        // Selectable dates run from ten years before to three months after the fixed dateTime
        // instant.
        pickerStart?.setRangeDate(
            dateTime.minusYears(10).toDate(),
            dateTime.plusMonths(3).toDate()
        )
        pickerStart?.setColorScheme(
            ColorScheme()
                .daySelectBackgroundColor(
                    ContextCompat.getColor(mActivity, com.bravalio.lib_resources.R.color.color_00cc99)
                )
                .dayStressTextColor(
                    ContextCompat.getColor(mActivity, com.bravalio.lib_resources.R.color.common_color3)
                )
        )
        // initData fills beginDate before calling initPickers, so the parse branch runs and the
        // picker opens on today.
        pickerStart?.setSelectedDate(
            if (beginDate.isEmpty()) System.currentTimeMillis() else DateTime.parse(
                beginDate,
                DateTimeFormat.forPattern("yyyy-MM-dd")
            ).millis
        )
        pickerStart?.setOnSingleDatePickListener(object : OnSingleDatePickListener {
            // Picking a date updates the query field and the label at once, but no reload happens
            // until confirm. A pull-to-refresh in between would already query with the picked
            // date.
            override fun onSingleDatePicked(date: Date) {
                beginDate = DateTime(date).toString("yyyy-MM-dd")
                bindingView.tvStartTime.text = beginDate
            }
        })

        pickerEnd = CalendarPicker(mActivity)
        pickerEnd?.setRangeDate(
            dateTime.minusYears(10).toDate(),
            dateTime.plusMonths(3).toDate()
        )
        pickerEnd?.setColorScheme(
            ColorScheme()
                .daySelectBackgroundColor(
                    ContextCompat.getColor(mActivity, com.bravalio.lib_resources.R.color.color_00cc99)
                )
                .dayStressTextColor(
                    ContextCompat.getColor(mActivity, com.bravalio.lib_resources.R.color.common_color3)
                )
        )
        pickerEnd?.setSelectedDate(
            if (endDate.isEmpty()) System.currentTimeMillis() else DateTime.parse(
                endDate,
                DateTimeFormat.forPattern("yyyy-MM-dd")
            ).millis
        )
        pickerEnd?.setOnSingleDatePickListener(object : OnSingleDatePickListener {
            override fun onSingleDatePicked(date: Date) {
                endDate = DateTime(date).toString("yyyy-MM-dd")
                bindingView.tvEndTime.text = endDate
            }
        })
    }

    /**
     * Queries totals for beginDate to endDate, grouped by dateType on the server; studentId is ""
     * when there is no default child.
     */
    private fun requestData() {
        RxHttp
            .get("consume/sumAllByDate")
            .add("startDate", beginDate)
            .add("endDate", endDate)
            .add("studentId", defaultChild?.stuId ?: "")
            .add("dateType", dateType)
            .toObservableResultResp<List<ConsumeTJ2Bean>>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<List<ConsumeTJ2Bean>>>() {
                override fun onSuccess(data: ResponseBean<List<ConsumeTJ2Bean>>) {
                    // Only code 200 replaces the data. Any other code shows the server message and
                    // leaves the current list unchanged.
                    if (data.resultCode == 200) {
                        mList.clear()
                        list.clear()
                        // Fixes the formatting mode for the rows about to be shown; the child
                        // adapter and click handler read this value, not dateType.
                        shownDateType = dateType

                        data.result?.let {
                            mList.addAll(it)
                        }
                        if (mList.isEmpty()) {
                            // Clears the list and puts the empty layout into the RecyclerView's
                            // parent.
                            mAdapter?.setNewData(null)
                            mAdapter?.setEmptyView(
                                com.bravalio.base_library.R.layout.view_empty,
                                bindingView.rv.parent as ViewGroup
                            )
                        } else {
                            // timeFormat becomes the group key and timeFormat2 the order key
                            // within a group. Day rows are grouped under "yyyy年MM月" and ordered by
                            // full date; week rows are grouped under their month and ordered by
                            // week; month rows are grouped under "yyyy年" and ordered by the "MM"
                            // month. A date that does not match the expected pattern makes parse
                            // throw.
                            when (dateType) {
                                "day" -> {
                                    for (bean in mList) {
                                        bean.timeFormat = DateTime.parse(
                                            bean.date,
                                            DateTimeFormat.forPattern("yyyy-MM-dd")
                                        ).toString("yyyy年MM月")
                                        bean.timeFormat2 = bean.date
                                    }
                                }
                                "week" -> {
                                    for (bean in mList) {
                                        bean.timeFormat = DateTime.parse(
                                            bean.date,
                                            DateTimeFormat.forPattern("yyyy-MM")
                                        ).toString("yyyy年MM月")
                                        bean.timeFormat2 = bean.week
                                    }
                                }
                                "month" -> {
                                    for (bean in mList) {
                                        bean.timeFormat = DateTime.parse(
                                            bean.date,
                                            DateTimeFormat.forPattern("yyyy-MM")
                                        ).toString("yyyy年")
                                        bean.timeFormat2 = DateTime.parse(
                                            bean.date,
                                            DateTimeFormat.forPattern("yyyy-MM")
                                        )
                                            .toString("MM")
                                    }
                                }
                            }

                            // The else branch guarantees that mList is non-empty, which
                            // recursionData needs because it reads mList[0].
                            recursionData()
                            mAdapter?.setNewData(list)
                        }
                    } else {
                        ToastUtil.error(data.message)
                    }
                }

                // Network or parse failures only show the error; the previous list stays on
                // screen.
                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }

                override fun onFinish() {
                    // Ends the refresh animation started by autoRefresh, whether or not the data
                    // was accepted.
                    super.onFinish()
                    bindingView.smartLayout.finishRefresh()
                }
            })
    }

    /**
     * Groups mList into list by repeatedly taking the first remaining row's timeFormat, moving
     * every row with that key into a new group and recursing until mList is empty, so the
     * recursion depth equals the number of groups. For example, day rows from two different months
     * give two groups. Once mList is drained, the groups and then each group's rows are sorted in
     * descending order.
     */
    private fun recursionData() {
        val bean = Consume3TjBean()
        bean.time = mList[0].timeFormat
        // time2 is the sort key for groups. In day and week mode it is "yyyy-MM-01" and in month
        // mode it is "yyyy", so descending string order puts the latest month or year first.
        bean.time2 = when (dateType) {
            "day" -> {
                DateTime.parse(
                    mList[0].date,
                    DateTimeFormat.forPattern("yyyy-MM-dd")
                ).toString("yyyy-MM") + "-01"
            }
            "week" -> {
                DateTime.parse(mList[0].date, DateTimeFormat.forPattern("yyyy-MM"))
                    .toString("yyyy-MM") + "-01"
            }
            "month" -> {
                DateTime.parse(mList[0].date, DateTimeFormat.forPattern("yyyy-MM")).year.toString()
            }
            else -> ""
        }
        // Collects every remaining row whose key matches the first row's. The match always
        // includes the first row itself, so each pass removes at least one row and the recursion
        // ends.
        bean.list = mList.filter {
            it.timeFormat == bean.time
        }.toMutableList()
        list.add(bean)
        // Removes the grouped rows from mList so the next pass starts from a row with a new key.
        mList.removeAll(bean.list)
        if (mList.isEmpty()) {
            if (list.size > 1) {
                // Newest group first; with a single group there is nothing to sort.
                list.sortByDescending {
                    it.time2
                }
            }
            list.forEach { bean ->
                if (bean.list.size > 1) {
                    // Within a group the rows are ordered by timeFormat2, descending, so the
                    // latest day, week or month comes first.
                    bean.list.sortByDescending {
                        it.timeFormat2
                    }
                }
            }
        } else {
            recursionData()
        }
    }
}
