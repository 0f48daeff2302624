/*
 * Copies intent extras into ConsumeInfoList2Activity's fields before it loads. The keys "stuId",
 * "startTime", "endTime" and "dealerName" map to stuId, beginDate, endDate and cType. The global
 * attrAutoWireMode decides how a present key is applied.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 * 这是Activity的参数注入的静态代码的工具类
 */
class ConsumeInfoList2Activity_Inject : Inject<ConsumeInfoList2Activity> {

    override fun injectAttrValue(target: ConsumeInfoList2Activity) {
        // When the activity has no intent or extras, an empty Bundle is used, so every field keeps
        // its default.
        injectAttrValue(target, target.intent?.extras?: Bundle())
    }

    override fun injectAttrValue(target: ConsumeInfoList2Activity, bundle: Bundle) {
        // In Default mode a null value keeps the field's current value. In Override mode the !!
        // throws if a present key holds null. Any other mode leaves the field untouched.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when(attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.stuId = ParameterSupport.getString(bundle, "stuId")?:target.stuId
                AttrAutoWireMode.Override -> target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                else -> {}
            }
        }

        if (ParameterSupport.containsKey(bundle, "startTime")) {
            when(attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.beginDate = ParameterSupport.getString(bundle, "startTime")?:target.beginDate
                AttrAutoWireMode.Override -> target.beginDate = ParameterSupport.getString(bundle, "startTime")!!
                else -> {}
            }
        }

        if (ParameterSupport.containsKey(bundle, "endTime")) {
            when(attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.endDate = ParameterSupport.getString(bundle, "endTime")?:target.endDate
                AttrAutoWireMode.Override -> target.endDate = ParameterSupport.getString(bundle, "endTime")!!
                else -> {}
            }
        }

        // The extra named "dealerName" fills cType, which requestData sends as the "type" filter.
        if (ParameterSupport.containsKey(bundle, "dealerName")) {
            when(attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.cType = ParameterSupport.getString(bundle, "dealerName")?:target.cType
                AttrAutoWireMode.Override -> target.cType = ParameterSupport.getString(bundle, "dealerName")!!
                else -> {}
            }
        }
    }

    /**
     * The activity has no services to inject, so this does nothing.
     */
    override fun injectService(target: ConsumeInfoList2Activity) {
    }

}
