/*
 * Copies string extras from a launch Intent into six fields of DoorAttendAbnormalDetail2Act. The
 * one-argument overload takes the activity's intent extras and passes them to the bundle overload.
 * The bundle overload reads the global auto-wire mode once and applies it to each key in turn.
 * Three keys differ from their fields: "startTime" fills beginDate, "endTime" fills endDate and
 * "time" fills ruleTime.
 */
package com.bravalio.module_home.module.door

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 * Component自动生成的代码类
 */
class DoorAttendAbnormalDetail2Act_Inject : Inject<DoorAttendAbnormalDetail2Act> {

    override fun injectAttrValue(target: DoorAttendAbnormalDetail2Act) {
        val intent = target.intent
        // If the activity has no intent or the intent has no extras, an empty Bundle is passed
        // instead. No key then matches, so every field keeps its current value.
        injectAttrValue(target, intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: DoorAttendAbnormalDetail2Act, bundle: Bundle) {
        // The mode is read once, so all six keys below follow the same rule.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        // Only Default and Override write fields. Any other mode leaves all six fields untouched.
        when (attrAutoWireMode) {
            AttrAutoWireMode.Default -> {
                if (ParameterSupport.containsKey(bundle, "stuId")) {
                    // In Default mode, a key that is present but holds null keeps the old value
                    // through the elvis fallback. For example, a null "stuId" extra leaves stuId
                    // as it was.
                    target.stuId =
                        ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                }
            }
            AttrAutoWireMode.Override -> {
                if (ParameterSupport.containsKey(bundle, "stuId")) {
                    // In Override mode, a key that is present with a null value makes the !!
                    // assertion throw a NullPointerException.
                    target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                }
            }
            else -> {}
        }
        when (attrAutoWireMode) {
            AttrAutoWireMode.Default -> {
                if (ParameterSupport.containsKey(bundle, "startTime")) {
                    // The extra is read from "startTime" but stored in beginDate.
                    target.beginDate = ParameterSupport.getString(bundle, "startTime") ?: target.beginDate
                }
            }
            AttrAutoWireMode.Override -> {
                if (ParameterSupport.containsKey(bundle, "startTime")) {
                    target.beginDate = ParameterSupport.getString(bundle, "startTime")!!
                }
            }
            else -> {}
        }
        when (attrAutoWireMode) {
            AttrAutoWireMode.Default -> {
                if (ParameterSupport.containsKey(bundle, "endTime")) {
                    // The extra is read from "endTime" but stored in endDate.
                    target.endDate = ParameterSupport.getString(bundle, "endTime") ?: target.endDate
                }
            }
            AttrAutoWireMode.Override -> {
                if (ParameterSupport.containsKey(bundle, "endTime")) {
                    target.endDate = ParameterSupport.getString(bundle, "endTime")!!
                }
            }
            else -> {}
        }
        when (attrAutoWireMode) {
            AttrAutoWireMode.Default -> {
                if (ParameterSupport.containsKey(bundle, "type")) {
                    target.type =  ParameterSupport.getString(bundle, "type") ?: target.type
                }
            }
            AttrAutoWireMode.Override -> {
                if (ParameterSupport.containsKey(bundle, "type")) {
                    target.type = ParameterSupport.getString(bundle, "type")!!
                }
            }
            else -> {}
        }
        when (attrAutoWireMode) {
            AttrAutoWireMode.Default -> {
                if (ParameterSupport.containsKey(bundle, "abnormalType")) {
                    target.abnormalType =  ParameterSupport.getString(bundle, "abnormalType") ?: target.abnormalType
                }
            }
            AttrAutoWireMode.Override -> {
                if (ParameterSupport.containsKey(bundle, "abnormalType")) {
                    target.abnormalType = ParameterSupport.getString(bundle, "abnormalType")!!
                }
            }
            else -> {}
        }
        when (attrAutoWireMode) {
            AttrAutoWireMode.Default -> {
                if (ParameterSupport.containsKey(bundle, "time")) {
                    // The extra is read from "time" but stored in ruleTime.
                    target.ruleTime =  ParameterSupport.getString(bundle, "time") ?: target.ruleTime
                }
            }
            AttrAutoWireMode.Override -> {
                if (ParameterSupport.containsKey(bundle, "time")) {
                    target.ruleTime = ParameterSupport.getString(bundle, "time")!!
                }
            }
            else -> {}
        }
    }

    /**
     * The body is empty, so no services are injected into the activity.
     */
    override fun injectService(target: DoorAttendAbnormalDetail2Act) {
    }

}
