package com.bravalio.parent.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the old screens.
 */
public class ToastUtils {

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
