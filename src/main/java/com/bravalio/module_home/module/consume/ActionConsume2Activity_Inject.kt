/*
 * Copies the "stuId" and "endTime" bundle entries onto an ActionConsume2Activity's stuId and
 * costTime fields. For each key, the globally configured auto-wire mode decides how the value is
 * applied. The single-argument overload passes the intent extras into the two-argument one, and
 * service injection does nothing.
 */
package com.bravalio.module_home.module.consume

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 *  Component 框架生成的实现类
 */
class ActionConsume2Activity_Inject : Inject<ActionConsume2Activity> {

    /**
     * 注入参数的值
     */
    override fun injectAttrValue(target: ActionConsume2Activity) {
        // With no intent or no extras, an empty Bundle makes every key check fail, so both fields
        // keep their current values.
        val extras = target.intent?.extras ?: Bundle()
        injectAttrValue(target, extras)
    }

    /**
     * 注入参数的值
     */
    override fun injectAttrValue(target: ActionConsume2Activity, bundle: Bundle) {
        val defaultConfig = Component.requiredConfig()
        val attrAutoWireMode = defaultConfig.attrAutoWireMode

        /**
         *  stuId 参数
         */


        if (ParameterSupport.containsKey(bundle, "stuId")) {
            // Modes other than Default and Override leave stuId untouched.
            when (attrAutoWireMode) {

                AttrAutoWireMode.Default -> {
                    // 这个属性可以允许从外面的传值,没有值时保留原始的值
                    val value = ParameterSupport.getString(bundle, "stuId")
                    // If the key is present but holds null, the prior stuId is kept.
                    target.stuId = value ?: target.stuId
                }

                // In this mode, a present key with a null value throws from the !! below.
                AttrAutoWireMode.Override -> {
                    // 这种属性绑定到参数上,强制从外面注入,注入错误直接崩溃
                    val value = ParameterSupport.getString(bundle, "stuId")
                    // 注入到属性上
                    target.stuId = value!!
                }

                else -> {

                }

            }
        }

        /**
         *  endTime 参数
         */


        if (ParameterSupport.containsKey(bundle, "endTime")) {
            when (attrAutoWireMode) {

                AttrAutoWireMode.Default -> {
                    // 这个属性可以允许从外面的传值,没有值时保留原始的值
                    val value = ParameterSupport.getString(bundle, "endTime")
                    // The "endTime" key lands in costTime, not in a field named after the key.
                    target.costTime = value ?: target.costTime
                }

                AttrAutoWireMode.Override -> {
                    // 这种属性绑定到参数上,强制从外面注入,注入错误直接崩溃
                    val value = ParameterSupport.getString(bundle, "endTime")
                    // 注入到属性上
                    target.costTime = value!!
                }

                else -> {

                }

            }
        }


    }


    /**
     * 注入服务的值
     */
    override fun injectService(target: ActionConsume2Activity) {

    }


}
