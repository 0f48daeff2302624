package com.bravalio.base_library.utils;

/**
 * Text checks where only spaces count as empty too.
 */
public class MyTextUtils {

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    // 图片地址为空时返回"",Uri.parse不会拿到null
    public static String imageHandle(String image) {
        return isNotBlank(image) ? image : "";
    }
}
