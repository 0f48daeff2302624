/*
 * Copies launch extras into LoadingAct's fields: payCloseState, sleepTime, path, and the "data"
 * extra into jsonData. The one-argument overload reads the intent's extras, falling back to an
 * empty Bundle, so a missing intent leaves every field at its default. A key is handled only when
 * present. In Default mode a null read keeps the current value, Override mode throws on null, and
 * any other mode leaves the field alone.
 */
package com.bravalio.base_library.acts

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class LoadingAct_Inject : Inject<LoadingAct> {
     override fun injectAttrValue(target: LoadingAct) {
         val bundle = target.intent?.extras ?: Bundle()
         injectAttrValue(target, bundle)
     }
     override fun injectAttrValue(target: LoadingAct, bundle: Bundle) {
         // The wiring mode is read once per call from the global component config and applies to
         // all four keys.
         val attrAutoWireMode = Component
             .requiredConfig()
             .attrAutoWireMode
         if (ParameterSupport.containsKey(bundle, "payCloseState")) {
             when (attrAutoWireMode) {
                 AttrAutoWireMode.Default -> {
                     target.payCloseState = ParameterSupport
                         .getString(bundle, "payCloseState") ?: target.payCloseState
                 }

                 AttrAutoWireMode.Override -> {
                     // 这里面校验注入之后是不为null的, 注入值不为null就赋值, 为null就抛出异常
                     target.payCloseState = ParameterSupport
                         .getString(bundle, "payCloseState")!!
                 }

                 else -> {}
             }
         }
         // Read as an Int; under Default a failed read leaves sleepTime at 0.
         if (ParameterSupport.containsKey(bundle, "sleepTime")) {
             when (attrAutoWireMode) {
                 AttrAutoWireMode.Default -> {
                     target.sleepTime = ParameterSupport
                         .getInt(bundle, "sleepTime") ?: target.sleepTime
                 }

                 AttrAutoWireMode.Override -> {
                     // 这里面校验注入之后是不为null的, 注入值不为null就赋值, 为null就抛出异常
                     target.sleepTime = ParameterSupport
                         .getInt(bundle, "sleepTime")!!
                 }

                 else -> {}
             }
         }
         if (ParameterSupport.containsKey(bundle, "path")) {
             when (attrAutoWireMode) {
                 AttrAutoWireMode.Default -> {
                     target.path = ParameterSupport
                         .getString(bundle, "path") ?: target.path
                 }

                 AttrAutoWireMode.Override -> {
                     // 这里面校验注入之后是不为null的, 注入值不为null就赋值, 为null就抛出异常
                     target.path = ParameterSupport
                         .getString(bundle, "path")!!
                 }

                 else -> {}
             }
         }
         // The extra's key is "data" but it fills jsonData, which LoadingAct later parses as a
         // string map.
         if (ParameterSupport.containsKey(bundle, "data")) {
             when (attrAutoWireMode) {
                 AttrAutoWireMode.Default -> {
                     target.jsonData = ParameterSupport
                         .getString(bundle, "data") ?: target.jsonData
                 }

                 AttrAutoWireMode.Override -> {
                     // 这里面校验注入之后是不为null的, 注入值不为null就赋值, 为null就抛出异常
                     target.jsonData = ParameterSupport
                         .getString(bundle, "data")!!
                 }

                 else -> {}
             }
         }
     }
     /**
      * No services are injected into this activity.
      */
     override fun injectService(target: LoadingAct) {
     }
}
