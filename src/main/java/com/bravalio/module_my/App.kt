/*
 * Application subclass whose startup is left entirely to BaseApp.
 */
package com.bravalio.module_my

import com.bravalio.base_library.base.BaseApp

class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()

    }
}
