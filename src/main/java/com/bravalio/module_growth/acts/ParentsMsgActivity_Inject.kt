/*
 * Fills ParentsMsgActivity's studentName, clazzName, studentId, schId and clazzId from string
 * extras in the launch Bundle. The one-argument injectAttrValue uses an empty Bundle when the
 * intent or its extras are null, so no field changes. For each present key, Default mode keeps the
 * current value when getString gives null, Override asserts non-null with !!, and any other mode
 * leaves the field untouched. injectService does nothing.
 */
package com.bravalio.module_growth.acts

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ParentsMsgActivity_Inject : Inject<ParentsMsgActivity> {
    override fun injectAttrValue(target: ParentsMsgActivity) {
        injectAttrValue(target, target.intent?.extras ?: android.os.Bundle())
    }

    override fun injectAttrValue(target: ParentsMsgActivity, bundle: android.os.Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
        // Keys are checked independently, so any subset of the five extras may be present.
        if (ParameterSupport.containsKey(bundle, "student_name")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.studentName = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "student_name")
                        ?: target.studentName
                }
                AttrAutoWireMode.Override -> {
                    target.studentName = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "student_name")!!
                }
                else -> {
                }
            }
        }
        // The key "className" feeds the field clazzName; renaming either side breaks the link
        // without an error.
        if (ParameterSupport.containsKey(bundle, "className")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.clazzName = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "className")
                        ?: target.clazzName
                }
                AttrAutoWireMode.Override -> {
                    // Under Override, a present "className" whose string is null throws at the !!.
                    target.clazzName = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "className")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "student_id")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.studentId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "student_id")
                        ?: target.studentId
                }
                AttrAutoWireMode.Override -> {
                    target.studentId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "student_id")!!
                }
                else -> {
                }
            }
        }
        // The key "sch_id" feeds schId.
        if (ParameterSupport.containsKey(bundle, "sch_id")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.schId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "sch_id")
                        ?: target.schId
                }
                AttrAutoWireMode.Override -> {
                    target.schId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "sch_id")!!
                }
                else -> {
                }
            }
        }
        // The key "classId" feeds clazzId, and the Default branch keeps the old clazzId when the
        // string is null.
        if (ParameterSupport.containsKey(bundle, "classId")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.clazzId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "classId")
                        ?: target.clazzId
                }
                AttrAutoWireMode.Override -> {
                    target.clazzId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "classId")!!
                }
                else -> {
                }
            }
        }
    }

    override fun injectService(target: ParentsMsgActivity) {
    }

}
