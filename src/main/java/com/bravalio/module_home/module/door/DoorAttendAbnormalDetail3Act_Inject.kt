/*
 * Copies the launch extras "startTime", "endTime" and "type" into the activity's beginDate,
 * endDate and type fields. Each key is handled on its own, and a key the bundle lacks leaves its
 * field untouched. For a key that is present, the global attrAutoWireMode decides how the value is
 * applied.
 */
package com.bravalio.module_home.module.door

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

@kotlin.Suppress(
    "VARIABLE_WITH_REDUNDANT_INITIALIZER", "UNNECESSARY_NOT_NULL_ASSERTION")
class DoorAttendAbnormalDetail3Act_Inject : Inject<DoorAttendAbnormalDetail3Act> {
    override fun injectAttrValue(target: DoorAttendAbnormalDetail3Act) {
        // With no intent or no extras, an empty Bundle is used, so every field keeps its
        // initializer value.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: DoorAttendAbnormalDetail3Act, bundle: Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
        val startTimeKeyName = "startTime"
        if (ParameterSupport.containsKey(bundle, startTimeKeyName)) {
            val targetValue: String = target.beginDate
            // Default keeps the current value when the extra is null, Override takes the extra and
            // throws on null through !!, and any other mode leaves the field as it was. For
            // example, under Default a "startTime" mapped to null leaves beginDate unchanged.
            target.beginDate = when (mode) {
                AttrAutoWireMode.Default -> ParameterSupport.getString(bundle,
                    startTimeKeyName) ?: targetValue
                AttrAutoWireMode.Override -> ParameterSupport.getString(bundle,
                    startTimeKeyName)!!
                else -> targetValue
            }
        }
        val endTiemKeyName = "endTime"
        // The same mode rules as for "startTime" apply here, writing to endDate.
        if (ParameterSupport.containsKey(bundle, endTiemKeyName)) {
            val targetValue: String = target.endDate
            target.endDate = when (mode) {
                AttrAutoWireMode.Default -> ParameterSupport.getString(bundle,
                    endTiemKeyName) ?: targetValue
                AttrAutoWireMode.Override -> ParameterSupport.getString(bundle,
                    endTiemKeyName)!!
                else -> targetValue
            }
        }
        val typeKeyName = "type"
        // The same mode rules apply here, writing to type.
        if (ParameterSupport.containsKey(bundle, typeKeyName)) {
            val targetValue: String = target.type
            target.type = when (mode) {
                AttrAutoWireMode.Default -> ParameterSupport.getString(bundle,
                    typeKeyName) ?: targetValue
                AttrAutoWireMode.Override -> ParameterSupport.getString(bundle,
                    typeKeyName)!!
                else -> targetValue
            }
        }
    }
    override fun injectService(target: DoorAttendAbnormalDetail3Act) {
    }
}
