/*
 * Converts between dp and pixels using the screen density, and detaches a view from its parent.
 */
package com.bravalio.base_library.csjAd

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Size conversions and view detaching for the ad containers.
 */
object UIUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest value: 10dp at density 2.75 gives 27.5 +
     * 0.5, which truncates to 28px.
     */
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun px2dip(context: Context, px: Float): Int =
        (px / context.resources.displayMetrics.density + 0.5f).toInt()

    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
