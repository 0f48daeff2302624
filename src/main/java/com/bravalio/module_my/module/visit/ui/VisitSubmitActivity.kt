/*
 * Collects a visitor's name, ID number, phone, visit time and visit type, then posts an
 * appointment request to the server. initData builds the time picker once; choosing a date stores
 * it in visitTime and shows it in tvVisitTime. The submit click checks the fields in order and
 * stops at the first failure with a toast. If all pass, submitData builds the request map. On
 * resultCode 1 it posts "refreshVisitList" on EventBus so the list screen reloads, then closes.
 */
package com.bravalio.module_my.module.visit.ui

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.rxjava.rxlife.lifeOnMain
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.MyTools
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActVisitSubmitBinding
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import rxhttp.RxHttp
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class VisitSubmitActivity : XYDBaseActivity<ActVisitSubmitBinding>() {
    private var timePicker: TimePickerView? = null
    /**
     * Set only by the picker callback; submitData formats it with the same pattern used for
     * display.
     */
    private var visitTime: DateTime? = null

    override fun getLayoutId(): Int {
        return R.layout.act_visit_submit
    }

    override fun initData() {
        initTopView("预约提交")
        initPicker()
    }

    override fun initListener() {
        bindingView.tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etPerson))) {
                ToastUtil.info("请输入姓名")
                return@setOnClickListener
            }
            // The ID is rejected only when it is shorter than 18 characters; longer input passes
            // this check.
            if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etIdNumber)) || MyTools.getEdittextStr(bindingView.etIdNumber).length < 18
            ) {
                ToastUtil.info("请输入正确的身份证号码")
                return@setOnClickListener
            }
            // The phone must be exactly 11 characters; content is not checked.
            if (TextUtils.isEmpty(MyTools.getEdittextStr(bindingView.etPhone)) || MyTools.getEdittextStr(bindingView.etPhone).length != 11
            ) {
                ToastUtil.info("请输入您的电话")
                return@setOnClickListener
            }
            // The check uses the displayed text, which the picker writes at the same moment it
            // sets visitTime, so the two stay in step.
            if (TextUtils.isEmpty(MyTools.getTextViewStr(bindingView.tvVisitTime))) {
                ToastUtil.info("请选择拜访时间")
                return@setOnClickListener
            }
            submitData()
        }
        bindingView.rlTimeSelect.setOnClickListener {
            //时间选择器
            timePicker?.show()
        }
    }

    private fun initPicker() {
        //控制时间范围
        val calendar = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar.set(year, month, day) uses a zero-based month, so 11 is the last month of the
        // year; the range starts at the current moment.
        endDate[2049, 11] = 31
        //时间选择器
        timePicker = TimePickerBuilder(me) { date: Date, v: View? ->
            visitTime = DateTime(date)
            bindingView.tvVisitTime.text = visitTime?.toString("yyyy-MM-dd HH:mm:ss")
        }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setTitleText("开始时间")
                .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setRangDate(calendar, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
    }

    private fun submitData() {
        showLoading()
        // The default child is read at submit time; if none is set, openId and schId are sent as
        // empty strings.
        val defaultChild: dbChildrenInfo? = BaseApp.vm.defaultChild
        val map = HashMap<String, String?>()
        map["openId"] = defaultChild?.stuId ?: ""
        map["schId"] = defaultChild?.schId ?: ""
        map["visitorName"] = MyTools.getEdittextStr(bindingView.etPerson)
        map["identify"] = MyTools.getEdittextStr(bindingView.etIdNumber)
        map["phone"] = MyTools.getEdittextStr(bindingView.etPhone)
        map["visitingTime"] = visitTime?.toString("yyyy-MM-dd HH:mm:ss") ?: ""
        // visitType is left out of the map when neither option is checked; if both were checked,
        // the teacher value would replace the student value.
        if (bindingView.rbVisitStudent.isChecked) {
            map["visitType"] = "探访学生"
        }
        if (bindingView.rbVisitTeacher.isChecked) {
            map["visitType"] = "拜访老师"
        }
        RxHttp.postJson("informate/visitors/saveVisitApp")
                .addAll(map)
                .toObservableResultResp<Any?>()
                .lifeOnMain(this)
                .subscribe(object : MyObserver<ResponseBean<Any?>>() {
                    override fun onSuccess(data: ResponseBean<Any?>) {
                        dismissLoading()
                        // Only resultCode 1 counts as success; any other code shows the server
                        // message, and the screen stays open so the user can retry.
                        if (data.resultCode == 1) {
                            ToastUtil.success("预约成功！")
                            // Posting before finish lets VisitListActivity, if registered, trigger
                            // its refresh.
                            EventBus.getDefault().post("refreshVisitList")
                            finish()
                        } else {
                            ToastUtil.error("预约失败，" + data.message)
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // dismissLoading is also called in onSuccess; calling it here as well
                        // covers requests that end without reaching onSuccess.
                        dismissLoading()
                    }

                    override fun onFail(e: Throwable) {
                    }
                })
    }
}
