/*
 * The collector lives as long as the receiver scope, so it must be cancelled with the scope.
 * Strings other than the two finish keys are ignored.
 */
package com.bravalio.module_home.module.consume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 监听 ViewModel 事件，在主线程结束刷新或加载更多。 */
internal fun CoroutineScope.collectConsumeEvents(act: Consume3Act) {
    launch {
        act.viewModel.eventFlow.collect {
            when (it) {
                "consume3_finish_refresh" -> act.mHandler.post {
                    act.refreshFinish()
                }
                "consume3_finish_loadMore" -> act.mHandler.post {
                    act.loadMoreFinish()
                }
            }
        }
    }
}
