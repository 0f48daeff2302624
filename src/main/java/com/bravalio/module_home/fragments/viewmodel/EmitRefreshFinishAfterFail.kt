/*
 * Emits "home_refresh_finish" on _eventFlow, the same string two sibling emitters send.
 */
package com.bravalio.module_home.fragments.viewmodel

internal suspend fun HomeFgt2Viewmodel.emitRefreshFinishAfterFail() {
    _eventFlow.emit("home_refresh_finish")
}
