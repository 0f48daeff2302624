/*
 * Copies intent extras into HealthyUpSelfEvaluateActivity's fields under the keys student_name,
 * ctId, student_id and score. It follows the same rules as the other injector: a key is applied
 * only when present, Default mode keeps the current value on a null extra, Override assigns
 * directly, and other modes do nothing. The single-argument overload falls back to an empty
 * bundle, which changes no field.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle

import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

public class HealthyUpSelfEvaluateActivity_Inject : Inject<HealthyUpSelfEvaluateActivity> {

    override fun injectAttrValue(target: HealthyUpSelfEvaluateActivity) {
        injectAttrValue(target, target.getIntent()?.getExtras() ?: Bundle())
    }

    override fun injectAttrValue(target: HealthyUpSelfEvaluateActivity, bundle: Bundle) {
        val mode = com.xiaojinzi.component.Component.requiredConfig().getAttrAutoWireMode()
        if (ParameterSupport.containsKey(bundle, "student_name")){
            when(mode){
                AttrAutoWireMode.Default -> target.studentName = ParameterSupport.getString(bundle, "student_name") ?: target.studentName
                AttrAutoWireMode.Override -> target.studentName = ParameterSupport.getString(bundle, "student_name")!!
                else ->{}
            }
        }
        if (ParameterSupport.containsKey(bundle, "ctId")){
            when(mode){
                AttrAutoWireMode.Default -> target.ctId = ParameterSupport.getString(bundle, "ctId") ?: target.ctId
                AttrAutoWireMode.Override -> target.ctId = ParameterSupport.getString(bundle, "ctId")!!
                else ->{}
            }
        }
        if (ParameterSupport.containsKey(bundle, "student_id")){
            when(mode){
                AttrAutoWireMode.Default -> target.studentId = ParameterSupport.getString(bundle, "student_id") ?: target.studentId
                AttrAutoWireMode.Override -> target.studentId = ParameterSupport.getString(bundle, "student_id")!!
                else ->{}
            }
        }
        // The "score" extra carries the JSON item list that the activity parses into its rows, and
        // it lands in listStr.
        if (ParameterSupport.containsKey(bundle, "score")){
            when(mode){
                AttrAutoWireMode.Default -> target.listStr = ParameterSupport.getString(bundle, "score") ?: target.listStr
                // listStr is nullable, so Override assigns the extra without a non-null assertion
                // and may set it to null.
                AttrAutoWireMode.Override -> target.listStr = ParameterSupport.getString(bundle, "score")
                else ->{}
            }
        }
    }
    
    /**
     * No services are injected for this activity.
     */
    override fun injectService(target: HealthyUpSelfEvaluateActivity) {
    }
}
