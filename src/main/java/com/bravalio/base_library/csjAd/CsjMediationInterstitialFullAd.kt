/*
 * Loads a full-screen video ad for one code id through the ad SDK and shows it as soon as its
 * video is cached locally. loadInterstitialFullAd builds the slot, creates a loader, builds both
 * listeners and then starts the load. The load listener stores the returned ad, and the cached
 * callback that carries an ad calls the private show step. When the ad appears, the interaction
 * listener writes today's date into the ad-info record field for the matching code id and saves
 * the record through ObjectBox. destory releases the mediation manager of the last stored ad.
 */
package com.bravalio.base_library.csjAd

import android.app.Activity
import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.orhanobut.logger.Logger
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbAdInfo
import com.bravalio.base_library.utils.AppHelper

import org.joda.time.DateTime

class CsjMediationInterstitialFullAd(private val context: Context, private val codeId: String) {

    private var mFullScreenVideoListener: TTAdNative.FullScreenVideoAdListener? = null
    private var mFullScreenVideoAdInteractionListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener? = null
    private var adNativeLoader: TTAdNative? = null
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Ad-info record read once from AppHelper at construction. onAdShow sets its date fields only
     * when it is non-null.
     */
    private var dbAd: dbAdInfo? = null

    init {
        dbAd = AppHelper.getInstance()?.adInfo
    }

    /**
     * 加载插全屏广告
     */
    fun loadInterstitialFullAd() {
        //穿山甲参数配置
        val mMediationAdSlot = MediationAdSlot.Builder()
            .setMuted(true) //视频广告是否静音
            .setVolume(0.5f) //广告的音量
            .setBidNotify(true) //开启bid价格回调
            .build()

        //参数配置
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setMediationAdSlot(mMediationAdSlot)
            .setOrientation(1) //竖屏
            .build()

        // A new loader is made on every call. initListeners runs before the load starts, so the
        // load call always gets a listener that has been built.
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        //初始化监听
        initListeners()

        if (null != adNativeLoader) {
            adNativeLoader?.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener)
        }
    }


    /**
     * 展示插全屏广告
     */
    private fun showInterstitialFullAd() {
        // Reached only from the cached callback. With a null ad it logs and returns without
        // showing anything.
        if (mTTFullScreenVideoAd == null) {
            Logger.d("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }

        //设置广告互动回调
        mTTFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener)
        // The context is cast to Activity here, so the class needs an Activity context whenever an
        // ad is shown.
        mTTFullScreenVideoAd?.showFullScreenVideoAd(context as Activity)
    }

    /**
     * 初始化监听
     */
    private fun initListeners() {
        /*全屏视频广告生命周期回调*/
        mFullScreenVideoListener = object : TTAdNative.FullScreenVideoAdListener {

            override fun onError(code: Int, msg: String?) {
                Logger.e("csj InterstitialFull onError 广告加载失败 code = $code msg = $msg")
            }

            /**
             * 加载广告成功
             */
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                println("csj InterstitialFull onFullScreenVideoLoaded 广告加载成功")
                mTTFullScreenVideoAd = ad
            }

            /**
             * 广告视频本地加载完成的回调（即将废弃）
             */
            override fun onFullScreenVideoCached() {
                println("csj InterstitialFull onFullScreenVideoCached 广告视频本地加载完成的回调，即将废弃")
            }

            /**
             * 广告视频本地加载完成的回调，在此回调中展示广告
             * @param ad 广告
             */
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                Logger.d("csj InterstitialFull onFullScreenVideoCached 广告视频本地加载完成的回调")
                // The ad is stored again because the show step reads this field. It is then shown
                // at once, so each cached callback that passes a non-null ad ends in a display.
                mTTFullScreenVideoAd = ad
                showInterstitialFullAd()

            }

        }

        //广告互动回调
        mFullScreenVideoAdInteractionListener = object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            /**
             * 视频广告展示，记录展示日期
             */
            override fun onAdShow() {
                println("csj InterstitialFull onAdShow")
                // Only the three listed code ids map to a date field. The date is formatted as
                // four-digit year, two-digit month and two-digit day joined by dashes. Any other
                // code id leaves the record unchanged, but the record is still saved below.
                when (codeId) {
                    "YOUR_CSJ_FULL_AD_CODE_ID_4" -> {
                        dbAd?.ad4Time = DateTime().toString("yyyy-MM-dd")
                    }
                    "YOUR_CSJ_FULL_AD_CODE_ID_6" -> {
                        dbAd?.ad6Time = DateTime().toString("yyyy-MM-dd")
                    }
                    "YOUR_CSJ_FULL_AD_CODE_ID_8" -> {
                        dbAd?.ad8Time = DateTime().toString("yyyy-MM-dd")
                    }
                }
                ObjectBox.putAdInfo(dbAd)
            }

            /**
             * 视频广告 bar 点击
             */
            override fun onAdVideoBarClick() {
                println("csj InterstitialFull onAdVideoBarClick")
            }

            /**
             * 视频广告 关闭
             */
            override fun onAdClose() {
                println("csj InterstitialFull onAdClose")
            }

            override fun onVideoComplete() {
                println("csj InterstitialFull onVideoComplete")
            }

            /**
             * 视频广告 跳过
             */
            override fun onSkippedVideo() {
                println("csj InterstitialFull onSkippedVideo")
            }
        }
    }

    fun destory() {
        // Only the last stored ad is released. If no ad has been loaded, nothing happens.
        if (null != mTTFullScreenVideoAd && mTTFullScreenVideoAd?.mediationManager != null) {
            mTTFullScreenVideoAd?.mediationManager?.destroy()
        }
    }

}
