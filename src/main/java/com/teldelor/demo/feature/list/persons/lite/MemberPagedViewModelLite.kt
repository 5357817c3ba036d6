package com.teldelor.demo.feature.list.persons.lite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.PagedLiteViewModel
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.interfaces.AccountFavouriteInterface
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepository
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepository
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The persons of a short list (the [info] of its repository: an exhibitor's team, a topic's
 * moderators, a table's participants...), by first name, with the event's image settings.
 */
class MemberPagedViewModelLite(
    repository: PersonPagedRepository,
    private val favouriteRepository: FavouriteRepository,
    val info: PersonPagedRepositoryInfo?,
) : PagedLiteViewModel() {
    private val appDelegate = AppDelegate.instance

    override val items: Flow<PagingData<PagedPresentModel>> = combine(
        Pager(PagingConfig(pageSize = 20)) {
            repository.participants(PagedAppConfig(appDelegate.config?.isEnableGDPR), SortGroup.Participants.ParticipantsSortType.FirstName, true, null, null)
        }.flow.cachedIn(viewModelScope),
        appDelegate.configLiveData
    ) { data, config ->
        data.map { person ->
            person.imageBucket = config?.imageBucket.orEmpty()
            person.showPlaceholder = config?.showImagePlaceholders ?: true
            PagedPresentModel.Content(person, false, config?.colorsConfig ?: ColorsConfig()) as PagedPresentModel
        }
    }

    /** The view of a person's profile, with the rows seen around it. */
    fun getViewAnalyticsActionInfo(info: AnalyticActionInfo, seenObjects: List<AnalyticSeenObject>) =
        AnalyticActionSocket.ViewAction(info.type, info.id, seenObjects)

    /** Connects the person, or disconnects a connected one. */
    fun changeFavourite(item: PersonPagedModel, seenObjects: List<AnalyticSeenObject>) {
        favouriteRepository.changeFavourite(object : AccountFavouriteInterface {
            override val idFavorite = item.id
            override val favoriteState = FavoriteState(false, false)
            override val analyticActionInfo = item.analyticActionInfo
        }, seenObjects) {}
    }

    class Factory(
        private val repository: PersonPagedRepository,
        private val favouriteRepository: FavouriteRepository,
        private val info: PersonPagedRepositoryInfo?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MemberPagedViewModelLite(repository, favouriteRepository, info) as T
    }
}
