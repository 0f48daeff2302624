/*
 * Copies the "userId" extra into WalletManagerAct.userId according to the configured auto-wire
 * mode. If the key is absent, the field is left unchanged. In Override mode the stored value is
 * assigned as is. In Default mode a null value keeps the current one. Other modes do nothing.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class WalletManagerAct_Inject : Inject<WalletManagerAct> {
  override fun injectAttrValue(target: WalletManagerAct) {
    // Without an intent or extras, an empty Bundle is used, so userId stays "".
    injectAttrValue(target, target.intent?.extras ?: Bundle())
  }

  override fun injectAttrValue(target: WalletManagerAct, bundle: Bundle) {
    val attrAutoWireMode: AttrAutoWireMode = Component.requiredConfig().attrAutoWireMode
    if(ParameterSupport.containsKey(bundle, "userId")) {
      when (attrAutoWireMode) {
        AttrAutoWireMode.Override -> {
          target.userId = ParameterSupport.getString(bundle, "userId")!!
        }
        AttrAutoWireMode.Default -> {
          // keep the current value when the bundle holds null
          target.userId = ParameterSupport.getString(bundle, "userId") ?: target.userId
        }
        else -> {
        }
      }
    }
  }

  /**
   * No services are injected into this activity.
   */
  override fun injectService(target: WalletManagerAct) {
  }
}
