/*
 * Copies the "stuId" string extra into a ScoreHistoryNewActivity, from the activity's intent
 * extras or from a given Bundle. The one-argument overload substitutes an empty Bundle when the
 * intent carries no extras. Service injection is empty.
 */
package com.bravalio.module_home.module.score

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ScoreHistoryNewActivity_Inject : Inject<ScoreHistoryNewActivity> {

    override fun injectAttrValue(target: ScoreHistoryNewActivity) {
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: ScoreHistoryNewActivity, bundle: Bundle) {
        // The auto-wire mode comes from the global component config.
        val autoWireMode = Component.requiredConfig().attrAutoWireMode

        // An absent key leaves stuId untouched; a present key under any mode other than Default or
        // Override also changes nothing.
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (autoWireMode) {
                AttrAutoWireMode.Default -> target.stuId = ParameterSupport.getString(
                    bundle,
                    "stuId"
                )?:target.stuId
                // Override writes the stored value through !!, so the value must be non-null.
                AttrAutoWireMode.Override -> target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                else -> {}
            }
        }
    }
    override fun injectService(target: ScoreHistoryNewActivity) {

    }

}
