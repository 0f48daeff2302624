/*
 * Fills the "id" and "status" fields of an IssueDetailsActivity from a Bundle of launch
 * parameters. The one-argument injectAttrValue takes the activity's intent extras, or an empty
 * Bundle when there are none, and hands them to the two-argument overload. That overload applies
 * the configured auto-wire mode to each key. injectService has an empty body.
 */
package com.bravalio.module_my.module.issue.ui

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

public class IssueDetailsActivity_Inject: Inject<IssueDetailsActivity>{

    override fun injectAttrValue(target: IssueDetailsActivity) {
        injectAttrValue(
            target = target, bundle = target.intent?.extras ?: Bundle()
        )
    }

    override fun injectService(target: IssueDetailsActivity)  {
    }

    override fun injectAttrValue(target: IssueDetailsActivity, bundle: Bundle) {
        // The mode is read once per call and used for both keys.
        val autoWireMode = Component.requiredConfig().attrAutoWireMode
        // An absent key leaves the field at its current value, whatever the mode.
        if (ParameterSupport.containsKey(bundle, "id")) {
            when (autoWireMode) {
                AttrAutoWireMode.Default -> {
                    // In Default mode a null read keeps the existing id.
                    target.id = ParameterSupport.getString(bundle, "id") ?: target.id
                }
                AttrAutoWireMode.Override -> {
                    // In Override mode the read is forced non-null with !!, so a null value throws
                    // NullPointerException.
                    target.id = ParameterSupport.getString(bundle, "id")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "status")) {
            when (autoWireMode) {
                AttrAutoWireMode.Default -> {
                    // Same rule for the Int status: a null read keeps the current value.
                    target.status = ParameterSupport.getInt(bundle, "status") ?: target.status
                }
                AttrAutoWireMode.Override -> {
                    target.status = ParameterSupport.getInt(bundle, "status")!!
                }
                else -> {
                }
            }
        }
    }

}
