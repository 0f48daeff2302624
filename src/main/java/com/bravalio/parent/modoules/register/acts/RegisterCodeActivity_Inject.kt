/*
 * Copies the "tel" extra of the launching intent into RegisterCodeActivity.phone. If there are no
 * extras, an empty Bundle is used. If the key is absent, phone keeps its default. In Default mode
 * a null value keeps the current phone, and in Override mode the value is asserted non-null. Any
 * other mode leaves phone unchanged.
 */
package com.bravalio.parent.modoules.register.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 * 获取验证码页面的参数注入
 */
class RegisterCodeActivity_Inject : Inject<RegisterCodeActivity> {
    override fun injectService(target: RegisterCodeActivity) {
    }

    override fun injectAttrValue(target: RegisterCodeActivity) {
        val bundle: Bundle = target.getIntent()?.getExtras() ?: Bundle()
        injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: RegisterCodeActivity, bundle: Bundle) {
        val attrAutoWireMode: AttrAutoWireMode = Component.requiredConfig().getAttrAutoWireMode()
        if (!ParameterSupport.containsKey(bundle, "tel")) {
            return
        }
        when (attrAutoWireMode) {
            AttrAutoWireMode.Default -> {
                target.phone = ParameterSupport.getString(bundle, "tel") ?: target.phone
            }
            AttrAutoWireMode.Override -> {
                target.phone = ParameterSupport.getString(bundle, "tel")!!
            }
            else -> {
            }
        }
    }
}
