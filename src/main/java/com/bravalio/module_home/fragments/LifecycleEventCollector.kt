/*
 * Reacts to each string key from the home model's event flow by updating the fragment. Load
 * results refresh the adapter state, banner, item order and dialogs. A children change refreshes
 * the child info, and a config load toggles the buy-service entry. Unknown keys are only logged.
 */
package com.bravalio.module_home.fragments

import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * 处理消息
 */
internal class LifecycleEventCollector(private val fragment : HomeFragment2) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Logger.i("eventFlow.key:$value")
        when(value){
            "noChildren", "requestFail", "homeDataLoaded" -> {
                fragment.dismissLoadingQMUI()
                // With no adapter yet, the adapter updates are skipped, but the fragment steps
                // below still run.
                fragment.mAdapter?.let {
                    it.showRebateOn(fragment.model.isShowRebateOn)
                    it.setOrderPromot(fragment.model.orderPromot)
                    it.setConfigData(fragment.model.mConfigBean)
                }
                fragment.run {
                    showBanner2()
                    sortData()
                    isCanOnResume = true
                    isSmartRefresh = false
                    showDiscount618Dialog()
                    checkOrderPromot()
                    showDialogExpired2()
                    showNewAppDialog()
                }
                // This event is posted at the end of every load, including a failed one.
                EventBus.getDefault().post("refreshMsgCenterStuId")
            }
            "childrenChanged" -> {
                fragment.setChildInfo()
            }
            "configLoaded" -> {
                fragment.mAdapter?.showTopBuyService(fragment.model.isShowOrder)
            }
        }
    }
}
