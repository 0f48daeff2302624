/*
 * Copies intent extras into GrowRoadSelfEvaluateActivity's public fields, keyed student_name,
 * ctId, student_id and grow_road_list. The configured AttrAutoWireMode decides how a present extra
 * is applied: only when non-null, or unconditionally. An absent key leaves the field's initial
 * value.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class GrowRoadSelfEvaluateActivity_Inject : Inject<GrowRoadSelfEvaluateActivity> {

    override fun injectAttrValue(target: GrowRoadSelfEvaluateActivity) {

        // Without extras an empty Bundle is used, so no key matches and every field keeps its
        // default.
        val bundle = target.intent?.extras ?: Bundle()

        injectAttrValue(target, bundle)

    }

    override fun injectAttrValue(target: GrowRoadSelfEvaluateActivity, bundle: Bundle) {

        // 自动装载。默认值以原来的为主
        val autoType: AttrAutoWireMode = Component.requiredConfig().attrAutoWireMode

        // Default mode keeps the existing value when the extra is null. Override asserts the
        // string is non-null and throws otherwise. Any other mode leaves the field alone.
        if (ParameterSupport.containsKey(bundle, "student_name")) {
            when (autoType) {
                AttrAutoWireMode.Default -> target.studentName = ParameterSupport.getString(bundle, "student_name") ?: target.studentName
                AttrAutoWireMode.Override -> target.studentName = ParameterSupport.getString(bundle, "student_name")!!
                else -> {}
            }
        }

        if (ParameterSupport.containsKey(bundle, "ctId")) {
            when (autoType) {
                AttrAutoWireMode.Default -> target.ctId = ParameterSupport.getString(bundle, "ctId") ?: target.ctId
                AttrAutoWireMode.Override -> target.ctId = ParameterSupport.getString(bundle, "ctId")!!
                else -> {}
            }
        }

        if (ParameterSupport.containsKey(bundle, "student_id")) {
            when (autoType) {
                AttrAutoWireMode.Default -> target.studentId = ParameterSupport.getString(bundle, "student_id") ?: target.studentId
                AttrAutoWireMode.Override -> target.studentId = ParameterSupport.getString(bundle, "student_id")!!
                else -> {}
            }
        }

        if (ParameterSupport.containsKey(bundle, "grow_road_list")) {
            when (autoType) {
                AttrAutoWireMode.Default -> target.mBundleListStr = ParameterSupport.getString(bundle, "grow_road_list") ?: target.mBundleListStr
                // mBundleListStr is nullable, unlike the String fields above, so Override assigns
                // a null extra as it is, and initData then parses that null.
                AttrAutoWireMode.Override -> target.mBundleListStr = ParameterSupport.getString(bundle, "grow_road_list")
                else -> {}
            }
        }

    }

    /**
     * Nothing besides extras is injected.
     */
    override fun injectService(target: GrowRoadSelfEvaluateActivity) {

    }

}
