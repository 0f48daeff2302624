/*
 * Copies the "stuId" extra into DoorAttendHistoryActivity.stuId. When the intent or its extras are
 * missing, it reads from an empty Bundle, so stuId stays as it was.
 */
package com.bravalio.module_home.module.door

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class DoorAttendHistoryActivity_Inject : Inject<DoorAttendHistoryActivity> {

    override fun injectAttrValue(target: DoorAttendHistoryActivity) {
        val extras = target.intent?.extras ?: Bundle()
        injectAttrValue(target = target, bundle = extras)
    }

    override fun injectAttrValue(target: DoorAttendHistoryActivity, bundle: Bundle) {
        // In Default mode a null lookup keeps the old stuId, in Override mode it throws
        // NullPointerException, and any other mode assigns nothing.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode

        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                }

                AttrAutoWireMode.Override -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                }

                else -> {}
            }

        }
    }

    /**
     * The body is empty, so no services are injected.
     */
    override fun injectService(target: DoorAttendHistoryActivity) {

    }
}
