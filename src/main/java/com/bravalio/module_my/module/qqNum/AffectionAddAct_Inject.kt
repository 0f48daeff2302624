/*
 * Copies the launching intent's extras into AffectionAddAct's isAdd, id, name and phone fields. A
 * field is touched only when its key exists in the bundle. Under the Default wiring mode a null
 * extra leaves the field's current value in place; under Override the extra is written as is; any
 * other mode leaves all fields untouched.
 */
package com.bravalio.module_my.module.qqNum

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class AffectionAddAct_Inject : Inject<AffectionAddAct> {
    
    /**
     * A missing extras bundle is replaced by an empty one, so no keys match and every field keeps
     * its default.
     */
    override fun injectAttrValue(target: AffectionAddAct) {
        var extras = target.intent?.extras
        if (extras == null) {
            extras = Bundle()
        }
        injectAttrValue(target, extras)
    }
    
    override fun injectAttrValue(target: AffectionAddAct, bundle: Bundle) {
        val mode = Component.requiredConfig().attrAutoWireMode
        if(ParameterSupport.containsKey(bundle, "isAdd")) {
            when(mode) {
                AttrAutoWireMode.Default -> {
                    // For example, with isAdd present but holding null, Default mode keeps the
                    // prior value, true.
                    target.isAdd = ParameterSupport.getBoolean(bundle, "isAdd") ?: target.isAdd
                }
                AttrAutoWireMode.Override -> {
                    // The !! throws a NullPointerException if the key is present but getBoolean
                    // returns null.
                    target.isAdd = ParameterSupport.getBoolean(bundle, "isAdd")!!
                }
                else -> {
                }
            }
        }
        if(ParameterSupport.containsKey(bundle, "id")) {
            when(mode) {
                AttrAutoWireMode.Default -> {
                    target.id = ParameterSupport.getString(bundle, "id") ?: target.id
                }
                AttrAutoWireMode.Override -> {
                    // Unlike Default, Override can set id back to null when the extra holds null.
                    target.id = ParameterSupport.getString(bundle, "id")
                }
                else -> {
                }
            }
        }
        if(ParameterSupport.containsKey(bundle, "name")) {
            when(mode) {
                AttrAutoWireMode.Default -> {
                    target.name = ParameterSupport.getString(bundle, "name") ?: target.name
                }
                AttrAutoWireMode.Override -> {
                    target.name = ParameterSupport.getString(bundle, "name")
                }
                else -> {
                }
            }
        }
        if(ParameterSupport.containsKey(bundle, "phone")) {
            when(mode) {
                AttrAutoWireMode.Default -> {
                    target.phone = ParameterSupport.getString(bundle, "phone") ?: target.phone
                }
                AttrAutoWireMode.Override -> {
                    target.phone = ParameterSupport.getString(bundle, "phone")
                }
                else -> {
                }
            }
        }
    }
    
    /**
     * AffectionAddAct declares no injected services, so there is nothing to do here.
     */
    override fun injectService(target: AffectionAddAct) {
        
    }
}
