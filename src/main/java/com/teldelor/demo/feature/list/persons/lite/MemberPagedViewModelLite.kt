/*
 * Supplies a short person list from one pager of participants, sorted by first name, with no
 * search text and no filters. The pager goes through markedPersons, so rows carry favourite and
 * pending state and the image settings. The count comes from the repository's count flow for the
 * same config. changeFavourite passes the seen objects to the repository along with the row,
 * guarded by the same pending set as the full list.
 */
package com.teldelor.demo.feature.list.persons.lite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.PagedLiteViewModel
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.list.persons.core.markedPersons
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The persons of a short list (those the repository's info names), sorted by first name and
 * marked with the user's connections.
 */
class MemberPagedViewModelLite(
    private val repository: PersonPagedRepositoryImpl,
    private val favouriteRepository: FavouriteRepositoryImpl,
) : PagedLiteViewModel<PersonPagedModel>() {
    /**
     * Fixed at creation from the app's GDPR flag; null when there is no app config.
     */
    private val config = PagedAppConfig(AppDelegate.getInstance().config?.isEnableGDPR)
    private val inProgress = MutableStateFlow<Set<Long>>(emptySet())

    /**
     * The Pager is built once, so this list never changes with a search. Pages hold 20 rows.
     */
    override val items = Pager(PagingConfig(pageSize = 20)) {
        repository.participants(config, SortGroup.Participants.ParticipantsSortType.FirstName, true, null, null)
    }.flow.markedPersons(viewModelScope, inProgress)

    /**
     * Counts with the same person parameters as the pager, so the count and the rows agree on
     * config.
     */
    override val count = repository.countFlow(PagingSourceParameters.Person(config))

    /**
     * Always builds a view action from the info's type and id with the given seen objects; it
     * never returns null.
     */
    fun getViewAnalyticsActionInfo(info: AnalyticActionInfo, seenObjects: List<AnalyticSeenObject>): AnalyticActionSocket.ViewAction? =
        AnalyticActionSocket.ViewAction(info.type, info.id, seenObjects)

    fun changeFavourite(item: PersonPagedModel, seenObjects: List<AnalyticSeenObject>) {
        // A tap on a person whose change is still pending is ignored.
        if (item.id in inProgress.value) return
        inProgress.update { it + item.id }
        // The callback clears the id, re-enabling the star for that person.
        favouriteRepository.changeFavourite(item, seenObjects) { inProgress.update { it - item.id } }
    }

    class Factory(
        private val repository: PersonPagedRepositoryImpl,
        private val favouriteRepository: FavouriteRepositoryImpl,
        info: PersonPagedRepositoryInfo?,
    ) : ViewModelProvider.Factory {
        /**
         * Returns this view model whatever class is asked for, hence the unchecked cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MemberPagedViewModelLite(repository, favouriteRepository) as T
    }
}
