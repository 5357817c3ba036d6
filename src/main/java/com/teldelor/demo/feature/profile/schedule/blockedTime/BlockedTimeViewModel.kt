/*
 * Holds the blocked time taken from the screen's intent as a state flow, after stamping its
 * creator with the event config's image bucket and placeholder flag. changeFavourite hands the
 * creator to the favourite repository. In the callback it passes, the view model reloads the
 * blocked time by its current entity id and publishes it again with the same image settings. The
 * factory reads the model from the intent extra and throws when it is absent, so the view model
 * never exists without a profile.
 */
package com.teldelor.demo.feature.profile.schedule.blockedTime

import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.profile.schedule.model.ScheduleBlockedTimeProfileModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The blocked time of the screen's intent, with the event's image settings; read again from the
 * database after its creator is made a favourite (or no longer one).
 */
class BlockedTimeViewModel(
    profile: ScheduleBlockedTimeProfileModel,
    val appDelegate: AppDelegate,
    private val dbRepository: DbRepository?,
    updateRepository: RepositoryUpdate?,
) : ViewModel() {
    private val favouriteRepository = FavouriteRepositoryImpl(updateRepository)

    private val _blockedProfile = MutableStateFlow(withImageSettings(profile))
    val blockedProfile: StateFlow<ScheduleBlockedTimeProfileModel> = _blockedProfile.asStateFlow()

    /**
     * Changes the model in place through apply and returns that same instance. The two image
     * fields are not parcelled, so both a model from the intent and one read from the database
     * arrive with their defaults and must pass through here. With no config, the bucket is empty
     * and placeholders are shown (true).
     */
    private fun withImageSettings(model: ScheduleBlockedTimeProfileModel) = model.apply {
        createdByAccount?.imageBucket = appDelegate.config?.imageBucket.orEmpty()
        createdByAccount?.showPlaceholder = appDelegate.config?.showImagePlaceholders ?: true
    }

    fun changeFavourite(account: ScheduleBlockedTimeProfileModel.CreatedBy?) {
        // A null creator changes nothing.
        account ?: return
        favouriteRepository.changeFavourite(account) {
            // The reload runs in viewModelScope, so it is cancelled once the view model is
            // cleared.
            viewModelScope.launch {
                // The id comes from the value shown at that moment. With no repository or no row
                // found, the shown value stays as it was.
                dbRepository?.blockedTimeById(_blockedProfile.value.entity.id)?.let { _blockedProfile.value = withImageSettings(it) }
            }
        }
    }

    class ViewModelFactory(
        private val intent: Intent,
        private val appDelegate: AppDelegate,
        private val dbRepository: DbRepository?,
        private val updateRepository: RepositoryUpdate?,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: this view model is returned whatever modelClass asks for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val profile = IntentCompat.getParcelableExtra(intent, BlockedTimeProfileActivity.TAG_BLOCKED_TIME_PROFILE, ScheduleBlockedTimeProfileModel::class.java)
                ?: throw IllegalArgumentException("Missing blocked time")
            return BlockedTimeViewModel(profile, appDelegate, dbRepository, updateRepository) as T
        }
    }
}
