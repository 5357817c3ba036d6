/*
 * Contract for person lists: recommendations as either a Paging source or a Flow of whole lists,
 * and a sortable, searchable, filterable participant source, on top of CounterPagedRepository.
 */
package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.PagingSource

import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel

import kotlinx.coroutines.flow.Flow

interface PersonPagedRepository: CounterPagedRepository {

    fun personsRecommend(config: PagedAppConfig?): PagingSource<Int, PersonPagedModel>

    fun personsRecommendFlow(config: PagedAppConfig?): Flow<List<PersonPagedModel>>

    /**
     * search and filters are both nullable here; filters maps an Int key to a set of FilterModel
     * selections.
     */
    fun participants(
        config: PagedAppConfig?,
        sortType: SortGroup.Participants.ParticipantsSortType,
        orderAscending: Boolean,
        search: String?,
        filters: Map<Int, Set<FilterModel>>?,
    ): PagingSource<Int, PersonPagedModel>
}
