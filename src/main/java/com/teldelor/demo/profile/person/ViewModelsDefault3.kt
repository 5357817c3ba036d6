/*
 * Supplies the ViewModelStore of the lazily resolved owner; the first invoke forces that owner to
 * initialise.
 */
package com.teldelor.demo.profile.person

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
