package com.bravalio.base_library.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Visibility and size helpers; a null view is left alone.
 */
public class ViewUtils {

    public static void visible(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void invisible(View view) {
        if (view != null) view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    /** Sets the view's margins in pixels when its layout params take margins. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dip2px(context, dp);
    }
}
