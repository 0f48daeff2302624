/*
 * Copies the "student_id" and "ctId" extras from the launch Bundle into MateMsgListActivity's
 * studentId and ctId, the two values its requestData sends. Missing extras become an empty Bundle,
 * so both fields keep "". For a present key, Default mode keeps the current value when getString
 * gives null, Override applies !!, and any other mode skips the key.
 */
package com.bravalio.module_growth.acts

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class MateMsgListActivity_Inject : Inject<MateMsgListActivity> {
    override fun injectAttrValue(target: MateMsgListActivity) {
        injectAttrValue(target, target.intent?.extras ?: android.os.Bundle())
    }

    override fun injectAttrValue(target: MateMsgListActivity, bundle: android.os.Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "student_id")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    // For example, "student_id" mapped to null leaves studentId at "" under
                    // Default mode.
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
    }

    /**
     * No services are injected for this activity.
     */
    override fun injectService(target: MateMsgListActivity) {
    }

}
