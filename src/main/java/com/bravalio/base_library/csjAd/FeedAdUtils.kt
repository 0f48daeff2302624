/*
 * Builds a vertical layout that holds the feed ad's title and description. It then registers that
 * layout with the ad SDK, so clicks reach the ad and the listener.
 */
package com.bravalio.base_library.csjAd

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

/**
 * Builds the view of a self-rendered feed ad from its title and description, and hands its
 * clicks to the ad.
 */
object FeedAdUtils {

    fun getFeedAdFromFeedInfo(
        ad: TTFeedAd?,
        activity: Activity,
        parent: ViewGroup?,
        listener: TTNativeAd.AdInteractionListener?
    ): View? {
        if (ad == null) return null
        val container = LinearLayout(activity)
        container.orientation = LinearLayout.VERTICAL
        val title = TextView(activity)
        title.text = ad.title
        val description = TextView(activity)
        description.text = ad.description
        container.addView(title)
        container.addView(description)
        // When parent is null, the new container itself is the registration root. The whole
        // container is the click area and the title is the creative area.
        ad.registerViewForInteraction(parent ?: container, listOf<View>(container), listOf<View>(title), listener)
        return container
    }
}
