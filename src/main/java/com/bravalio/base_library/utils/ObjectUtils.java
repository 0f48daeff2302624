/*
 * Hashes text to a lower-case hex MD5 string.
 */
package com.bravalio.base_library.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Object helpers.
 */
public class ObjectUtils {

    /**
     * Lower-case hex MD5 of the text; null gives "".
     */
    public static String md5(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Each of the 16 digest bytes becomes two hex digits, 32 characters in all; a negative
            // byte such as -1 formats as "ff".
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked, since MD5 is expected on every Java platform.
            throw new IllegalStateException(e);
        }
    }
}
