/*
 * Holds the state of a round-table profile screen (the profile, a moderator flag and the tag
 * expansion state) and exposes the profile and tag state as read-only flows. On creation it sets
 * the moderator flag from the passed profile. It then listens, in the view model scope, to the app
 * config and, when a repository is given, to the stored profile with the passed entity id. Each
 * stored profile is combined with the latest config, patched with its display settings, and then
 * replaces the current profile and recomputes the moderator flag.
 */
package com.teldelor.demo.profile.roundtable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel
import com.teldelor.demo.tools.db.repository.RTDbRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RoundtableProfileViewModel(
    profileParam: ScheduleRoundTableProfileModel,
    val appDelegate: AppDelegate,
    private val dbRepository: RTDbRepository?,
) : ViewModel() {

    companion object {
        private const val TAG = "RTProfileViewModel"
    }

    /**
     * Model holder for [Config] data
     */
    data class ConfigInfo(
        val colors: ColorsConfig?,
        val imageBucket: String,
        val showImagePlaceholders: Boolean,
        val showLocalTime: Boolean
    ) {
        /**
         * Used until the first non-null config arrives: no image bucket, placeholders off and
         * local time off.
         */
        constructor() : this(ColorsConfig(), "", false, false)
    }


    /**
     * [ViewModel] initialisation factory
     */
    class ViewModelFactory(
        private val profile: ScheduleRoundTableProfileModel,
        private val appDelegate: AppDelegate,
        private val dbRepository: RTDbRepository?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model can be built; any other requested class throws.
            if (modelClass.isAssignableFrom(RoundtableProfileViewModel::class.java)) {
                return (RoundtableProfileViewModel(profile, appDelegate, dbRepository)) as T
            }

            // Must be an unknown ViewModel type
            throw IllegalArgumentException(
                "Unknown ViewModel class"
            )
        }
    }


    private val _profile = MutableStateFlow(profileParam)

    /**
     * Current profile data
     */
    val profile: StateFlow<ScheduleRoundTableProfileModel> = _profile.asStateFlow()


    private val config = MutableStateFlow(ConfigInfo())

    private val _tagsExpandedState = MutableStateFlow(TagsExpandState.None)

    /**
     * Current tag expanded state for the profile screen.
     * The state could be updated by [toggleExpandedState] call
     */
    val tagsExpandedState: StateFlow<TagsExpandState> = _tagsExpandedState.asStateFlow()


    /**
     * Read once at construction, so later user changes do not affect the moderator checks.
     */
    private val userId = appDelegate.user?.accountId

    var isModerator = false
        private set


    init {
         // True when this account id is a moderator of at least one topic; an empty topic list
         // gives false.
         isModerator = profileParam.topics.any { topic ->
            topic.moderators.any { it.moderator == userId }
        }

        viewModelScope.launch {
            // Configuration data flow listener
            appDelegate.configLiveData
                .onEach { data ->
                    data?.let {
                        // Null config emissions are skipped and keep the previous values; a
                        // missing placeholder flag becomes true here, unlike the false default.
                        config.value = ConfigInfo(
                            colors = data.colorsConfig,
                            imageBucket = data.imageBucket.orEmpty(),
                            showImagePlaceholders = data.showImagePlaceholders ?: true,
                            showLocalTime = data.showLocalTime
                        )
                    }
                }
                .launchIn(this)

            // Database event list flow listener
            val baseFlow = dbRepository?.roundTableProfileFlowById(profileParam.entity.id)
                ?: flow { }

            // Combine emits only after both flows have a value; config starts with a default, so
            // the first stored profile passes at once. Each config change re-patches the last
            // profile. With no repository the empty flow never emits and the profile stays as
            // passed.
            baseFlow
                .combine(config) {
                    model, params ->
                    model?.also {
                        // The emitted model is changed in place, since also returns the same
                        // object.
                        it.timeContainer = it.timeContainer.copy(showLocalTime = params.showLocalTime)
                        it.update(params.imageBucket, params.showImagePlaceholders)
                    }
                }
                .onEach { model ->
                    model ?: return@onEach
                    // Recomputed for every new model, as its moderators may differ from the
                    // initial profile.
                    isModerator = model.topics.any { topic ->
                        topic.moderators.any { it.moderator == userId }
                    }
                    _profile.value = model
                }
                .launchIn(this)
        }
    }


    /**
     * Toggle the tag expand state between [TagsExpandState.Expanded] and [TagsExpandState.Collapsed].
     * If currently the state set to [TagsExpandState.None] the state will be tha same after the call
     */
    fun toggleExpandedState() {
        // Collapsed becomes Expanded and back; None stays None until updateTagsExpandedState(true)
        // enables it.
        _tagsExpandedState.value = when(_tagsExpandedState.value) {
            TagsExpandState.None -> TagsExpandState.None
            TagsExpandState.Collapsed -> TagsExpandState.Expanded
            TagsExpandState.Expanded -> TagsExpandState.Collapsed
        }
    }


    /**
     * Disable or enable [TagsExpandState] for the state
     * @param enableExpanded - new enabled state
     */
    fun updateTagsExpandedState(enableExpanded: Boolean) {
        val state = _tagsExpandedState.value
        // Enabling only moves None to Collapsed and keeps Expanded or Collapsed as they are;
        // disabling always resets to None.
        if (enableExpanded) {
            if (state == TagsExpandState.None) {
                _tagsExpandedState.value = TagsExpandState.Collapsed
            }
        } else {
            _tagsExpandedState.value = TagsExpandState.None
        }
    }

}
