/*
 * Splits a dotted class name into its package prefix and simple name.
 */
package com.xiaojinzi.component

fun String.packageName(): String {
    return substring(0, this.lastIndexOf('.'))
}

fun String.simpleClassName(): String {
    return substring(this.lastIndexOf('.') + 1)
}
