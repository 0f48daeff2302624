/*
 * Shows a centered popup that warns the user before a setting is turned on, and keeps its confirm
 * button disabled until an 11-second CountDownTimer finishes. onCreate fills in the title and
 * highlighted body, starts the timer, and wires both buttons. Each tick rewrites the confirm label
 * with the seconds left, and onFinish enables the button. The countDownTimer field is shared
 * between onCreate and closeTimer, so either button stops pending ticks before it notifies the
 * listener and dismisses.
 */
package com.bravalio.module_home.dialogs

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bravalio.base_library.R
import com.bravalio.base_library.utils.SpannableStringUtils

/**
 * 开启刷脸二次密码验证前的提示弹窗
 * 确认按钮需倒计时结束后才可点击
 */
class ConsumeSettingsTipDialog(context: Context, val listener: OnClickButtonListener) : CenterPopupView(
    context
) {
    /**
     * Callbacks for the two buttons; each runs after the timer is cancelled and before the popup
     * is dismissed.
     */
    interface OnClickButtonListener {
        fun confirm()
        fun cancel()
    }

    private val tvTitle: AppCompatTextView by lazy { findViewById(R.id.tv_title) }
    private val tvContent: AppCompatTextView by lazy { findViewById(R.id.tv_content) }
    private val btnConfirm: QMUIRoundButton by lazy { findViewById(R.id.btn_confirm) }
    private val btnCancel: QMUIRoundButton by lazy { findViewById(R.id.btn_cancel) }
    /**
     * Stays non-null only while a countdown may still be running; closeTimer clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_tip
    }

    override fun onCreate() {
        super.onCreate()
        btnConfirm.setChangeAlphaWhenPress(true)
        btnConfirm.setChangeAlphaWhenDisable(true)
        btnCancel.setChangeAlphaWhenPress(true)

        tvTitle.text = "温馨提示"

        // 关键提示文字高亮显示
        val builder = SpannableStringUtils.getBuilder("温馨提示：开启刷脸二次密码验证前，请必须先")
            .append("告知学生本人")
            .setForegroundColor(Color.parseColor("#FF7F61"))
            .append("，本人知晓后才可开启，否则会导致无法刷脸消费。开启刷脸二次密码验证后，学生每次刷脸消费时，都需在消费机屏幕上")
            .append("手动输入4位数密码")
            .setForegroundColor(Color.parseColor("#FF7F61"))
            .append("，验证通过后才可完成支付。\n\n若账户经常出现被他人误刷，才建议开启刷脸二次密码验证，正常情况下不建议开启！")
            .create()

        tvContent.text = builder

        // 倒计时结束前确认按钮不可点击
        btnConfirm.isEnabled = false
        // The starting label is set by hand because the timer's first onTick replaces it right
        // after start().
        btnConfirm.text = "我已阅读并确认开启（10s）"
        btnCancel.text = "取消"

        // 倒计时结束后启用确认按钮
        countDownTimer = object : CountDownTimer(11000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                btnConfirm.text = "我已阅读并确认开启（${millisUntilFinished / 1000}s）"
            }

            // This is the only place the confirm button becomes enabled, so it cannot be tapped
            // before the full countdown ends.
            override fun onFinish() {
                btnConfirm.text = "我已阅读并确认开启"
                btnConfirm.isEnabled = true
            }
        }.apply { start() }

        // 确认
        btnConfirm.setOnClickListener {
            closeTimer()
            listener.confirm()
            dismiss()
        }

        // 取消
        btnCancel.setOnClickListener {
            closeTimer()
            listener.cancel()
            dismiss()
        }
    }

    /**
     * Calling this twice does nothing more: the ?. skips cancel once the field is null.
     */
    private fun closeTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
