package com.bravalio.base_library.utils;

/**
 * Index matching: whether a value starts with the keyword (ignoring case).
 */
public class StringMatcher {

    public static boolean match(String value, String keyword) {
        if (value == null || keyword == null) return false;
        return value.toUpperCase().startsWith(keyword.toUpperCase());
    }
}
