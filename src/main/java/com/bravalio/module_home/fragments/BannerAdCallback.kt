/*
 * Swaps the home screen back from the ad container to the banner when a banner ad is removed.
 * Showing an ad changes nothing here.
 */
package com.bravalio.module_home.fragments

import android.view.View
import com.bravalio.base_library.csjAd.CsjBannerAd

/**
 * banner广告回调
 */
class BannerAdCallback(private val fragment : HomeFragment2) : CsjBannerAd.OnAdCallback{
    override fun onAdRemove() {
        fragment.bindingView.homeBanner.visibility = View.VISIBLE
        fragment.bindingView.ltAdContainer.visibility = View.GONE
    }

    override fun onAdShow() {

    }
}
