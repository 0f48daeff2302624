/*
 * Copies the "id" extra into AppointmentDetailAct.id according to the configured auto-wire mode.
 * The single-argument injectAttrValue reads the intent's extras and delegates to the bundle
 * version. injectService does nothing.
 */
package com.bravalio.module_my.module.schAppointment

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class AppointmentDetailAct_Inject : Inject<AppointmentDetailAct> {

    override fun injectService(target: AppointmentDetailAct) {
    }

    override fun injectAttrValue(target: AppointmentDetailAct) {
        // A missing intent or missing extras gives an empty bundle, so no key matches and id is
        // left unchanged.
        val extras:Bundle = target.intent?.extras ?: Bundle()
        injectAttrValue(target = target, bundle = extras)
    }

    override fun injectAttrValue(target: AppointmentDetailAct, bundle: Bundle) {
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        when {
            ParameterSupport.containsKey(bundle, "id") -> {
                // Any mode other than Default or Override leaves id untouched.
                when (attrAutoWireMode) {
                    AttrAutoWireMode.Default -> {
                        // A null value for "id" keeps the target's current id.
                        target.id = ParameterSupport.getString(bundle, "id") ?: target.id
                    }
                    AttrAutoWireMode.Override -> {
                        // A null value for "id" throws here instead of being assigned.
                        target.id = ParameterSupport.getString(bundle, "id")!!
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
