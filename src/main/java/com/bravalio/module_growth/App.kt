/*
 * Application class that only runs BaseApp's onCreate and adds no setup of its own.
 */
package com.bravalio.module_growth

import com.bravalio.base_library.base.BaseApp

class App:BaseApp() {

    override fun onCreate() {
        super.onCreate()
    }
}
