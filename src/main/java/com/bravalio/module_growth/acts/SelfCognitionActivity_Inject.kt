/*
 * Copies five string extras from a launch Bundle onto fields of SelfCognitionActivity. The
 * one-argument injectAttrValue finds the Bundle and hands it to the two-argument form. That form
 * reads the global auto-wire mode once, then handles each key the same way: it skips the key if it
 * is absent, and otherwise assigns the value according to the mode. injectService is empty, so
 * only attribute injection changes the target.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class SelfCognitionActivity_Inject : Inject<SelfCognitionActivity> {

    override fun injectAttrValue(target: SelfCognitionActivity) {
        // With no intent or no extras an empty Bundle is used, so every containsKey check below
        // fails and all five fields keep their current values.
        val bundle = target.intent?.extras ?: Bundle()
        this.injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: SelfCognitionActivity, bundle: Bundle) {
        // The mode is read once per call, so all five keys are handled under the same mode; any
        // mode other than Override or Default leaves every field unchanged.
        val attrAutoWireMode = Component
            .requiredConfig()
            .getAttrAutoWireMode()
        if (ParameterSupport.containsKey(bundle, "student_name")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Override -> {
                    // Override asserts the stored value is non-null, so a key present with a null
                    // value stops the call here and the keys after it are not applied.
                    target.studentName = ParameterSupport.getString(bundle, "student_name")!!
                }
                AttrAutoWireMode.Default -> {
                    // Under Default a null stored value falls back to the field's current value;
                    // for example, student_name mapped to null leaves studentName as it was.
                    target.studentName =
                        ParameterSupport.getString(bundle, "student_name")
                            ?: target.studentName
                }
                else -> {}
            }
        }
        // The bundle key "className" feeds clazzName, and "classId" further down feeds clazzId, so
        // in those two cases the key and field names differ.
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

    override fun injectService(target: SelfCognitionActivity) {
    }
}
