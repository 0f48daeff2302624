/*
 * Copies the "userId" extra into ReissueCardAct.userIdKy. The configured auto-wire mode decides
 * whether a null value is skipped or forced.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.Inject

class ReissueCardAct_Inject : Inject<ReissueCardAct> {

    override fun injectAttrValue(target: ReissueCardAct) {
        // Uses an empty Bundle when there are no extras, so nothing is assigned.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: ReissueCardAct, bundle: Bundle) {
        val autoWireMode = Component.requiredConfig().attrAutoWireMode

        if (com.xiaojinzi.component.support.ParameterSupport.containsKey(bundle,"userId")) {
            when (autoWireMode) {
                com.xiaojinzi.component.support.AttrAutoWireMode.Default -> {
                    // In Default mode a null string leaves userIdKy unchanged.
                    com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "userId")?.also {
                        target.userIdKy = it
                    }
                }
                com.xiaojinzi.component.support.AttrAutoWireMode.Override -> {
                    // In Override mode a present key with a null value throws
                    // NullPointerException.
                    target.userIdKy = com.xiaojinzi.component.support.ParameterSupport.getString(bundle, "userId")!!
                }
                // 其余模式不在这里赋值
                else -> {}
            }
        }

    }

    override fun injectService(target: ReissueCardAct){
    }
}
