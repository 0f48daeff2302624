package com.bravalio.module_home.fragments.viewmodel

/**
 * Collectors of _eventFlow react to "childrenChanged" by showing the chosen child's info.
 */
internal suspend fun HomeFgt2Viewmodel.emitChildEvent() {
    _eventFlow.emit("childrenChanged")
}
