/*
 * Transfers five String extras into StudentHonorActivity fields: student name, class name, student
 * id, sch id and class id. Calling injectAttrValue with only the target pulls the intent extras
 * and delegates to the overload that takes a Bundle. That overload looks up the auto-wire mode
 * once, then for each present key either forces the value in (Override) or uses it only if
 * non-null (Default). injectService is a no-op.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class StudentHonorActivity_Inject : Inject<StudentHonorActivity> {

    override fun injectAttrValue(target: StudentHonorActivity) {
        // With a null intent or null extras an empty Bundle stands in for them, so every presence
        // check fails and nothing is assigned.
        val bundle = target.intent?.extras ?: Bundle()
        this.injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: StudentHonorActivity, bundle: Bundle) {
        // One lookup serves all five keys; if the mode is neither Override nor Default, present
        // keys are still skipped, because every else branch is empty.
        val attrAutoWireMode = Component
            .requiredConfig()
            .getAttrAutoWireMode()
        if (ParameterSupport.containsKey(bundle, "student_name")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Override -> {
                    // In Override mode a null value under a present key fails the !! assertion, so
                    // the fields handled after this one are not reached.
                    target.studentName = ParameterSupport.getString(bundle, "student_name")!!
                }
                AttrAutoWireMode.Default -> {
                    // In Default mode a null value falls back to the current field value; for
                    // example, if studentName holds a prior value and student_name is null, that
                    // prior value stays.
                    target.studentName =
                        ParameterSupport.getString(bundle, "student_name")
                            ?: target.studentName
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "className")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Override -> {
                    target.clazzName = ParameterSupport.getString(bundle, "className")!!
                }
                AttrAutoWireMode.Default -> {
                    target.clazzName =
                        ParameterSupport.getString(bundle, "className")
                            ?: target.clazzName
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "student_id")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Override -> {
                    target.studentId = ParameterSupport.getString(bundle, "student_id")!!
                }
                AttrAutoWireMode.Default -> {
                    target.studentId =
                        ParameterSupport.getString(bundle, "student_id")
                            ?: target.studentId
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "sch_id")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Override -> {
                    target.schId = ParameterSupport.getString(bundle, "sch_id")!!
                }
                AttrAutoWireMode.Default -> {
                    target.schId =
                        ParameterSupport.getString(bundle, "sch_id")
                            ?: target.schId
                }
                else -> {}
            }
        }
        // The key "classId" sets clazzId, just as "className" sets clazzName, so the field names
        // do not match these keys.
        if (ParameterSupport.containsKey(bundle, "classId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Override -> {
                    target.clazzId = ParameterSupport.getString(bundle, "classId")!!
                }
                AttrAutoWireMode.Default -> {
                    target.clazzId =
                        ParameterSupport.getString(bundle, "classId")
                            ?: target.clazzId
                }
                else -> {}
            }
        }

    }

    /**
     * StudentHonorActivity has no services to inject, so nothing happens here.
     */
    override fun injectService(target: StudentHonorActivity) {
    }
}
