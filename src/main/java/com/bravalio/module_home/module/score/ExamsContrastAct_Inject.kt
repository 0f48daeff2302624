/*
 * Copies the string extras stuId, scoreId1 and subjectType from a Bundle into the matching fields
 * of ExamsContrastAct. Only keys present in the Bundle are touched, and the configured
 * AttrAutoWireMode decides how. In Default mode, a null value keeps the field's current value. In
 * Override mode, the value is forced with !!, so a key mapped to null throws NullPointerException.
 * Any other mode leaves the fields unchanged. When the Intent or its extras are null, an empty
 * Bundle is used, so nothing changes. injectService does nothing.
 */
package com.bravalio.module_home.module.score

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ExamsContrastAct_Inject : Inject<ExamsContrastAct> {

    override fun injectService(target: ExamsContrastAct) {
        
    }

    override fun injectAttrValue(target: ExamsContrastAct) {
        val extras = target.intent?.extras ?: Bundle()
        injectAttrValue(target, extras)
    }

    override fun injectAttrValue(target: ExamsContrastAct, bundle: Bundle) {
        val wireMode: AttrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (wireMode) {
                AttrAutoWireMode.Default -> {
                    target.stuId = ParameterSupport.getString( bundle, "stuId") ?: target.stuId
                }
                AttrAutoWireMode.Override -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "scoreId1")) {
            when (wireMode) {
                AttrAutoWireMode.Default -> {
                    target.scoreId1 = ParameterSupport.getString( bundle, "scoreId1") ?: target.scoreId1
                }
                AttrAutoWireMode.Override -> {
                    target.scoreId1 = ParameterSupport.getString(bundle, "scoreId1")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "subjectType")) {
            when (wireMode) {
                AttrAutoWireMode.Default -> {
                    target.subjectType = ParameterSupport.getString( bundle, "subjectType") ?: target.subjectType
                }
                AttrAutoWireMode.Override -> {
                    target.subjectType = ParameterSupport.getString(bundle, "subjectType")!!
                }
                else -> {
                }
            }
        }
    }

}
