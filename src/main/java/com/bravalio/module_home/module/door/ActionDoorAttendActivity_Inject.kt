/*
 * Copies "chatData" into endDate and "type" into type of an ActionDoorAttendActivity, taking them
 * from a Bundle that defaults to its intent extras. Only keys the bundle contains are copied.
 */
package com.bravalio.module_home.module.door

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ActionDoorAttendActivity_Inject : Inject<ActionDoorAttendActivity>{

  override fun injectAttrValue(target: ActionDoorAttendActivity,bundle: Bundle) {

    val attrAutoWireMode = Component.requiredConfig().getAttrAutoWireMode();


    if ( ParameterSupport.containsKey(bundle,"chatData") ) {

      when(attrAutoWireMode) {
        AttrAutoWireMode.Default -> target.endDate = ParameterSupport.getString(bundle,"chatData") ?: target.endDate
        // Unlike type below, Override assigns the getter's result as returned, so a null value
        // replaces endDate instead of throwing.
        AttrAutoWireMode.Override -> target.endDate = ParameterSupport.getString(bundle,"chatData")
        else -> {}
      }

    }

    if ( ParameterSupport.containsKey(bundle,"type") ) {

      when(attrAutoWireMode) {
        // For type, Default keeps the current value on null, while Override throws on null. Modes
        // other than these two leave the field alone.
        AttrAutoWireMode.Default -> target.type = ParameterSupport.getInt(bundle,"type") ?: target.type
        AttrAutoWireMode.Override -> target.type = ParameterSupport.getInt(bundle,"type")!!
        else -> {}
      }

    }

  }

  override fun injectAttrValue(target: ActionDoorAttendActivity) {
    injectAttrValue(target,target.intent?.extras ?: Bundle())
  }

  override fun injectService(target: ActionDoorAttendActivity) {

  }

}
