// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.support

import android.os.Bundle

/** Implemented by the generated <Class>_Inject classes; Component.inject(target) calls them. */
interface Inject<T> {

    /** Fills the target's fields from its own arguments (an Activity's intent extras). */
    fun injectAttrValue(target: T)

    fun injectAttrValue(target: T, bundle: Bundle)

    fun injectService(target: T)
}
