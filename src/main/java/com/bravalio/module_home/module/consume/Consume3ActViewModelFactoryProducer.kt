/*
 * Supplies the activity's default view model factory, reading it on each invoke rather than at
 * construction.
 */
package com.bravalio.module_home.module.consume

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class Consume3ActViewModelFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
