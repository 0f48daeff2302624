/*
 * Copies the "chatData" entry of a Bundle into ActionDoorAttend3Act.endDate, following the
 * configured auto-wire mode; by default the bundle is the activity's intent extras.
 */
package com.bravalio.module_home.module.door

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ActionDoorAttend3Act_Inject : Inject<ActionDoorAttend3Act>{

  override fun injectAttrValue(target: ActionDoorAttend3Act,bundle: Bundle) {

    val attrAutoWireMode = Component.requiredConfig().getAttrAutoWireMode();


    if ( ParameterSupport.containsKey(bundle,"chatData") ) {

      when(attrAutoWireMode) {
        AttrAutoWireMode.Default -> target.endDate = ParameterSupport.getString(bundle,"chatData") ?: target.endDate
        // Override asserts the value is non-null, so a null from the getter throws here rather
        // than keeping the old endDate.
        AttrAutoWireMode.Override -> target.endDate = ParameterSupport.getString(bundle,"chatData")!!
        else -> {}
      }

    }

  }

  override fun injectAttrValue(target: ActionDoorAttend3Act) {
    // Missing extras become an empty Bundle, which leaves endDate as it was.
    injectAttrValue(target,target.intent?.extras ?: Bundle())
  }

  override fun injectService(target: ActionDoorAttend3Act) {

  }

}
