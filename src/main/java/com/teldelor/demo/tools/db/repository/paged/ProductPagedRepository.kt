package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.U_2

import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.paged.ProductPagedDataModel

import e9.h_2

/**
 * Unlike the person queries, none of these take a PagedAppConfig.
 */
interface ProductPagedRepository: CounterPagedRepository {

    fun sponsored(sponsorsLimit: Int): U_2<Int, ProductPagedDataModel>

    fun productsRecommend(): h_2<List<ProductPagedDataModel>>

    /**
     * search may be null; filters map an Int key to a set of FilterModel values.
     */
    fun products(
        sortType: SortGroup.Products.ProductsSortType,
        orderAscending: Boolean,
        search: String?,
        filters: Map<Int, Set<FilterModel>>,
    ): U_2<Int, ProductPagedDataModel>

}
