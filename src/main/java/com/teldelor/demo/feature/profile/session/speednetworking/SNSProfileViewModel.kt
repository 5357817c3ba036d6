/*
 * Keeps the presentation model for one speed networking session profile current. It starts from
 * the model passed in, then in viewModelScope copies app config into a ConfigInfo flow and
 * combines that with the repository's session flow. Each emission from either side rebuilds the
 * present model. The nested factory reads the starting model from the launching intent.
 */
package com.teldelor.demo.feature.profile.session.speednetworking

import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.profile.session.speednetworking.model.SNSProfileDBModel
import com.teldelor.demo.feature.profile.session.speednetworking.model.SNSProfilePresentModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.roundtable.RoundtableProfileViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.extension.asLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SNSProfileViewModel(
    profileParam: SNSProfileDBModel,
    val appDelegate: AppDelegate,
    val dbRepository: DbRepository?,
): ViewModel() {

    private val _errorMessage = MutableLiveData<SingleEventInfo<Pair<String?, Int?>>>()
    val errorMessage = _errorMessage.asLiveData()

    private val _progress = MutableStateFlow(false)
    val progress = _progress.asStateFlow()

    /**
     * Seeded from the passed model so the screen has content before the repository emits; later
     * updates replace the whole model.
     */
    private val _presentModel = MutableStateFlow(SNSProfilePresentModel(profileParam))
    val presentModel = _presentModel.asStateFlow()

    /**
     * Starts from default ConfigInfo, so combine can emit as soon as the session flow emits,
     * without waiting for app config.
     */
    private val config = MutableStateFlow(RoundtableProfileViewModel.ConfigInfo())
    val pageTitle = profileParam.title

    init {
        viewModelScope.launch {
            appDelegate.configLiveData.onEach {
                // Null config emissions are skipped, keeping the last known config.
                it?.let {
                    config.value = RoundtableProfileViewModel.ConfigInfo(
                        colors = it.colorsConfig,
                        imageBucket = it.imageBucket.orEmpty(),
                        showImagePlaceholders = it.showImagePlaceholders ?: true,
                        showLocalTime = it.showLocalTime,
                    )
                }
            }.launchIn(this)

            // Without a repository the flow is empty, so combine never emits and the present model
            // keeps its starting value.
            val sesssionFlow = dbRepository?.speedNetworkingSessionProfileById(profileParam.id)
                ?: emptyFlow()
            combine(sesssionFlow, config, ::preparePresentModel )
            .onEach {
                // A null result for a null session keeps the previous model rather than clearing
                // it.
                it?.let {
                    _presentModel.value = it
                }
            }
            .launchIn(this)
        }
    }

    /**
     * Builds a fresh model from the database row and applies image, placeholder and local-time
     * settings from config; returns null for a null row.
     */
    private fun preparePresentModel(model: SNSProfileDBModel?, config: RoundtableProfileViewModel.ConfigInfo): SNSProfilePresentModel? {
        if (model == null) {
            return null
        }

        return SNSProfilePresentModel(model).apply {
            updateParams(
                imageBucket = config.imageBucket,
                showPlaceholder = config.showImagePlaceholders,
                showLocalTime = config.showLocalTime,
                placeholderColor = config.colors?.brand2 ?: ColorManager.Colors.SecondaryTint.color
            )
        }
    }

    class ViewModelFactory(private val appDelegate: AppDelegate,
                           private val dbRepository: DbRepository?,
                           private val intent: Intent): ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A missing or wrong-typed extra throws, as does a request for any other ViewModel
            // class.
            if (modelClass.isAssignableFrom(SNSProfileViewModel::class.java)) {
                val model = when {
                    // API 33 and newer use the typed lookup; older versions cast the untyped
                    // result, giving null on a type mismatch.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra("SNSProfileActivity.model", SNSProfileDBModel::class.java)
                    else -> intent.getParcelableExtra<Parcelable>("SNSProfileActivity.model") as? SNSProfileDBModel
                } ?: throw IllegalArgumentException("ViewModel Not Found")
                return SNSProfileViewModel(model, appDelegate, dbRepository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
