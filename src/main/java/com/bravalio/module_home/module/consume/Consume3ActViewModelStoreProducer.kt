/*
 * Supplies the activity's view model store on each invoke, so the activity owns the view models.
 */
package com.bravalio.module_home.module.consume

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class Consume3ActViewModelStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
