package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.U_2

import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel

import e9.h_2

/**
 * Adds person listing queries on top of CounterPagedRepository, each taking the PagedAppConfig.
 */
interface PersonPagedRepository: CounterPagedRepository {

    fun personsRecommend(config: PagedAppConfig): U_2<Int, PersonPagedModel>

    fun personsRecommendFlow(config: PagedAppConfig): h_2<List<PersonPagedModel>>

    /**
     * search may be null; filters map an Int key to a set of FilterModel values.
     */
    fun participants(
        config: PagedAppConfig,
        sortType: SortGroup.Participants.ParticipantsSortType,
        orderAscending: Boolean,
        search: String?,
        filters: Map<Int, Set<FilterModel>>,
    ): U_2<Int, PersonPagedModel>
}
