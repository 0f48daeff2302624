/*
 * Copies launch extras into Consume3InfoListAct's query fields before its request is built. The
 * no-argument injectAttrValue reads the activity's intent extras, or an empty Bundle when there
 * are none, and delegates to the bundle version. The keys map stuId to stuId, startTime to
 * beginDate, endTime to endDate and dealerName to cType. An absent key leaves the field's current
 * value, and the configured auto-wire mode decides what a present key does.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class Consume3InfoListAct_Inject : Inject<Consume3InfoListAct> {
    override fun injectAttrValue(target: Consume3InfoListAct) {
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: Consume3InfoListAct, bundle: Bundle) {
        // Read once and applied to all four keys.
        val autoWireMode = Component.requiredConfig().attrAutoWireMode
        run {
            run {
                if (ParameterSupport.containsKey(bundle, "stuId")) {
                    when (autoWireMode) {
                        // Default mode assigns only a non-null string; a null value keeps the
                        // field as it was, and the elvis result is discarded.
                        AttrAutoWireMode.Default -> ParameterSupport.getString(
                            bundle,
                            "stuId"
                        )?.let { target.stuId = it } ?: target.stuId
                        // Override mode assigns unconditionally; the !! throws
                        // NullPointerException if the key exists but holds no string.
                        AttrAutoWireMode.Override -> target.stuId = ParameterSupport.getString(
                            bundle,
                            "stuId"
                        )!!
                        else -> {
                        }
                    }
                }
            }
            run {
                if (ParameterSupport.containsKey(bundle, "startTime")) {
                    when (autoWireMode) {
                        AttrAutoWireMode.Default -> ParameterSupport.getString(
                            bundle,
                            "startTime"
                        )?.let { target.beginDate = it } ?: target.beginDate
                        AttrAutoWireMode.Override -> target.beginDate = ParameterSupport.getString(
                            bundle,
                            "startTime"
                        )!!
                        else -> {
                        }
                    }
                }
            }
            run {
                if (ParameterSupport.containsKey(bundle, "endTime")) {
                    when (autoWireMode) {
                        AttrAutoWireMode.Default -> ParameterSupport.getString(
                            bundle,
                            "endTime"
                        )?.let { target.endDate = it } ?: target.endDate
                        AttrAutoWireMode.Override -> target.endDate = ParameterSupport.getString(
                            bundle,
                            "endTime"
                        )!!
                        else -> {
                        }
                    }
                }
            }
            run {
                // The dealerName extra feeds cType, which the activity sends as the type filter.
                if (ParameterSupport.containsKey(bundle, "dealerName")) {
                    when (autoWireMode) {
                        AttrAutoWireMode.Default -> ParameterSupport.getString(
                            bundle,
                            "dealerName"
                        )?.let { target.cType = it } ?: target.cType
                        AttrAutoWireMode.Override -> target.cType = ParameterSupport.getString(
                            bundle,
                            "dealerName"
                        )!!
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * No services are injected into this activity.
     */
    override fun injectService(target: Consume3InfoListAct) {}
}
