// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.bean

import com.xiaojinzi.component.impl.RouterDegrade
import kotlin.reflect.KClass

/** A degrade handler declared by a module (no module of this app declares one). */
data class RouterDegradeBean(
    val priority: Int,
    val targetClass: KClass<out RouterDegrade>,
)
