/*
 * Copies intent extras into PhotoViewActivity's fields, one key per field: photoList,
 * photoPosition, photoType and no_edit. Each key is read only if the bundle contains it. The
 * configured attribute wire mode then decides whether a null value keeps the current field or
 * overwrites it. No services are injected.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 * @see PhotoViewActivity 
 */
public class PhotoViewActivity_Inject : Inject<PhotoViewActivity> {

    override fun injectService(target: PhotoViewActivity) {
        //no op
    }

    override fun injectAttrValue(target: PhotoViewActivity) {
        // Without intent extras an empty bundle is used, so every field keeps its current value.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: PhotoViewActivity, bundle: Bundle) {
        // Read once and applied to all four keys.
        val attrWireMode = Component.requiredConfig().attrAutoWireMode
        if (ParameterSupport.containsKey(bundle, "photoList")) {
            when (attrWireMode) {
                // In Default mode, a null from the bundle keeps the field's current value.
                // Override assigns whatever was read. Any other mode leaves the field untouched.
                AttrAutoWireMode.Default -> target.listStr = ParameterSupport.getString(bundle, "photoList" ) ?: target.listStr
                AttrAutoWireMode.Override -> target.listStr = ParameterSupport.getString(bundle, "photoList" )
                else -> {
                    //no op
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "photoPosition")) {
            when (attrWireMode) {
                // In Default mode, pos keeps its current value, 0 unless set earlier, when no int
                // is read.
                AttrAutoWireMode.Default -> target.pos = ParameterSupport.getInt(bundle, "photoPosition" ) ?: target.pos
                AttrAutoWireMode.Override -> target.pos = ParameterSupport.getInt(bundle, "photoPosition" )!!
                else -> {
                    //no op
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "photoType")) {
            when (attrWireMode) {
                AttrAutoWireMode.Default -> target.photoType = ParameterSupport.getString(bundle, "photoType" ) ?: target.photoType
                AttrAutoWireMode.Override -> target.photoType = ParameterSupport.getString(bundle, "photoType" )
                else -> {
                    //no op
                }
            }
        }
        // The no_edit extra fills isEdit, which hides the edit control when true.
        if (ParameterSupport.containsKey(bundle, "no_edit")) {
            when (attrWireMode) {
                AttrAutoWireMode.Default -> target.isEdit = ParameterSupport.getBoolean(bundle, "no_edit" ) ?: target.isEdit
                AttrAutoWireMode.Override -> target.isEdit = ParameterSupport.getBoolean(bundle, "no_edit" )!!
                else -> {
                    //no op
                }
            }
        }
    }

}
