/*
 * Declares a fluent URI builder: every setter returns T, the implementing type itself, so calls
 * can chain, and buildURL is derived by converting the Uri from buildURI to a string.
 */
package com.xiaojinzi.component.impl

import android.net.Uri

/**
 * URI的构造器
 *
 */
interface IURIBuilder<T : IURIBuilder<T>> {

    /**
     * 可以使用这个最终构建 [Uri]
     */
    fun buildURI(): Uri

    /**
     * 可以使用这个最终构建 URL
     */
    fun buildURL(): String = buildURI().toString()

    /**
     * 这是 URL
     */
    fun url(url: String): T

    fun hostAndPath(hostAndPath: String): T

    fun scheme(scheme: String): T

    fun path(path: String): T

    fun userInfo(userInfo: String): T

    fun host(host: String): T

    /**
     * The query overloads differ only in value type, and each returns T for chaining.
     */
    fun query(queryName: String, queryValue: String): T

    fun query(queryName: String, queryValue: Byte): T

    fun query(queryName: String, queryValue: Double): T

    fun query(queryName: String, queryValue: Float): T

    fun query(queryName: String, queryValue: Int): T

    fun query(queryName: String, queryValue: Long): T

    fun query(queryName: String, queryValue: Boolean): T

}
