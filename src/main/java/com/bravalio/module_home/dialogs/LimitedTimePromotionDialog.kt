/*
 * Fills a promotion popup with a child's photo and class, the discounted and struck-through full
 * price, a quota line, and a live day/hour/minute/second countdown to the promotion's endTime.
 * Both data objects are nullable, and every read falls back to an empty string or "0", so a
 * missing bean still renders. onCreate binds the views, wires confirm and cancel, and starts the
 * timer last. Both buttons stop the timer before dismissing.
 */
package com.bravalio.module_home.dialogs

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.alpha.QMUIAlphaButton
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.interfaces.OnClickButtonListener
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.OrderPromotBean
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * 优惠活动：限时服务专属优惠
 */
class LimitedTimePromotionDialog : CenterPopupView {

    /**
     * Nullable: reads use ?. with a fallback, so a null child leaves the name blank and the photo
     * on the default placeholder.
     */
    val childInfo: dbChildrenInfo?

    val promotionInfo: OrderPromotBean?

    val listener: OnClickButtonListener

    /**
     * Null means no timer is running. startCountDown only creates a timer while this is null, and
     * stopCountDown puts it back to null.
     */
    private var countDownTimer: CountDownTimer? = null

    constructor(
        context: Context,
        childInfo: dbChildrenInfo?,
        promotionInfo: OrderPromotBean?,
        listener: OnClickButtonListener
    ) : super(context) {
        this.childInfo = childInfo
        this.promotionInfo = promotionInfo
        this.listener = listener
    }

    /**
     * Like every view field here, this lookup is lazy and is valid only after the layout has been
     * inflated, which has happened by onCreate.
     */
    private val tvTitle by lazy {
        findViewById<AppCompatTextView>(R.id.tv_title)
    }

    private val ivHead by lazy {
        findViewById<QMUIRadiusImageView2>(R.id.iv_head)
    }

    private val tvName by lazy {
        findViewById<AppCompatTextView>(R.id.tv_name)
    }

    private val tvClassName by lazy {
        findViewById<AppCompatTextView>(R.id.tv_class_name)
    }

    /**
     * 优惠价格
     */
    private val tvAmount2 by lazy {
        findViewById<AppCompatTextView>(R.id.tv_amount2)
    }

    private val tvUnit by lazy {
        findViewById<AppCompatTextView>(R.id.tv_unit)
    }

    /**
     * 全值价格
     */
    private val tvAmount3 by lazy {
        findViewById<AppCompatTextView>(R.id.tv_amount3)
    }

    private val tvTime3 by lazy {
        findViewById<AppCompatTextView>(R.id.tv_time3)
    }

    private val tvAmount1 by lazy {
        findViewById<AppCompatTextView>(R.id.tv_amount1)
    }

    private val lt3 by lazy {
        findViewById<LinearLayoutCompat>(R.id.lt3)
    }

    private val tvSend by lazy {
        findViewById<AppCompatTextView>(R.id.tv_send)
    }

    private val btnConfirm by lazy {
        findViewById<QMUIAlphaButton>(R.id.btn_confirm)
    }

    private val tvBtnTip by lazy {
        findViewById<AppCompatTextView>(R.id.tv_btn_tip)
    }

    private val tvTimeDay by lazy {
        findViewById<AppCompatTextView>(R.id.tv_time_day)
    }

    private val tvTimeHour by lazy {
        findViewById<AppCompatTextView>(R.id.tv_time_hour)
    }

    private val tvTimeMin by lazy {
        findViewById<AppCompatTextView>(R.id.tv_time_min)
    }

    private val tvTimeSec by lazy {
        findViewById<AppCompatTextView>(R.id.tv_time_sec)
    }

    private val tvCancel by lazy {
        findViewById<AppCompatTextView>(R.id.tv_cancel)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dg_limited_time_promotion
    }

    override fun onCreate() {
        super.onCreate()

        tvTitle.text = promotionInfo?.title ?: ""
        val imageLoader = Coil.imageLoader(ivHead.context)
        val request = ImageRequest.Builder(ivHead.context)
            .data(childInfo?.faceUrl)
            .target(ivHead)
            .placeholder(com.bravalio.lib_resources.R.mipmap.ic_home_chilren_default_green)
            .error(com.bravalio.lib_resources.R.mipmap.ic_home_chilren_default_green)
            .build()
        imageLoader.enqueue(request)
        tvName.text = childInfo?.name ?: ""
        // The three parts are always joined with spaces, so missing values still leave their
        // separators; all three null gives two spaces.
        tvClassName.text = (childInfo?.schName ?: "") + " " + (childInfo?.gradeName ?: "") + " " + (childInfo?.className ?: "")

        tvAmount2.text = promotionInfo?.discPrice ?: "0"
        tvUnit.text = "/" + (promotionInfo?.unit ?: "")

        // SpanUtils writes the struck-through full price straight into tvAmount3, so there is no
        // separate text assignment.
        SpanUtils.with(tvAmount3)
            .append(promotionInfo?.fullPrice ?: "0")
            .setStrikethrough()
            .create()

        tvTime3.text = "专属服务有效期至" + (promotionInfo?.serviceTime ?: "")

        tvAmount1.text = promotionInfo?.dailyAmt ?: "0"

        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
        // there is no extra title.
        lt3.visibility = if (promotionInfo?.extraTitle.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        tvSend.text = promotionInfo?.extraTitle ?: ""

        // The timer is cancelled first so its ticks stop writing to the views of a dismissed
        // popup.
        btnConfirm.setOnClickListener {
            stopCountDown()
            listener.onConfirm()
            dismiss()
        }

        tvBtnTip.text = "仅限" + (promotionInfo?.quota ?: "0") + "名"

        tvCancel.setOnClickListener {
            stopCountDown()
            dismiss()
        }

        startCountDown()
    }

    private fun startCountDown() {
        // Needs no running timer and a non-empty endTime, so a missing end time leaves the
        // countdown fields at their layout defaults.
        if (countDownTimer == null && !promotionInfo?.endTime.isNullOrEmpty()) {
            // Joda parses in the device's default time zone, and a string that does not match the
            // pattern throws IllegalArgumentException.
            val endTimn = DateTime.parse(
                promotionInfo?.endTime ?: "",
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            ).millis

            // If endTime has already passed, the duration is zero or negative, and CountDownTimer
            // goes straight to onFinish without any tick.
            countDownTimer = object : CountDownTimer(endTimn - System.currentTimeMillis(), 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    showCountDownStr(millisUntilFinished)
                }

                // Empty, so the display keeps the last tick's value instead of being reset.
                override fun onFinish() {
                }

            }
            countDownTimer?.start()
        }
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun showCountDownStr(millisUntilFinished: Long) {
        // Integer division truncates: 1999 ms remaining shows as 1 second.
        val totalSeconds = millisUntilFinished / 1000
        // Worked example: 90061000 ms gives 90061 s, which becomes day 1, hour 3661/3600 = 1, min
        // 61/60 = 1, sec 1, shown as "01天 01 01 01". A day count over 99 prints three digits.
        val day = totalSeconds / (60 * 60 * 24)
        val hour = (totalSeconds % (60 * 60 * 24)) / (60 * 60)
        val min = (totalSeconds % (60 * 60)) / 60
        val sec = totalSeconds % 60
        tvTimeDay.text = String.format("%02d", day) + "天"
        tvTimeHour.text = String.format("%02d", hour)
        tvTimeMin.text = String.format("%02d", min)
        tvTimeSec.text = String.format("%02d", sec)
    }
}
