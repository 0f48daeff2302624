/*
 * Supplies CreationExtras for a view model. The caller's producer wins when it is given and
 * returns a value. Otherwise the owner's default extras are used, or empty extras.
 */
package com.bravalio.module_home.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * viewModel自定义扩展
 */
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        (extrasProducer?.invoke())?.let {
            return it
        }
       // Reading ownerDelegate.value here initializes the lazy owner on first use.
       return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty//默认CreationExtras
    }

}
