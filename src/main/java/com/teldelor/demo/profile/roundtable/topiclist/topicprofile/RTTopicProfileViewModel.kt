package com.teldelor.demo.profile.roundtable.topiclist.topicprofile

import androidx.lifecycle.k0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.n0_2

import b9.i_2

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel
import com.teldelor.demo.tools.db.repository.RTDbRepository

import e9.M_2
import e9.O_2
import e9.j_2
import e9.z_2

class RTTopicProfileViewModel(
    profileParam: TopicPagedDataModel,
    val sessionHall: Long?,
    val sessionSector: Long?,
    val tableNumber: Int?,
    val isModerator: Boolean,
    private val appDelegate: AppDelegate,
    private val repository: RTDbRepository,
) : k0_2() {
    /**
     * Seeded with the passed model so a value exists before the database flow emits.
     */
    private val _profile: z_2<TopicPagedDataModel> = O_2.a(profileParam)
    val profile: M_2<TopicPagedDataModel> = j_2.b(_profile)

    private val _tagsExpandedState: z_2<TagsExpandState> = O_2.a(TagsExpandState.None)
    val tagsExpandedState: M_2<TagsExpandState> = j_2.b(_tagsExpandedState)

    init {
        // The id is taken once from the initial model, so the subscription never follows a
        // different id later.
        val id = profileParam.id
        // Keep the profile in sync with the database, ignoring missing rows
        i_2.d(l0_2.a(this), null, null, {
            j_2.K(j_2.P(repository.roundTableTopicProfileFlowById(id)) { model ->
                if (model != null) {
                    _profile.value = model
                }
            }, this)
        }, 3, null)
    }

    /**
     * Only Expanded and Collapsed swap. None stays None until updateTagsExpandedState enables
     * tags.
     */
    fun toggleExpandedState() {
        _tagsExpandedState.value = when (_tagsExpandedState.value) {
            TagsExpandState.Expanded -> TagsExpandState.Collapsed
            TagsExpandState.Collapsed -> TagsExpandState.Expanded
            TagsExpandState.None -> TagsExpandState.None
        }
    }

    /**
     * Enabling lifts only None to Collapsed, keeping an existing Expanded or Collapsed choice.
     * Disabling always resets to None.
     */
    fun updateTagsExpandedState(enableExpanded: Boolean) {
        val currentState = _tagsExpandedState.value
        if (enableExpanded) {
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
    ) : n0_2.c_2 {
        @Suppress("UNCHECKED_CAST")
        override fun <T : k0_2> create(modelClass: Class<T>): T {
            // This passes for RTTopicProfileViewModel or any supertype of it, which keeps the
            // unchecked cast valid. Any other class throws below.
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
