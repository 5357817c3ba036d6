/*
 * Produces creation extras: first the optional producer's result, then the owner's default extras,
 * and otherwise CreationExtras.Empty.
 */
package com.teldelor.demo.profile.person

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras

        // Reached only when there is no producer or it returned null; an owner without a default
        // factory yields Empty.
        val hasDefault = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
