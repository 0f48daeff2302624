/*
 * Copies the "endTime" and "balance" string extras into the activity's costTime and balance. The
 * one-argument form passes the intent's extras to the bundle form, which skips absent keys and
 * applies the configured auto-wire mode; other modes change nothing.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class Consume3Act_Inject : Inject<Consume3Act> {

    override fun injectAttrValue(target: Consume3Act) {
        val intent = target.intent
        // A missing intent or extras yields an empty bundle, so no field changes.
        val extras = intent?.extras ?: Bundle()

        injectAttrValue(target, extras)
    }

    override fun injectAttrValue(target: Consume3Act, bundle: Bundle) {
        val attrAutoWireMode = Component
            .requiredConfig()
            .attrAutoWireMode

        if (ParameterSupport.containsKey(bundle, "endTime")) {
            when (attrAutoWireMode) {
                // Default mode keeps the current costTime when the stored value is null.
                AttrAutoWireMode.Default -> target.costTime = ParameterSupport.getString(
                    bundle,
                    "endTime"
                ) ?: target.costTime

                // Override mode demands a value: a key present with a null value throws
                // NullPointerException.
                AttrAutoWireMode.Override -> target.costTime = ParameterSupport.getString(
                    bundle,
                    "endTime"
                )!!

                else -> {}
            }
        }

        if (ParameterSupport.containsKey(bundle, "balance")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.balance = ParameterSupport.getString(
                    bundle,
                    "balance"
                ) ?: target.balance

                AttrAutoWireMode.Override -> target.balance = ParameterSupport.getString(
                    bundle,
                    "balance"
                )!!

                else -> {}
            }
        }
    }

    override fun injectService(target: Consume3Act) {
    }
}
