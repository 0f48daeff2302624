/*
 * Copies the "stuId" extra from the launching intent, or from a given bundle, into
 * Consume3StatisticsAct.stuId. The one-argument version passes an empty bundle when the intent has
 * no extras, so the key check fails and nothing changes. The bundle version picks its assignment
 * rule from the global attrAutoWireMode.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 * Injects the "stuId" extra into [Consume3StatisticsAct].
 */
class Consume3StatisticsAct_Inject : Inject<Consume3StatisticsAct> {

    override fun injectAttrValue(target: Consume3StatisticsAct) {
        val extras = target.intent?.extras ?: Bundle()
        injectAttrValue(target, extras)
    }

    override fun injectAttrValue(target: Consume3StatisticsAct, bundle: Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    // Default mode keeps the current stuId when the bundle maps the key to null;
                    // Override below writes the null through, and any other mode leaves it alone.
                    target.stuId = ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                }
                AttrAutoWireMode.Override -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId")
                }
                else -> {}
            }
        }
    }

    override fun injectService(target: Consume3StatisticsAct) {
    }

}
