/*
 * Exposes the speed-networking meetings of one session as a filtered, time-ordered list. Creating
 * the model calls getData, which starts two child coroutines in viewModelScope. One copies each
 * app config emission into customConfig. The other combines that config with the repository's
 * meeting flow, runs prepareData and publishes the result to presentedItems. Factory builds the
 * model from a bundle that must hold the session id.
 */
package com.teldelor.demo.feature.profile.session.speednetworking.meetings

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.RoleSNS
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MeetingsViewModel(
    private val sessionId: Long,
    private val repository: DbRepository?,
    private val appDelegate: AppDelegate
) : ViewModel() {

    data class CustomConfig(
        val bucket: String,
        val roleSNS: List<RoleSNS>,
        val showPlaceholders: Boolean,
        val colors: ColorsConfig?
    )

    private val _presentedItems = MutableStateFlow<List<SNSMeetingDataModel>>(emptyList())
    val presentedItems: StateFlow<List<SNSMeetingDataModel>> = _presentedItems.asStateFlow()

    /**
     * Starts as null until the first config arrives; combine waits for a non-null config
     * before it emits meetings.
     */
    private val customConfig = MutableStateFlow<CustomConfig?>(null)

    class Factory(
        private val arguments: Bundle?,
        private val repository: DbRepository?,
        private val appDelegate: AppDelegate
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reads the session id and then clears the whole bundle before returning the model.
            arguments?.let { bundle ->
                bundle.getLongOptional("MeetingsFragment.session.id")?.let { sessionId ->
                    arguments.clear()
                    return MeetingsViewModel(sessionId, repository, appDelegate) as T
                }
            }
            // Reached when the bundle is null or holds no id, and throws IllegalStateException.
            error("Missing session id")
        }

    }

    init {
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            appDelegate.configLiveData
                .onEach {
                    // Even a null config yields a non-null CustomConfig with an empty bucket, no
                    // roles, placeholders on and no colors, so combine is never held back by a
                    // missing config.
                    customConfig.value = CustomConfig(
                        it?.imageBucket ?: "",
                        it?.rolesSNS ?: emptyList(),
                        it?.showImagePlaceholders ?: true,
                        it?.colorsConfig
                    )
                }
                .launchIn(this)

            // Without a repository the empty flow never emits, so combine never fires and
            // presentedItems stays an empty list.
            val data = repository?.speedNetworkingSessionMeetingsBySessionId(sessionId) ?: flowOf()

            // Re-runs on every new config or meeting list once both have emitted; updateParams
            // then mutates copies rather than the repository's emitted items.
            combine(customConfig.filterNotNull(), data) { config, list ->
                prepareData(config, list.map { it.copy() })
            }
                .onEach {
                    _presentedItems.value = it
                }.launchIn(this)
        }
    }

    private fun prepareData(config: CustomConfig?, meetings: List<SNSMeetingDataModel>): List<SNSMeetingDataModel> {
        meetings.forEach {
            it.updateParams(
                config?.bucket,
                config?.roleSNS,
                config?.showPlaceholders,
                config?.colors
            )
        }

        // Drops meetings without an account, then orders by start ascending, e.g. starts 30, 10,
        // 20 become 10, 20, 30.
        return meetings
            .filter { it.account != null }
            .sortedBy { it.entity.start }
    }

}
