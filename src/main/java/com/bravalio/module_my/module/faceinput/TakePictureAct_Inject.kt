/*
 * Copies the "child" and "face" string extras into a TakePictureAct's childrenStr and faceUrl
 * fields. The extras come either from the activity's launch intent or from a Bundle passed in. The
 * one-argument overload uses an empty Bundle when the intent or its extras are null, then hands
 * off to the Bundle overload. The configured auto-wire mode decides how each key is applied.
 * injectService does nothing.
 */
package com.bravalio.module_my.module.faceinput

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class TakePictureAct_Inject : Inject<TakePictureAct> {

    override fun injectAttrValue(target: TakePictureAct) {
        val intent = target.intent
        val bundle: Bundle = intent?.extras ?: Bundle()
        injectAttrValue(target, bundle)
    }

    override fun injectAttrValue(target: TakePictureAct, bundle: Bundle) {
        // A key missing from the bundle never changes its field. In Default mode a null stored
        // string keeps the current value. Override asserts non-null with !!, so a key mapped to
        // null throws. Any other mode leaves the field untouched.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "child")) {
            when(attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.childrenStr = ParameterSupport.getString(bundle, "child") ?: target.childrenStr
                }
                AttrAutoWireMode.Override -> {
                    target.childrenStr = ParameterSupport.getString(bundle, "child")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "face")) {
            when(attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.faceUrl = ParameterSupport.getString(bundle, "face") ?: target.faceUrl
                }
                AttrAutoWireMode.Override -> {
                    target.faceUrl = ParameterSupport.getString(bundle, "face")!!
                }
                else -> {
                }
            }
        }
    }

    override fun injectService(target: TakePictureAct) {
    }

}
