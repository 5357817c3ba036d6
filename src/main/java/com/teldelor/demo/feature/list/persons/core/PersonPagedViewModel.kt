/*
 * Builds the data of the person lists. markedPersons caches a paging flow in a scope and combines
 * it with two sets of ids: the user's connections, observed through Room, and favourite changes
 * still pending. It stamps each person's favourite state and image settings. PersonPagedViewModel
 * feeds it a pager rebuilt for each search text, plus a recommendations pager for participants
 * only, and recomputes the count per search. At creation it marks a notification read and looks up
 * a person named by the arguments.
 */
package com.teldelor.demo.feature.list.persons.core

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.room.CoroutinesRoom
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.PagedExtendedViewModel
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.list.persons.ParticipantPagedFragment
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryImpl
import com.teldelor.demo.tools.repository.FilterRepository
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getIntOptional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

/**
 * The persons of [this], kept for [scope], each marked with the user's connection (favourite, or a
 * change of it in [inProgress]) and the event's image settings.
 */
internal fun Flow<PagingData<PersonPagedModel>>.markedPersons(scope: CoroutineScope, inProgress: Flow<Set<Long>>): Flow<PagingData<PersonPagedModel>> {
    // The app instance is captured once, but its config is read again on every emission inside the
    // combine.
    val app = AppDelegate.getInstance()
    // Room re-runs the query whenever user_connection changes, so a favourite changed anywhere
    // re-marks every row.
    val favourites = CoroutinesRoom.createFlow(app.dbRoom, false, arrayOf("user_connection"), Callable {
        // Only the first column, id, is read. An empty table gives an empty set, so nobody is a
        // favourite. use closes the cursor.
        app.dbRoom.query("SELECT id FROM user_connection", null).use { c ->
            buildSet { while (c.moveToNext()) add(c.getLong(0)) }
        }
    })
    // cachedIn must come before combine. The same PagingData is mapped and submitted again each
    // time favourites or progress emit, and uncached PagingData can be collected only once. Pages
    // are not reloaded for these changes.
    return cachedIn(scope).combine(combine(favourites, inProgress, ::Pair)) { data, (favourite, progress) ->
        data.map { person ->
            person.copy(favoriteState = FavoriteState(person.id in favourite, person.id in progress)).apply {
                imageBucket = app.config?.imageBucket.orEmpty()
                showPlaceholder = app.config?.showImagePlaceholders ?: true
            }
        }
    }
}

/**
 * The persons of a full list ([type]): the rows for the search text and the filters of the link
 * that opened it, sorted by first name, each marked with the user's connection (favourite); for
 * participants, the recommended persons above them. A person named by the arguments (a notification, marked read, or a link) is handed to
 * [personAccount].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PersonPagedViewModel(
    arguments: Bundle?,
    private val type: PersonType,
    private val dbRepository: DbRepository?,
    private val personRepository: PersonPagedRepositoryImpl,
    private val favouriteRepository: FavouriteRepositoryImpl,
) : PagedExtendedViewModel<PersonPagedModel>() {

    /**
     * Built once from the GDPR flag at creation; with no app config the flag is null.
     */
    private val config = PagedAppConfig(AppDelegate.getInstance().config?.isEnableGDPR)
    private val inProgress = MutableStateFlow<Set<Long>>(emptySet())
    /**
     * Wrapped as a single event, so an observer can tell whether it has already handled the
     * person.
     */
    private val _personAccount = MutableLiveData<SingleEventInfo<Account>>()
    val personAccount: LiveData<SingleEventInfo<Account>> = _personAccount

    /** The filters of the link that opened the list, if any. */
    private val filters = QueryFilter.filtersOf(arguments)

    /**
     * Each search text makes a new Pager with pages of 20. Empty text passes null instead of "".
     * The link's filters apply to every search.
     */
    override val items = search.flatMapLatest { text ->
        Pager(PagingConfig(pageSize = 20)) {
            personRepository.participants(config, SortGroup.Participants.ParticipantsSortType.FirstName, true, text.takeIf { it.isNotEmpty() }, filters)
        }.flow
    }.markedPersons(viewModelScope, inProgress)

    /**
     * Only participants get recommendations; every other type gets a fixed empty page.
     */
    override val topItems = if (type == PersonType.Participant)
        Pager(PagingConfig(pageSize = 20)) { personRepository.personsRecommend(config) }.flow.markedPersons(viewModelScope, inProgress)
    else flowOf(PagingData.empty())

    /**
     * mapLatest cancels a count still running when the text changes. Empty text passes null, as in
     * items.
     */
    override val count = search.mapLatest { personRepository.countByFilters(filters, it.takeIf { it.isNotEmpty() }, PagingSourceParameters.Person(config)) }

    init {
        // Only a positive notification id is marked read; an absent or 0 id does nothing.
        arguments?.getIntOptional(ParticipantPagedFragment.ARG_NOTIFICATION_ID)?.takeIf { it > 0 }?.let {
            AppDelegate.getInstance().markNotificationRead(it)
        }
        // ARG_PERSON wins when it is nonzero; otherwise the deep link target's id is used. For
        // example, ARG_PERSON 0 with a target of id 42 gives 42.
        val person = arguments?.getLong(ParticipantPagedFragment.ARG_PERSON, 0L)?.takeIf { it != 0L }
            ?: arguments?.let { BundleCompat.getParcelable(it, ParticipantPagedFragment.TAG_SHOW_PERSON_DEEPLINK, DeepLinkTarget::class.java) }?.id
        person?.let { id ->
            viewModelScope.launch {
                // The lookup runs in viewModelScope. A null repository or an unknown account posts
                // no event.
                dbRepository?.account(id)?.let { _personAccount.value = SingleEventInfo(it) }
            }
        }
    }

    /**
     * A tap while the same person's change is pending is ignored until the repository's callback
     * clears the id.
     */
    override fun changeFavourite(item: PersonPagedModel) {
        if (item.id in inProgress.value) return
        inProgress.update { it + item.id }
        favouriteRepository.changeFavourite(item) { inProgress.update { it - item.id } }
    }

    class Factory(
        private val arguments: Bundle?,
        private val type: PersonType,
        private val dbRepository: DbRepository?,
        private val personRepository: PersonPagedRepositoryImpl,
        filterRepository: FilterRepository,
        private val favouriteRepository: FavouriteRepositoryImpl,
    ) : ViewModelProvider.Factory {
        /**
         * Returns this view model whatever class is asked for, hence the unchecked cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PersonPagedViewModel(arguments, type, dbRepository, personRepository, favouriteRepository) as T
    }
}
