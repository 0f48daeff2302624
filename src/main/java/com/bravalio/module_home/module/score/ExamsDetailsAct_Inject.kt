/*
 * Copies route parameters from a Bundle into the public fields of ExamsDetailsAct. The
 * one-argument overload reads the activity's intent extras, or an empty Bundle when there are
 * none, in which case nothing is copied. Each of the four keys is read only if the bundle contains
 * it, and the configured auto-wire mode decides how. Default keeps the current value when the
 * stored value is null. Override assigns it with !!, so a null throws. Any other mode leaves the
 * field alone.
 */
package com.bravalio.module_home.module.score

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ExamsDetailsAct_Inject : Inject<ExamsDetailsAct> {

    /**
     * No services are injected into this activity.
     */
    override fun injectService(target: ExamsDetailsAct) {
    }

    override fun injectAttrValue(target: ExamsDetailsAct) {
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: ExamsDetailsAct, bundle: Bundle) {
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        // Example: with extras {stuId="12"} in Default mode, only stuId becomes "12"; scoreId and
        // subjectType keep "" and haveProducts stays false.
        if (ParameterSupport.containsKey(bundle,"stuId")){
            run {
                when (attrAutoWireMode){
                    AttrAutoWireMode.Default -> target.stuId = ParameterSupport.getString(bundle,"stuId") ?: target.stuId
                    AttrAutoWireMode.Override -> target.stuId = ParameterSupport.getString(bundle,"stuId")!!
                    else -> {}
                }
            }
        }
        if (ParameterSupport.containsKey(bundle,"scoreId")){
            run {
                when (attrAutoWireMode){
                    AttrAutoWireMode.Default -> target.scoreId = ParameterSupport.getString(bundle,"scoreId") ?: target.scoreId
                    AttrAutoWireMode.Override -> target.scoreId = ParameterSupport.getString(bundle,"scoreId")!!
                    else -> {}
                }
            }
        }
        if (ParameterSupport.containsKey(bundle,"subjectType")){
            run {
                when (attrAutoWireMode){
                    AttrAutoWireMode.Default -> target.subjectType = ParameterSupport.getString(bundle,"subjectType") ?: target.subjectType
                    AttrAutoWireMode.Override -> target.subjectType = ParameterSupport.getString(bundle,"subjectType")!!
                    else -> {}
                }
            }
        }
        // Read with getBoolean but handled the same way as the string keys, so in Default mode a
        // null keeps the current false.
        if (ParameterSupport.containsKey(bundle,"haveProducts")){
            run {
                when (attrAutoWireMode){
                    AttrAutoWireMode.Default -> target.haveProducts = ParameterSupport.getBoolean(bundle,"haveProducts") ?: target.haveProducts
                    AttrAutoWireMode.Override -> target.haveProducts = ParameterSupport.getBoolean(bundle,"haveProducts")!!
                    else -> {}
                }
            }
        }
    }

}
