package com.bravalio.base_library.utils;

import android.content.Context;

/**
 * dp and px conversions by the screen density.
 */
public class DensityUtils {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
