/*
 * Application class whose onCreate adds nothing to BaseApp.
 */
package com.bravalio.module_home

import com.bravalio.base_library.base.BaseApp

class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
    }

}
