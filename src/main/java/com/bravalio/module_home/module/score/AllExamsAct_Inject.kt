/*
 * Copies launch-intent extras into AllExamsAct's fields. The one-argument overload reads the
 * activity's intent extras, using an empty Bundle when there are none, and passes them to the
 * two-argument overload. That overload applies the global auto-wire mode to each key in turn.
 */
package com.bravalio.module_home.module.score

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class AllExamsAct_Inject : Inject<AllExamsAct> {
    override fun injectAttrValue(target: AllExamsAct) {
        val bundle = target.intent?.extras ?: Bundle()
        this.injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(
        target: AllExamsAct,
        bundle: Bundle
    ) {
        // The mode is read once per call. Default keeps the current field value when the extra is
        // null, Override asserts non-null with !! and throws on a null value, and any other mode
        // leaves the field untouched.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.stuId =
                    ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                AttrAutoWireMode.Override -> target.stuId =
                    ParameterSupport.getString(bundle, "stuId")!!
                else -> {
                }
            }
        }
        // The key "haveScore" is written into the field haveProducts, and an absent key leaves
        // that field as it was.
        if (ParameterSupport.containsKey(bundle, "haveScore")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> target.haveProducts =
                    ParameterSupport.getBoolean(bundle, "haveScore") ?: target.haveProducts
                AttrAutoWireMode.Override -> target.haveProducts =
                    ParameterSupport.getBoolean(bundle, "haveScore")!!
                else -> {
                }
            }
        }
    }

    override fun injectService(target: AllExamsAct) {
    }
}
