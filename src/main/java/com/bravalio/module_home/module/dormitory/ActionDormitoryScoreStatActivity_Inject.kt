/*
 * Copies intent extras into the activity's fields, reading the "endTime" extra into beginTime and
 * "stuId" into stuId. A key absent from the bundle leaves its field untouched. In Default mode a
 * null value keeps the current field value, in Override mode it is assigned as is, and any other
 * mode assigns nothing.
 */
package com.bravalio.module_home.module.dormitory

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ActionDormitoryScoreStatActivity_Inject : Inject<ActionDormitoryScoreStatActivity> {
  override fun injectAttrValue(target: ActionDormitoryScoreStatActivity) {
    // With no extras an empty bundle is used, so no field is assigned.
    injectAttrValue(target, target.intent?.extras ?: Bundle())
  }

  @Suppress("USELESS_CAST","Unchecked_cast")
  override fun injectAttrValue(target: ActionDormitoryScoreStatActivity, bundle: Bundle) {
    val attrAutoWireMode = Component.requiredConfig().getAttrAutoWireMode()
    if (ParameterSupport.containsKey(bundle,"endTime")) {
      when (attrAutoWireMode) {
        AttrAutoWireMode.Default -> {
          target.beginTime = (ParameterSupport.getString(bundle,"endTime") ?: target.beginTime) as String?
        }
        AttrAutoWireMode.Override -> {
              target.beginTime = (ParameterSupport.getString(bundle,"endTime")) as String?
            }
        else -> {
        }
      }
    }
    if (ParameterSupport.containsKey(bundle,"stuId")) {
      when (attrAutoWireMode) {
        AttrAutoWireMode.Default -> {
          target.stuId = (ParameterSupport.getString(bundle,"stuId") ?: target.stuId) as String?
        }
        AttrAutoWireMode.Override -> {
              target.stuId = (ParameterSupport.getString(bundle,"stuId")) as String?
            }
        else -> {
        }
      }
    }
  }

  /**
   * No services are injected into this activity.
   */
  override fun injectService(target: ActionDormitoryScoreStatActivity) {
  }
}
