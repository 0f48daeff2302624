/*
 * Copies the "vacate_id" and "stuId" extras into `VacateInfoActivity`'s `vacateId` and `stuId`
 * fields, the same keys the leave list puts when a row is clicked. How a present key is applied
 * depends on the auto-wire mode from the global component config. `injectService` injects nothing.
 */
package com.bravalio.module_my.module.vacate.ui

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class VacateInfoActivity_Inject : Inject<VacateInfoActivity> {

    override fun injectAttrValue(target: VacateInfoActivity) {
        // With no intent or no extras, an empty `Bundle` is used, so neither field changes.
        this.injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: VacateInfoActivity, bundle: Bundle) {
        // The mode is read once and applies to both keys.
        val autoWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "vacate_id")) {
            when(autoWireMode) {
                AttrAutoWireMode.Override -> {
                    // `Override` assigns the bundle's value even when it is null.
                    target.vacateId = ParameterSupport.getString(bundle, "vacate_id")
                }
                AttrAutoWireMode.Default -> {
                    val fieldValue = ParameterSupport.getString(bundle, "vacate_id")
                    // `Default` keeps the field's current value when the bundle holds null for the
                    // key.
                    target.vacateId = fieldValue ?: target.vacateId
                }
                else -> {
                }
            }
        }
        // Any mode other than `Override` or `Default` leaves the field as it was.
        if (ParameterSupport.containsKey(bundle, "stuId")) {
            when(autoWireMode) {
                AttrAutoWireMode.Override -> {
                    target.stuId = ParameterSupport.getString(bundle, "stuId")
                }
                AttrAutoWireMode.Default -> {
                    val fieldValue = ParameterSupport.getString(bundle, "stuId")
                    target.stuId = fieldValue ?: target.stuId
                }
                else -> {
                }
            }
        }
    }

    override fun injectService(target: VacateInfoActivity) {
    }
}
