/*
 * Defers to the wrapped owner producer and calls it again on every invoke.
 */
package com.teldelor.demo.profile.person

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
