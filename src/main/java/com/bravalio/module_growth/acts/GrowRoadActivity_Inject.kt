/*
 * Copies launch extras into five GrowRoadActivity fields: "student_name" to studentName,
 * "className" to clazzName, "student_id" to studentId, "sch_id" to schId and "classId" to clazzId.
 * The keys mix snake_case and camelCase, so senders must match each spelling exactly, or the field
 * is left as it was. A key is read only when the bundle contains it. The component library's
 * auto-wire mode decides whether a null value is skipped or fatal.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class GrowRoadActivity_Inject : Inject<GrowRoadActivity> {


    /**
     * No services are injected, so this is left empty.
     */
    override fun injectService(target: GrowRoadActivity) {
    }

    override fun injectAttrValue(target: GrowRoadActivity) {
        // Missing extras become an empty Bundle, which leaves all five fields unchanged.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: GrowRoadActivity, bundle: Bundle) {

        // Fetched once per call and applied to every key below.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode

        if (ParameterSupport.containsKey(bundle, "student_name")) {
            when (attrAutoWireMode) {
                // In Default mode a null string falls back to the field's current value, e.g.
                // "student_name" present but null keeps studentName as it was.
                AttrAutoWireMode.Default -> {
                    target.studentName =
                        ParameterSupport.getString(bundle, "student_name") ?: target.studentName
                }
                AttrAutoWireMode.Override -> {
                    // In Override mode the !! makes a present-but-null value throw a
                    // NullPointerException.
                    target.studentName = ParameterSupport.getString(bundle, "student_name")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "className")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.clazzName =
                        ParameterSupport.getString(bundle, "className") ?: target.clazzName
                }
                AttrAutoWireMode.Override -> {
                    target.clazzName = ParameterSupport.getString(bundle, "className")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "student_id")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.studentId =
                        ParameterSupport.getString(bundle, "student_id") ?: target.studentId
                }
                AttrAutoWireMode.Override -> {
                    target.studentId = ParameterSupport.getString(bundle, "student_id")!!
                }
                else -> {
                }
            }
        }
        // Only the key's presence is checked, so an empty string is still copied into schId.
        if (ParameterSupport.containsKey(bundle, "sch_id")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.schId = ParameterSupport.getString(bundle, "sch_id") ?: target.schId
                }
                AttrAutoWireMode.Override -> {
                    target.schId = ParameterSupport.getString(bundle, "sch_id")!!
                }
                else -> {
                }
            }
        }
        // Modes other than Default and Override skip the assignment entirely.
        if (ParameterSupport.containsKey(bundle, "classId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.clazzId =
                        ParameterSupport.getString(bundle, "classId") ?: target.clazzId
                }
                AttrAutoWireMode.Override -> {
                    target.clazzId = ParameterSupport.getString(bundle, "classId")!!
                }
                else -> {
                }
            }
        }
    }

}
