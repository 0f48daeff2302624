/*
 * Fills ExamsChooseContrastAct's stuId, scoreId and subjectType from launch extras. The
 * one-argument overload falls back to an empty Bundle when the intent has no extras, so then every
 * key is absent and all three fields keep their values.
 */
package com.bravalio.module_home.module.score

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ExamsChooseContrastAct_Inject : Inject<ExamsChooseContrastAct> {
    override fun injectAttrValue(target: ExamsChooseContrastAct) {
        val bundle = target.intent?.extras ?: Bundle()
        this.injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(
        target: ExamsChooseContrastAct,
        bundle: Bundle
    ) {
        // The mode decides each field the same way: Default keeps the prior value on a null extra,
        // Override throws through !! on a null, and other modes skip the assignment.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.stuId =
                    ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                AttrAutoWireMode.Override -> target.stuId =
                    ParameterSupport.getString(bundle, "stuId")!!
                else -> {
                }
            }
        }
        // Each key is checked on its own, so a bundle holding only "scoreId" changes scoreId and
        // leaves stuId and subjectType at their current values.
        if (ParameterSupport.containsKey(bundle, "scoreId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.scoreId =
                    ParameterSupport.getString(bundle, "scoreId") ?: target.scoreId
                AttrAutoWireMode.Override -> target.scoreId =
                    ParameterSupport.getString(bundle, "scoreId")!!
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "subjectType")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.subjectType =
                    ParameterSupport.getString(bundle, "subjectType") ?: target.subjectType
                AttrAutoWireMode.Override -> target.subjectType =
                    ParameterSupport.getString(bundle, "subjectType")!!
                else -> {
                }
            }
        }
    }

    override fun injectService(target: ExamsChooseContrastAct) {
    }
}
