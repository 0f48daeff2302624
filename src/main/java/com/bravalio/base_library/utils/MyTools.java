package com.bravalio.base_library.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * View text helpers.
 */
public class MyTools {

    public static String getTextViewStr(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static String getEdittextStr(EditText editText) {
        return editText.getText().toString().trim();
    }
}
