/*
 * Shows one student's attendance records for a chosen period and status type: a header summarising
 * the ratio, and a list of dated check times. The caller-set fields pick the header icon and
 * colours in setData and form the query in requestData. The server reply then fills the header
 * ratio and the QuickAdapter list. ViewTipModule switches between content, empty and failure views
 * and re-runs requestData on retry.
 */
package com.bravalio.module_home.module.door

import android.view.View
import android.widget.AdapterView
import coil.load
import com.google.gson.JsonObject
import com.joanzapata.android.BaseAdapterHelper
import com.joanzapata.android.QuickAdapter
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActAttendAbnormalDetail2Binding
import com.bravalio.module_home.module.door.bean.AttendAbnormalDetailInfo2Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.MessageFormat
import java.util.HashMap

/**
 * 描述：考勤异常详情
 */
class DoorAttendAbnormalDetail2Act : XYDBaseActivity<ActAttendAbnormalDetail2Binding>() {
    //列表显示多数据时，定义（QuickAdapter 外面不给数据）
    private var mDataQuickAdapter: QuickAdapter<AttendAbnormalDetailInfo2Bean.ListBean>? = null

    /**
     * Built last in init, after the first requestData call. Callbacks are delivered through the
     * main-thread scheduler, so they run after init returns and this field is set.
     */
    private var mViewTipModule: ViewTipModule? = null

    /**
     * These six values are read by setData and requestData, so they need values before init runs.
     * Left empty, the when blocks fall to their else branches and leave layout defaults.
     */
    var stuId = "" //学生id
    var beginDate = "" //开始时间
    var endDate = "" //结束时间
    var type = "" //类型 am上午，pm下午，ng晚上
    var abnormalType = "" //零出勤（wd1）、迟到（cd1）、总未考勤（wd2）;正常（zc1）
    var ruleTime = "" //规定时间
    override fun getLayoutId(): Int = R.layout.act_attend_abnormal_detail2

    override fun initData() {
        initTopView("类型列表")
        init()
    }

    override fun initListener() {}
    /**
     * The order is: draw the static header, attach the adapter so results have a target, start the
     * request, then wrap mainLayout and dataLayout in a tip module whose retry action repeats the
     * request.
     */
    private fun init() {
        Logger.d("学生id：%s,类型:%s,异常状态:%s,规定时间:%s", stuId, type, abnormalType, ruleTime)
        setData()
        initDataAdapter()
        requestData()
        mViewTipModule = ViewTipModule(
            me, bindingView.mainLayout, bindingView.dataLayout
        ) { requestData() }
    }

    /**
     * Shows "0%" until the server ratio arrives in onSuccess.
     */
    private fun setData() {
        bindingView.tvScale.text = "0%"
        bindingView.tvRuleTime.text = String.format("规定时间：%s", ruleTime)
        bindingView.tvBeginTime.text = beginDate
        bindingView.tvEndTime.text = endDate
        // An unknown or empty type leaves the period icon unchanged.
        when (type) {
            "am" -> bindingView.ivPeriodTime.load(com.bravalio.lib_resources.R.mipmap.attend_morning_s_ico)
            "pm" -> bindingView.ivPeriodTime.load(
                com.bravalio.lib_resources.R.mipmap.attend_afternoon_s_ico
            )

            "ng" -> bindingView.ivPeriodTime.load(com.bravalio.lib_resources.R.mipmap.attend_night_s_ico)
            else -> {}
        }
        // abnormalType picks the header icon, label, text colour and ring colour together. The
        // "wd" codes use green-blue 1bdb7b, "cd1" and "zt2" share orange ff9900, and the "zc"
        // codes use 00cc99. "zt2" is handled here though the field comment does not list it.
        when (abnormalType) {
            "wd1", "wd2" -> {
                bindingView.ivHeadType.load(com.bravalio.lib_resources.R.mipmap.home_kq_not_punch)
                bindingView.tvType.text = "未考勤占比率："
                bindingView.tvScale.setTextColor(resources.getColor(com.bravalio.lib_resources.R.color.blue_1bdb7b))
                bindingView.tvScale2.setTextColor(resources.getColor(com.bravalio.lib_resources.R.color.blue_1bdb7b))
                bindingView.llHead.setBackgroundResource(com.bravalio.lib_resources.R.drawable.shape_oval_stroke_1bdb7b_w5)
                bindingView.tvTypeText.text = "未考勤时间"
            }

            "zt2" -> {
                bindingView.ivHeadType.load(com.bravalio.lib_resources.R.mipmap.home_kq_eave_early)
                bindingView.tvType.text = "早退占比率："
                bindingView.tvScale.setTextColor(resources.getColor(com.bravalio.lib_resources.R.color.orange_ff9900))
                bindingView.tvScale2.setTextColor(resources.getColor(com.bravalio.lib_resources.R.color.orange_ff9900))
                bindingView.llHead.setBackgroundResource(com.bravalio.lib_resources.R.drawable.shape_oval_stroke_ff9900_w5)
                bindingView.tvTypeText.text = "早退考勤时间"
            }

            "zc1", "zc2" -> {
                bindingView.ivHeadType.load(com.bravalio.lib_resources.R.mipmap.home_kq_normal)
                bindingView.tvType.text = "正常占比率："
                bindingView.tvScale.setTextColor(resources.getColor(com.bravalio.lib_resources.R.color.color_00cc99))
                bindingView.tvScale2.setTextColor(resources.getColor(com.bravalio.lib_resources.R.color.color_00cc99))
                bindingView.llHead.setBackgroundResource(com.bravalio.lib_resources.R.drawable.shape_oval_stroke_00cc99_w5)
                bindingView.tvTypeText.text = "正常考勤时间"
            }

            "cd1" -> {
                bindingView.ivHeadType.load(com.bravalio.lib_resources.R.mipmap.home_kq_late)
                bindingView.tvType.text = "迟到占比率："
                bindingView.tvScale.setTextColor(resources.getColor(com.bravalio.lib_resources.R.color.orange_ff9900))
                bindingView.tvScale2.setTextColor(resources.getColor(com.bravalio.lib_resources.R.color.orange_ff9900))
                bindingView.llHead.setBackgroundResource(com.bravalio.lib_resources.R.drawable.shape_oval_stroke_ff9900_w5)
                bindingView.tvTypeText.text = "迟到考勤时间"
            }

            else -> {}
        }
    }

    private fun initDataAdapter() {
        // The adapter is created only once, and later calls reuse it.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter =
                object : QuickAdapter<AttendAbnormalDetailInfo2Bean.ListBean>(
                    me, R.layout.item_attend_abnormal_detail_list2
                ) {
                    override fun convert(
                        helper: BaseAdapterHelper?,
                        listBean: AttendAbnormalDetailInfo2Bean.ListBean?
                    ) {
                        // The row dot colour uses the same abnormalType-to-colour mapping as the
                        // header in setData, so list and header match.
                        when (abnormalType) {
                            "wd1", "wd2" -> helper?.setImageResource(
                                R.id.iv_dot, com.bravalio.lib_resources.R.drawable.shape_oval_1bdb7b
                            )
                            "cd1", "zt2" -> helper?.setImageResource(
                                R.id.iv_dot, com.bravalio.lib_resources.R.drawable.shape_oval_ff9900
                            )
                            "zc1", "zc2" -> helper?.setImageResource(
                                R.id.iv_dot, com.bravalio.lib_resources.R.drawable.shape_oval_00cc99
                            )

                            else -> {}
                        }
                        helper?.setText(
                            R.id.tv_check_date,
                            "${listBean?.checkDate} ${listBean?.weekday}"
                        )
                        // A null check time shows "考勤时间：--:--".
                        helper?.setText(
                            R.id.tv_check_time,
                            "考勤时间：" + (listBean?.checkFmTime ?: "--:--")
                        )
                    }
                }
        }
        bindingView.dataListView.adapter = mDataQuickAdapter


        //item点击事件
        bindingView.dataListView.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long -> }
    }

    /**
     * The server's type is the period and status codes joined, e.g. type "am" and abnormalType
     * "cd1" send "amcd1".
     */
    private fun requestData() {
        val dataMap: MutableMap<String, Any> = HashMap()
        dataMap["stuId"] = stuId
        dataMap["type"] = type + abnormalType
        dataMap["beginTime"] = beginDate
        dataMap["endTime"] = endDate
        RxRetrofitManager.Companion.getInstance().apiService
            .postJsonObjForm(UrlPaths.queryXmCheckStudentList, dataMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                RxLife.`as`(
                    this
                )
            ) //返回数据体
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
                // After the base handling, the tip module shows its failure view, whose retry
                // calls requestData again.
                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    mViewTipModule!!.showFailState()
                }

                override fun onSuccess(
                    response: ResponseBody<JsonObject>, code: Int
                ) {
                    // If conversion yields null, no view or tip state changes.
                    val bean = JsonUtil.toBean(
                        response, AttendAbnormalDetailInfo2Bean::class.java
                    )
                    if (bean != null) {
                        // A scale of "25" shows "25%", and a null scale shows "0%".
                        bindingView.tvScale.text = if (bean.ratio.scale == null) "0%" else bean.ratio.scale + "%"
                        // With count 3 and day 12 this reads "3/12".
                        bindingView.tvScale2.text = MessageFormat.format("{0}/{1}", bean.ratio.count, bean.ratio.day)
                        bindingView.tvDesc.text = bean.ratio.name
                        // With a null or empty list the no-data view shows, but the header ratio
                        // above is still filled in.
                        if (bean.list != null && bean.list.size > 0) {
                            mViewTipModule?.showSuccessState()

                            //处理数据
                            mDataQuickAdapter?.addAll(bean.list)

                            //刷新列表数据
                            mDataQuickAdapter?.notifyDataSetChanged()
                        } else {
                            mViewTipModule?.showNoDataState()
                        }
                    }
                }
            })
    }
}
