/*
 * Copies launch extras into a BatchGrowRoadEvaluateActivity by reading four string keys from the
 * intent's bundle and writing them to matching fields. The global auto-wire mode decides what
 * happens for each key: Default keeps the current field value when the read gives null, Override
 * writes the value it reads, and any other mode leaves the field as it is.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class BatchGrowRoadEvaluateActivity_Inject : Inject<BatchGrowRoadEvaluateActivity> {
  override fun injectAttrValue(target: BatchGrowRoadEvaluateActivity) {
    // Without an intent or extras, an empty bundle is used, so no key is found and no field
    // changes.
    val bundle = target.intent?.extras ?: Bundle()
    injectAttrValue(target, bundle)
  }

  override fun injectAttrValue(target: BatchGrowRoadEvaluateActivity, bundle: Bundle) {
    // The mode is read once per call and applies to all four keys.
    val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
	
    if (ParameterSupport.containsKey(bundle, "ctId")) {
     val  attrValue  = when (attrAutoWireMode) {
        AttrAutoWireMode.Default -> {
          ParameterSupport.getString(bundle, "ctId") ?: target.ctId
        }
        AttrAutoWireMode.Override -> {
          // A present key whose read gives null makes !! throw here instead of leaving ctId
          // unchanged.
          ParameterSupport.getString(bundle, "ctId")!!
        }
        else -> {
          // Any other mode gives null, so the check below skips the assignment.
          null
        }
    }
         // Keeps ctId from being given a null value.
         if (attrValue != null) {
             target.ctId =attrValue
         } 
    }

    if (ParameterSupport.containsKey(bundle, "student_id")) {
     val  attrValue  = when (attrAutoWireMode) {
        AttrAutoWireMode.Default -> {
          ParameterSupport.getString(bundle, "student_id") ?: target.studentId
        }
        AttrAutoWireMode.Override -> {
          ParameterSupport.getString(bundle, "student_id")!!
        }
        else -> {
          null
        }
    }
         if (attrValue != null) {
             target.studentId =attrValue
         } 
    }

    // Override mode assigns the raw value, null included
    if (ParameterSupport.containsKey(bundle, "grow_road_list")) {
     when (attrAutoWireMode) {
        AttrAutoWireMode.Default -> {
          target.mBundleListStr = ParameterSupport.getString(bundle, "grow_road_list") ?: target.mBundleListStr
        }
        AttrAutoWireMode.Override -> {
          target.mBundleListStr = ParameterSupport.getString(bundle, "grow_road_list")
        }
        else -> {
        }
    }
    }

    if (ParameterSupport.containsKey(bundle, "student_list")) {
     when (attrAutoWireMode) {
        AttrAutoWireMode.Default -> {
          target.mStuListStr = ParameterSupport.getString(bundle, "student_list") ?: target.mStuListStr
        }
        AttrAutoWireMode.Override -> {
          target.mStuListStr = ParameterSupport.getString(bundle, "student_list")
        }
        else -> {
        }
    }
    }

  	
  }

  /**
   * No services are injected; this method does nothing.
   */
  override fun injectService(target: BatchGrowRoadEvaluateActivity) {
  }

}
