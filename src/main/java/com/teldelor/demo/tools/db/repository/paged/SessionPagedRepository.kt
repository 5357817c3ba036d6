/*
 * Declares the paged data access for sessions on top of CounterPagedRepository. Implementations
 * return a PagingSource of SessionPaged for the main list and for recommendations, a list Flow of
 * recommendations, a Boolean count flow and a Flow of session ids for a start list. The user
 * category, list present type, account kinds and sort type recur across most methods.
 */
package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.PagingSource
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.list.sessions.SessionListPresentType
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.paged.SessionPaged
import kotlinx.coroutines.flow.Flow

interface SessionPagedRepository : CounterPagedRepository {

    /**
     * The main list is the only method that takes search, filters and the diapason pair together.
     */
    fun sessions(
        userCategory: Long?,
        listPresentType: SessionListPresentType,
        search: String?,
        filters: Map<Int, Set<FilterModel>>?,
        diapason: Pair<Long, Long>?,
        userAccountKinds: List<String>?,
        sortType: SortGroup.Sessions.SessionsSortType
    ): PagingSource<Int, SessionPaged>

    /**
     * Recommendations take no search, filters or diapason.
     */
    fun sessionsRecommend(
        userCategory: Long?,
        listPresentType: SessionListPresentType,
        userAccountKinds: List<String>?,
        sortType: SortGroup.Sessions.SessionsSortType
    ): PagingSource<Int, SessionPaged>

    /**
     * Same inputs as sessionsRecommend, but it emits whole lists rather than pages.
     */
    fun sessionsRecommendFlow(
        userCategory: Long?,
        listPresentType: SessionListPresentType,
        userAccountKinds: List<String>?,
        sortType: SortGroup.Sessions.SessionsSortType
    ): Flow<List<SessionPaged>>

    /**
     * Emits a Boolean rather than a number.
     */
    fun fullCountFlow(
        parameters: PagingSourceParameters,
        startDate: Long?
    ): Flow<Boolean>

    /**
     * Emits session ids only, narrowed by an optional start date in place of sort and diapason.
     */
    fun sessionsStartList(
        userCategory: Long?,
        listPresentType: SessionListPresentType,
        search: String?,
        filters: Map<Int, Set<FilterModel>>?,
        userAccountKinds: List<String>?,
        startDate: Long?
    ): Flow<List<Long>>
}
