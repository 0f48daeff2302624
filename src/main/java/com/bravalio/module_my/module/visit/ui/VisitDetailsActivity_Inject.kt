/*
 * Copies the "data" string from the launching intent's extras into VisitDetailsActivity.dataStr,
 * following the globally configured attribute auto-wire mode. No services are injected.
 */
package com.bravalio.module_my.module.visit.ui

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class VisitDetailsActivity_Inject: Inject<VisitDetailsActivity> {

    override fun injectService(target: VisitDetailsActivity) {
    }

    override fun injectAttrValue(target: VisitDetailsActivity) {
        // A missing extras bundle is replaced by an empty Bundle. The key check then fails and
        // dataStr keeps its current value.
        injectAttrValue(target, target.getIntent()?.getExtras() ?: Bundle())
    }

    override fun injectAttrValue(target: VisitDetailsActivity, bundle: Bundle) {
        val attrAutoWireMode: AttrAutoWireMode = Component.requiredConfig().getAttrAutoWireMode()
        if (ParameterSupport.containsKey(bundle, "data")) {
            // Default mode keeps the existing dataStr when the stored value is null. Override mode
            // asserts it with !!, so a null under "data" throws NullPointerException. Any other
            // mode leaves dataStr untouched.
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.dataStr =
                    ParameterSupport.getString(bundle, "data") ?: target.dataStr
                AttrAutoWireMode.Override -> target.dataStr =
                    ParameterSupport.getString(bundle, "data")!!
                else -> {}
            }
        }
    }
}
