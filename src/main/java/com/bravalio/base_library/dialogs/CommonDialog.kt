/*
 * Shows a modal dialog whose message, action-button label and click callback are set by the
 * caller, while the close icon only dismisses it. Views are looked up lazily from the layout
 * inflated in onCreate, so setContent and setBtnText should be called after the dialog has been
 * created, for example after show(). The action button forwards to the listener and does not
 * dismiss, so closing after the action is left to the caller.
 */
package com.bravalio.base_library.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bravalio.base_library.R

/**
 * @describe 通用弹窗
 */
class CommonDialog : Dialog {

    /**
     * Holds at most one listener, and addListener replaces it; with none set, the action button
     * does nothing.
     */
    private var listener: ClickButtonListener? = null

    private val tvContent by lazy {
        findViewById<AppCompatTextView>(R.id.tv_content)
    }

    private val btnGo by lazy {
        findViewById<QMUIRoundButton>(R.id.btn_go)
    }

    private val ivDismiss by lazy {
        findViewById<AppCompatImageView>(R.id.iv_dismiss)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common)
        btnGo.setChangeAlphaWhenPress(true)
        initListener()
    }

    fun setBtnText(txt: String) {
        // An empty label is ignored, so the layout's own button text stays.
        if (txt.isNotEmpty()){
            btnGo.text = txt
        }
    }

    fun setContent(msg: String) {
        tvContent.text = msg
    }

    fun setContent(msg: SpannableStringBuilder) {
        tvContent.text = msg
    }

    fun setContent(msgHtml: Spanned) {
        tvContent.text = msgHtml
    }

    private fun initListener() {
        btnGo.setOnClickListener {
            listener?.go()
        }

        ivDismiss.setOnClickListener {
            dismiss()
        }
    }

    fun addListener(listener: ClickButtonListener) {
        this.listener = listener
    }

    interface ClickButtonListener {
        fun go()
    }

}
