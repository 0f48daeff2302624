/*
 * Fills the stuId and type fields of DoorAttendHistory2Act from intent extras, using an empty
 * Bundle when there are none, under the component library's configured auto-wire mode. For a
 * present key, Default keeps the current value when the lookup yields null, Override throws, and
 * any other mode assigns nothing.
 */
package com.bravalio.module_home.module.door

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class DoorAttendHistory2Act_Inject : Inject<DoorAttendHistory2Act> {

    override fun injectAttrValue(target: DoorAttendHistory2Act) {
        val extras = target.intent?.extras ?: Bundle()
        injectAttrValue(target = target, bundle = extras)
    }

    override fun injectAttrValue(target: DoorAttendHistory2Act, bundle: Bundle) {
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode

        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                }

                AttrAutoWireMode.Override -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                }

                else -> {}
            }

        }

        // "type" is read with getInt, unlike the string keys; an absent key leaves type unchanged.
        if (ParameterSupport.containsKey(bundle, "type")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.type = ParameterSupport.getInt(bundle, "type") ?: target.type

                }

                AttrAutoWireMode.Override -> {
                    // If getInt yields null here, !! throws NullPointerException.
                    target.type = ParameterSupport.getInt(bundle, "type")!!
                }

                else -> {}
            }

        }
    }

    override fun injectService(target: DoorAttendHistory2Act) {

    }
}
