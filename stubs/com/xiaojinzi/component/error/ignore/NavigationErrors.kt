// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.error.ignore

/** Any failure of a navigation; the other navigation errors below extend it. */
open class NavigationException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

/** No registered route matches the requested URI, or the route's target is not an Activity. */
class TargetActivityNotFoundException(message: String? = null, cause: Throwable? = null) : NavigationException(message, cause)

/** A route names an interceptor that no module registered. */
class InterceptorNotFoundException(message: String? = null, cause: Throwable? = null) : NavigationException(message, cause)

/** A requestCode was set but there is no Activity to start the target for a result. */
class ActivityResultException(message: String? = null, cause: Throwable? = null) : NavigationException(message, cause)
