/*
 * Copies the launching intent's "id" extra into GrowthPayActivity.bookParentId, following the
 * globally configured auto-wire mode. The single-argument overload uses an empty Bundle when the
 * intent has no extras, so the field keeps its default.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class GrowthPayActivity_Inject : Inject<com.bravalio.module_growth.acts.GrowthPayActivity> {
    override fun injectAttrValue(target: com.bravalio.module_growth.acts.GrowthPayActivity) {
        val intent = target.intent
        val bundle = intent?.extras ?: Bundle()
        this.injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: com.bravalio.module_growth.acts.GrowthPayActivity, bundle: Bundle) {
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        // Acts only when the key is present, so an absent "id" never overwrites the field.
        if (ParameterSupport.containsKey(bundle, "id")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    // In Default mode, a null string keeps the current value.
                    target.bookParentId = ParameterSupport.getString(bundle, "id") ?: target.bookParentId
                }
                AttrAutoWireMode.Override -> {
                    // In Override mode, a null value for a present key makes the !! throw.
                    target.bookParentId = ParameterSupport.getString(bundle, "id")!!
                }
                else -> {}
            }
        }
    }

    override fun injectService(target: com.bravalio.module_growth.acts.GrowthPayActivity) {
    }
}
