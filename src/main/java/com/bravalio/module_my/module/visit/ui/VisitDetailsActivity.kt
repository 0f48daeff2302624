/*
 * Shows the details of one visit record that arrives as a JSON string. initData reads dataStr,
 * which VisitDetailsActivity_Inject fills from the "data" intent extra, and parses it into bean.
 * initDataBean then either shows the no-data state or fills the views. The status code decides the
 * label, whether rlTop is enabled, the status image and how the serial number is styled. The
 * common fields are filled afterwards for any status.
 */
package com.bravalio.module_my.module.visit.ui

import coil.load

import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActVisitDetailsBinding
import com.bravalio.module_my.module.visit.bean.VisitListBean

class VisitDetailsActivity : XYDBaseActivity<ActVisitDetailsBinding>() {

    /**
     * Switches between the "no data" and "success" display states. It is created in initData, so
     * it is null before then and the ?. calls on it do nothing.
     */
    private var viewTipModule: ViewTipModule? = null

    /**
     * Raw JSON of a single VisitListBean. It stays empty when no "data" extra was supplied.
     */
    var dataStr: String = ""

    private var bean: VisitListBean? = null

    override fun getLayoutId(): Int {
        return R.layout.act_visit_details
    }

    override fun initData() {
        // Built before parsing so that initDataBean can always switch the display state, including
        // the no-data case.
        viewTipModule = ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout) {}
        // An empty string skips parsing and leaves bean null, which leads initDataBean to show the
        // no-data state.
        if (dataStr.isNotEmpty()) {
            bean = JsonUtil.toBean(dataStr, VisitListBean::class.java)
        }
        initDataBean()
    }

    private fun initDataBean() {
        if (bean == null) {
            viewTipModule?.showNoDataState()
        } else {
            viewTipModule?.showSuccessState()
            // A null status, or any code outside "0" to "4", matches no branch. The label, image
            // and serial number then keep their layout values, but the common fields below are
            // still set.
            when (bean?.getStatus()) {
                "0" -> {
                    initTopView("待回复")
                    bindingView.rlTop.isEnabled = true
                    bindingView.tvStatus.text = "待回复"
                    ViewUtils.gone(bindingView.rlSerialNumber)
                }
                "1" -> {
                    initTopView("已拒绝")
                    bindingView.rlTop.isEnabled = false
                    bindingView.tvStatus.text = "已拒绝"
                    bindingView.ivStatus.load(com.bravalio.lib_resources.R.mipmap.visit_disagree_bg)
                    ViewUtils.gone(bindingView.rlSerialNumber)
                }
                "2" -> {
                    initTopView("已通过")
                    bindingView.rlTop.isEnabled = true
                    bindingView.tvStatus.text = "已通过"
                    bindingView.ivStatus.load(com.bravalio.lib_resources.R.mipmap.visit_agree_bg)
                    // Code "2" shows the serial number plain and enabled. Codes "3" and "4"
                    // disable it and wrap the same text in a strikethrough span.
                    bindingView.tvSerialNumber.isEnabled = true
                    bindingView.tvSerialNumber.text = "访问序号：${bean?.getSerialNumber()}"
                    ViewUtils.gone(bindingView.rlSerialNumber)
                }
                "3" -> {
                    initTopView("已离校")
                    bindingView.rlTop.isEnabled = false
                    bindingView.tvStatus.text = "已离校"
                    bindingView.tvSerialNumber.isEnabled = false
                    bindingView.tvSerialNumber.text =
                        SpannableStringUtils.getBuilder("访问序号：${bean?.getSerialNumber()}").setStrikethrough().create()
                    ViewUtils.gone(bindingView.rlSerialNumber)
                }
                "4" -> {
                    initTopView("已过期")
                    bindingView.rlTop.isEnabled = false
                    bindingView.tvStatus.text = "已过期"
                    bindingView.ivStatus.load(com.bravalio.lib_resources.R.mipmap.visit_time_out_bg)
                    bindingView.tvSerialNumber.isEnabled = false
                    bindingView.tvSerialNumber.text =
                        SpannableStringUtils.getBuilder("访问序号：${bean?.getSerialNumber()}").setStrikethrough().create()
                    ViewUtils.gone(bindingView.rlSerialNumber)
                }
            }
            // Each getter result falls back to an empty string when null, so no TextView receives
            // a null value.
            bindingView.tvTime.text = bean?.getCreateDate() ?: ""
            bindingView.tvPerson.text = bean?.getVisitorName() ?: ""
            bindingView.tvIdNumber.text = bean?.getIdentify() ?: ""
            bindingView.tvPhone.text = bean?.getPhone() ?: ""
            bindingView.tvVisitTime.text = bean?.getVisitingTime() ?: ""
            bindingView.tvReason.text = bean?.getVisitType() ?: ""
        }
    }

    override fun initListener() {

    }
}
