// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.support

import android.os.Bundle

/**
 * Typed reads from a navigation Bundle. Values that came in as text (URI query parameters, or
 * putString) are converted when a number or boolean is asked for; a value that does not convert
 * reads as null.
 */
object ParameterSupport {

    @JvmStatic
    fun containsKey(bundle: Bundle, key: String): Boolean = bundle.containsKey(key)

    @JvmStatic
    fun getString(bundle: Bundle, key: String): String? = when (val value = raw(bundle, key)) {
        null -> null
        is String -> value
        else -> value.toString()
    }

    @JvmStatic
    fun getInt(bundle: Bundle, key: String): Int? = when (val value = raw(bundle, key)) {
        is Int -> value
        is Number -> value.toInt()
        is CharSequence -> value.toString().trim().toIntOrNull()
        else -> null
    }

    @JvmStatic
    fun getBoolean(bundle: Bundle, key: String): Boolean? = when (val value = raw(bundle, key)) {
        is Boolean -> value
        is CharSequence -> value.toString().trim().lowercase().toBooleanStrictOrNull()
        else -> null
    }

    @Suppress("DEPRECATION")
    private fun raw(bundle: Bundle, key: String): Any? = bundle.get(key)
}
