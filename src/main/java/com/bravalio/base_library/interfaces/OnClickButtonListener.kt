/*
 * Defines the two callbacks, cancel and confirm, that a button-driven prompt reports back to its
 * listener.
 */
package com.bravalio.base_library.interfaces

interface OnClickButtonListener {
    fun onCancel()
    fun onConfirm()
}
