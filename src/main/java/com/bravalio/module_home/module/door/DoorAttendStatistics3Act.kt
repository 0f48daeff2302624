/*
 * Shows one child's attendance counts for a date range, split into morning, afternoon and night
 * sessions, and opens a detail screen for any count tapped. The radio group or the confirm button
 * sets beginTime and endTime, then triggers the refresh layout, whose listener calls requestData.
 * A successful reply rebuilds the shared list as three rows in fixed order and hands it to the
 * adapter. The row index and the tapped cell then form the key sent to the detail route, along
 * with the same dates. initData sets both dates before building the pickers, because the pickers'
 * allowed ranges are derived from those dates.
 */
package com.bravalio.module_home.module.door

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActDoorAttendStatistics3Binding
import com.bravalio.module_home.module.door.bean.DoorAttendStatistics3Bean
import com.bravalio.module_home.module.door.bean.DoorAttendStatistics3ShowBean

import java.util.ArrayList
import java.util.Locale

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

import rxhttp.RxHttp

class DoorAttendStatistics3Act : XYDBaseActivity<ActDoorAttendStatistics3Binding>() {

    /**
     * Backing data for the adapter, rebuilt on each successful response. The click handler relies
     * on rows 0, 1 and 2 being am, pm and ng.
     */
    private val list: MutableList<DoorAttendStatistics3ShowBean> = ArrayList()
    /**
     * Read once in initData. If it is null, the request sends empty strings for both ids.
     */
    private var defaultChild: dbChildrenInfo? = null
    private var adapter: BaseQuickAdapter<DoorAttendStatistics3ShowBean, BaseViewHolder>? = null
    private var pickerStart: CalendarPicker? = null
    private var pickerEnd: CalendarPicker? = null
    /**
     * The range used both for the request and for the detail route, formatted as yyyy-MM-dd. Both
     * dates start at the current moment, so the first load covers today only.
     */
    private var beginTime: DateTime? = null
    private var endTime: DateTime? = null

    override fun getLayoutId() = R.layout.act_door_attend_statistics3

    override fun initData() {
        initTopBar("考勤统计")
        defaultChild = BaseApp.vm.defaultChild
        bindingView.btnConfirm.setChangeAlphaWhenPress(true)
        beginTime = DateTime()
        endTime = DateTime()
        // These placeholder texts are the exact strings the confirm button checks to detect that
        // no date has been picked, so the two must stay identical.
        bindingView.tvStartTime.text = "开始时间"
        bindingView.tvEndTime.text = "截止时间"
        Logger.d("开始时间：" + beginTime?.dayOfWeek()?.getAsText(Locale.CHINESE))
        // Must run after the dates are assigned; otherwise the range and selection calls would
        // receive null.
        initPickers()
        bindingView.smartLayout.autoRefresh()
    }

    override fun initListener() {
        bindingView.rgTime.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rg_time_rb1 -> {
                    bindingView.llTimeSelect.visibility = View.GONE
                    beginTime = DateTime()
                    endTime = DateTime()
                    bindingView.smartLayout.autoRefresh()
                }
                R.id.rg_time_rb2 -> {
                    bindingView.llTimeSelect.visibility = View.GONE
                    // Joda moves to Monday of the current ISO week and keeps the time of day. On a
                    // Wednesday this goes back two days; on a Sunday it goes back six.
                    beginTime = DateTime().withDayOfWeek(DateTimeConstants.MONDAY)
                    endTime = DateTime()
                    bindingView.smartLayout.autoRefresh()
                }
                R.id.rg_time_rb3 -> {
                    bindingView.llTimeSelect.visibility = View.GONE
                    // Only the date part is ever sent, so the preserved time of day has no effect.
                    beginTime = DateTime().withDayOfMonth(1)
                    endTime = DateTime()
                    bindingView.smartLayout.autoRefresh()
                }
                R.id.rg_time_rb4 -> {
                    // The custom option only reveals the picker row; no request is made until the
                    // confirm button passes its checks.
                    bindingView.llTimeSelect.visibility = View.VISIBLE
                }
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
                ToastUtil.info("请选择开始时间！")
                return@setOnClickListener
            }
            if (bindingView.tvEndTime.text.toString() == "截止时间") {
                ToastUtil.info("请选择截止时间！")
                return@setOnClickListener
            }
            // A string comparison is enough because both labels are zero-padded yyyy-MM-dd. Month
            // "09" sorts before "10" both as text and as time. Equal dates are accepted.
            if (bindingView.tvStartTime.text.toString() > bindingView.tvEndTime.text.toString()) {
                ToastUtil.info("开始时间不能晚于截止时间！")
                return@setOnClickListener
            }
            // The picked text is yyyy-MM-dd, which DateTime's string constructor parses as an ISO
            // date.
            beginTime = DateTime(bindingView.tvStartTime.text.toString())
            endTime = DateTime(bindingView.tvEndTime.text.toString())
            bindingView.smartLayout.autoRefresh()
        }
        // This listener is the only caller of requestData, so every load goes through autoRefresh
        // or a pull gesture.
        bindingView.smartLayout.setOnRefreshListener {
            requestData()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        adapter =
            object :
                BaseQuickAdapter<DoorAttendStatistics3ShowBean, BaseViewHolder>(R.layout.item_door_attend_statistics3, list) {
                // Missing statistics fall back to "--:--" for rule times and "0" for counts, so a
                // null session still renders a full card.
                override fun convert(helper: BaseViewHolder?, item: DoorAttendStatistics3ShowBean?) {
                    helper?.getView<AppCompatImageView>(R.id.iv)?.load(item?.icon)
                    helper?.setText(R.id.tv_title, item?.title ?: "")
                    helper?.setText(R.id.tv_rule_time1, item?.info?.ruleTime1 ?: "--:--")
                    helper?.setText(R.id.tv_zc1, item?.info?.zc1 ?: "0")
                    helper?.setText(R.id.tv_cd1, item?.info?.cd1 ?: "0")
                    helper?.setText(R.id.tv_wd1, item?.info?.wd1 ?: "0")
                    helper?.setText(R.id.tv_rule_time2, item?.info?.ruleTime2 ?: "--:--")
                    helper?.setText(R.id.tv_zc2, item?.info?.zc2 ?: "0")
                    helper?.setText(R.id.tv_zt2, item?.info?.zt2 ?: "0")
                    helper?.setText(R.id.tv_wd2, item?.info?.wd2 ?: "0")
                    // Registers the six count cells; their taps reach the item-child listener
                    // below rather than a whole-row click.
                    helper?.addOnClickListener(
                        R.id.ll_zc1,
                        R.id.ll_cd1,
                        R.id.ll_wd1,
                        R.id.ll_zc2,
                        R.id.ll_zt2,
                        R.id.ll_wd2
                    )
                }
            }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            // am，pm，ng
            var type = when (position) {
                0 -> "am"
                1 -> "pm"
                2 -> "ng"
                else -> ""
            }
            // The session prefix and cell key are concatenated. For example, tapping ll_cd1 on row
            // 1 gives "pmcd1". An unknown position or view id adds an empty string.
            type += when (view?.id) {
                R.id.ll_zc1 -> "zc1"
                R.id.ll_cd1 -> "cd1"
                R.id.ll_wd1 -> "wd1"
                R.id.ll_zc2 -> "zc2"
                R.id.ll_zt2 -> "zt2"
                R.id.ll_wd2 -> "wd2"
                else -> ""
            }
            // Passes the dates held in the fields, not the picker labels. With the custom option,
            // a picked but unconfirmed date is therefore not forwarded.
            Router.with(me)
                .hostAndPath("home/doorAttendAbnormalDetail3")
                .putString("type", type)
                .putString("startTime", beginTime?.toString("yyyy-MM-dd") ?: "")
                .putString("endTime", endTime?.toString("yyyy-MM-dd") ?: "")
                .forward()
        }
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.adapter = adapter
    }

    /**
     * Each picker accepts dates from five years before to three months after the moment it was
     * created, and preselects that date. Picking only writes the label text; beginTime and endTime
     * change only when confirm succeeds.
     */
    private fun initPickers() {
        // 开始
        pickerStart = CalendarPicker(me)
        pickerStart?.setRangeDate(
            beginTime?.minusYears(5)?.toDate(),
            beginTime?.plusMonths(3)?.toDate()
        )
        pickerStart?.setColorScheme(
            ColorScheme()
                .daySelectBackgroundColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99))
                .dayStressTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3))
        )
        pickerStart?.setSelectedDate(beginTime?.millis ?: System.currentTimeMillis())
        pickerStart?.setOnSingleDatePickListener { date ->
            bindingView.tvStartTime.text = DateTime(date).toString("yyyy-MM-dd")
        }
        // 结束
        pickerEnd = CalendarPicker(me)
        pickerEnd?.setRangeDate(
            endTime?.minusYears(5)?.toDate(),
            endTime?.plusMonths(3)?.toDate()
        )
        pickerEnd?.setColorScheme(
            ColorScheme()
                .daySelectBackgroundColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99))
                .dayStressTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3))
        )
        pickerEnd?.setSelectedDate(endTime?.millis ?: System.currentTimeMillis())
        pickerEnd?.setOnSingleDatePickListener { date ->
            bindingView.tvEndTime.text = DateTime(date).toString("yyyy-MM-dd")
        }
    }

    /**
     * The opt-in is needed because typeOf(...).javaType, used to give the parser the result type,
     * is experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun requestData() {
        // Posts the child's ids and the current range as a form and parses the reply as
        // ResponseBean of DoorAttendStatistics3Bean. lifeOnMain ties the subscription to this
        // activity and delivers callbacks on the main thread.
        RxHttp.postForm(UrlPaths.queryXmCheckStatistics)
            .add("stuId", defaultChild?.stuId ?: "")
            .add("childId", defaultChild?.id ?: "")
            .add("beginTime", beginTime?.toString("yyyy-MM-dd"))
            .add("endTime", endTime?.toString("yyyy-MM-dd"))
            .toObservableResultResp<DoorAttendStatistics3Bean>(typeOf<DoorAttendStatistics3Bean?>().javaType)
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<DoorAttendStatistics3Bean>>() {
                override fun onSuccess(data: ResponseBean<DoorAttendStatistics3Bean>) {
                    // The list is cleared first so repeated refreshes replace rows instead of
                    // appending. A null result still yields three rows, each with null info.
                    list.clear()
                    list.add(
                        DoorAttendStatistics3ShowBean(
                            com.bravalio.lib_resources.R.mipmap.ic_door_attend3_morning,
                            "上午考勤",
                            data.result?.am
                        )
                    )
                    list.add(
                        DoorAttendStatistics3ShowBean(
                            com.bravalio.lib_resources.R.mipmap.ic_door_attend3_noon,
                            "下午考勤",
                            data.result?.pm
                        )
                    )
                    list.add(
                        DoorAttendStatistics3ShowBean(
                            com.bravalio.lib_resources.R.mipmap.ic_door_attend3_night,
                            "晚上考勤",
                            data.result?.ng
                        )
                    )
                    // Passes the same list instance the adapter was built with.
                    adapter?.setNewData(list)
                }

                override fun onFinish() {
                    super.onFinish()
                    // Stops the refresh indicator that autoRefresh or a pull gesture started.
                    bindingView.smartLayout.finishRefresh()
                }

                // On failure the list is not touched, so the previously shown rows remain.
                override fun onFail(e: Throwable) {
                }
            })
    }

}
