/*
 * Copies intent extras into the stuId, beginDate, endDate, abnormalType and abnormalCount fields
 * of DoorAttendAbnormalDetailActivity. The one-argument injectAttrValue uses an empty Bundle when
 * the activity has no intent or extras, then hands off to the two-argument form. That form reads
 * the component library's auto-wire mode once and applies the same present-key check and mode
 * switch to each of the five keys. injectService does nothing.
 */
package com.bravalio.module_home.module.door

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class DoorAttendAbnormalDetailActivity_Inject : Inject<DoorAttendAbnormalDetailActivity> {

    override fun injectAttrValue(target: DoorAttendAbnormalDetailActivity) {
        // With an empty Bundle every containsKey check below fails, so all five fields keep their
        // current values.
        val extras = target.intent?.extras ?: Bundle()
        injectAttrValue(target = target, bundle = extras)
    }

    override fun injectAttrValue(target: DoorAttendAbnormalDetailActivity, bundle: Bundle) {
        // The mode is read once per call and decides what happens when a key is present but its
        // lookup yields null.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode

        if (ParameterSupport.containsKey(bundle, "stuId")) {
            // Default and Override assign a value; any other mode leaves stuId as it was.
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    // In Default mode a null lookup keeps the existing stuId instead of assigning
                    // null.
                    target.stuId = ParameterSupport.getString(bundle, "stuId") ?: target.stuId
                }

                AttrAutoWireMode.Override -> {
                    // In Override mode a null lookup throws NullPointerException via !!, so the
                    // keys after this one are never injected.
                    target.stuId = ParameterSupport.getString(bundle, "stuId")!!
                }

                else -> {}
            }

        }

        // Bundle key "startTime" fills beginDate, so the extra's name differs from the field's
        // name; the handling matches stuId.
        if (ParameterSupport.containsKey(bundle, "startTime")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.beginDate =
                        ParameterSupport.getString(bundle, "startTime") ?: target.beginDate
                }

                AttrAutoWireMode.Override -> {
                    target.beginDate = ParameterSupport.getString(bundle, "startTime")!!
                }

                else -> {}
            }

        }

        // Key "endTime" maps to endDate.
        if (ParameterSupport.containsKey(bundle, "endTime")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.endDate =
                        ParameterSupport.getString(bundle, "endTime") ?: target.endDate
                }

                AttrAutoWireMode.Override -> {
                    target.endDate = ParameterSupport.getString(bundle, "endTime")!!
                }

                else -> {}
            }

        }

        if (ParameterSupport.containsKey(bundle, "abnormalType")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.abnormalType =
                        ParameterSupport.getString(bundle, "abnormalType") ?: target.abnormalType
                }

                AttrAutoWireMode.Override -> {
                    target.abnormalType = ParameterSupport.getString(bundle, "abnormalType")!!
                }

                else -> {}
            }

        }

        // Key "abnormalNumber" maps to abnormalCount, and its value is read with getString rather
        // than as a number.
        if (ParameterSupport.containsKey(bundle, "abnormalNumber")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.abnormalCount =
                        ParameterSupport.getString(bundle, "abnormalNumber") ?: target.abnormalCount
                }

                AttrAutoWireMode.Override -> {
                    target.abnormalCount = ParameterSupport.getString(bundle, "abnormalNumber")!!
                }

                else -> {}
            }

        }
    }

    /**
     * The body is empty, so no services are injected into this activity.
     */
    override fun injectService(target: DoorAttendAbnormalDetailActivity) {

    }
}
