package com.teldelor.demo.tools.db.repository.paged

import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.filterable.filterselection.FilterModel
import kotlinx.coroutines.flow.Flow

/**
 * A paged repository that also counts its rows: once for the given filters and search text, and
 * as a flow that follows the database.
 */
interface CounterPagedRepository {
    suspend fun countByFilters(filters: Map<Int, Set<FilterModel>>?, search: String?, parameters: PagingSourceParameters): Int

    fun countFlow(parameters: PagingSourceParameters): Flow<Int>
}
