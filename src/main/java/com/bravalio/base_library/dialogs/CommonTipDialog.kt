/*
 * Builds a centered popup with a title, a message, and confirm and cancel buttons, all taken from
 * constructor arguments with defaults. The popup base class inflates the layout named by
 * getImplLayoutId and then calls onCreate, where the lazily found views are filled in and wired.
 * Each button first notifies the listener and then dismisses the popup.
 */
package com.bravalio.base_library.dialogs

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bravalio.base_library.R

class CommonTipDialog(
    context: Context,
    val title: String = "温馨提示",
    val content: String = "",
    val confirmText: String = "确定",
    val cancelText: String = "取消",
    val listener: OnClickButtonListener,
) : CenterPopupView(context) {

    private val tvTitle by lazy {
        findViewById<AppCompatTextView>(R.id.tv_title)
    }
    private val tvContent by lazy {
        findViewById<AppCompatTextView>(R.id.tv_content)
    }
    private val btnConfirm by lazy {
        findViewById<QMUIRoundButton>(R.id.btn_confirm)
    }
    private val btnCancel by lazy {
        findViewById<QMUIRoundButton>(R.id.btn_cancel)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_tip
    }

    override fun onCreate() {
        super.onCreate()

        // Both buttons fade while pressed as touch feedback.
        btnConfirm.setChangeAlphaWhenPress(true)
        btnCancel.setChangeAlphaWhenPress(true)

        tvTitle.text = title
        tvContent.text = content
        btnConfirm.text = confirmText
        btnCancel.text = cancelText

        // The listener runs before dismiss, so it is called while the popup is still showing.
        btnConfirm.setOnClickListener {
            listener.confirm()
            this.dismiss()
        }

        btnCancel.setOnClickListener {
            listener.cancel()
            this.dismiss()
        }
    }

    interface OnClickButtonListener {
        fun cancel()

        fun confirm()
    }

}
