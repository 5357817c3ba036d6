package com.teldelor.demo.feature.list.core

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The data of a [PagedLiteFragment]: its rows and how many there are. */
abstract class PagedLiteViewModel<M : Any> : ViewModel() {
    abstract val items: Flow<PagingData<M>>
    abstract val count: Flow<Int>
}
