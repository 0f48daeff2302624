/*
 * Copies the "ctId" and "childrenId" string extras into AddAlbumActivity's fields. Default mode
 * keeps the current value when the bundle gives null, Override mode assigns the value as given,
 * and any other mode leaves the field alone.
 */
package com.bravalio.module_growth.acts

import android.content.Intent
import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

public class AddAlbumActivity_Inject : Inject<AddAlbumActivity> {

  public override fun injectAttrValue(target: AddAlbumActivity): Unit {
    var srcIntent: Intent? = target.getIntent()
    // When the intent has no extras, an empty Bundle is used, so neither key is found and the
    // fields stay as they are.
    var bundle: Bundle = srcIntent?.getExtras() ?: Bundle()
    injectAttrValue(target,bundle)
  }

  public override fun injectAttrValue(target: AddAlbumActivity, bundle: Bundle): Unit {
    var mode: AttrAutoWireMode = Component.requiredConfig().getAttrAutoWireMode()
    if (ParameterSupport.containsKey(bundle, "ctId")) {
      when(mode) {
        AttrAutoWireMode. Default -> {
          // In Default mode, a null extra falls back to the field's current value.
          target.ctId = ParameterSupport.getString(bundle, "ctId")
              ?:target.ctId
        }
        AttrAutoWireMode. Override -> {
          target.ctId = ParameterSupport.getString(bundle, "ctId")
        }
        else -> {
        }
      }
    }

    if (ParameterSupport.containsKey(bundle, "childrenId")) {
      when(mode) {
        AttrAutoWireMode. Default -> {
          target.childrenId = ParameterSupport.getString(bundle, "childrenId")
              ?:target.childrenId
        }
        AttrAutoWireMode. Override -> {
          target.childrenId = ParameterSupport.getString(bundle, "childrenId")
        }
        else -> {
        }
      }
    }

  }

  public override fun injectService(target: AddAlbumActivity): Unit {
  }
}
