/*
 * Forwards a tap-triggered load to the activity's view model, passing this coroutine scope and
 * false.
 */
package com.bravalio.module_home.module.consume

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.requestConsumeDataOnClick(act: Consume3Act) {
    act.viewModel.requestConsumeData(this, false)
}
