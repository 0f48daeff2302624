/*
 * Copies launch extras into AlbumInfoActivity's fields, mapping albumTitle to albumName,
 * albumCover to coverImg, albumId to albumId, albumDescription to albumDescription and no_edit to
 * isEdit. Each key is checked for presence first, and an absent key leaves its field at the
 * current value. When the key is present, the configured AttrAutoWireMode decides the outcome:
 * Override assigns the value directly, Default assigns only a non-null value, and any other mode
 * changes nothing.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class AlbumInfoActivity_Inject : Inject<AlbumInfoActivity> {
    override fun injectAttrValue(target: AlbumInfoActivity) {
        // If the intent or its extras is null, an empty Bundle is used, so no key matches and
        // every field keeps its initial value.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: AlbumInfoActivity, bundle: Bundle) {
        // The mode is read once and applied to all five keys.
        val attrAutoWireModeReal = Component.requiredConfig().getAttrAutoWireMode()
        if (ParameterSupport.containsKey(bundle, "albumTitle")) {
            when (attrAutoWireModeReal) {
                AttrAutoWireMode.Override -> target.albumName = ParameterSupport.getString(bundle, "albumTitle")!!
                AttrAutoWireMode.Default -> {
                    val albumTitle = ParameterSupport.getString(bundle, "albumTitle")
                    if (albumTitle != null) {
                        target.albumName = albumTitle
                    }
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "albumCover")) {
            when (attrAutoWireModeReal) {
                AttrAutoWireMode.Override -> target.coverImg = ParameterSupport.getString(bundle, "albumCover")!!
                AttrAutoWireMode.Default -> {
                    val albumCover = ParameterSupport.getString(bundle, "albumCover")
                    if (albumCover != null) {
                        target.coverImg = albumCover
                    }
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "albumId")) {
            when (attrAutoWireModeReal) {
                AttrAutoWireMode.Override -> target.albumId = ParameterSupport.getString(bundle, "albumId")!!
                AttrAutoWireMode.Default -> {
                    val albumId = ParameterSupport.getString(bundle, "albumId")
                    if (albumId != null) {
                        target.albumId = albumId
                    }
                }
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "albumDescription")) {
            when (attrAutoWireModeReal) {
                AttrAutoWireMode.Override -> target.albumDescription = ParameterSupport.getString(bundle, "albumDescription")!!
                // The elvis operator keeps the old value on null, which gives the same result as
                // the explicit null checks in the other Default branches.
                AttrAutoWireMode.Default -> target.albumDescription = ParameterSupport.getString(bundle, "albumDescription") ?: target.albumDescription
                else -> {}
            }
        }
        if (ParameterSupport.containsKey(bundle, "no_edit")) {
            when (attrAutoWireModeReal) {
                // The boolean is copied as is. For example, a no_edit extra of true makes isEdit
                // true, which hides the camera and bottom bar.
                AttrAutoWireMode.Override -> target.isEdit = ParameterSupport.getBoolean(bundle, "no_edit")!!
                AttrAutoWireMode.Default -> {
                    val noEdit = ParameterSupport.getBoolean(bundle, "no_edit")
                    if (noEdit != null) {
                        target.isEdit = noEdit
                    }
                }
                else -> {}
            }
        }
    }

    override fun injectService(target: AlbumInfoActivity) {
    }
}
