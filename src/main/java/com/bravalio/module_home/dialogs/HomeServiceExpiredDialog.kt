/*
 * A plain Android Dialog that inflates its layout in onCreate and looks up its views lazily.
 * setContent fills the message, the go button forwards to a listener registered with addListener,
 * and the dismiss icon only closes the dialog.
 */
package com.bravalio.module_home.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bravalio.module_home.R

class HomeServiceExpiredDialog : Dialog {

    private val tvContent: AppCompatTextView by lazy { findViewById(R.id.tv_content) }
    private val btnGo: QMUIRoundButton by lazy { findViewById(R.id.btn_go) }
    private val ivDismiss: AppCompatImageView by lazy { findViewById(R.id.iv_dismiss) }

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_home_service_expired)
        btnGo.setChangeAlphaWhenPress(true)

        initListener()
    }

    /**
     * tvContent is found lazily through findViewById. Call this after show() has run onCreate, or
     * the lookup happens before setContentView.
     */
    fun setContent(msg: String) {
        tvContent.text = msg
    }

    private fun initListener() {
        btnGo.setOnClickListener {
            // Tapping go does not dismiss the dialog; that is left to the listener. If no listener
            // was added, the tap does nothing.
            listener?.go()
        }
        ivDismiss.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Holds a single listener; each addListener call replaces the previous one.
     */
    private var listener: ClickButtonListener? = null
    fun addListener(listener: ClickButtonListener) {
        this.listener = listener
    }
    interface ClickButtonListener{
        fun go()
    }
}
