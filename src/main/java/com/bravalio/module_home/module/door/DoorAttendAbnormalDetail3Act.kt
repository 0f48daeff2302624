/*
 * Shows one child's attendance statistics for a single attendance type over a date range. The
 * screen has a header whose icon, titles and colors depend on the type code, a ratio with a
 * progress bar, and a list of daily check records. beginDate, endDate and type are set from intent
 * extras by DoorAttendAbnormalDetail3Act_Inject. initData parses the dates, styles the header and
 * starts a refresh. The refresh listener calls requestData, whose response fills the header and
 * refills the same list the adapter was built over.
 */
package com.bravalio.module_home.module.door

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rxjava.rxlife.lifeOnMain
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActDoorAttendAbnormalDetail3Binding
import com.bravalio.module_home.module.door.bean.DoorAttendAbnormalDetail3Bean
import com.bravalio.module_home.module.door.bean.DoorAttendAbnormalDetail3ListBean

import java.text.MessageFormat

import org.joda.time.DateTime

import rxhttp.RxHttp

class DoorAttendAbnormalDetail3Act : XYDBaseActivity<ActDoorAttendAbnormalDetail3Binding>() {

    /**
     * Range start, taken from the "startTime" extra and parsed with Joda DateTime in initData, so
     * it must be a string that DateTime accepts.
     */
    var beginDate: String = ""

    var endDate: String = ""

    /**
     * Type code sent unchanged to the server; its first two letters pick the header icon, and a
     * contained code (zc, cd, zt or wd) picks the titles and colors.
     */
    var type: String = ""

    /**
     * Read once in initData from BaseApp.vm and used for every later request.
     */
    private var defaultChild: dbChildrenInfo? = null
    private var beginTime:DateTime?=null
    private var endTime: DateTime?=null
    /**
     * The adapter is built on this list instance; requestData clears and refills it, so it must
     * stay the same object.
     */
    private var list = mutableListOf<DoorAttendAbnormalDetail3ListBean>()
    private var adapter: BaseQuickAdapter<DoorAttendAbnormalDetail3ListBean, BaseViewHolder>? = null

    override fun getLayoutId()= R.layout.act_door_attend_abnormal_detail3

    override fun initData() {
        initTopBar("考勤统计")
        defaultChild = BaseApp.vm.defaultChild
        beginTime= DateTime(beginDate)
        endTime= DateTime(endDate)
        // This is a prefix match, and a type starting with none of am, pm or ng leaves the icon as
        // the layout defines it.
        if (type.startsWith("am")) {
            bindingView.ivTime.load(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_morning)
        } else if (type.startsWith("pm")) {
            bindingView.ivTime.load(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_noon)
        } else if (type.startsWith("ng")) {
            bindingView.ivTime.load(com.bravalio.lib_resources.R.mipmap.ic_door_attend3_night)
        }
        // The codes are checked in this order and the first hit wins, so a type containing two
        // codes takes the earlier branch. Every branch passes the same track color to setBarColor
        // and changes only the bar color.
        if (type.contains("zc")){
            bindingView.tvTitle1.text="正常占比："
            bindingView.tvTitle2.setTextColor(ContextCompat.getColor(this,com.bravalio.lib_resources.R.color.color_00cc99))
            bindingView.tvTitle3.text="正常考勤"
            bindingView.tvProTitle.setTextColor(ContextCompat.getColor(this,com.bravalio.lib_resources.R.color.color_00cc99))
            bindingView.progress.setBarColor(ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.color_D2EEED),ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.color_00cc99))
        }else if (type.contains("cd")){
            bindingView.tvTitle1.text="迟到占比："
            bindingView.tvTitle2.setTextColor(ContextCompat.getColor(this,com.bravalio.lib_resources.R.color.color_D7443E))
            bindingView.tvTitle3.text="迟到考勤"
            bindingView.tvProTitle.setTextColor(ContextCompat.getColor(this,com.bravalio.lib_resources.R.color.color_D7443E))
            bindingView.progress.setBarColor(ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.color_D2EEED),ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.color_D7443E))
        }else if (type.contains("zt")){
            bindingView.tvTitle1.text="早退占比："
            bindingView.tvTitle2.setTextColor(ContextCompat.getColor(this,com.bravalio.lib_resources.R.color.color_E97B42))
            bindingView.tvTitle3.text="早退考勤"
            bindingView.tvProTitle.setTextColor(ContextCompat.getColor(this,com.bravalio.lib_resources.R.color.color_E97B42))
            bindingView.progress.setBarColor(ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.color_D2EEED),ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.color_E97B42))
        }else if (type.contains("wd")){
            bindingView.tvTitle1.text="未打占比："
            bindingView.tvTitle2.setTextColor(ContextCompat.getColor(this,com.bravalio.lib_resources.R.color.color_3172F4))
            bindingView.tvTitle3.text="未打考勤"
            bindingView.tvProTitle.setTextColor(ContextCompat.getColor(this,com.bravalio.lib_resources.R.color.color_3172F4))
            bindingView.progress.setBarColor(ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.color_D2EEED),ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.color_3172F4))
        }
        // The dates are shown with dots here; requestData sends the same dates with dashes.
        bindingView.tvBeginTime.text=beginTime?.toString("yyyy.MM.dd")
        bindingView.tvEndTime.text=endTime?.toString("yyyy.MM.dd")
        // autoRefresh fires the refresh listener registered in initListener, which runs
        // requestData, so the first load happens without a user pull.
        bindingView.smartLayout.autoRefresh()
    }

    override fun initListener() {
        bindingView.smartLayout.setOnRefreshListener {
            requestData()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        adapter = object :
            BaseQuickAdapter<DoorAttendAbnormalDetail3ListBean, BaseViewHolder>(
                R.layout.item_door_attend_abnormal_detail3,
                list
            ) {
            override fun convert(
                helper: BaseViewHolder?,
                item: DoorAttendAbnormalDetail3ListBean?
            ) {
                // The date and weekday are joined with a single space.
                helper?.setText(R.id.tv_time, item?.checkDate + " " + item?.weekday)
                helper?.setText(R.id.tv_time2, item?.checkFmTime ?: "--:--")
            }
        }
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.adapter = adapter
    }

    /**
     * Posts the child id, the type and the two dates to the server, using an empty stuId when no
     * default child is set. lifeOnMain delivers the result on the main thread, bound to this
     * activity's lifecycle.
     */
    private fun requestData() {
        RxHttp
            .postForm(UrlPaths.queryXmCheckStudentList)
            .add("stuId", defaultChild?.stuId ?: "")
            .add("type", type)
            .add("beginTime", beginTime?.toString("yyyy-MM-dd"))
            .add("endTime", endTime?.toString("yyyy-MM-dd"))
            .toObservableResultResp<DoorAttendAbnormalDetail3Bean>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<DoorAttendAbnormalDetail3Bean>>() {
                override fun onSuccess(data: ResponseBean<DoorAttendAbnormalDetail3Bean>) {
                    // Each missing ratio field falls back to a zero or placeholder. For example,
                    // scale "15", count "3" and day "20" give "15%", "3/20" and a bar filled 3 out
                    // of a maximum of 20.
                    bindingView.tvTitle2.text = "${data.result?.ratio?.scale ?: "0"}%"
                    bindingView.tvRuleTime.text = "规定时间 ${data.result?.ratio?.ruleTime ?: "--:--"}"
                    bindingView.tvProTitle.text = MessageFormat.format(
                        "{0}/{1}",
                        data.result?.ratio?.count ?: "0",
                        data.result?.ratio?.day ?: "0"
                    )
                    bindingView.tvProType.text = data.result?.ratio?.name ?: ""
                    // day and count are parsed with toInt, so the server must send them as numeric
                    // strings; when both are missing the bar becomes 0 of 0.
                    bindingView.progress.maxValue = (data.result?.ratio?.day ?: "0").toInt()
                    bindingView.progress.progress = (data.result?.ratio?.count ?: "0").toInt()
                    list.clear()
                    data.result?.list?.let { list.addAll(it) }
                    // An empty result clears the adapter and hides the bottom area, while a
                    // non-empty result shows the area and rebinds the refilled list.
                    if (list.isEmpty()) {
                        adapter?.setNewData(null)
                        bindingView.rlBottom.visibility = View.GONE
                    } else {
                        bindingView.rlBottom.visibility = View.VISIBLE
                        adapter?.setNewData(list)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Ends the refresh animation that autoRefresh or a pull started.
                    bindingView.smartLayout.finishRefresh()
                }

                override fun onFail(e: Throwable) {
                }

            })
    }
}
