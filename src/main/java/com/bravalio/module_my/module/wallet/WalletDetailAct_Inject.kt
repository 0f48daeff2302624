/*
 * Copies the launching intent's "stuId" extra into WalletDetailAct.stuId, following the component
 * library's configured auto-wire mode.
 */
package com.bravalio.module_my.module.wallet

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class WalletDetailAct_Inject: Inject<WalletDetailAct> {

    override fun injectAttrValue(target: WalletDetailAct, bundle: Bundle) {
        val attrAutoWireMode: AttrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (attrAutoWireMode) {
                // Default keeps the current value when the extra is null; Override throws through
                // !! on null; other modes leave stuId unchanged.
                AttrAutoWireMode.Default -> target.stuId = ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                AttrAutoWireMode.Override -> target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                else -> {}
            }
        }
    }

    override fun injectService(target: WalletDetailAct) {
    }

    override fun injectAttrValue(target: WalletDetailAct) {
        // Without intent extras an empty bundle is used, so nothing is injected.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

}
