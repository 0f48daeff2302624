// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component.application

import android.app.Application

/** Module-level application hook; onCreate runs when its module is registered. */
interface IApplicationLifecycle {
    fun onCreate(app: Application)
}
