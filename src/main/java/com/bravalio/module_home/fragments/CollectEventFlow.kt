/*
 * Suspends while each string event from the model's event flow is passed to a
 * LifecycleEventCollector.
 */
package com.bravalio.module_home.fragments

/**
 * 订阅事件流
 */
internal suspend fun HomeFragment2.collectEventFlow(){
    model.eventFlow.collect(LifecycleEventCollector(this))
}
