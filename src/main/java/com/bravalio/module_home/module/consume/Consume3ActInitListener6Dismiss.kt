/*
 * Button click listener that simply closes the dialog it was built with.
 */
package com.bravalio.module_home.module.consume

import com.bravalio.base_library.dialogs.CommonDialog

class Consume3ActInitListener6Dismiss(private val dialog: CommonDialog): CommonDialog.ClickButtonListener {
    override fun go() {
        dialog.dismiss()
    }
}
