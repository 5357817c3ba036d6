/*
 * Chooses a ViewModel factory: the owner's default when the owner supplies one, otherwise the
 * fragment's own default factory.
 */
package com.teldelor.demo.profile.person

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved lazily here; an owner that is not
        // HasDefaultViewModelProviderFactory makes the cast null, which triggers the fragment
        // fallback.
        val hasDefault = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val factory = hasDefault?.defaultViewModelProviderFactory
        return factory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
