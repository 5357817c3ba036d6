package com.teldelor.demo.feature.list.core

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The view model of a [PagedLiteFragment]: the rows of its list, page by page. */
abstract class PagedLiteViewModel : ViewModel() {
    abstract val items: Flow<PagingData<PagedPresentModel>>
}
