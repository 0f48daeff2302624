package com.bravalio.base_library.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

    /**
     * Closes the soft keyboard opened for the window of the given view.
     */
    public static void hideInputSoftFromWindowMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Checks a mainland identity card number: 18 characters, a valid birth date and the last
     * character matching the ISO 7064 check of the first 17 digits.
     */
    public static boolean isRealIDCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int year = Integer.parseInt(idCard.substring(6, 10));
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        if (year < 1900 || month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == checks[sum % 11];
    }
}
