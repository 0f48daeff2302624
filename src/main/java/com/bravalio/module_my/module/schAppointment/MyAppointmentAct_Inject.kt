/*
 * Copies the "stuId" launch extra into MyAppointmentAct.stuId. How a missing or null value is
 * handled depends on the global attribute auto-wire mode. Nothing is injected as a service.
 */
package com.bravalio.module_my.module.schAppointment

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class MyAppointmentAct_Inject : Inject<MyAppointmentAct> {

    override fun injectAttrValue(target: MyAppointmentAct) {
        // With no intent extras, an empty Bundle is used, so stuId keeps its current value.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: MyAppointmentAct, bundle: Bundle) {
        val attrAutoWireMode: AttrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            // Default keeps the existing stuId when the stored value is null. Override requires a
            // non-null value and throws if the key maps to null. Any other mode leaves stuId
            // untouched.
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.stuId = ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                AttrAutoWireMode.Override -> target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                else -> {}
            }
        }
    }

    override fun injectService(target: MyAppointmentAct) {
        
    }

}
