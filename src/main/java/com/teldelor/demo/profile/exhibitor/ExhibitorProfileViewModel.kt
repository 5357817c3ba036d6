/*
 * Backs an exhibitor profile screen. It holds the profile in a state flow that starts with the
 * account passed in and is replaced by whatever the repository emits. It recombines that profile
 * with the user account, config and scanned-account list into message, meeting and connection
 * button flags and a display model. For company profiles it also waits for an activation signal
 * and then emits one-shot actions in a fixed order: password, then photo, then message, then
 * Success. The nested factory reads every constructor argument from a Bundle.
 */
package com.teldelor.demo.profile.exhibitor

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.deeplinks.TargetType
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket.ViewAction
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepository
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.limits.LimitManager
import com.teldelor.demo.tools.limits.MeetingLimitState
import com.teldelor.demo.tools.limits.MeetingLimitTypeChecking
import com.teldelor.demo.tools.limits.MessageLimitState
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only profileParam is not kept as a property; it seeds the flows and exhibitorId, and later
 * profile data comes from _profile.
 */
class ExhibitorProfileViewModel(
    profileParam: Account,
    val fromChat: Boolean,
    val deepLinkContent: DeepLinkTarget?,
    val analytic: ViewAction,
    val appDelegate: AppDelegate,
    val limitManager: LimitManager,
    val favouriteRepository: FavouriteRepository,
    val repository: DbRepository?,
    val isCompanyProfile: Boolean,
    val fromProduct: Long?,
    val fromBrand: Long?,
) : ViewModel() {

    companion object {
        private const val TAG = "ExhibitorProfileViewModel"
    }

    /**
     * Single source of truth for the profile; customBlockManager, the button combine and the
     * display combine all read it through profile, so replacing its value refreshes all three.
     */
    private val _profile = MutableStateFlow(profileParam)
    val profile = _profile.asStateFlow()
    /**
     * Read once from the constructor argument, so it keeps the original value even after _profile
     * is replaced by repository data.
     */
    val exhibitorId = profileParam.exhibitorId
    /**
     * Shares viewModelScope and the profile flow, so its work is cancelled together with this
     * ViewModel.
     */
    val customBlockManager = CustomBlockManager(
        scope = viewModelScope,
        profileFlow = profile,
        hideSystemFileds = appDelegate.commonSettings.hideSystemCustomFields
    )
    /**
     * Missing hide settings default to showing the members list and the location.
     */
    val hideTeamMembersList = appDelegate.commonSettings.hide?.exhibitorList?.members ?: false
    val showLocation = !(appDelegate.commonSettings.hide?.exhibitorProfile?.location ?: false)
    val isEnableGDPR = appDelegate.config?.isEnableGDPR ?: false
    val showPlaceholder = appDelegate.config?.showImagePlaceholders ?: true
    /**
     * Set only when activationFlow emits true on a company profile; the didChanged methods clear
     * its flags one at a time.
     */
    private var activationInfo: DeepLinkActivationInfo? = null
    private val _messageLimitState: MutableLiveData<MessageLimitState> = MutableLiveData()
    val messageLimitState = _messageLimitState.asLiveData()
    private val _meetingLimitState: MutableLiveData<MeetingLimitState> = MutableLiveData()
    val meetingLimitState = _meetingLimitState.asLiveData()
    /**
     * Holds all-default permissions until the first combine emission, which needs every source to
     * have emitted at least once.
     */
    private val _buttonHelper: MutableStateFlow<ButtonsVisibilityPerm> = MutableStateFlow(ButtonsVisibilityPerm())
    val buttonHelper: StateFlow<ButtonsVisibilityPerm> = _buttonHelper.asStateFlow()
    /**
     * Overwritten as a side effect each time configureButtonPermissions runs, so it always matches
     * the connections flag of the latest buttonHelper value.
     */
    var enableConnections: Boolean = true
    /**
     * Initial display state: placeholders shown, no new badge, empty image bucket, until config
     * and profile have both emitted.
     */
    private val _exhibitorProfile: MutableStateFlow<ExhibitorPresentModel> = MutableStateFlow(ExhibitorPresentModel(profileParam, true, false, ""))
    val exhibitorProfile: StateFlow<ExhibitorPresentModel> = _exhibitorProfile.asStateFlow()
    /**
     * Each action is wrapped in a new SingleEventInfo, so the same Action value can be posted
     * again, for example Success after ForceMessage.
     */
    private val _action = MutableLiveData<SingleEventInfo<Action>>()
    val action = _action.asLiveData()

    /**
     * The order of the constants matches the order in which checkDeepLink asks for them.
     */
    enum class Action {
        ForcePassword,
        ForcePhoto,
        ForceMessage,
        Success,
    }

    init {
        viewModelScope.launch {
            // Returns at once because it only launches child coroutines, so the collectors below
            // start without waiting for the repository.
            startRequestData()
            // combine emits only after every source has emitted once. When scannedListManager is
            // null, an empty scanned list is used instead.
            combine(
                appDelegate.userAccountState,
                appDelegate.configLiveData,
                profile,
                appDelegate.scannedListManager?.scannedAccountIdListStateFlow ?: flowOf(emptyList<Long>())
            ) { user, config, profile, scannedAccountIdList ->

                configureButtonPermissions(user, config, profile, scannedAccountIdList)
            }.onEach {
                _buttonHelper.value = it
            }.launchIn(this)


            // Rebuilt on each config or profile change. With a null config: placeholders are true,
            // the bucket is empty, and the badge shows only if the exhibitor is new, because null
            // != true holds.
            combine(appDelegate.configLiveData, profile) { config, profile ->
                val showPlaceholders = config?.showImagePlaceholders ?: true
                val showNewBadge = (config?.hideFilterIsNew != true) &&
                        profile.exhibitor?.exhibitor?.isNew == true

                val bucket = config?.imageBucket ?: ""
                ExhibitorPresentModel(profile, showPlaceholders, showNewBadge, bucket)
            }
                .onEach {
                    _exhibitorProfile.value = it
                }
                .launchIn(this)


            // Fixed at construction; non-company profiles never collect the activation flow and so
            // never emit actions.
            if (isCompanyProfile) {
                appDelegate.activationFlow.onEach {
                    // False emissions are ignored; each true re-reads activationAction, which may
                    // be null after a previous Success.
                    if (it) {
                        activationInfo = appDelegate.activationAction?.activationInfo
                        checkDeepLink()
                    }
                }.launchIn(this)
            }
        }
    }

    /**
     * Picks the first flag still set, so forcePassword and forcePhoto both true gives
     * ForcePassword, and ForcePhoto only after didChangedPassword clears it. With no flag set, it
     * clears the global activation, starts a one-time sync and emits Success. With no
     * activationInfo nothing is emitted.
     */
    private fun checkDeepLink() {
        activationInfo?.let { activationInfo ->
            _action.value = SingleEventInfo(
                if (activationInfo.forcePassword == true) {
                    Action.ForcePassword
                } else if (activationInfo.forcePhoto == true) {
                    Action.ForcePhoto
                } else if (activationInfo.forceMessage == true) {
                    Action.ForceMessage
                } else {
                    // Once this is cleared, a later true from activationFlow sets activationInfo
                    // to null, and checkDeepLink then emits nothing.
                    appDelegate.activationAction = null
                    SynchroManagerEvent.startNowOneTime()
                    Action.Success
                }
            )
        }
    }

    /**
     * Pure apart from writing enableConnections. Each of the three flags needs a non-null user,
     * and the viewed account must not be the user's own for messages and connections.
     */
    private fun configureButtonPermissions(
        user: UserAccount?,
        config: Config?,
        profile: Account?,
        scannedAccountIdList: List<Long>
    ): ButtonsVisibilityPerm {

        val userPermissions = Config.userPermissions
        // A scanned account bypasses the permission and GDPR checks
        var hasScanPerm = scannedAccountIdList.contains(profile?.id)
        // The GDPR consent flag is consulted only when GDPR is enabled and the user is a person;
        // every other case counts as satisfied.
        val hasRequiredData =
            if (isEnableGDPR && user != null && user.isPerson()) user.account.gdpr else true
        // Messaging must be enabled in config even for scanned accounts. The viewed account must
        // accept personal messages and the user must have member chats enabled.
        val enableMessage =
            config?.isEnableMessaging == true && ((hasScanPerm || (profile?.isEnableSendMessage(
                userPermissions
            ) == true && hasRequiredData)) &&
                    profile != null &&
                    profile.account.incomingPersonalMessageEnable &&
                    user != null &&
                    user.account.userMemberChatsEnabled &&
                    profile.accountId != user.id)
        // There is no config switch here. A user whose exhibitor id equals the profile's
        // exhibitorId, for example both 7, gets no meeting button; a user without an exhibitor
        // passes this first test.
        val enableMeeting =
            (user?.exhibitor?.id == null || user?.exhibitor?.id != profile?.exhibitorId) && ((hasScanPerm || (profile?.isEnableMeeting(
                userPermissions
            ) == true && hasRequiredData)) &&
                    profile != null &&
                    profile.account.incomingPersonalMeetingEnable &&
                    user != null &&
                    user.account.userMemberMeetingsEnabled)
        // Either the config flag together with GDPR data or a scan is enough. Unlike the other
        // flags, a null profile still allows connections if a user exists.
        enableConnections =
            ((config?.isEnableConnection == true && hasRequiredData) || hasScanPerm) && user != null && (profile == null || profile.accountId != user.id)
        return ButtonsVisibilityPerm(enableMeeting, enableMessage, enableConnections)
    }

    /**
     * Looks up the profile's exhibitor in the repository. Without an exhibitor value or a
     * repository, an empty flow completes at once and the argument profile stays in place.
     */
    private fun requestObject(): Flow<Account?> {
        return _profile.value.account.exhibitor?.toLong()?.let {
            repository?.exhibitor(it) ?: flow { }
        } ?: flow { }
    }

    /**
     * Passes the current profile value, so after a repository refresh the refreshed account is
     * used.
     */
    fun changeFavourite() {
        favouriteRepository.changeFavourite(_profile.value, emptyList()) { }
    }

    /**
     * Clears one requirement and re-runs checkDeepLink, which emits the next outstanding step or
     * Success.
     */
    fun didChangedMessage() {
        activationInfo?.let { activationInfo ->
            activationInfo.forceMessage = false
        }

        checkDeepLink()
    }

    fun didChangedPassword() {
        activationInfo?.let { activationInfo ->
            activationInfo.forcePassword = false
        }

        checkDeepLink()
    }

    fun didChangedPhoto() {
        activationInfo?.let { activationInfo ->
            activationInfo.forcePhoto = false
        }

        checkDeepLink()
    }

    /**
     * Checks limits against the account id of the current profile and publishes the result through
     * meetingLimitState.
     */
    fun getAccessToMeetingByLimits() {
        limitManager.checkMeetingsLimits(_profile.value.account.id, MeetingLimitTypeChecking.MeetingRequest) {
            _meetingLimitState.value = it
        }
    }

    /**
     * Same pattern as the meeting check, published through messageLimitState.
     */
    fun getAccessToMessageByLimits() {
        limitManager.checkMessagesLimits(accountId = profile.value.account.id) {
            _messageLimitState.value = it
        }
    }


    /**
     * Starts two collectors in one child coroutine: config field definitions go to
     * customBlockManager, and repository results replace the profile. Each call starts another
     * pair.
     */
    fun startRequestData() {
        viewModelScope.launch {
            appDelegate.configLiveData
                .onEach { config ->
                    config?.profileExhibitorFields?.let {
                        customBlockManager.updateCustomFields(it)
                    }
                }
                .launchIn(this)

            // flowOn moves only the repository lookup to IO; the onEach below runs in
            // viewModelScope's context.
            requestObject()
                .flowOn(Dispatchers.IO)
                .onEach { exhibitor ->
                    exhibitor?.let {

                        // Null results are skipped, so a missing record never clears the profile
                        // shown.
                        _profile.value = it
                        // Called without arguments after the profile changes, so the custom blocks
                        // are rebuilt from the new account.
                        customBlockManager.updateCustomFields()
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * Toggles first and then reads the state, so the caller gets the state after the change.
     */
    fun updateMatchmakingInfoExpand(): TagsExpandState {
        customBlockManager.updateInfoExpand()

        return customBlockManager.isMatchmakingExpanded.value
    }

    /**
     * Requires a Bundle holding an Account under the exhibitor key; every other argument has a
     * default.
     */
    class ViewModelFactory(
        private val arguments: Bundle?,
        private val appDelegate: AppDelegate,
        private val limitManager: LimitManager,
        private val favouriteRepository: FavouriteRepository,
        private val repository: DbRepository?,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            arguments?.let {
                // API 33 and above use the typed lookup; older versions cast safely, so a value of
                // another type becomes null.
                val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "ExhibitorProfileFragment.exhibitor",
                        Account::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("ExhibitorProfileFragment.exhibitor") as? Account
                }

                // Without a profile, control falls through to the final throw.
                profile?.let { prof ->
                    val fromChat = it.getBoolean("ExhibitorProfileFragment.from.chat", false)

                    val deepLinkContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            "ExhibitorProfileFragment.deeplink.content",
                            DeepLinkTarget::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("ExhibitorProfileFragment.deeplink.content") as? DeepLinkTarget
                    }
                    // Without a passed analytic, one is built for ObjectType.Exhibitor with the
                    // profile id and an empty list.
                    val analytic =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable(
                                "ExhibitorProfileFragment.analytic",
                                ViewAction::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>("ExhibitorProfileFragment.analytic") as? ViewAction
                        }
                            ?: ViewAction(
                                ObjectType.Exhibitor,
                                prof.id,
                                emptyList()
                            )


                    // Also true when the profile id equals the signed-in user id, for example both
                    // 42, even if the flag is absent.
                    val isCompanyProfile =  it.getBoolean("ExhibitorProfileFragment.company", false) || prof.id == appDelegate.userId
                    val fromProduct = it.getLongOptional("ExhibitorProfileFragment.fromProduct")
                    val fromBrand = it.getLongOptional("ExhibitorProfileFragment.fromBrand")

                    // Only this ViewModel type, or a supertype of it, can be created.
                    if (modelClass.isAssignableFrom(ExhibitorProfileViewModel::class.java)) {
                        return ExhibitorProfileViewModel(
                            profileParam = prof,
                            fromChat = fromChat,
                            deepLinkContent = deepLinkContent,
                            analytic = analytic,
                            appDelegate = appDelegate,
                            limitManager = limitManager,
                            favouriteRepository = favouriteRepository,
                            repository = repository,
                            isCompanyProfile = isCompanyProfile,
                            fromProduct = fromProduct,
                            fromBrand = fromBrand
                        ) as T
                    }
                    // Reached when a profile exists but an unrelated class was requested.
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
            // Reached when there are no arguments or no profile in them.
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
