/*
 * Copies the "userId" string extra of the launching intent into ConsumeSettingsAct.userIdKy,
 * following the framework's auto-wire mode.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ConsumeSettingsAct_Inject : Inject<ConsumeSettingsAct> {
    override fun injectAttrValue(target: ConsumeSettingsAct) {
        // With no extras an empty Bundle is used, so the key check fails and nothing is assigned.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: ConsumeSettingsAct, bundle: Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "userId")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    // In Default mode a null extra keeps the field's existing value.
                    target.userIdKy = ParameterSupport.getString(bundle, "userId") ?:target.userIdKy

                }
                AttrAutoWireMode.Override -> {
                    // In Override mode the value is assigned even when it is null.
                    target.userIdKy = ParameterSupport.getString(bundle, "userId")

                }
                else -> {
                }
            }
        }
    }

    /**
     * The activity has no services to inject.
     */
    override fun injectService(target: ConsumeSettingsAct) {

    }

}
