/*
 * Copies the string extras under the keys "stuId", "schId" and "classId" from a Bundle into the
 * matching fields of an ExamsReportAct. The one-argument overload takes the activity's intent
 * extras, or an empty Bundle when there are none, and passes them to the two-argument overload.
 * How each present key is applied depends on the global auto-wire mode. Service injection does
 * nothing.
 */
package com.bravalio.module_home.module.score

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ExamsReportAct_Inject : Inject<ExamsReportAct> {

    override fun injectAttrValue(target: ExamsReportAct) {
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: ExamsReportAct, bundle: Bundle) {
        // The mode is read once per call and governs all three keys; any mode other than Default
        // or Override leaves every field unchanged.
        val autoWireMode = Component.requiredConfig().attrAutoWireMode

        // A key missing from the bundle leaves the field as it was, in every mode.
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (autoWireMode) {
                // Default mode keeps the field's current value when the key maps to null.
                AttrAutoWireMode.Default -> target.stuId = ParameterSupport.getString(
                    bundle,
                    "stuId"
                )?:target.stuId
                // Override mode assigns the stored value directly, and the !! requires it to be
                // non-null.
                AttrAutoWireMode.Override -> target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                else -> {}
            }
        }

        if (ParameterSupport.containsKey(bundle, "schId")) {
            when (autoWireMode) {
                AttrAutoWireMode.Default -> target.schId = ParameterSupport.getString(
                    bundle,
                    "schId"
                )?:target.schId
                AttrAutoWireMode.Override -> target.schId = ParameterSupport.getString(bundle, "schId")!!
                else -> {}
            }
        }

        if (ParameterSupport.containsKey(bundle, "classId")) {
            when (autoWireMode) {
                AttrAutoWireMode.Default -> target.classId = ParameterSupport.getString(
                    bundle,
                    "classId"
                )?:target.classId
                AttrAutoWireMode.Override -> target.classId = ParameterSupport.getString(bundle, "classId")!!
                else -> {}
            }
        }
    }

    override fun injectService(target: ExamsReportAct) {

    }

}
