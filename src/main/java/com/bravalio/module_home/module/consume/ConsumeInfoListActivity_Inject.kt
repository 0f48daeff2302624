/*
 * Copies intent extras into ConsumeInfoListActivity's filter fields for the component framework.
 * The one-argument overload takes the activity's extras, or an empty Bundle, and passes them to
 * the two-argument overload. For each of the four keys present in the bundle, the configured
 * AttrAutoWireMode decides what happens: Default keeps the field's current value when the extra is
 * null, Override assigns the extra, and any other mode leaves the field unchanged. injectService
 * injects nothing.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ConsumeInfoListActivity_Inject : Inject<ConsumeInfoListActivity>{

    override fun injectAttrValue(target:ConsumeInfoListActivity) {
        var bundle : Bundle? = target.intent?.extras
        if (bundle == null) {
            bundle = Bundle()
        }
        // With an empty Bundle no key matches, so every field keeps its default.
        this.injectAttrValue(target, bundle!!)
    }

    override fun injectAttrValue( target:ConsumeInfoListActivity,  bundle: Bundle) {
        // Read once and applied to all four keys.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
            if (ParameterSupport.containsKey(bundle, "stuId")) {
                when (attrAutoWireMode) {
                    // Under Default, a present but null "stuId" extra leaves stuId as it was, for
                    // example "".
                    AttrAutoWireMode.Default -> target.stuId = ParameterSupport.getString(bundle, "stuId") ?: target.stuId!!
                    // Under Override, a present but null extra makes the !! throw a
                    // NullPointerException.
                    AttrAutoWireMode.Override -> target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                   else -> {}
                }
            }
        // The extra key is "startTime", while the field is beginDate.
        if (ParameterSupport.containsKey(bundle, "startTime")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.beginDate = ParameterSupport.getString(bundle, "startTime") ?: target.beginDate!!
                AttrAutoWireMode.Override -> target.beginDate = ParameterSupport.getString(bundle, "startTime")!!
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "endTime")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.endDate = ParameterSupport.getString(bundle, "endTime") ?: target.endDate!!
                AttrAutoWireMode.Override -> target.endDate = ParameterSupport.getString(bundle, "endTime")!!
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "dealerName")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.dealerName = ParameterSupport.getString(bundle, "dealerName") ?: target.dealerName!!
                AttrAutoWireMode.Override -> target.dealerName = ParameterSupport.getString(bundle, "dealerName")!!
                else -> {}
            }
        }
    }

    /**
     * The activity has no service fields, so nothing happens here.
     */
    override fun injectService( target:ConsumeInfoListActivity) {
    }
}
