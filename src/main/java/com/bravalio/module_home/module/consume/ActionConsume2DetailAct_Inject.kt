/*
 * Copies the "content" string from the launch extras into ActionConsume2DetailAct.dataJson,
 * following the framework's configured auto-wire mode. The one-argument injectAttrValue reads the
 * activity's intent extras and passes them to the two-argument overload, which does the work.
 * injectService does nothing.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 * 这个类是由 Component 框架自动生成，请不要手动修改
 */
class ActionConsume2DetailAct_Inject : Inject<ActionConsume2DetailAct> {

    override fun injectAttrValue(target: ActionConsume2DetailAct) {
        // With no intent or no extras an empty Bundle is used, so the key check fails and dataJson
        // keeps its value.
        val bundle = (target.intent?.extras) ?: Bundle()
        injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: ActionConsume2DetailAct, bundle: Bundle) {
            val mode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "content")) {
            when (mode) {
                AttrAutoWireMode.Default -> {
                    // In Default mode a null string read from the bundle leaves the current
                    // dataJson in place.
                    target.dataJson = ParameterSupport.getString(bundle, "content")
                        ?: target.dataJson
                }

                AttrAutoWireMode.Override -> {
                    // Override mode asserts non-null, so a "content" key stored with a null value
                    // throws at this line.
                    target.dataJson = ParameterSupport.getString(bundle, "content")!!
                }

                else ->
                    Unit
            }
        }
    }

    override fun injectService(target: ActionConsume2DetailAct) {
    }
}
