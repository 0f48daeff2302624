package com.bravalio.base_library.http

import android.util.Base64

/**
 * Encodes the parameters of the encrypted calls: the UTF-8 text as Base64, on one line.
 */
object MyEncryptUtil {

    fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
