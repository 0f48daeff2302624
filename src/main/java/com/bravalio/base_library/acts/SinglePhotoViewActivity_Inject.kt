/*
 * Copies the "imageUrl" launch extra into SinglePhotoViewActivity.imageUrl, the only field it
 * wires. The one-argument overload uses the intent's extras, or an empty Bundle when there are
 * none, which leaves the field unchanged. In Default mode a null string keeps the current value,
 * Override mode throws on null, and other modes skip the assignment.
 */
package com.bravalio.base_library.acts

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class SinglePhotoViewActivity_Inject : Inject<SinglePhotoViewActivity> {
     override fun injectAttrValue(target: SinglePhotoViewActivity) {
         val bundle = target.intent?.extras ?: Bundle()
         injectAttrValue(target, bundle)
     }
     override fun injectAttrValue(target: SinglePhotoViewActivity, bundle: Bundle) {
         val attrAutoWireMode = Component
             .requiredConfig()
             .attrAutoWireMode
         // An absent key is skipped entirely, so the default value stays whatever the mode.
         if (ParameterSupport.containsKey(bundle, "imageUrl")) {
             when (attrAutoWireMode) {
                 AttrAutoWireMode.Default -> {
                     target.imageUrl = ParameterSupport
                         .getString(bundle, "imageUrl") ?: target.imageUrl
                 }

                 AttrAutoWireMode.Override -> {
                     // 这里面校验注入之后是不为null的, 注入值不为null就赋值, 为null就抛出异常
                     target.imageUrl = ParameterSupport
                         .getString(bundle, "imageUrl")!!
                 }

                 else -> {}
             }
         }
     }
     /**
      * No services are injected into this activity.
      */
     override fun injectService(target: SinglePhotoViewActivity) {
     }
}
