/*
 * Shows a centered popup with caller-supplied text and three tap targets, each of which calls its
 * matching ClickButtonListener method and then closes the popup. The view lookups are lazy, so
 * they first resolve in onCreate, after the layout from getImplLayoutId has been inflated.
 */
package com.bravalio.module_home.dialogs

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bravalio.module_home.R

class HomeServiceExpiredDialog2(
    context: Context,
    val content: String,
    val listener: ClickButtonListener
) : CenterPopupView(context) {

    /**
     * Lazy so findViewById runs only once the popup content exists; touching these before onCreate
     * would look up views that are not there yet.
     */
    private val tvContent by lazy {
        findViewById<AppCompatTextView>(R.id.tv_content)
    }

    private val btnGo by lazy {
        findViewById<QMUIRoundButton>(R.id.btn_go)
    }

    private val tvNotNotice by lazy {
        findViewById<AppCompatTextView>(R.id.tv_not_notice)
    }

    private val ivDismiss by lazy {
        findViewById<AppCompatImageView>(R.id.iv_dismiss)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_service_expired2
    }

    override fun onCreate() {
        super.onCreate()

        tvContent.text = content

        btnGo.setOnClickListener {
            listener.go()
            dismiss()
        }

        tvNotNotice.setOnClickListener {
            listener.notNotice()
            dismiss()
        }

        ivDismiss.setOnClickListener {
            listener.dismiss()
            dismiss()
        }
    }

    /**
     * Each callback runs before dismiss() is requested: go for btn_go, notNotice for
     * tv_not_notice, and dismiss for iv_dismiss.
     */
    interface ClickButtonListener {
        fun go()
        fun notNotice()
        fun dismiss()
    }
}
