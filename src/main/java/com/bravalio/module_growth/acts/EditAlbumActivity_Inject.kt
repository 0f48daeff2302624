/*
 * Copies launch extras into EditAlbumActivity's fields: "albumId" to albumId, "albumTitle" to
 * albumName, "albumDescription" to description and "albumCover" to coverImg. A key is read only
 * when the bundle contains it. The component library's configured auto-wire mode decides whether a
 * null value is skipped or fatal.
 */
package com.bravalio.module_growth.acts

import android.os.Bundle

import com.xiaojinzi.component.Component
import com.xiaojinzi.component.support.AttrAutoWireMode
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

class EditAlbumActivity_Inject : Inject<EditAlbumActivity> {


    /**
     * No services are injected, so this is left empty.
     */
    override fun injectService(target: EditAlbumActivity) {
    }

    override fun injectAttrValue(target: EditAlbumActivity) {
        // With no extras an empty Bundle is used, so every containsKey check fails and all four
        // fields keep their current values.
        injectAttrValue(target, target.intent?.extras ?: Bundle())
    }

    override fun injectAttrValue(target: EditAlbumActivity, bundle: Bundle) {

        // Read once and applied to all four keys.
        val attrAutoWireMode = Component.requiredConfig().attrAutoWireMode

        if (ParameterSupport.containsKey(bundle, "albumId")) {
            when (attrAutoWireMode) {
                // Default mode keeps the field's current value when the stored string is null,
                // e.g. a null "albumId" leaves albumId as "".
                AttrAutoWireMode.Default -> {
                    target.albumId = ParameterSupport.getString(bundle, "albumId") ?: target.albumId
                }
                AttrAutoWireMode.Override -> {
                    // Override mode asserts non-null, so a present key holding null throws instead
                    // of keeping the old value.
                    target.albumId = ParameterSupport.getString(bundle, "albumId")!!
                }
                else -> {
                }
            }
        }
        // "albumDescription" fills description, which initData shows in the description box.
        if (ParameterSupport.containsKey(bundle, "albumDescription")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.description = ParameterSupport.getString(bundle, "albumDescription") ?: target.description
                }
                AttrAutoWireMode.Override -> {
                    target.description = ParameterSupport.getString(bundle, "albumDescription")!!
                }
                else -> {
                }
            }
        }
        // The key is "albumTitle", not "albumName"; callers must use this exact spelling or
        // albumName stays unchanged.
        if (ParameterSupport.containsKey(bundle, "albumTitle")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.albumName = ParameterSupport.getString(bundle, "albumTitle")
                        ?: target.albumName
                }
                AttrAutoWireMode.Override -> {
                    target.albumName = ParameterSupport.getString(bundle, "albumTitle")!!
                }
                else -> {
                }
            }
        }
        // Any mode other than Default or Override leaves the field untouched.
        if (ParameterSupport.containsKey(bundle, "albumCover")) {
            when (attrAutoWireMode) {
                AttrAutoWireMode.Default -> {
                    target.coverImg =
                        ParameterSupport.getString(bundle, "albumCover") ?: target.coverImg
                }
                AttrAutoWireMode.Override -> {
                    target.coverImg = ParameterSupport.getString(bundle, "albumCover")!!
                }
                else -> {
                }
            }
        }
    }

}
