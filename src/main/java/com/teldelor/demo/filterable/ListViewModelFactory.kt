package com.teldelor.demo.filterable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes a list's view model from its fragment (its arguments). */
abstract class ListViewModelFactory<T, VM : FilterableViewModel<T>>(private val fragment: FilterableListFragment<T>) : ViewModelProvider.Factory {
    abstract fun listViewModel(fragment: FilterableListFragment<T>): VM

    @Suppress("UNCHECKED_CAST")
    override fun <X : ViewModel> create(modelClass: Class<X>): X = listViewModel(fragment) as X
}
