/*
 * Fills CommonWebNoHeadActivity.loadUrl from the intent's "webUrl" extra, building an empty bundle
 * when the intent or extras are absent so the bundle overload always gets one; injectService does
 * nothing.
 */
package com.bravalio.base_library.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class CommonWebNoHeadActivity_Inject: Inject<CommonWebNoHeadActivity>{
    override fun injectService(target: CommonWebNoHeadActivity) {
    }

    override fun injectAttrValue(target: CommonWebNoHeadActivity) {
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
     * With the key present, Override assigns even a null string, Default keeps the current loadUrl
     * on null, and other modes change nothing.
     */
    override fun injectAttrValue(target: CommonWebNoHeadActivity, bundle: Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
if(ParameterSupport.containsKey(bundle, "webUrl")) {
  when(mode){
    AttrAutoWireMode.Override -> {
      target.loadUrl = ParameterSupport.getString(bundle, "webUrl")
    }
    AttrAutoWireMode.Default -> {
      target.loadUrl = ParameterSupport.getString(bundle, "webUrl") ?: target.loadUrl
    }
    else -> {}
  }
} 
    }
}
