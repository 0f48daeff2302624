package com.bravalio.base_library.utils;

import android.content.Context;
import android.view.View;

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

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
