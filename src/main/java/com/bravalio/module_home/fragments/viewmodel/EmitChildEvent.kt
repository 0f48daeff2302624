package com.bravalio.module_home.fragments.viewmodel

/**
 * Collectors of _eventFlow react to the literal "home_child".
 */
internal suspend fun HomeFgt2Viewmodel.emitChildEvent() {
    _eventFlow.emit("home_child")
}
