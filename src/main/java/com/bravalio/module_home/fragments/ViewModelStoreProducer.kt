/*
 * Returns the view model store of the lazily resolved owner, and resolves the owner on the first
 * call.
 */
package com.bravalio.module_home.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModel扩展
 */
class ViewModelStoreProducer(private val ownerDelegate : Lazy<ViewModelStoreOwner>) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
