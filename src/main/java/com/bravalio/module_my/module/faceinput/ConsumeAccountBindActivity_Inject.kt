/*
 * Copies the stuId, schName and stuName string extras onto a ConsumeAccountBindActivity. It reads
 * them from the activity's intent extras, or from an empty Bundle when there are no extras, in
 * which case no field changes.
 */
package com.bravalio.module_my.module.faceinput

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ConsumeAccountBindActivity_Inject : Inject<ConsumeAccountBindActivity> {
    override fun injectAttrValue(target: ConsumeAccountBindActivity) {
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectService(target: ConsumeAccountBindActivity) {
    }

    /**
     * A key is handled only if the bundle contains it. In Default mode a null value keeps the
     * field's current value, in Override mode it writes null, and in any other mode the field is
     * left alone. For example, if stuId is "7" and the bundle maps stuId to null, Default keeps
     * "7" and Override sets null.
     */
    override fun injectAttrValue(target: ConsumeAccountBindActivity, bundle: Bundle) {
        // The mode is read once per call from the global Component config and is then used for all
        // three keys.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId")
                        ?: target.stuId
                }
                AttrAutoWireMode.Override -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId")
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "schName")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.schName = ParameterSupport.getString(bundle, "schName")
                        ?: target.schName
                }
                AttrAutoWireMode.Override -> {
                    target.schName = ParameterSupport.getString(bundle, "schName")
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "stuName")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.stuName = ParameterSupport.getString(bundle, "stuName")
                        ?: target.stuName
                }
                AttrAutoWireMode.Override -> {
                    target.stuName = ParameterSupport.getString(bundle, "stuName")
                }
                else -> {}
            }
        }
    }
}
