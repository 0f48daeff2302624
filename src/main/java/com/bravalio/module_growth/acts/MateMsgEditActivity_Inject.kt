/*
 * Copies six string extras from the launch Bundle into fields of MateMsgEditActivity through the
 * component library's Inject contract. The one-argument injectAttrValue supplies an empty Bundle
 * when the intent or its extras are null, then delegates to the two-argument form. For each key
 * that is present, the configured AttrAutoWireMode decides the write: Default keeps the current
 * field value when getString gives null, Override asserts non-null with !!, and any other mode
 * leaves the field alone. The keys match the ones MateMsgListActivity puts when a row is tapped.
 * injectService does nothing.
 */
package com.bravalio.module_growth.acts

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class MateMsgEditActivity_Inject : Inject<MateMsgEditActivity> {
    override fun injectAttrValue(target: MateMsgEditActivity) {
        // With no extras, every containsKey check below fails, so all six fields keep the values
        // the activity gave them.
        injectAttrValue(target, target.intent?.extras ?: android.os.Bundle())
    }

    override fun injectAttrValue(target: MateMsgEditActivity, bundle: android.os.Bundle) {
        // The mode is read once, so every key in this call follows the same rule.
        val mode = Component.requiredConfig().attrAutoWireMode
        // An absent key never touches the field; only a present key reaches the mode switch.
        if (ParameterSupport.containsKey(bundle, "student_id")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    // Default mode, for example with "student_id" mapped to null: the elvis falls
                    // back to target.studentId, so only a non-null string overwrites the field.
                    target.studentId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "student_id")
                        ?: target.studentId
                }
                AttrAutoWireMode.Override -> {
                    // Override mode: if getString yields null for a present key, the !! throws
                    // NullPointerException.
                    target.studentId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "student_id")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "ctId")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.ctId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "ctId")
                        ?: target.ctId
                }
                AttrAutoWireMode.Override -> {
                    target.ctId = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "ctId")!!
                }
                else -> {
                }
            }
        }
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
        if (ParameterSupport.containsKey(bundle, "student_msg")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.studentMsg = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "student_msg")
                        ?: target.studentMsg
                }
                AttrAutoWireMode.Override -> {
                    target.studentMsg = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "student_msg")!!
                }
                else -> {
                }
            }
        }
        // The list screen puts "" rather than null for an empty id, message or image, so these
        // keys arrive as non-null strings under either mode.
        if (ParameterSupport.containsKey(bundle, "id")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.id = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "id")
                        ?: target.id
                }
                AttrAutoWireMode.Override -> {
                    target.id = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "id")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "img")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.img = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "img")
                        ?: target.img
                }
                AttrAutoWireMode.Override -> {
                    target.img = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "img")!!
                }
                else -> {
                }
            }
        }
    }

    /**
     * No services are injected for this activity.
     */
    override fun injectService(target: MateMsgEditActivity) {
    }

}
