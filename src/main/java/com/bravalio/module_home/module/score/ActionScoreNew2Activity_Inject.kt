/*
 * Copies the "stuId" and "docId" string extras from a Bundle onto an ActionScoreNew2Activity,
 * following the auto-wire mode in the component config. The single-argument overload reads the
 * activity's intent extras and passes them to the Bundle overload, and injectService does nothing.
 */
package com.bravalio.module_home.module.score

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class ActionScoreNew2Activity_Inject : Inject<ActionScoreNew2Activity> {
	
	/**
	 * 注入属性值
	 *
	 * @param target 注入的目标对象
	 * @param bundle 从 bundle 中取值
	 */
	@Suppress("ComplexCondition")
	override fun injectAttrValue(target: ActionScoreNew2Activity, bundle: Bundle) {
		val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode
		// 这个是从 Bundle 中取值
		
		if (ParameterSupport.containsKey(bundle, "stuId")) {
			when (attrAutoWireMode) {
				// In Default mode, a null value under a present key keeps the field's current
				// value.
				AttrAutoWireMode.Default -> target.stuId = ParameterSupport.getString(bundle, "stuId") ?: target.stuId
				// In Override mode the value is asserted non-null, so a key present with a null
				// value throws.
				AttrAutoWireMode.Override -> target.stuId = ParameterSupport.getString(bundle, "stuId")!!
				else -> {}
			}
		}
		
		
		if (ParameterSupport.containsKey(bundle, "docId")) {
			when (attrAutoWireMode) {
				AttrAutoWireMode.Default -> target.docId = ParameterSupport.getString(bundle, "docId") ?: target.docId
				AttrAutoWireMode.Override -> target.docId = ParameterSupport.getString(bundle, "docId")!!
				else -> {}
			}
		}
		
		
	}
	
	/**
	 * 注入服务
	 *
	 * @param target 注入的目标对象
	 */
	override fun injectService(target: ActionScoreNew2Activity) {
		
	}
	
	/**
	 * 注入属性值
	 *
	 * @param target 注入的目标对象
	 */
	override fun injectAttrValue(target: ActionScoreNew2Activity) {
		// Falling back to an empty Bundle keeps the non-null assertion on the next line from
		// failing when there are no extras.
		val bundle:Bundle? = target.intent?.getExtras() ?: Bundle()
		injectAttrValue(target, bundle!!)
	}
	
}
