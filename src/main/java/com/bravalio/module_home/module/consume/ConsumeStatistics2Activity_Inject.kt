/*
 * Copies the "stuId" string extra of the launching intent into ConsumeStatistics2Activity.stuId,
 * following the framework's auto-wire mode.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ConsumeStatistics2Activity_Inject : Inject<ConsumeStatistics2Activity> {
    override fun injectAttrValue(target: ConsumeStatistics2Activity) {
        // A missing extras bundle becomes an empty Bundle, so stuId keeps its current value.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: ConsumeStatistics2Activity, bundle: Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    // In Default mode a null extra does not replace the existing stuId.
                    target.stuId = ParameterSupport.getString(bundle, "stuId") ?:target.stuId

                }
                AttrAutoWireMode.Override -> {
                    // In Override mode the extra's value is assigned even when it is null.
                    target.stuId = ParameterSupport.getString(bundle, "stuId")

                }
                else -> {
                }
            }
        }
    }

    /**
     * No services are injected into this activity.
     */
    override fun injectService(target: ConsumeStatistics2Activity) {

    }

}
