/*
 * Copies string extras from an activity's launch Bundle into three GrowthPreviewActivity
 * properties. The one-argument overload reads the intent's extras and passes them to the Bundle
 * overload, which checks each key and applies the configured auto-wire mode. Service injection
 * does nothing.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class GrowthPreviewActivity_Inject : Inject<GrowthPreviewActivity> {

    override fun injectAttrValue(target: GrowthPreviewActivity) {
        val intent = target.intent
        // With no intent or no extras, an empty Bundle is used, so no key matches and every
        // property keeps its value.
        val bundle = intent?.extras ?: Bundle()
        injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: GrowthPreviewActivity, bundle: Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "id")) {
            when (mode) {
                // Default mode keeps the current value when the key is present but its string is
                // null.
                AttrAutoWireMode.Default -> target.bookParentId = ParameterSupport.getString(bundle, "id") ?: target.bookParentId
                // Override mode assigns unconditionally, so a present key holding null throws
                // here; any other mode leaves the property unchanged.
                AttrAutoWireMode.Override -> target.bookParentId = ParameterSupport.getString(bundle, "id")!!
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "endTime")) {
            when (mode) {
                AttrAutoWireMode.Default -> target.endTime = ParameterSupport.getString(bundle, "endTime") ?: target.endTime
                AttrAutoWireMode.Override -> target.endTime = ParameterSupport.getString(bundle, "endTime")!!
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "startTime")) {
            when (mode) {
                // The "startTime" key fills beginTime.
                AttrAutoWireMode.Default -> target.beginTime = ParameterSupport.getString(bundle, "startTime") ?: target.beginTime
                AttrAutoWireMode.Override -> target.beginTime = ParameterSupport.getString(bundle, "startTime")!!
                else -> {}
            }
        }
    }

    override fun injectService(target: GrowthPreviewActivity) {

    }
}
