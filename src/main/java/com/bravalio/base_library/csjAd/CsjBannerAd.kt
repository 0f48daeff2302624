/*
 * Loads a banner ad for the given code ID into the supplied container, sized from the container's
 * current width, and shows it once the SDK has rendered it. loadBannerExpressAd clears the
 * container and requests ads. The load callback keeps the first ad returned and attaches
 * interaction and dislike listeners to it before calling render. Every failure path and every
 * dislike choice goes through containerRemoveView, which empties and hides the container and calls
 * OnAdCallback.onAdRemove. The context must be an Activity, because the dislike callback casts it.
 */
package com.bravalio.base_library.csjAd

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.orhanobut.logger.Logger
import com.bravalio.base_library.utils.ToastUtil

/**
 * Banner 广告加载展示
 */
class CsjBannerAd(
    private val context: Context,
    private val codeId: String,
    private val mExpressContainer: FrameLayout,
    private val listener: OnAdCallback?
) {
    /**
     * Holds the ad currently shown; a successful load destroys the previous one before replacing
     * it, and destory destroys it and clears it.
     */
    private var mTTAd: TTNativeExpressAd? = null

    private val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)

    /**
     * Lets the owner show or hide the parent layout: onAdShow fires when the SDK reports the ad
     * shown, and onAdRemove fires whenever the container is emptied and hidden.
     */
    interface OnAdCallback {
        /**
         * 广告显示的回调 用来控制父布局显示
         */
        fun onAdShow()

        /**
         * 广告消失的回调 用来控制父布局显示
         */
        fun onAdRemove()
    }

    fun loadBannerExpressAd() {
        println("csj loadExpressAd_")

        mExpressContainer.removeAllViews()

        // The size is read when this is called, so a container not yet laid out gives width 0 and
        // height 0. A width of 1080 px gives a height of 540 px, which is passed as-is for the
        // image size and through UIUtils.px2dip for the express size.
        val width: Int = mExpressContainer.width

        // 高度取容器宽度的一半
        val height: Int = mExpressContainer.width / 2
        println("csj width:$width height:$height")

        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(3)
            .setImageAcceptedSize(width, height)
            .supportRenderControl()
            .setExpressViewAcceptedSize(
                UIUtils.px2dip(context, width.toFloat()).toFloat(),
                UIUtils.px2dip(context, height.toFloat()).toFloat()
            )
            .build()

        // With no native loader, the container is hidden and onAdRemove is reported without any
        // request being made.
        if (mTTAdNative == null) {
            Logger.e("csj mTTAdNative is null")
            containerRemoveView(mExpressContainer)
            return
        }

        //step3:请求广告，对请求回调的广告作渲染处理
        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, msg: String?) {
                Logger.e("csj banner广告加载失败 code:$code msg:$msg")
                containerRemoveView(mExpressContainer)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (mTTAd != null) {
                    mTTAd?.destroy()
                }
                // Up to three ads are requested but only the first is used; a null or empty list
                // hides the container.
                mTTAd = ads?.firstOrNull()
                if (mTTAd == null) {
                    containerRemoveView(mExpressContainer)
                    return
                }
                mTTAd?.setSlideIntervalTime(10 * 1000)

                // The same ad is passed as both ad and mTTAd: the first receives the listeners,
                // the second is rendered after them.
                bindAdListener(context, mTTAd, mExpressContainer, mTTAd)
            }
        })
    }

    private fun bindAdListener(
        context: Context,
        ad: TTNativeExpressAd?,
        expressContainer: FrameLayout,
        mTTAd: TTNativeExpressAd?
    ) {
        //step4:设置广告互动监听回调
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
                println("csj banner广告消失")
            }

            override fun onAdClicked(view: View?, type: Int) {
                println("csj banner广告被点击")
            }

            // Only the show event reaches the owner's callback; dismiss and click are logged only.
            override fun onAdShow(view: View?, type: Int) {
                println("csj banner广告展示")
                listener?.onAdShow()
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                Logger.e("csj onRenderFail code:$code msg:$msg")
                containerRemoveView(expressContainer)
            }

            // The only place the container is made visible, so a banner appears only after a
            // successful render.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                expressContainer.removeAllViews()
                expressContainer.visibility = View.VISIBLE
                expressContainer.addView(view)
            }
        })

        // Requires the context to be an Activity; any other Context makes this cast throw
        // ClassCastException.
        ad?.setDislikeCallback(context as Activity, object : TTAdDislike.DislikeInteractionCallback {

            override fun onShow() {
                println("csj bindDislike_onShow")
            }

            // Any dislike choice removes the banner; enforce only adds a toast and a log line.
            override fun onSelected(index: Int, option: String?, enforce: Boolean) {
                containerRemoveView(expressContainer)
                val selectedLog =
                    "csj code:" + index + "  msg:" + option
                println(selectedLog)
                if (enforce) {
                    ToastUtil.info("模版Banner 穿山甲sdk强制将view关闭了")
                    println("csj 模版Banner 穿山甲sdk强制将view关闭了")
                }
            }

            override fun onCancel() {
                println("csj bindDislike_onCancel")
            }
        })
        //step5:渲染广告
        if (mTTAd != null) {
            mTTAd.render()
        }
    }

    // 移除广告容器中的广告View
    private fun containerRemoveView(container: FrameLayout?) {
        container?.removeAllViews()
        // Visibility is always set on this instance's own container, which every caller passes in
        // as well.
        mExpressContainer.visibility = View.GONE
        listener?.let {
            // Called only when a listener was supplied.
            listener?.onAdRemove()
        }
    }

    /**
     * A second call returns at the first check, because mTTAd is cleared after destroy.
     */
    fun destory() {
        if (this.mTTAd == null) return
        if(this.mTTAd != null) {
            this.mTTAd?.destroy()
        }
        this.mTTAd = null
    }
}
