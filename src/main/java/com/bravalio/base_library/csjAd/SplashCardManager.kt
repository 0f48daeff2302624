package com.bravalio.base_library.csjAd

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * Holds the splash ad of the launch screen while it shows, so its view can be dropped when the
 * screen goes on; the callback hears when the splash view is shown and when it is gone.
 */
class SplashCardManager private constructor() {

    interface Callback {
        fun onStart()
        fun onClose()
    }

    private var splashAd: CSJSplashAd? = null
    private var splashView: View? = null

    fun init(activity: Activity, splashAd: CSJSplashAd?, splashView: View?, callback: Callback) {
        this.splashAd = splashAd
        this.splashView = splashView
        if (splashAd == null || splashView == null) return
        splashView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                callback.onStart()
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                this@SplashCardManager.splashAd = null
                this@SplashCardManager.splashView = null
                if (!activity.isFinishing) callback.onClose()
            }
        })
    }

    companion object {
        private val instance = SplashCardManager()

        @JvmStatic
        fun getInstance(): SplashCardManager = instance
    }
}
