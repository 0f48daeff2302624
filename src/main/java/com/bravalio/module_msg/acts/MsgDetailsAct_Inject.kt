/*
 * Copies launch arguments from a Bundle into the fields of a MsgDetailsAct, following the
 * component framework's configured auto-wire mode. The one-argument injectAttrValue takes the
 * activity's intent extras, or an empty Bundle when there are none, and passes them to the
 * two-argument form. That form handles four keys: receiveId, dataType and dataTypeName are read as
 * strings and unreadNum as an int, each only when the bundle contains that key.
 */
package com.bravalio.module_msg.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

/**
 * 辅助注解框架生成的一个辅助注入的类
 */
class MsgDetailsAct_Inject : Inject<MsgDetailsAct> {

    override fun injectAttrValue(target: MsgDetailsAct) {
        // With no intent or no extras, the empty Bundle fails every containsKey check, so no field
        // changes.
        val extras: Bundle = target.intent?.extras ?: Bundle()
        this.injectAttrValue(target, extras)
    }

    override fun injectAttrValue(target: MsgDetailsAct, bundle: Bundle) {
        // The mode is read once per call. Default keeps the current value when the read yields
        // null, Override assigns the read value with !!, and any other mode leaves the field
        // untouched.
        val attrAutoWireMode: AttrAutoWireMode = Component.requiredConfig().attrAutoWireMode
        // A key missing from the bundle is skipped in every mode, so its field keeps whatever
        // value the activity already holds.
        if (ParameterSupport.containsKey(bundle, "receiveId")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.receiveId = ParameterSupport.getString(bundle, "receiveId") ?: target.receiveId
                }
                AttrAutoWireMode.Override -> {
                    target.receiveId = ParameterSupport.getString(bundle, "receiveId")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "dataType")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.dataType = ParameterSupport.getString(bundle, "dataType") ?: target.dataType
                }
                AttrAutoWireMode.Override -> {
                    target.dataType = ParameterSupport.getString(bundle, "dataType")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "dataTypeName")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.dataTypeName = ParameterSupport.getString(bundle, "dataTypeName") ?: target.dataTypeName
                }
                AttrAutoWireMode.Override -> {
                    target.dataTypeName = ParameterSupport.getString(bundle, "dataTypeName")!!
                }
                else -> {
                }
            }
        }
        if (ParameterSupport.containsKey(bundle, "unreadNum")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.unreadNum = ParameterSupport.getInt(bundle, "unreadNum") ?: target.unreadNum
                }
                AttrAutoWireMode.Override -> {
                    target.unreadNum = ParameterSupport.getInt(bundle, "unreadNum")!!
                }
                else -> {
                }
            }
        }
    }

    /**
     * No services are injected into this target.
     */
    override fun injectService(target: MsgDetailsAct) {
    }
}
