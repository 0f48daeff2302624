// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.bean

import kotlin.reflect.KClass

/**
 * One route: [uri] is "scheme://host/path", [interceptorNames] are names registered by a module's
 * initInterceptor(), [targetClass] is the Activity (or Fragment) the route points at.
 */
class RouterBean(
    val regex: String,
    val uri: String,
    val desc: String,
    val interceptorNames: List<String>,
    val targetClass: KClass<*>,
) {
    override fun toString(): String = "RouterBean(uri=$uri, target=${targetClass.java.name})"
}
