/*
 * Fills five String fields of SelfShowActivity from a Bundle, normally the activity intent's
 * extras. The no-Bundle injectAttrValue only resolves the extras and forwards them, and the Bundle
 * overload does all assignments. Each key is checked for presence first, then written according to
 * the globally configured AttrAutoWireMode, which is fetched once per call. injectService does
 * nothing for this activity.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class SelfShowActivity_Inject : Inject<SelfShowActivity> {

    override fun injectAttrValue(target: SelfShowActivity) {
        // A missing intent or missing extras becomes an empty Bundle, so no key is found and the
        // target is left untouched.
        val bundle = target.intent?.extras ?: Bundle()
        this.injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: SelfShowActivity, bundle: Bundle) {
        // This is fetched from the required global config before any key is read; modes besides
        // Override and Default fall into the empty else branches and assign nothing.
        val attrAutoWireMode = Component
            .requiredConfig()
            .getAttrAutoWireMode()
        if (ParameterSupport.containsKey(bundle, "student_name")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Override -> {
                    // Override applies the bundle value as is, with a non-null assertion, so a
                    // present key whose value is null ends injection at this point.
                    target.studentName = ParameterSupport.getString(bundle, "student_name")!!
                }
                AttrAutoWireMode.Default -> {
                    // Default keeps the field's existing value when the stored string is null; for
                    // example, a null student_name with studentName already set leaves it
                    // unchanged.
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
        // The snake_case key "sch_id" maps to schId here, while "className" and "classId" map to
        // the clazz-prefixed fields.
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

    /**
     * There are no services to inject, so this override is intentionally empty.
     */
    override fun injectService(target: SelfShowActivity) {
    }
}
