/*
 * Copies intent extras into the activity's public fields. The extras student_name, ctId,
 * student_id and grow_road_list go to studentName, ctId, studentId and mBundleListStr; the last
 * holds the JSON item list that the activity parses in initData. The one-argument overload reads
 * the intent's extras, or an empty Bundle when there are none, and then delegates to the Bundle
 * overload.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class GrowRoadParentEvaluateActivity_Inject : Inject<GrowRoadParentEvaluateActivity> {
    override fun injectAttrValue(target: GrowRoadParentEvaluateActivity) {
        injectAttrValue(
            target,
            target.intent?.extras ?: Bundle()
        )
    }

    override fun injectAttrValue(
        target: GrowRoadParentEvaluateActivity,
        bundle: Bundle,
    ) {
        // The configured wire mode decides how each key that is present gets applied. Default
        // keeps the field's current value when the bundle string is null. Override assigns the
        // bundle string directly. Any other mode leaves the field unchanged, and keys missing from
        // the bundle are skipped.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "student_name")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.studentName =
                    ParameterSupport.getString(bundle, "student_name") ?: target.studentName

                AttrAutoWireMode.Override -> target.studentName =
                    ParameterSupport.getString(bundle, "student_name")!!

                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "ctId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.ctId =
                    ParameterSupport.getString(bundle, "ctId") ?: target.ctId

                AttrAutoWireMode.Override -> target.ctId =
                    ParameterSupport.getString(bundle, "ctId")!!

                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "student_id")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.studentId =
                    ParameterSupport.getString(bundle, "student_id") ?: target.studentId

                AttrAutoWireMode.Override -> target.studentId =
                    ParameterSupport.getString(bundle, "student_id")!!

                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "grow_road_list")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.mBundleListStr =
                    ParameterSupport.getString(bundle, "grow_road_list")
                        ?: target.mBundleListStr

                // mBundleListStr is nullable, so in Override mode a null extra clears it. The
                // three non-null String fields above use !! instead.
                AttrAutoWireMode.Override -> target.mBundleListStr =
                    ParameterSupport.getString(bundle, "grow_road_list")

                else -> {}
            }
        }
    }

    /**
     * No services are injected into this activity.
     */
    override fun injectService(target: GrowRoadParentEvaluateActivity) {
    }
}
