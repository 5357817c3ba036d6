/*
 * Pages the repository's topics 20 at a time and combines each page with the app configuration
 * stream. For each topic, the image sources are set from the config's image bucket and the current
 * user's account id, and the topic is wrapped as a Content item with the config's colors. The
 * count comes from a separate repository flow.
 */
package com.teldelor.demo.profile.roundtable.topiclist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.PagedLiteViewModel
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.tools.db.repository.paged.RoundTableTopicPagedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The topics of the round table [roundTableId] that concern the user, each with the user's table
 * (or moderation), sorted moderators and sponsors, and the event's image settings.
 */
class TopicListViewModel(
    repository: RoundTableTopicPagedRepository,
    val roundTableId: Long,
) : PagedLiteViewModel<PagedPresentModel>() {
    /**
     * The user is read when each page is mapped, so a topic takes the account id current at that
     * moment.
     */
    private val appDelegate = AppDelegate.instance

    /**
     * The pager flow is cached in viewModelScope, so a new collector after a configuration change
     * reuses the loaded pages rather than starting a new load.
     */
    override val items: Flow<PagingData<PagedPresentModel>> = combine(
        Pager(PagingConfig(pageSize = 20)) { repository.topics(PagedAppConfig()) }.flow.cachedIn(viewModelScope),
        appDelegate.configLiveData
    ) { data, config ->
        data.map { topic ->
            topic.updateSources(config?.imageBucket.orEmpty(), appDelegate.user?.accountId)
            // A null config gives an empty image bucket and default ColorsConfig. The cast widens
            // the item to the base type that the PagingData element type needs.
            PagedPresentModel.Content(topic, false, config?.colorsConfig ?: ColorsConfig()) as PagedPresentModel
        }
    }

    /**
     * The count uses Person source parameters with a fresh PagedAppConfig and doesn't depend on
     * the paged flow above.
     */
    override val count = repository.countFlow(PagingSourceParameters.Person(PagedAppConfig()))

    /**
     * The factory ignores modelClass and always builds a TopicListViewModel, so the unchecked cast
     * holds only when it is requested for that class.
     */
    class Factory(
        private val repository: RoundTableTopicPagedRepository,
        private val roundTableId: Long,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TopicListViewModel(repository, roundTableId) as T
    }
}
