/*
 * Fills the "id" field of an IssueInitiationQuestionActivity from its launch Bundle, falling back
 * to an empty Bundle when the intent has no extras. The result decides whether that screen submits
 * a new question or a reply. injectService has an empty body.
 */
package com.bravalio.module_my.module.issue.ui

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

public class IssueInitiationQuestionActivity_Inject: Inject<IssueInitiationQuestionActivity>{

    override fun injectAttrValue(target: IssueInitiationQuestionActivity) {
        injectAttrValue(
            target = target, bundle = target.intent?.extras ?: Bundle()
        )
    }

    override fun injectService(target: IssueInitiationQuestionActivity)  {
    }

    override fun injectAttrValue(target: IssueInitiationQuestionActivity, bundle: Bundle) {
        val autoWireMode = Component.requiredConfig().attrAutoWireMode
        // When the key is missing, id stays at its initial empty string, so the screen stays in
        // new-question mode.
        if (ParameterSupport.containsKey(bundle, "id")) {
            when (autoWireMode) {
                AttrAutoWireMode.Default -> {
                    // In Default mode a null string keeps the current id.
                    target.id = ParameterSupport.getString(bundle, "id") ?: target.id
                }
                AttrAutoWireMode.Override -> {
                    // In Override mode !! makes a null value throw NullPointerException.
                    target.id = ParameterSupport.getString(bundle, "id")!!
                }
                else -> {
                }
            }
        }
    }

}
