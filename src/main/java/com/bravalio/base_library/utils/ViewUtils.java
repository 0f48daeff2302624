package com.bravalio.base_library.utils;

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

}
