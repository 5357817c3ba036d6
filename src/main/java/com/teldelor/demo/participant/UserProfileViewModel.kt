/*
 * Follows three AppDelegate flows in viewModelScope. The user account state is turned into a
 * database Account, read on the IO dispatcher, which the CustomBlockManager uses as its profile.
 * The config's profile fields feed the same manager. The activation flow, when it emits true,
 * starts a chain of forced steps: checkDeepLink posts one Action, and each didChanged* call clears
 * one flag and calls it again. The steps therefore come in the order password, photo, message, and
 * end in Success.
 */
package com.teldelor.demo.participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * My profile: the logged user's account, its matchmaking fields, and the forced steps
 * (password, photo, message) of an activation link, served one after the other.
 */
class UserProfileViewModel : ViewModel() {
    val appDelegate: AppDelegate = AppDelegate.instance

    val person: LiveData<UserAccount?> = appDelegate.userAccountState.asLiveData()

    /**
     * Starts as null, so the custom block stays empty until the first account has been read.
     */
    private val account = MutableStateFlow<Account?>(null)
    val customBlockManager = CustomBlockManager(viewModelScope, account, appDelegate.commonSettings.hideSystemCustomFields)

    private val _action = MutableLiveData<SingleEventInfo<Action>?>()
    val action: LiveData<SingleEventInfo<Action>?> = _action

    private var activationInfo: DeepLinkActivationInfo? = null

    enum class Action {
        ForcePassword,
        ForcePhoto,
        ForceMessage,
        Success,
    }

    init {
        // A null user sets account to null. A missing repository or account row also leaves it
        // null.
        appDelegate.userAccountState.onEach { user ->
            account.value = user?.let { withContext(Dispatchers.IO) { appDelegate.getDbRepository()?.account(it.id) } }
        }.launchIn(viewModelScope)
        appDelegate.configLiveData.onEach { config ->
            config?.profileFields?.let { customBlockManager.updateCustomFields(it) }
        }.launchIn(viewModelScope)
        appDelegate.activationFlow.onEach { active ->
            if (active) {
                // The info is copied only when the flow emits true. A false emission keeps the
                // earlier info, so the didChanged* calls still act on it.
                activationInfo = appDelegate.activationAction?.activationInfo
                checkDeepLink()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Does nothing while activationInfo is null. For example, info with only forcePassword and
     * forceMessage set posts ForcePassword, then ForceMessage after didChangedPassword, then
     * Success after didChangedMessage.
     */
    private fun checkDeepLink() {
        activationInfo?.let {
            _action.value = SingleEventInfo(
                when {
                    it.forcePassword -> Action.ForcePassword
                    it.forcePhoto -> Action.ForcePhoto
                    it.forceMessage -> Action.ForceMessage
                    else -> {
                        // Reached only once no force flag remains. This is the only place the
                        // activation is cleared and a one-time sync is started.
                        appDelegate.activationAction = null
                        SynchroManagerEvent.startNowOneTime()
                        Action.Success
                    }
                }
            )
        }
    }

    fun didChangedMessage() {
        // The safe call makes this a no-op when there is no activation info, because checkDeepLink
        // then posts nothing either.
        activationInfo?.forceMessage = false
        checkDeepLink()
    }

    fun didChangedPassword() {
        activationInfo?.forcePassword = false
        checkDeepLink()
    }

    fun didChangedPhoto() {
        activationInfo?.forcePhoto = false
        checkDeepLink()
    }
}
