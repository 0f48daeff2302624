/*
 * Copies Intent extras onto GrowRoadSchoolMateEvaluateActivity before it uses them. The keys
 * student_name, ctId, student_id and grow_road_list map to studentName, ctId, studentId and
 * mBundleListStr. A field is touched only when its key is present, and the handling depends on the
 * configured AttrAutoWireMode. In Default mode a null value leaves the field as it was. In
 * Override mode the value is written even when null, and any other mode skips the key.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

public class GrowRoadSchoolMateEvaluateActivity_Inject : Inject<GrowRoadSchoolMateEvaluateActivity> {

    /**
     * Left empty: the activity has no services to inject.
     */
    override fun injectService(target: GrowRoadSchoolMateEvaluateActivity) {
    }

    override fun injectAttrValue(target: GrowRoadSchoolMateEvaluateActivity) {
        // When there are no extras an empty Bundle is used, so no key matches and the fields keep
        // their defaults ("" or null).
        var bundle = target.intent?.extras ?: Bundle()
        injectAttrValue(target,bundle)
    }

    override fun injectAttrValue(target: GrowRoadSchoolMateEvaluateActivity, bundle: Bundle) {

        // The mode is read once and applied to all four keys.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle,"student_name")){
            when(attrAutoWireMode){
                AttrAutoWireMode.Default -> {
                    target.studentName = ParameterSupport.getString(bundle,"student_name") ?: target.studentName
                }
                AttrAutoWireMode.Override -> {
                    // studentName is non-null, so in Override mode a present but null value throws
                    // here; ctId and studentId behave the same way.
                    target.studentName = ParameterSupport.getString(bundle,"student_name")!!
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle,"ctId")){
            when(attrAutoWireMode){
                AttrAutoWireMode.Default -> {
                    target.ctId = ParameterSupport.getString(bundle,"ctId") ?: target.ctId
                }
                AttrAutoWireMode.Override -> {
                    target.ctId = ParameterSupport.getString(bundle,"ctId")!!
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle,"student_id")){
            when(attrAutoWireMode){
                AttrAutoWireMode.Default -> {
                    target.studentId = ParameterSupport.getString(bundle,"student_id") ?: target.studentId
                }
                AttrAutoWireMode.Override -> {
                    target.studentId = ParameterSupport.getString(bundle,"student_id")!!
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle,"grow_road_list")){
            when(attrAutoWireMode){
                AttrAutoWireMode.Default -> {
                    target.mBundleListStr = ParameterSupport.getString(bundle,"grow_road_list") ?: target.mBundleListStr
                }
                AttrAutoWireMode.Override -> {
                    // mBundleListStr is nullable, so Override mode can store null here without the
                    // !! used for the other fields.
                    target.mBundleListStr = ParameterSupport.getString(bundle,"grow_road_list")
                }
                else -> {}
            }
        }
    }

}
