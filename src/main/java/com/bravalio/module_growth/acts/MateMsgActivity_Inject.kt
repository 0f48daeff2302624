/*
 * Copies string extras from an activity's launch Bundle into five MateMsgActivity fields,
 * following a wire mode read from the component configuration. The overload without a bundle uses
 * an empty Bundle when the intent or its extras are missing, then delegates to the Bundle
 * overload. Each key's presence is checked first, so an absent key leaves its field unchanged in
 * every mode.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class MateMsgActivity_Inject : Inject<MateMsgActivity> {

      override fun injectAttrValue(target: MateMsgActivity) {
          val bundle = target.intent?.extras ?: Bundle()
          this.injectAttrValue(target = target, bundle = bundle)
      }

      override fun injectAttrValue(target: MateMsgActivity, bundle: Bundle) {
          // The mode is read once per call and applies to all five keys. Any mode other than
          // Override or Default leaves every field unchanged, even when its key is present.
          val annotationValueConfigModel = Component.requiredConfig().attrAutoWireMode
          if (ParameterSupport.containsKey(bundle, "student_name")) {
              when (annotationValueConfigModel) {
                  AttrAutoWireMode.Override -> {
                      // In Override mode, a key that is present but maps to a null value makes the
                      // !! throw a NullPointerException, so callers must put non-null strings.
                      target.studentName = ParameterSupport.getString(bundle, "student_name")!!
                  }
                  AttrAutoWireMode.Default -> {
                      // In Default mode, a null value keeps the current value. For example,
                      // student_name present but null leaves studentName as it was before
                      // injection.
                      target.studentName = ParameterSupport.getString(bundle, "student_name") ?: target.studentName
                  }
                  else -> {}
              }
          }
          // The Bundle key differs from the field name here (className to clazzName), as it does
          // for classId to clazzId; student_id and sch_id use snake case instead.
          if (ParameterSupport.containsKey(bundle, "className")) {
              when (annotationValueConfigModel) {
                  AttrAutoWireMode.Override -> {
                      target.clazzName = ParameterSupport.getString(bundle, "className")!!
                  }
                  AttrAutoWireMode.Default -> {
                      target.clazzName = ParameterSupport.getString(bundle, "className") ?: target.clazzName
                  }
                  else -> {}
              }
          }
          if (ParameterSupport.containsKey(bundle, "student_id")) {
              when (annotationValueConfigModel) {
                  AttrAutoWireMode.Override -> {
                      target.studentId = ParameterSupport.getString(bundle, "student_id")!!
                  }
                  AttrAutoWireMode.Default -> {
                      target.studentId = ParameterSupport.getString(bundle, "student_id") ?: target.studentId
                  }
                  else -> {}
              }
          }
          if (ParameterSupport.containsKey(bundle, "sch_id")) {
              when (annotationValueConfigModel) {
                  AttrAutoWireMode.Override -> {
                      target.schId = ParameterSupport.getString(bundle, "sch_id")!!
                  }
                  AttrAutoWireMode.Default -> {
                      target.schId = ParameterSupport.getString(bundle, "sch_id") ?: target.schId
                  }
                  else -> {}
              }
          }
          if (ParameterSupport.containsKey(bundle, "classId")) {
              when (annotationValueConfigModel) {
                  AttrAutoWireMode.Override -> {
                      target.clazzId = ParameterSupport.getString(bundle, "classId")!!
                  }
                  AttrAutoWireMode.Default -> {
                      target.clazzId = ParameterSupport.getString(bundle, "classId") ?: target.clazzId
                  }
                  else -> {}
              }
          }
    }

    /**
     * Nothing beyond attributes is wired into this target.
     */
    override fun injectService(target: MateMsgActivity) {
    }

}
