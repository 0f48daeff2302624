/*
 * Copies the "balance" and "stuId" string extras from an intent into the matching fields of
 * WalletRechargeAct. The one-argument injectAttrValue reads the activity's extras and hands them
 * to the Bundle overload, which applies the component library's attrAutoWireMode to each key. A
 * key that is absent leaves its field untouched. injectService does nothing.
 */
package com.bravalio.module_my.module.wallet

import android.os.Bundle

class WalletRechargeAct_Inject : com.xiaojinzi.component.support.Inject<com.bravalio.module_my.module.wallet.WalletRechargeAct> {

    override fun injectAttrValue(target: com.bravalio.module_my.module.wallet.WalletRechargeAct) {
        val intent = target.intent
        // When the intent or its extras are null, an empty Bundle is passed, so neither field is
        // assigned.
        injectAttrValue(target, if (intent?.extras == null) Bundle() else intent.extras)
    }

    override fun injectAttrValue(
        target: com.bravalio.module_my.module.wallet.WalletRechargeAct,
        bundle: Bundle,
    ) {
        // The mode is read once per call and applies to both keys; any mode other than Default or
        // Override leaves both fields unchanged.
        val attrAutoWireMode =
            com.xiaojinzi.component.Component.requiredConfig().attrAutoWireMode
        if (com.xiaojinzi.component.support.ParameterSupport.containsKey(bundle, "balance")) {
            // Default mode only assigns non-null values, so a key present with a null value keeps
            // the field's current value.
            if (attrAutoWireMode == com.xiaojinzi.component.support.AttrAutoWireMode.Default) {
                val value =
                    com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "balance")
                if (value != null) {
                    target.balance = value
                }
            } else if (attrAutoWireMode == com.xiaojinzi.component.support.AttrAutoWireMode.Override) {
                // Override mode asserts non-null, so a key present with a null value throws
                // NullPointerException instead of being skipped.
                target.balance =
                    com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "balance")!!
            }
        }
        if (com.xiaojinzi.component.support.ParameterSupport.containsKey(bundle, "stuId")) {
            if (attrAutoWireMode == com.xiaojinzi.component.support.AttrAutoWireMode.Default) {
                val value =
                    com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "stuId")
                if (value != null) {
                    target.stuId = value
                }
            } else if (attrAutoWireMode == com.xiaojinzi.component.support.AttrAutoWireMode.Override) {
                target.stuId =
                    com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "stuId")!!
            }
        }
    }

    override fun injectService(target: com.bravalio.module_my.module.wallet.WalletRechargeAct) {
    }
}
