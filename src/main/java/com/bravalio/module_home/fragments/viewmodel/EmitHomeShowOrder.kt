/*
 * Emits the "home_show_order" event string into the view model's _eventFlow.
 */
package com.bravalio.module_home.fragments.viewmodel

internal suspend fun HomeFgt2Viewmodel.emitHomeShowOrder() {
    _eventFlow.emit("home_show_order")
}
