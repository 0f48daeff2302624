/*
 * Copies intent extras into HealthyUpActivity's string fields under the keys student_name,
 * className, student_id, sch_id and classId. A key is applied only when the bundle contains it,
 * and the globally configured auto-wire mode decides how: Default keeps the field's current value
 * when the extra is null, Override assigns the extra with a non-null assertion, and any other mode
 * leaves the field untouched. The single-argument overload reads the activity's intent extras and
 * delegates to the bundle overload.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle

import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

public class HealthyUpActivity_Inject : Inject<HealthyUpActivity> {

    override fun injectAttrValue(target: HealthyUpActivity) {
        // With no intent or no extras an empty Bundle is used, so no key matches and every field
        // keeps its initial value.
        injectAttrValue(target, target.getIntent()?.getExtras() ?: Bundle())
    }

    override fun injectAttrValue(target: HealthyUpActivity, bundle: Bundle) {
        // Read once per call, so all five fields are wired under the same mode.
        val mode = com.xiaojinzi.component.Component.requiredConfig().getAttrAutoWireMode()
        if (ParameterSupport.containsKey(bundle, "student_name")){
            when(mode){
                AttrAutoWireMode.Default -> target.studentName = ParameterSupport.getString(bundle, "student_name") ?: target.studentName
                AttrAutoWireMode.Override -> target.studentName = ParameterSupport.getString(bundle, "student_name")!!
                else ->{}
            }
        }
        // The bundle key "className" feeds the field clazzName; key and field names differ here
        // and for classId below.
        if (ParameterSupport.containsKey(bundle, "className")){
            when(mode){
                AttrAutoWireMode.Default -> target.clazzName = ParameterSupport.getString(bundle, "className") ?: target.clazzName
                AttrAutoWireMode.Override -> target.clazzName = ParameterSupport.getString(bundle, "className")!!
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
        if (ParameterSupport.containsKey(bundle, "sch_id")){
            when(mode){
                AttrAutoWireMode.Default -> target.schId = ParameterSupport.getString(bundle, "sch_id") ?: target.schId
                AttrAutoWireMode.Override -> target.schId = ParameterSupport.getString(bundle, "sch_id")!!
                else ->{}
            }
        }
        // The key "classId" is written into clazzId, not a field named classId.
        if (ParameterSupport.containsKey(bundle, "classId")){
            when(mode){
                AttrAutoWireMode.Default -> target.clazzId = ParameterSupport.getString(bundle, "classId") ?: target.clazzId
                AttrAutoWireMode.Override -> target.clazzId = ParameterSupport.getString(bundle, "classId")!!
                else ->{}
            }
        }
    }
    
    /**
     * Nothing to inject as a service, so the body is empty.
     */
    override fun injectService(target: HealthyUpActivity) {
    }
}
