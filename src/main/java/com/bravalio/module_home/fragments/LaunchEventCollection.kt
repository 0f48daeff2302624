/*
 * Starts collecting the fragment's event flow in a new coroutine of the given scope, so collection
 * stops when that scope is cancelled.
 */
package com.bravalio.module_home.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * fragment扩展,开启订阅消息
 */
internal fun HomeFragment2.launchEventCollection(scope : CoroutineScope){
    scope.launch{
        collectEventFlow()
    }
}
