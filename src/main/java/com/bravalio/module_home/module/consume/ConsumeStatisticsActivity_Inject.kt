/*
 * Copies the "stuId" string from an activity's launch extras into its stuId field, following the
 * globally configured auto-wire mode. With no intent or extras, an empty Bundle is used, so the
 * key check fails and nothing changes. Service injection does nothing here.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ConsumeStatisticsActivity_Inject : Inject<ConsumeStatisticsActivity>{
    override fun injectAttrValue(target: ConsumeStatisticsActivity) {
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: ConsumeStatisticsActivity, bundle: Bundle) {
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        // Without the key, the field keeps its value whatever the mode.
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (attrAutoWireMode) {
                // keep the current value when the bundle has none
                AttrAutoWireMode.Default -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                }
                AttrAutoWireMode.Override -> {
                    // Override assigns the lookup result even when it is null.
                    target.stuId = ParameterSupport.getString(bundle, "stuId")
                }
                else -> {}
            }
        }
    }

    override fun injectService(target: ConsumeStatisticsActivity) {
    }
}
