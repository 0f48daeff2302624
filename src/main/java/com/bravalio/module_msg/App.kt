/*
 * Application subclass whose startup only delegates to BaseApp, adding no behaviour here.
 */
package com.bravalio.module_msg

import com.bravalio.base_library.base.BaseApp

class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
    }

}
