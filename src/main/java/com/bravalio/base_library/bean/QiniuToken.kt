/*
 * Wraps an upload token, which @JvmField exposes to Java as a plain field.
 */
package com.bravalio.base_library.bean

class QiniuToken {
    @JvmField
    var uploadToken: String? = null

    override fun toString(): String {
        return "QiniuToken(uploadToken=$uploadToken)"
    }
}
