/*
 * Contract for product lists: sponsored products and a sortable, searchable, filterable catalogue
 * as Paging sources, plus recommendations as a Flow of whole lists.
 */
package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.PagingSource

import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.paged.ProductPagedDataModel

import kotlinx.coroutines.flow.Flow

interface ProductPagedRepository: CounterPagedRepository {

    fun sponsored(sponsorsLimit: Int): PagingSource<Int, ProductPagedDataModel>

    fun productsRecommend(): Flow<List<ProductPagedDataModel>>

    /**
     * Unlike participants, filters here is non-null, while search may still be null.
     */
    fun products(
        sortType: SortGroup.Products.ProductsSortType,
        orderAscending: Boolean,
        search: String?,
        filters: Map<Int, Set<FilterModel>>,
    ): PagingSource<Int, ProductPagedDataModel>

}
