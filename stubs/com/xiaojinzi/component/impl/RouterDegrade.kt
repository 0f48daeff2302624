// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.impl

/** Type of the degrade handlers a module may declare; this app declares none, so it has no members. */
interface RouterDegrade
