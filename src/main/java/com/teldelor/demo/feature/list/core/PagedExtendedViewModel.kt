package com.teldelor.demo.feature.list.core

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The data of a [PagedExtendedFragment]: the rows for the typed [search] text, the top list above
 * them, the number of rows found, and the favourite change of a row.
 */
abstract class PagedExtendedViewModel<M : Any> : ViewModel() {
    protected val search = MutableStateFlow("")

    abstract val items: Flow<PagingData<M>>
    abstract val topItems: Flow<PagingData<M>>
    abstract val count: Flow<Int>

    fun search(text: String) {
        search.value = text.trim()
    }

    abstract fun changeFavourite(item: M)
}
