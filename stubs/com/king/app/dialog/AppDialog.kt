// Stand-in for AppUpdater / AppDialog 2.x (com.github.jenly1314.AppUpdater): only the members this app calls; not the original code.
package com.king.app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window

/** Shows one dialog at a time made from an AppDialogConfig (a new one closes the old one). */
object AppDialog {
    private var dialog: Dialog? = null

    /** Shows the dialog on the config's context, cancelable. */
    fun showDialog(config: AppDialogConfig): Dialog = showDialog(config.context, config, true)

    fun showDialog(context: Context, config: AppDialogConfig, isCancel: Boolean): Dialog {
        dismissDialog()
        val view = config.view
        (view.parent as? ViewGroup)?.removeView(view)
        val d = Dialog(context)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(view)
        d.setCancelable(isCancel)
        d.setCanceledOnTouchOutside(isCancel)
        d.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width = (context.resources.displayMetrics.widthPixels * 0.85f).toInt()
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        config.bind(d)
        d.setOnDismissListener { if (dialog === d) dialog = null }
        dialog = d
        d.show()
        return d
    }

    fun dismissDialog() {
        val d = dialog ?: return
        dialog = null
        if (d.isShowing) {
            d.dismiss()
        }
    }
}
