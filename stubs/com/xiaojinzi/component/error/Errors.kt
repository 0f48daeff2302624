// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.error

/** The route exists but points at no Fragment that can be created. */
class FragmentNotFoundException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

class RxJavaException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

class ServiceInvokeException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

class ServiceNotFoundException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

class UnknowException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
