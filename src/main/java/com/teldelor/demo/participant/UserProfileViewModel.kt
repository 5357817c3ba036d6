package com.teldelor.demo.participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.db.entity.helpers.UserAccount

/**
 * The my-profile screen: the signed-in [person], and the forced steps of a pending activation
 * (password, then photo, then message) handed to the screen one at a time through [action].
 */
class UserProfileViewModel : ViewModel() {

    enum class Action { ForcePassword, ForcePhoto, ForceMessage, Success }

    val appDelegate: AppDelegate = AppDelegate.instance

    val person: LiveData<UserAccount?> = appDelegate.userAccountState.asLiveData()

    private val _action = MutableLiveData<SingleEventInfo<Action>?>()
    val action: LiveData<SingleEventInfo<Action>?> = _action

    private val activationInfo = appDelegate.activationAction?.activationInfo

    init {
        checkActivation()
    }

    /** Does nothing without a pending activation; when no step is left, the activation ends with a sync. */
    private fun checkActivation() {
        val info = activationInfo ?: return
        _action.value = SingleEventInfo(
            when {
                info.forcePassword -> Action.ForcePassword
                info.forcePhoto -> Action.ForcePhoto
                info.forceMessage -> Action.ForceMessage
                else -> {
                    appDelegate.activationAction = null
                    SynchroManagerEvent.startNowOneTime()
                    Action.Success
                }
            }
        )
    }

    fun didChangedMessage() {
        activationInfo?.forceMessage = false
        checkActivation()
    }

    fun didChangedPassword() {
        activationInfo?.forcePassword = false
        checkActivation()
    }

    fun didChangedPhoto() {
        activationInfo?.forcePhoto = false
        checkActivation()
    }
}
