// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.support

import com.xiaojinzi.component.error.ignore.NavigationException

/** A NavigationException (or subclass) is returned as it is; anything else is wrapped. */
fun Throwable.toNavigationException(): NavigationException =
    this as? NavigationException ?: NavigationException(message, this)
