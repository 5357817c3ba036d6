/*
 * Holds the state of a topic profile screen: the topic model and the expand state of its tag list,
 * both exposed as read-only StateFlows. The factory unpacks an RTTopicProfileFragment.Profile into
 * the constructor. The profile flow starts with the passed model and is then replaced by each
 * non-null row the repository emits for the same id, after updateSources is applied. Tag state
 * starts at None. updateTagsExpandedState enables or disables expansion, and toggleExpandedState
 * flips between Collapsed and Expanded only while expansion is enabled.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel
import com.teldelor.demo.tools.db.repository.RTDbRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RTTopicProfileViewModel(
    profileParam: TopicPagedDataModel,
    val sessionHall: Long?,
    val sessionSector: Long?,
    val tableNumber: Int?,
    val isModerator: Boolean,
    private val appDelegate: AppDelegate,
    private val repository: RTDbRepository,
) : ViewModel() {
    private val _profile: MutableStateFlow<TopicPagedDataModel> = MutableStateFlow(profileParam)
    val profile: StateFlow<TopicPagedDataModel> = _profile.asStateFlow()

    private val _tagsExpandedState: MutableStateFlow<TagsExpandState> = MutableStateFlow(TagsExpandState.None)
    val tagsExpandedState: StateFlow<TagsExpandState> = _tagsExpandedState.asStateFlow()

    init {
        // The id is taken once from the initial model, so the subscription keeps following that
        // topic even after _profile is replaced.
        val id = profileParam.id
        // Keep the profile in sync with the database, ignoring missing rows
        viewModelScope.launch {
            // launchIn(this) collects as a child of the launched coroutine in viewModelScope, so
            // collection ends when the ViewModel is cleared.
            repository.roundTableTopicProfileFlowById(id).onEach { model ->
                if (model != null) {
                    // With no config the bucket is an empty string, and with no user the account
                    // id is null. Sources are updated before the assignment, so collectors only
                    // receive the model after the update.
                    model.updateSources(appDelegate.config?.imageBucket.orEmpty(), appDelegate.user?.accountId)
                    _profile.value = model
                }
            }.launchIn(this)
        }
    }

    fun toggleExpandedState() {
        _tagsExpandedState.value = when (_tagsExpandedState.value) {
            TagsExpandState.Expanded -> TagsExpandState.Collapsed
            TagsExpandState.Collapsed -> TagsExpandState.Expanded
            // While the state is None, toggling has no effect until updateTagsExpandedState(true)
            // enables expansion.
            TagsExpandState.None -> TagsExpandState.None
        }
    }

    fun updateTagsExpandedState(enableExpanded: Boolean) {
        val currentState = _tagsExpandedState.value
        if (enableExpanded) {
            // Enabling only moves None to Collapsed. An existing Expanded or Collapsed state is
            // kept, so Expanded with true stays Expanded, while any state with false becomes None.
            if (currentState == TagsExpandState.None)
                _tagsExpandedState.value = TagsExpandState.Collapsed
        } else {
            _tagsExpandedState.value = TagsExpandState.None
        }
    }

    class ViewModelFactory(
        private val info: RTTopicProfileFragment.Profile,
        private val appDelegate: AppDelegate,
        private val dbRepository: RTDbRepository,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel itself;
            // any other class reaches the throw below.
            if (modelClass.isAssignableFrom(RTTopicProfileViewModel::class.java)) {
                return RTTopicProfileViewModel(
                    profileParam = info.model,
                    sessionHall = info.hall,
                    sessionSector = info.sector,
                    tableNumber = info.tableNumber,
                    isModerator = info.isModerator,
                    appDelegate = appDelegate,
                    repository = dbRepository,
                ) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
