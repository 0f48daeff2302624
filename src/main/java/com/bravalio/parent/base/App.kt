/*
 * Application subclass that only defers startup to BaseApp and holds a log tag.
 */
package com.bravalio.parent.base

import com.bravalio.base_library.base.BaseApp

class App : BaseApp() {

    companion object {
        const val TAG = "AppLog"
    }

    override fun onCreate() {
        super.onCreate()
    }


}
