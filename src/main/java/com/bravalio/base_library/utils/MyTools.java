package com.bravalio.base_library.utils;

import android.widget.TextView;

/**
 * View text helpers.
 */
public class MyTools {

    public static String getTextViewStr(TextView textView) {
        return textView.getText().toString().trim();
    }
}
