/*
 * Centered popup with agree and disagree buttons that reports the choice through the listener.
 * Each button calls dismissWith, so the matching callback runs only once the popup has finished
 * dismissing, not at the moment of the tap.
 */
package com.bravalio.base_library.dialogs

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bravalio.base_library.R

/**
 * 隐私协议弹框
 */
class DialogUserInfo(
    context: Context,
    val listener: DialogUserInfoListener
) :
    CenterPopupView(context) {

    private val btnDisagree by lazy {
        findViewById<QMUIRoundButton>(R.id.btn_disagree)
    }
    private val btnAgree by lazy {
        findViewById<QMUIRoundButton>(R.id.btn_agree)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_info
    }

    override fun onCreate() {
        super.onCreate()

        btnDisagree.setOnClickListener {
            dismissWith {
                listener.disagree()
            }
        }

        btnAgree.setOnClickListener {
            dismissWith {
                listener.agree()
            }
        }
    }

    interface DialogUserInfoListener {
        fun agree()

        fun disagree()
    }
}
