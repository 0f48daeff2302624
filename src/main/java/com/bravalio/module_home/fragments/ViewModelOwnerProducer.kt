/*
 * Wraps an owner producer in a class. Each invoke calls that producer again, with no caching here.
 */
package com.bravalio.module_home.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModel 扩展
 */
class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
