/*
 * Supplies view model creation extras, using the given producer when one is passed and the
 * activity's default extras when it is null.
 */
package com.bravalio.module_home.module.consume

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class Consume3ActViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
