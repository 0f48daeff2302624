/*
 * Copies the router's "photoList" string extra into BatchDelActivity.listStr, following the
 * configured auto-wire mode.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class BatchDelActivity_Inject : Inject<BatchDelActivity> {
    override fun injectAttrValue(target: BatchDelActivity) {
        // With no extras an empty Bundle is used, so the key check fails and listStr keeps its
        // value.
        val extras = target.intent?.extras ?: Bundle()
        injectAttrValue(target, extras)
    }

    override fun injectAttrValue(target: BatchDelActivity, bundle: Bundle) {
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "photoList")) {
            when (attrAutoWireMode) {
                // Default mode keeps the current listStr when the stored string is null; Override
                // assigns it even if null, and other modes leave it alone.
                AttrAutoWireMode.Default -> target.listStr = ParameterSupport.getString(bundle, "photoList") ?: target.listStr
                AttrAutoWireMode.Override -> target.listStr = ParameterSupport.getString(bundle, "photoList")
                else -> {}
            }
        }
    }

    override fun injectService(target: BatchDelActivity) {}
}
