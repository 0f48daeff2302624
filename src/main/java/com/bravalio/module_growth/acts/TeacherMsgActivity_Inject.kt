/*
 * Copies the five intent extras "student_name", "className", "student_id", "sch_id" and "classId"
 * into the matching public fields of TeacherMsgActivity. Only keys present in the bundle are
 * touched, so missing extras leave the fields at their defaults. The configured auto-wire mode
 * decides how a null value is handled. injectService does nothing.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class TeacherMsgActivity_Inject: Inject<TeacherMsgActivity> {

    override fun injectAttrValue(target: TeacherMsgActivity) {
        // Without extras an empty Bundle is used, so no key matches and every field keeps its
        // empty default.
        val data = target?.intent?.extras ?: Bundle()
        injectAttrValue(target, data)
    }

    override fun injectAttrValue(target: TeacherMsgActivity, bundle: Bundle) {
        // Read once and applied to all five keys in the same way.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "student_name")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    // In Default mode, a present key with a null value leaves the current field
                    // value unchanged.
                    target.studentName = ParameterSupport.getString(bundle, "student_name") ?: target.studentName
                }
                AttrAutoWireMode.Override -> {
                    // In Override mode the value must be non-null, because the !! throws when
                    // getString returns null. Any other mode leaves the field as it is.
                    target.studentName = ParameterSupport.getString(bundle, "student_name")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "className")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.clazzName = ParameterSupport.getString(bundle, "className") ?: target.clazzName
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
                    target.studentId = ParameterSupport.getString(bundle, "student_id") ?: target.studentId
                }
                AttrAutoWireMode.Override -> {
                    target.studentId = ParameterSupport.getString(bundle, "student_id")!!
                }
                else -> {
                }
            }
        }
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
        if (ParameterSupport.containsKey(bundle, "classId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.clazzId = ParameterSupport.getString(bundle, "classId") ?: target.clazzId
                }
                AttrAutoWireMode.Override -> {
                    target.clazzId = ParameterSupport.getString(bundle, "classId")!!
                }
                else -> {
                }
            }
        }
    }

    /**
     * TeacherMsgActivity declares no services to inject, so this stays empty.
     */
    override fun injectService(target: TeacherMsgActivity) {

    }

}
