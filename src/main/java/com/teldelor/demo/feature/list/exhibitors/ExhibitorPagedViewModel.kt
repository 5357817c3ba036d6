/*
 * Supplies the exhibitor rows as one in-memory page. Each search text switches to the repository's
 * exhibitor flow. That list is combined with the set of favourite ids whose change is pending, and
 * each row is copied with that flag and the event's image settings. The result is shared with a
 * replay of one, so items and count read the same list. changeFavourite marks the id pending
 * before calling the repository and clears it in the callback.
 */
package com.teldelor.demo.feature.list.exhibitors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.core.PagedExtendedViewModel
import com.teldelor.demo.tools.db.entity.helpers.paged.ExhibitorPagedModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

/**
 * The exhibitors of the exhibitor list for the search text, by name, each marked with a favourite
 * change on its way ([inProgress]) and the event's image settings. There is no top list.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ExhibitorPagedViewModel(
    private val dbRepository: DbRepository?,
    private val favouriteRepository: FavouriteRepositoryImpl,
) : PagedExtendedViewModel<ExhibitorPagedModel>() {

    /**
     * Holds idFavorite values, not exhibitor ids, matching the check in the combine below.
     */
    private val inProgress = MutableStateFlow<Set<Long>>(emptySet())

    /**
     * flatMapLatest drops the previous search's flow when the text changes. A null repository
     * gives an empty list, so the count is 0. WhileSubscribed keeps one upstream running while
     * items or count is collected, and stops it when neither is.
     */
    private val rows = search.flatMapLatest { dbRepository?.exhibitors(it) ?: flowOf(emptyList()) }
        .combine(inProgress) { list, progress ->
            val config = AppDelegate.getInstance().config
            // Every emission of either flow copies every row, so a changed pending set yields new
            // row objects.
            list.map { row ->
                row.copy(favoriteState = row.favoriteState.copy(inProgress = row.idFavorite in progress)).apply {
                    // With no config, the image bucket is empty and placeholders are shown.
                    imageBucket = config?.imageBucket.orEmpty()
                    showPlaceholder = config?.showImagePlaceholders ?: true
                }
            }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * PagingData.from wraps the whole list as a single static page; nothing is loaded page by
     * page.
     */
    override val items = rows.map { PagingData.from(it) }
    override val topItems = flowOf(PagingData.empty<ExhibitorPagedModel>())
    /**
     * Counts the rows after the search, e.g. 3 matching exhibitors give 3.
     */
    override val count = rows.map { it.size }

    override fun changeFavourite(item: ExhibitorPagedModel) {
        // Rows without an account are ignored. So is a second tap while the same favourite id is
        // still pending.
        if (item.account == null || item.idFavorite in inProgress.value) return
        inProgress.update { it + item.idFavorite }
        favouriteRepository.changeFavourite(item) { inProgress.update { it - item.idFavorite } }
    }

    class Factory(private val dbRepository: DbRepository?, private val favouriteRepository: FavouriteRepositoryImpl) : ViewModelProvider.Factory {
        /**
         * Returns this view model whatever class is asked for, hence the unchecked cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ExhibitorPagedViewModel(dbRepository, favouriteRepository) as T
    }
}
