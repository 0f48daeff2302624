/*
 * Shows the default child's attendance records for a chosen date range, grouped by month. A radio
 * group sets beginTime and endTime to today, the current Monday-to-Sunday week or the current
 * month. It can also reveal a custom-range panel, where two calendar pickers fill the start and
 * end labels for the confirm button to check. Every range change calls autoRefresh on the refresh
 * layout, whose listener runs requestData. The response lands in listData, gets a year-month key
 * per record and is split by combinationData into month groups in list, the list the outer adapter
 * was built on; each group row hosts a nested list whose rows show six check slots through
 * showItemTime.
 */
package com.bravalio.module_home.module.door

import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActDoorAttendHistory3Binding
import com.bravalio.module_home.module.door.bean.DoorAttend3Bean
import com.bravalio.module_home.module.door.bean.DoorAttendHistory3ShowBean

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.format.DateTimeFormat

import rxhttp.RxHttp
import rxhttp.toObservableResultResp

class DoorAttendHistory3Act : XYDBaseActivity<ActDoorAttendHistory3Binding>() {

    /**
     * Outer adapter, one row per month group; assigned in initAdapter, so it stays null until then
     * and every use goes through a safe call.
     */
    private var adapter: BaseQuickAdapter<DoorAttendHistory3ShowBean, BaseViewHolder>? =null

    /**
     * Raw records from the last response; combinationData drains it while building groups, so it
     * is empty once grouping ends.
     */
    private val listData = mutableListOf<DoorAttend3Bean>()
    /**
     * Month groups handed to the outer adapter at construction; requestData clears it before each
     * load and combinationData appends to it.
     */
    private var list = mutableListOf<DoorAttendHistory3ShowBean>()

    /**
     * Child read once here; requestData sends empty ids when it is null.
     */
    private var defaultChild: dbChildrenInfo? = null
    private var beginTime: DateTime? = null
    private var endTime: DateTime? = null

    private var pickerStart:CalendarPicker? = null
    private var pickerEnd:CalendarPicker? = null

    override fun getLayoutId(): Int {
        return R.layout.act_door_attend_history3
    }

    override fun initData() {
        initTopBar("考勤历史")
        defaultChild = BaseApp.vm.defaultChild
        bindingView.btnConfirm.setChangeAlphaWhenPress(true)
        // Both bounds start as now, so the first automatic refresh loads today only, and
        // initPickers below centres its ranges on this date.
        beginTime = DateTime()
        endTime = DateTime()
        // These placeholder texts double as the "nothing picked yet" markers that the confirm
        // button compares against, so the strings must stay identical.
        bindingView.tvStartTime.text = "开始时间"
        bindingView.tvEndTime.text = "截止时间"
        initPickers()
        bindingView.smartLayout.autoRefresh()
    }

    override fun initListener() {
        bindingView.rgTime.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                if (checkedId == R.id.rg_time_rb1){
                    bindingView.llTimeSelect.visibility = View.GONE
                    beginTime = DateTime()
                    endTime = DateTime()
                    bindingView.smartLayout.autoRefresh()
                }else if (checkedId == R.id.rg_time_rb2){
                    bindingView.llTimeSelect.visibility = View.GONE
                    // Joda weeks run Monday to Sunday, so this spans the current week; only the
                    // date part is sent, as yyyy-MM-dd.
                    beginTime = DateTime().withDayOfWeek(DateTimeConstants.MONDAY)
                    endTime = DateTime().withDayOfWeek(DateTimeConstants.SUNDAY)
                    bindingView.smartLayout.autoRefresh()
                }else if (checkedId == R.id.rg_time_rb3){
                    bindingView.llTimeSelect.visibility = View.GONE
                    beginTime = DateTime().withDayOfMonth(1)
                    // Last day of the current month, e.g. 29 in February 2024 and 31 in March.
                    endTime = DateTime().dayOfMonth().withMaximumValue()
                    bindingView.smartLayout.autoRefresh()
                }else if (checkedId == R.id.rg_time_rb4){
                    // Custom range only reveals the picker panel; no request is made until the
                    // confirm button passes its checks.
                    bindingView.llTimeSelect.visibility = View.VISIBLE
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
            if (bindingView.tvStartTime.text.toString() == "开始时间"){
                ToastUtil.info("请选择开始时间！")
                return@setOnClickListener
            }

            if (bindingView.tvEndTime.text.toString() == "截止时间"){
                ToastUtil.info("请选择截止时间！")
                return@setOnClickListener
            }
            // Plain string comparison is enough because both labels are zero-padded yyyy-MM-dd,
            // e.g. "2023-09-30" < "2023-10-01"; equal dates pass, so a one-day range is allowed.
            if (bindingView.tvStartTime.text.toString() > bindingView.tvEndTime.text.toString()){
                ToastUtil.info("开始时间不能晚于截止时间！")
                return@setOnClickListener
            }
            // The labels hold ISO dates, so DateTime parses them as midnight of that day in the
            // default zone.
            beginTime = DateTime(bindingView.tvStartTime.text.toString())
            endTime = DateTime(bindingView.tvEndTime.text.toString())
            bindingView.smartLayout.autoRefresh()
        }

        // Every autoRefresh call above ends up here, so all range changes reach the server through
        // requestData.
        bindingView.smartLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData()
            }
        })
    }

    override fun initAdapter() {
        super.initAdapter()
        adapter = object : BaseQuickAdapter<DoorAttendHistory3ShowBean, BaseViewHolder>(R.layout.item_door_attend_history3,list){
            // Each bind builds a fresh child adapter over the group's record list and installs it
            // in the row's nested RecyclerView.
            override fun convert(helper: BaseViewHolder?, item: DoorAttendHistory3ShowBean?) {
                helper?.setText(R.id.tv_title,item?.time?:"")
                //子列表逻辑
                val adapter = object :BaseQuickAdapter<DoorAttend3Bean, BaseViewHolder>(R.layout.item_door_attend_history3_child,item?.list){
                    override fun convert(helper: BaseViewHolder?, item: DoorAttend3Bean?) {
                        // Records without a date show blank weekday and date cells instead of
                        // being parsed.
                        if (item?.checkDate.isNullOrEmpty()){
                            helper?.setText(R.id.tv_time1,"")
                            helper?.setText(R.id.tv_time2,"")
                        }else{
                            // Weekday name in Chinese from the ISO date string; the next line
                            // shows the same date as MM-dd, e.g. "2024-03-05" gives 03-05.
                            helper?.setText(R.id.tv_time1,DateTime(item?.checkDate).dayOfWeek().getAsText(Locale.CHINESE))
                            helper?.setText(R.id.tv_time2,DateTime(item?.checkDate?:"").toString("MM-dd"))
                        }

                        // Six slots, in the order am_r, am_c, pm_r, pm_c, ng_r, ng_c; a missing
                        // slot object passes null for both values and so falls into the else
                        // branch of showItemTime.
                        showItemTime(helper?.getView(R.id.tv_amr), helper?.getView(R.id.iv_amr),item?.am_r?.cr,item?.am_r?.time)
                        showItemTime(helper?.getView(R.id.tv_amc), helper?.getView(R.id.iv_amc),item?.am_c?.cr,item?.am_c?.time)
                        showItemTime(helper?.getView(R.id.tv_pmr), helper?.getView(R.id.iv_pmr),item?.pm_r?.cr,item?.pm_r?.time)
                        showItemTime(helper?.getView(R.id.tv_pmc), helper?.getView(R.id.iv_pmc),item?.pm_c?.cr,item?.pm_c?.time)
                        showItemTime(helper?.getView(R.id.tv_ngr), helper?.getView(R.id.iv_ngr),item?.ng_r?.cr,item?.ng_r?.time)
                        showItemTime(helper?.getView(R.id.tv_ngc), helper?.getView(R.id.iv_ngc),item?.ng_c?.cr,item?.ng_c?.time)
                    }
                }
                helper?.getView<RecyclerView>(R.id.rv_child)?.run {
                    layoutManager = LinearLayoutManager(me)
                    setHasFixedSize(true)
                    // Turned off so the inner list does not take scroll gestures from the outer
                    // list.
                    isNestedScrollingEnabled = false
                    // Assigns the local child adapter declared above, which shadows the activity's
                    // adapter field.
                    this.adapter = adapter
                }
            }
        }

        bindingView.rv.run {
            layoutManager = LinearLayoutManager(me)
            setHasFixedSize(true)
            // The qualified this is needed because inside run the receiver is the RecyclerView,
            // whose own adapter property would otherwise be meant.
            this.adapter = this@DoorAttendHistory3Act.adapter
        }
    }

    /**
     * Each cr code picks a text colour and an icon for one slot. Times arrive as HH:mm:ss and are
     * cut to HH:mm, e.g. "08:05:30" becomes 08:05; an empty time shows "--:--". A non-empty time
     * in another form makes parse throw.
     */
    fun showItemTime(textView: AppCompatTextView?, img:AppCompatImageView?, cr: String?, time: String?) {
        when (cr) {
            "cd" -> {
                textView?.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_D7443E))
                textView?.text = if (time.isNullOrEmpty()) "--:--" else DateTime.parse(
                    time,
                    DateTimeFormat.forPattern("HH:mm:ss")
                ).toString("HH:mm")
                // The icon is a local drawable loaded into the view through Coil's shared loader
                // for that view's context.
                img?.let {
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context).data(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_cd).target(it).build()
                    )
                }
            }

            "zc" -> {
                textView?.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3))
                textView?.text = if (time.isNullOrEmpty()) "--:--" else DateTime.parse(
                    time,
                    DateTimeFormat.forPattern("HH:mm:ss")
                ).toString("HH:mm")
                img?.let {
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context).data(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_zc).target(it).build()
                    )
                }
            }

            "zt" -> {
                textView?.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_E97B42))
                textView?.text = if (time.isNullOrEmpty()) "--:--" else DateTime.parse(
                    time,
                    DateTimeFormat.forPattern("HH:mm:ss")
                ).toString("HH:mm")
                img?.let {
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context).data(com.bravalio.lib_resources.R.mipmap.ic_zt_2).target(it).build()
                    )
                }
            }

            else -> {
                textView?.setTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3))
                textView?.text = "--:--"
                img?.let {
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context).data(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_wd).target(it).build()
                    )
                }
            }
        }
    }

    private fun initPickers() {
        pickerStart = CalendarPicker(me).apply {
            // Selectable range is five years back to three months ahead of the date in beginTime
            // when this runs, so initData must set the times before calling it.
            setRangeDate(beginTime?.minusYears(5)?.toDate(), beginTime?.plusMonths(3)?.toDate())
            setColorScheme(ColorScheme()
                .daySelectBackgroundColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99))
                .dayStressTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3)))
            setSelectedDate(beginTime?.millis ?: System.currentTimeMillis())
            // Picking only writes the label; the confirm button later reads and checks it.
            setOnSingleDatePickListener(OnSingleDatePickListener { date ->
                bindingView.tvStartTime.text = DateTime(date).toString("yyyy-MM-dd")
            })
        }
        pickerEnd = CalendarPicker(me).apply {
            setRangeDate(endTime?.minusYears(5)?.toDate(), endTime?.plusMonths(3)?.toDate())
            setColorScheme(ColorScheme()
                .daySelectBackgroundColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_00cc99))
                .dayStressTextColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.common_color3)))
            setSelectedDate(endTime?.millis ?: System.currentTimeMillis())
            setOnSingleDatePickListener(OnSingleDatePickListener { date ->
                bindingView.tvEndTime.text = DateTime(date).toString("yyyy-MM-dd")
            })
        }
    }

    /**
     * Sends both bounds as yyyy-MM-dd; lifeOnMain ties the subscription to this screen's lifecycle
     * and delivers callbacks on the main thread.
     */
    private fun requestData(){
        RxHttp.postForm(UrlPaths.queryXmCheckDetails)
            .add("stuId",defaultChild?.stuId?:"")
            .add("childId",defaultChild?.id?:"")
            .add("beginTime",beginTime?.toString("yyyy-MM-dd"))
            .add("endTime",endTime?.toString("yyyy-MM-dd"))
            .toObservableResultResp<MutableList<DoorAttend3Bean>?>()
            .lifeOnMain(this)
            .subscribe(object :MyObserver<ResponseBean<MutableList<DoorAttend3Bean>?>>(){
                override fun onSuccess(data: ResponseBean<MutableList<DoorAttend3Bean>?>) {
                    // Both lists are cleared before refilling, so a repeated refresh never
                    // duplicates rows.
                    listData.clear()
                    list.clear()

                    data.result?.run {
                        listData.addAll(this)
                    }
                    if (listData.isNotEmpty()){
                        //统一日期格式
                        for (item in listData){
                            // Year-month key used for grouping, e.g. "2024-03-05" gives 2024年03月;
                            // records without a date all share the empty key and form one group.
                            item.formatDate = if (item.checkDate.isNullOrEmpty()) "" else DateTime(item.checkDate).toString("yyyy年MM月")
                        }
                        combinationData()
                    }else{
                        // No records: clear the adapter's data and show the shared empty layout
                        // inside the list's parent.
                        adapter?.setNewData(null)
                        adapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty,bindingView.rv.parent as ViewGroup)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after success or failure, so the refresh spinner always stops.
                    bindingView.smartLayout.finishRefresh()
                }

                override fun onFail(e: Throwable) {
                }
            })
    }

    /**
     * Takes the first remaining record's month, moves every record with that key into a new group,
     * then recurses until listData is empty. Each call removes at least listData[0], so it ends
     * after one call per distinct month. Groups follow first appearance, e.g. keys Mar, Mar, Feb,
     * Mar give Mar (3 records), then Feb (1). Callers must ensure listData is not empty on entry.
     */
    private fun combinationData(){
        val bean = DoorAttendHistory3ShowBean()
        bean.time = listData[0].formatDate
        bean.list.addAll(listData.filter { it.formatDate == bean.time })
        list.add(bean)
        listData.removeAll(bean.list)

        if (listData.isNullOrEmpty()){
            // The adapter gets the grouped list only after every group has been built.
            adapter?.setNewData(list)
        }else{
            combinationData()
        }
    }
}
