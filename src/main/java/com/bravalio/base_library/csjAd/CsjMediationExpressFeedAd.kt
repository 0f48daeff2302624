/*
 * Loads one template feed ad for the given code ID and places the SDK-rendered view into the
 * supplied container. loadFeedAd clears the container and requests the ad sized to the container's
 * width, with height 0. The load callback destroys any previous ad and keeps the first one
 * returned. It then attaches interaction, dislike and, for one interaction type, download
 * listeners before calling render. The container stays empty until onRenderSuccess adds the view.
 * The context must be an Activity for the dislike callback.
 */
package com.bravalio.base_library.csjAd

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bravalio.base_library.utils.ToastUtil

/**
 * 穿山甲模板信息流广告加载封装
 */
class CsjMediationExpressFeedAd(
    private val context: Context,
    private val codeId: String,
    mExpressContainer: FrameLayout
) {
    private val TAG = "CsjMediationExpressFeedAd"
    /**
     * The ad currently held; replaced on each load, after destroying the previous one.
     */
    private var mTTAd: TTNativeExpressAd? = null

    private var mTTAdNative: TTAdNative? = null

    private val mFeedContainer: FrameLayout = mExpressContainer

    /**
     * Set to true on the first onDownloadActive and never reset, so the "downloading" line is
     * logged at most once per instance.
     */
    private var mHasShowDownloadActive = false

    init {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
    }

    fun loadFeedAd() {
        mFeedContainer?.removeAllViews()
        Log.i(TAG, "csj mFeedContainer.with:" + mFeedContainer?.getWidth())
        // The image size uses the container width in pixels and UIUtils.dp2px(340). The express
        // size uses the container width through UIUtils.px2dip and passes height 0. The width is
        // read at call time, so call this after layout.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(
                mFeedContainer?.getWidth() ?: 0,
                UIUtils.dp2px(context, 340f)
            )
            .supportRenderControl()
            .setExpressViewAcceptedSize(
                UIUtils.px2dip(context, mFeedContainer!!.width.toFloat()).toFloat(), 0f
            ) //广告尺寸，高传0
            .setAdCount(1) //请求1条广告
            .build()
        // With no native loader this returns after the container has already been cleared, leaving
        // it empty.
        if (mTTAdNative == null) return
        mTTAdNative?.loadNativeExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {

                override fun onError(code: Int, msg: String?) {
                    Log.e(
                        javaClass.simpleName,
                        "csj loadNativeExpressAd_onError -> code:$code msg:$msg"
                    )
                    // On a load error the container is left empty; no visibility change is made
                    // here.
                    mFeedContainer?.removeAllViews()
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd?>?) {
                    if (mTTAd != null) {
                        mTTAd?.destroy()
                    }
                    // The previous ad is destroyed even if the new list is null or empty. mTTAd
                    // then becomes null, and the safe calls in bindAdListener and render do
                    // nothing.
                    mTTAd = ads?.firstOrNull()
                    bindAdListener()
                    // Render is called only after all listeners are attached, so render callbacks
                    // reach them.
                    mTTAd?.render()
                }
            })
    }

    private fun bindAdListener() {
        mTTAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {
                    println("csj 广告被点击")
                }

                override fun onAdShow(view: View?, type: Int) {
                    println("csj 广告展示")
                }

                // A render failure is only logged, and the container stays empty from the clear
                // done in loadFeedAd.
                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    Log.e(
                        javaClass.simpleName,
                        "csj onRenderFail -> code:$code msg:$msg"
                    )
                }

                // Replaces the container contents with the rendered view; unlike the banner class,
                // visibility is never changed here.
                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                    mFeedContainer?.removeAllViews()
                    mFeedContainer?.addView(view)
                }
            })
        // The dislike callback is registered on every load, before the optional download listener.
        bindDislike()

        // 交互类型为4时设置下载监听
        if (mTTAd?.interactionType == 4) {
            mTTAd?.setDownloadListener(object : TTAppDownloadListener {
                override fun onIdle() {
                    println("csj setDownloadListener_onIdle -> 点击开始下载")
                }

                override fun onDownloadActive(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    if (!mHasShowDownloadActive) {
                        mHasShowDownloadActive = true
                        println("csj setDownloadListener_onDownloadActive -> 下载中，点击暂停")
                    }
                }

                override fun onDownloadPaused(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    println("csj setDownloadListener_onDownloadPaused -> 下载暂停，点击继续")
                }

                override fun onDownloadFailed(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    println("csj setDownloadListener_onDownloadFailed -> 下载失败，点击重新下载")
                }

                override fun onDownloadFinished(
                    totalBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    println("csj setDownloadListener_onDownloadFinished -> 点击安装" )
                    ToastUtil.info("点击安装")
                }

                override fun onInstalled(fileName: String?, appName: String?) {
                    println("csj setDownloadListener_onInstalled -> 安装完成，点击图片打开" )
                }
            })
        }
    }

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException. Any
     * choice in the dialog empties the container; enforce only adds a toast.
     */
    private fun bindDislike() {
        mTTAd?.setDislikeCallback(context as Activity, object : TTAdDislike.DislikeInteractionCallback {

                override fun onShow() {
                    println("csj bindDislike_onShow")
                }

                override fun onSelected(index: Int, option: String?, enforce: Boolean) {
                    if (mFeedContainer != null) {
                        //清除广告
                        mFeedContainer.removeAllViews()
                    }
                    if (enforce) {
                        ToastUtil.info( "模版信息流 sdk强制移除View")
                    }
                }

                override fun onCancel() {
                    println("csj bindDislike_onCancel -> 点击取消")
                }
            })
    }

    /**
     * Destroys the ad but leaves mTTAd set; the next successful load destroys it again before
     * replacing it.
     */
    fun destoryAd() {
        if (mTTAd != null) {
            mTTAd?.destroy()
        }
    }
}
