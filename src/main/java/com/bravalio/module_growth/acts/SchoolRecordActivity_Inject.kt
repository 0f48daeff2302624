/*
 * Copies intent extras into SchoolRecordActivity's public fields. The one-argument injectAttrValue
 * takes the intent's extras, or an empty Bundle when there are none, and passes them to the
 * two-argument overload. For each of five keys, that overload checks that the key is present and
 * then assigns the string according to the configured AttrAutoWireMode. injectService does nothing
 * for this activity.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 * 自动注入的代码, 不需要关注此类
 */
class SchoolRecordActivity_Inject: Inject<com.bravalio.module_growth.acts.SchoolRecordActivity> {
    /**
     * The activity declares no services to inject, so this is empty.
     */
    override fun injectService(target: com.bravalio.module_growth.acts.SchoolRecordActivity){
    }

    override fun injectAttrValue(target: com.bravalio.module_growth.acts.SchoolRecordActivity) {
        // 目标对象的 bundle 的值, 待注入到目标对象的字段
        val bundle = target.intent?.extras ?: Bundle()
        injectAttrValue(
            target = target,
            bundle = bundle,
        )
    }

    override fun injectAttrValue(target: com.bravalio.module_growth.acts.SchoolRecordActivity, bundle: Bundle) {
        // bundle 的优先级高于目标对象原有的值, 先进行注入
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        val key0: String = "student_name"
        if(ParameterSupport.containsKey(bundle, key0)){
            when(attrAutoWireMode){
                AttrAutoWireMode.Default -> target.studentName = ParameterSupport.getString(bundle, key0) ?: target.studentName
                AttrAutoWireMode.Override -> target.studentName = ParameterSupport.getString(bundle, key0)!!
                else -> {}
            }
        }
        // The key "className" feeds clazzName, the class label shown in the header.
        val key1: String = "className"
        if(ParameterSupport.containsKey(bundle, key1)){
            when(attrAutoWireMode){
                AttrAutoWireMode.Default -> target.clazzName = ParameterSupport.getString(bundle, key1) ?: target.clazzName
                AttrAutoWireMode.Override -> target.clazzName = ParameterSupport.getString(bundle, key1)!!
                else -> {}
            }
        }
        val key2: String = "student_id"
        if(ParameterSupport.containsKey(bundle, key2)){
            when(attrAutoWireMode){
                AttrAutoWireMode.Default -> target.studentId = ParameterSupport.getString(bundle, key2) ?: target.studentId
                AttrAutoWireMode.Override -> target.studentId = ParameterSupport.getString(bundle, key2)!!
                else -> {}
            }
        }
        val key3: String = "sch_id"
        if(ParameterSupport.containsKey(bundle, key3)){
            when(attrAutoWireMode){
                AttrAutoWireMode.Default -> target.schId = ParameterSupport.getString(bundle, key3) ?: target.schId
                AttrAutoWireMode.Override -> target.schId = ParameterSupport.getString(bundle, key3)!!
                else -> {}
            }
        }
        // The key "classId" feeds clazzId, which queryTerm posts as "classId". Key spellings mix
        // snake and camel case, so callers must match each one exactly.
        val key4: String = "classId"
        if(ParameterSupport.containsKey(bundle, key4)){
            when(attrAutoWireMode){
                AttrAutoWireMode.Default -> target.clazzId = ParameterSupport.getString(bundle, key4) ?: target.clazzId
                AttrAutoWireMode.Override -> target.clazzId = ParameterSupport.getString(bundle, key4)!!
                else -> {}
            }
        }
    }

}
