/*
 * Copies routing parameters into fields of DoorAttendHistoryDetail2Act. The one-argument overload
 * takes the activity's intent extras and passes them to the Bundle overload. That overload checks
 * the keys stuId, childrenId, time and type in turn, and writes each key that is present according
 * to the configured AttrAutoWireMode. Service injection does nothing.
 */
package com.bravalio.module_home.module.door

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class DoorAttendHistoryDetail2Act_Inject : Inject<DoorAttendHistoryDetail2Act> {
    override fun injectAttrValue(target: DoorAttendHistoryDetail2Act) {
        // With no intent or no extras, an empty Bundle matches no key, so every field keeps its
        // current value.
        val bundle: Bundle = target.intent?.extras ?: Bundle()
        injectAttrValue(target, bundle)
    }
    override fun injectAttrValue(target: DoorAttendHistoryDetail2Act, bundle: Bundle) {
        var key: String?
        val attrAutoWireModeValue: AttrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        key = "stuId"
        if (ParameterSupport.containsKey(bundle, key)) {
            if (attrAutoWireModeValue == AttrAutoWireMode.Default) {
                // In Default mode, a null lookup result leaves the field's existing value in
                // place.
                target.stuId = ParameterSupport.getString(bundle, key) ?: target.stuId
            } else if (attrAutoWireModeValue == AttrAutoWireMode.Override) {
                // In Override mode, the non-null assertion throws a NullPointerException if the
                // lookup returns null.
                target.stuId = ParameterSupport.getString(bundle, key)!!
            }
        }
        key = "childrenId"
        if (ParameterSupport.containsKey(bundle, key)) {
            if (attrAutoWireModeValue == AttrAutoWireMode.Default) {
                target.childrenId = ParameterSupport.getString(bundle, key) ?: target.childrenId
            } else if (attrAutoWireModeValue == AttrAutoWireMode.Override) {
                target.childrenId = ParameterSupport.getString(bundle, key)!!
            }
        }
        key = "time"
        if (ParameterSupport.containsKey(bundle, key)) {
            if (attrAutoWireModeValue == AttrAutoWireMode.Default) {
                target.time = ParameterSupport.getString(bundle, key) ?: target.time
            } else if (attrAutoWireModeValue == AttrAutoWireMode.Override) {
                target.time = ParameterSupport.getString(bundle, key)!!
            }
        }
        key = "type"
        if (ParameterSupport.containsKey(bundle, key)) {
            if (attrAutoWireModeValue == AttrAutoWireMode.Default) {
                // type is an Int read through getInt, but the same Default and Override rules
                // apply.
                target.type = ParameterSupport.getInt(bundle, key) ?: target.type
            } else if (attrAutoWireModeValue == AttrAutoWireMode.Override) {
                target.type = ParameterSupport.getInt(bundle, key)!!
            }
        }
    }
    /**
     * This method has no body, so no services are injected.
     */
    override fun injectService(target: DoorAttendHistoryDetail2Act) {
    }
}
