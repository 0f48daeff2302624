/*
 * Loads one feed ad for the given code ID and shows it in the supplied container, using either
 * template or self-rendering. loadFeedAd creates fresh listener objects and then requests the ad.
 * The load listener swaps in the new ad and calls showFeedAd. showFeedAd registers a dislike
 * callback, then asks the ad's mediation manager which render path applies. Template ads render
 * and are added to the container from the express render listener. Self-rendered ads are built by
 * FeedAdUtils and added directly. The context must be an Activity.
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
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager

/**
 * 穿山甲信息流广告加载封装
 */
class CsjMediationFeedAd(
    private val context: Context,
    private val codeId: String,
    mExpressContainer: FrameLayout
) {
    private val TAG = "CsjMediationFeedAd"
    /**
     * The ad being shown; replaced when a non-empty list arrives.
     */
    private var mTTFeedAd: TTFeedAd? = null

    private var mTTAdNative: TTAdNative? = null

    private val mFeedContainer: FrameLayout = mExpressContainer

    /**
     * These three listeners are created in initListeners on every load. showFeedAd reads the
     * express and interaction listeners, so they must exist before an ad arrives.
     */
    private var mFeedAdListener: TTAdNative.FeedAdListener? = null
    private var mExpressAdInteractionListener: MediationExpressRenderListener? = null
    private var mAdInteractionListener: TTNativeAd.AdInteractionListener? = null

    init {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
    }

    fun loadFeedAd() {
        mFeedContainer?.removeAllViews()
        // Same sizing as the template feed class: container pixel width and UIUtils.dp2px(340) for
        // images, px2dip of the width and height 0 for express.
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
        //初始化监听
        initListeners()
        // initListeners has already run, so the listener fields are set even when no request is
        // made.
        if (mTTAdNative == null) return
        mTTAdNative?.loadFeedAd(adSlot, mFeedAdListener)
    }

    /**
     * Runs only from the load callback, after mTTFeedAd has been set.
     */
    private fun showFeedAd() {
        if (mTTFeedAd == null) {
            Log.e(TAG, "csj 请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        //上报dislike事件
        mTTFeedAd?.uploadDislikeEvent("mediation_dislike_event")
        // The dislike choice is only logged; the ad is not removed from the container.
        mTTFeedAd?.setDislikeCallback(
            context as Activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                    println("csj DislikeCallback_onShow")
                }

                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    println("csj DislikeCallback_onSelected code:$position msg:$value boolean:$enforce")
                }

                override fun onCancel() {
                    println("csj DislikeCallback_onCancel")
                }
            })
        //判断是否是模板广告
        val mediationManager: MediationNativeManager? = mTTFeedAd?.mediationManager
        // When the ad has no mediation manager, nothing is rendered or added to the container.
        if (mediationManager != null) {
            if (mediationManager.isExpress()) {
                //模板渲染
                println("csj 模板feed流广告")
                mTTFeedAd?.setExpressRenderListener(mExpressAdInteractionListener)
                mTTFeedAd?.render()
            } else {
                //自渲染
                println("csj 自渲染feed流广告")

                // If no view comes back, the container keeps whatever it had, which is empty after
                // loadFeedAd cleared it.
                val feedAdView: View? = FeedAdUtils.getFeedAdFromFeedInfo(
                    mTTFeedAd, context as Activity,
                    null,
                    mAdInteractionListener
                )
                if (feedAdView != null) {
                    // A View can have only one parent, so detaching it first keeps addView from
                    // throwing IllegalStateException.
                    UIUtils.removeFromParent(feedAdView)
                    //显示信息流广告
                    mFeedContainer.removeAllViews()
                    mFeedContainer.addView(feedAdView)
                }
            }
        }
    }

    private fun initListeners() {
        //设置广告加载监听
        mFeedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, msg: String) {
                Log.e(TAG, "csj feed load fail, errCode:$code errMsg:$msg")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                // A null or empty list keeps the current ad and shows nothing new.
                if (ads == null || ads.size == 0) {
                    Log.d(TAG, "csj feed load success, but list is null")
                    return
                }
                Log.d(TAG, "csj feed load success")
                val oldAd = mTTFeedAd
                mTTFeedAd = ads[0]
                // The old ad is destroyed only when it is a different object from the new one, so
                // the same instance arriving again is not destroyed.
                if (oldAd != null && oldAd !== mTTFeedAd) oldAd.destroy()
                showFeedAd()
            }
        }

        //设置广告交互监听回调-模版渲染
        mExpressAdInteractionListener = object : MediationExpressRenderListener {
            override fun onRenderSuccess(
                p0: View?,
                p1: Float,
                p2: Float,
                isExpress: Boolean
            ) {
                Log.d(TAG, "csj feed express render success")
                if (mTTFeedAd == null) return
                // Adds the current ad's getAdView rather than the view passed to the callback; it
                // returns early if the ad has been cleared.
                val adView: View? = mTTFeedAd?.getAdView()
                UIUtils.removeFromParent(adView)
                //显示信息流广告
                mFeedContainer.removeAllViews()
                mFeedContainer.addView(adView)
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                Log.d(TAG, "csj feed express render fail, errCode:$p2 errMsg:$p1")
            }

            override fun onAdClick() {
                Log.d(TAG, "csj feed express click")
            }

            override fun onAdShow() {
                Log.d(TAG, "csj feed express show")
            }
        }

        //设置广告交互监听回调-自渲染
        mAdInteractionListener = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                Log.d(TAG, "csj feed creative click")
            }

            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                Log.d(TAG, "csj feed creative click")
            }

            override fun onAdShow(ad: TTNativeAd?) {
                Log.d(TAG, "csj feed creative show")
            }
        }
    }

    /**
     * Destroys the ad but does not clear mTTFeedAd, so a later load destroys this same object when
     * it is replaced.
     */
    fun destoryAd() {
        if (mTTFeedAd != null) {
            mTTFeedAd?.destroy()
        }
    }
}
