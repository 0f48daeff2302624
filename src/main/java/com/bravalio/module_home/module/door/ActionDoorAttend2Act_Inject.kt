/*
 * Copies launch arguments from a Bundle into the fields of an ActionDoorAttend2Act: "chatData"
 * goes into endDate and "type" goes into type. The configured auto-wire mode decides how a null
 * value is handled.
 */
package com.bravalio.module_home.module.door

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ActionDoorAttend2Act_Inject : Inject<ActionDoorAttend2Act>{

  override fun injectAttrValue(target: ActionDoorAttend2Act,bundle: Bundle) {

    val attrAutoWireMode = Component.requiredConfig().getAttrAutoWireMode();


    if ( ParameterSupport.containsKey(bundle,"chatData") ) {

      when(attrAutoWireMode) {
        // Default keeps the current endDate when the getter yields null. Override asserts the
        // value is non-null and throws otherwise. Other modes assign nothing, and a key absent
        // from the bundle changes nothing.
        AttrAutoWireMode.Default -> target.endDate = ParameterSupport.getString(bundle,"chatData") ?: target.endDate
        AttrAutoWireMode.Override -> target.endDate = ParameterSupport.getString(bundle,"chatData")!!
        else -> {}
      }

    }

    if ( ParameterSupport.containsKey(bundle,"type") ) {

      when(attrAutoWireMode) {
        AttrAutoWireMode.Default -> target.type = ParameterSupport.getInt(bundle,"type") ?: target.type
        AttrAutoWireMode.Override -> target.type = ParameterSupport.getInt(bundle,"type")!!
        else -> {}
      }

    }

  }

  override fun injectAttrValue(target: ActionDoorAttend2Act) {
    // Without an intent or extras, an empty Bundle is passed, so no field changes.
    injectAttrValue(target,target.intent?.extras ?: Bundle())
  }

  override fun injectService(target: ActionDoorAttend2Act) {

  }

}
