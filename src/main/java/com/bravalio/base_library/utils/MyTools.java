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

    /**
     * True when the text (spaces ignored) is a plain decimal number such as "85" or "-2.5", so it
     * can go to Double.parseDouble.
     */
    public static boolean checkNumber(String value) {
        if (value == null) {
            return false;
        }
        return value.replace(" ", "").trim().matches("-?\\d+(\\.\\d+)?");
    }
}
