/*
 * Copies the "chatData" string extra into the activity's endDate field, following the globally
 * configured auto-wire mode. The one-argument overload takes the launch intent's extras and passes
 * them to the bundle overload, and no services are injected.
 */
package com.bravalio.module_home.module.qs

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ActionDormitoryAttend2Act_Inject : Inject<ActionDormitoryAttend2Act> {
    override fun injectAttrValue(target: ActionDormitoryAttend2Act) {
        // With no intent or no extras an empty bundle is used, so nothing is assigned and endDate
        // keeps its value.
        val bundle = target.intent?.extras ?: Bundle()
        this.injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: ActionDormitoryAttend2Act, bundle: Bundle) {
        val config = Component.requiredConfig()
        val attrAutoWireMode = config.attrAutoWireMode
        // The field changes only when the key is present, and modes other than these two leave it
        // untouched.
        if (ParameterSupport.containsKey(bundle, "chatData")) {
            when (attrAutoWireMode) {
                // A null stored value keeps the existing endDate.
                AttrAutoWireMode.Default -> target.endDate =
                    ParameterSupport.getString(bundle, "chatData") ?: (target.endDate)

                // The non-null assertion throws if the key is present but holds null.
                AttrAutoWireMode.Override -> target.endDate =
                    ParameterSupport.getString(bundle, "chatData")!!

                else -> {}
            }
        }
    }

    override fun injectService(target: ActionDormitoryAttend2Act) {}
}
