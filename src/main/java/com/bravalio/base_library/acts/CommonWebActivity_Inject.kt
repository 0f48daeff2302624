/*
 * Copies intent extras into a CommonWebActivity. The no-argument injectAttrValue builds a non-null
 * bundle, using an empty one when the intent or its extras are missing. The bundle overload then
 * sets title from "title" and mUrl from "webUrl" per the configured AttrAutoWireMode, and
 * injectService does nothing.
 */
package com.bravalio.base_library.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class CommonWebActivity_Inject: Inject<CommonWebActivity>{
    override fun injectService(target: CommonWebActivity) {
    }

    override fun injectAttrValue(target: CommonWebActivity) {
        val intent = target.intent
        var intentParameterSupport:Bundle? = null
        if ( intent != null ) {
            intentParameterSupport = intent.extras ?: Bundle()
        }
        if(intentParameterSupport == null){
            intentParameterSupport = Bundle()
        }
        this.injectAttrValue(target, intentParameterSupport)

    }

    /**
     * A field changes only when its key exists; Override writes even a null value, Default keeps
     * the old value on null, and other modes leave it untouched.
     */
    override fun injectAttrValue(target: CommonWebActivity, bundle: Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
if(ParameterSupport.containsKey(bundle, "title")) {
  when(mode){
    AttrAutoWireMode.Override -> {
      target.title = ParameterSupport.getString(bundle, "title")
    }
    AttrAutoWireMode.Default -> {
      target.title = ParameterSupport.getString(bundle, "title") ?: target.title
    }
    else -> {}
  }
} 
if(ParameterSupport.containsKey(bundle, "webUrl")) {
  when(mode){
    AttrAutoWireMode.Override -> {
      target.mUrl = ParameterSupport.getString(bundle, "webUrl")
    }
    AttrAutoWireMode.Default -> {
      target.mUrl = ParameterSupport.getString(bundle, "webUrl") ?: target.mUrl
    }
    else -> {}
  }
} 
    }
}
