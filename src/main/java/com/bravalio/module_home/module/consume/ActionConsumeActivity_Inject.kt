/*
 * Fills ActionConsumeActivity's jsonStr, studentName and clazzName from the launch extras keys
 * "paramstr", "student_name" and "className". Each key is handled separately by the same rule. An
 * absent key leaves its field untouched. Default mode keeps the old value when the extra is null,
 * and Override mode assigns whatever is read, null included. Any other mode skips the key.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 * 这个类是由 Component 框架自动生成，请不要手动修改
 */
class ActionConsumeActivity_Inject : Inject<ActionConsumeActivity> {

    override fun injectAttrValue(target: ActionConsumeActivity) {
        // Missing intent or extras fall back to an empty Bundle, which leaves all three fields
        // unchanged.
        val bundle = (target.intent?.extras) ?: Bundle()
        injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: ActionConsumeActivity, bundle: Bundle) {
            // The mode is read once from the framework config and applies to all three keys below.
            val mode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "paramstr")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.jsonStr = ParameterSupport.getString(bundle, "paramstr")
                        ?: target.jsonStr
                }

                AttrAutoWireMode.Override -> {
                    // Unlike Default, a null read here replaces the current jsonStr with null.
                    target.jsonStr = ParameterSupport.getString(bundle, "paramstr")
                }

                else ->
                    Unit
            }
        }
        if (ParameterSupport.containsKey(bundle, "student_name")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.studentName = ParameterSupport.getString(bundle, "student_name")
                        ?: target.studentName
                }

                AttrAutoWireMode.Override -> {
                    target.studentName = ParameterSupport.getString(bundle, "student_name")
                }

                else ->
                    Unit
            }
        }
        // The field is named clazzName but the extra key is "className", so callers must put the
        // value under "className".
        if (ParameterSupport.containsKey(bundle, "className")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    target.clazzName = ParameterSupport.getString(bundle, "className")
                        ?: target.clazzName
                }

                AttrAutoWireMode.Override -> {
                    target.clazzName = ParameterSupport.getString(bundle, "className")
                }

                else ->
                    Unit
            }
        }
    }

    override fun injectService(target: ActionConsumeActivity) {
    }
}
