/*
 * Backs a person profile screen that can be opened from an account, an account id, a scan model or
 * a scan id; the factory requires at least one of these. On start it loads the scan if only its id
 * was given, then resolves the person from the local database, falling back to a server lookup by
 * the scan's barcode. Config, permissions, scanned ids, the user account and the loaded profile
 * are combined into state flows that drive button visibility and exhibitor info. A small state
 * machine switches between lead preview, lead edit and finish. Deep-link activation steps are
 * re-checked after each forced change.
 */
package com.teldelor.demo.profile.person

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileField
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.participant.UserProfileViewModel
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.profile.exhibitor.ButtonsVisibilityPerm
import com.teldelor.demo.profile.person.model.ConfigInfo
import com.teldelor.demo.profile.person.model.ExhibitorInfo
import com.teldelor.demo.profile.person.model.PersonAccountInfo
import com.teldelor.demo.profile.person.model.ScreenViewState
import com.teldelor.demo.profile.person.model.SnackBarInfo
import com.teldelor.demo.profile.person.model.UserInfo
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.AccountExternalEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepository
import com.teldelor.demo.tools.helper.FavouriteState
import com.teldelor.demo.tools.limits.LimitManager
import com.teldelor.demo.tools.limits.MeetingLimitState
import com.teldelor.demo.tools.limits.MeetingLimitTypeChecking
import com.teldelor.demo.tools.limits.MessageLimitState
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Any of the four source parameters may be null. The init block takes the account id from
 * accountSource first, then accountId, then the scan's account.
 */
class PersonProfileContentViewModel internal constructor(
    accountSource: Account?,
    accountId: Long?,
    scanSource: ScanAccountDbModel?,
    scanId: Long?,
    internal val isMyProfileParam: Boolean,
    leadExhibitorId: Long?,
    private val favouriteRepository: FavouriteRepository,
    internal val repository: DbRepository?,
    internal val appDelegate: AppDelegate,
    private val limitManager: LimitManager,
    val firstRunFromScan: Boolean,
) : ViewModel() {

    /**
     * Reads the ids and flags from the fragment's Bundle; account and scan come as objects and are
     * passed through unchanged.
     */
    class ViewModelFactory(
        private val account: Account?,
        private val scan: ScanAccountDbModel?,
        private val arguments: Bundle?,
        private val appDelegate: AppDelegate,
        private val limitManager: LimitManager,
        private val favouriteRepository: FavouriteRepository,
        private val repository: DbRepository?,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val accountId = arguments?.getLongOptional("PersonProfileFragment.account.id")
            val scanId = arguments?.getLongOptional("PersonProfileFragment.scan.id")
            // Fails fast only when all four sources are absent. For example, a Bundle holding just
            // a scan id passes, and the ViewModel then loads the scan itself.
            if (scan == null && account == null && accountId == null && scanId == null) {
                error("Missed arguments")
            }
            val leadId = arguments?.getLongOptional("PersonProfileFragment.lead.capture.exhibitor.id")
            Log.d(TAG, "ViewModel#create leadCaptureId: $leadId")
            // The elvis handles a null Bundle; getBoolean already defaults a missing key to false.
            val firstRunFromScan = arguments?.getBoolean("PersonProfileFragment.first.run.from.scan", false) ?: false
            Log.d(TAG, "ViewModel#create firstRun: $firstRunFromScan")

            // Only this class or one of its supertypes can be built; any other request throws
            // below.
            if (modelClass.isAssignableFrom(PersonProfileContentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return PersonProfileContentViewModel(
                    accountSource = account,
                    accountId = accountId,
                    scanSource = scan,
                    scanId = scanId,
                    isMyProfileParam = arguments?.getBoolean("PersonProfileFragment.my.profile", false) ?: false,
                    leadExhibitorId = leadId,
                    favouriteRepository = favouriteRepository,
                    repository = repository,
                    appDelegate = appDelegate,
                    limitManager = limitManager,
                    firstRunFromScan = firstRunFromScan
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Stays null until a person is loaded. The button combine in init filters out nulls, so
     * buttons are not computed before then.
     */
    internal val _profile = MutableStateFlow<PersonAccountInfo?>(null)
    val profile = _profile.asStateFlow()

    /**
     * Shared with customBlockManager, which receives this flow at construction and reads the
     * account from it.
     */
    internal val personAccount: MutableStateFlow<Account?> = MutableStateFlow(null)
    val customBlockManager = CustomBlockManager(viewModelScope, personAccount, appDelegate.commonSettings.hideSystemCustomFields)

    private val _messageLimitState = MutableLiveData<MessageLimitState>()
    val messageLimitState = _messageLimitState.asLiveData()

    private val _meetingLimitState = MutableLiveData<MeetingLimitState>()
    val meetingLimitState = _meetingLimitState.asLiveData()

    /**
     * Starts as the scan passed in; requestScanModel replaces it when only a scan id was given.
     */
    internal val _scanModel: MutableStateFlow<ScanAccountDbModel?> = MutableStateFlow(scanSource)
    val scanModel = _scanModel.asStateFlow()

    internal val _buttonHelper = MutableStateFlow(ButtonsVisibilityPerm())
    val buttonHelper = _buttonHelper.asStateFlow()

    /**
     * Set through updateSaveVisibility and combined into button visibility in init.
     */
    internal val _enableSaveAction = MutableStateFlow(false)

    internal val _snackBarInfo: MutableLiveData<SingleEventInfo<SnackBarInfo>> = MutableLiveData()
    val snackBarInfo = _snackBarInfo.asLiveData()

    private val _progress = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    /**
     * Starts with a false event; requestPerson emits true when the barcode lookup fails or returns
     * an error.
     */
    private val _personNotFound = MutableStateFlow(SingleEventInfo(false))
    val personNotFound: StateFlow<SingleEventInfo<Boolean>> = _personNotFound.asStateFlow()

    /**
     * When set, handleBackAction returns to this state once and clears it.
     */
    var oldInfoState: ScreenViewState? = null
    /**
     * Initial state: with a lead exhibitor id, a first run from a scan opens LeadEdit and any
     * later run opens LeadPreview; without one the null falls through to PersonOnlyPreview.
     */
    var infoViewState: ScreenViewState = if (leadExhibitorId != null) {
        if (firstRunFromScan) ScreenViewState.LeadEdit else ScreenViewState.LeadPreview
    } else {
        null
    } ?: ScreenViewState.PersonOnlyPreview
        set(value) {
            // The setter republishes every later assignment as a one-shot event. The initializer
            // above writes the backing field directly and does not run this setter.
            field = value
            _changeInfoViewState.value = SingleEventInfo(field)
        }

    /**
     * Declared after infoViewState, so it is seeded from that property's initial value.
     */
    private val _changeInfoViewState = MutableStateFlow(SingleEventInfo(infoViewState))
    val changeInfoViewState = _changeInfoViewState.asStateFlow()

    var enableConnections: Boolean = false
        internal set
    /**
     * Read once at construction; a missing config means placeholders are shown.
     */
    val showImagePlaceholders = appDelegate.config?.showImagePlaceholders ?: true

    private val _socialLinksPersonInfo = MutableStateFlow<SocialLinks?>(null)
    val socialLinksPersonInfo = _socialLinksPersonInfo.asStateFlow()
    private val _webPersonInfo = MutableStateFlow<String?>(null)
    val webPersonInfo = _webPersonInfo.asStateFlow()
    private val _messagePersonInfo = MutableStateFlow<String?>(null)
    val messagePersonInfo = _messagePersonInfo.asStateFlow()

    private val _ownCategoriesPersonInfo = MutableStateFlow(emptyList<CategoryEntity>())
    val ownCategoriesPersonInfo = _ownCategoriesPersonInfo.asStateFlow()
    private val _interestCategoriesPersonInfo = MutableStateFlow(emptyList<CategoryEntity>())
    val interestCategoriesPersonInfo = _interestCategoriesPersonInfo.asStateFlow()

    internal val configInfo = MutableStateFlow(ConfigInfo())
    internal val userInfo = MutableStateFlow(UserInfo())
    internal val _exhibitorInfo = MutableStateFlow<ExhibitorInfo?>(null)
    val exhibitorInfo = _exhibitorInfo.asStateFlow()
    internal val _showSessionsList = MutableStateFlow(false)
    val showSessionsList = _showSessionsList.asStateFlow()

    /**
     * Deeplink data for deal with
     */
    internal var activationInfo: DeepLinkActivationInfo? = null

    /**
     * Taken from the static AppDelegate instance rather than the injected appDelegate; it may be
     * null, and then requestPerson stores nothing.
     */
    private val updateRepository: RepositoryUpdate? = AppDelegate.instance.getUpdateRepository()

    private val _action = MutableLiveData<SingleEventInfo<UserProfileViewModel.Action>>()
    val action = _action.asLiveData()

    /**
     * Forced steps are checked in a fixed order: password, then photo, then message. Does nothing
     * without activation info.
     */
    internal fun checkDeepLink() {
        activationInfo?.let {
            _action.value = SingleEventInfo(
                when {
                    it.forcePassword -> {
                        UserProfileViewModel.Action.ForcePassword
                    }
                    it.forcePhoto -> {
                        UserProfileViewModel.Action.ForcePhoto
                    }
                    it.forceMessage -> {
                        UserProfileViewModel.Action.ForceMessage
                    }
                    else -> {
                        // Runs only when no step is still forced; it clears the pending activation
                        // and starts a one-time sync before reporting Success.
                        appDelegate.activationAction = null
                        SynchroManagerEvent.startNowOneTime()
                        UserProfileViewModel.Action.Success
                    }
                }
            )
        }
    }

    internal val profileFields = MutableStateFlow<List<ProfileField>>(listOf())

    companion object {
        private const val TAG = "PersonProfileContentViewModel"
        private const val SOCIAL = "socialLinks"
    }

    /**
     * Every flow below is launched in this one coroutine, so all of them are cancelled together
     * with viewModelScope.
     */
    init {
        viewModelScope.launch {
            // Fetched only when no scan object was given. requestScanModel starts its own
            // coroutine and is not awaited here.
            if (scanSource == null && scanId != null) {
                requestScanModel(scanId)
            }
            // A scan names its person by the scan's account and barcode.
            val id = accountSource?.accountId ?: accountId ?: scanSource?.accountInfo?.id
            if (id != null) {
                // The barcode comes from scanSource only, so a scan loaded by id gives no barcode
                // fallback.
                requestPerson(id, scanSource?.scan?.barcode)
            }
            // combine emits only after each source has emitted once. Without a scanned list
            // manager, the scannedFlowStart flow takes its place.
            combine(
                appDelegate.configLiveData,
                flowOf(Config.userPermissions),
                appDelegate.scannedListManager?.scannedAccountIdListStateFlow ?: flow { scannedFlowStart() },
                ::prepareConfigInfo
            ).onEach { updateConfigInfo(it) }.launchIn(this)
            appDelegate.configLiveData.onEach { updateProfileFields(it) }.launchIn(this)
            appDelegate.userAccountState.onEach { updateUserInfo(it) }.launchIn(this)
            // Each profile emission is handed to onProfileInfo, including the initial null.
            profile.onEach { onProfileInfo(it) }.launchIn(this)
            // The save button (lead editing) takes the place of the meeting and message buttons.
            combine(profile.filterNotNull(), configInfo, userInfo, _enableSaveAction) { person, config, user, save ->
                getButtonsVisibility(person, isMyProfileParam, person, config, user, save)
            }.onEach { updateButtonHelper(it) }.launchIn(this)
            // New deep-link activations are handled as they arrive for the ViewModel's lifetime.
            appDelegate.activationFlow.onEach { handleDeepLinkUpdate(it) }.launchIn(this)
        }
    }

    /**
     * Recomputes exhibitor info whenever the exhibitor record, configInfo or userInfo changes.
     * Nothing is collected without a repository.
     */
    private fun exhibitorByPersonAccount(account: Long) {
        viewModelScope.launch {
            repository?.let { repository ->
                combine(repository.exhibitorByPersonId(account), configInfo, userInfo) { exhibitor, config, user ->
                    exhibitorInfoOf(exhibitor, config, user)
                }.onEach {
                    _exhibitorInfo.value = it
                }.launchIn(this)
            }
        }
    }

    internal fun fillDetails(person: PersonAccountInfo) {
        // The sessions list shows for speakers and moderators; a null account counts as neither.
        _showSessionsList.value = person.account?.isSpeaker == true || person.account?.isModerator == true
        _socialLinksPersonInfo.value = person.accountInfo.socialLinks
        // The website is shown only when GDPR is enabled in config, the person's gdpr flag is set
        // and the value is non-empty; otherwise it is cleared to null.
        val gdpr = appDelegate.config?.isEnableGDPR == true && person.accountInfo.gdpr
        _webPersonInfo.value = person.accountInfo.website?.value?.takeIf { gdpr && it.isNotEmpty() }
        // Description takes precedence over the message; blank texts are skipped
        _messagePersonInfo.value = person.accountInfo.description?.takeIf { it.isNotBlank() }
            ?: person.accountInfo.message?.takeIf { it.isNotBlank() }
        // A missing account clears both category lists instead of leaving earlier values.
        _ownCategoriesPersonInfo.value = person.account?.categoriesOwn ?: emptyList()
        _interestCategoriesPersonInfo.value = person.account?.categoriesInterest ?: emptyList()
    }

    internal fun handleFavState(favState: FavouriteState, title: String?) {
        viewModelScope.launch {
            FavStateSnackBarUpdate(favState, title, this@PersonProfileContentViewModel).run()
        }
    }

    /**
     * Every emission of either the person or the external person flow runs a new
     * PersonObtainUpdate with the latest pair.
     */
    private fun personObtain(id: Long) {
        viewModelScope.launch {
            repository?.let { repository ->
                combine(repository.person(id), repository.personExternal(id)) { person, external ->
                    PersonObtainUpdate(this@PersonProfileContentViewModel)(person, external)
                }.launchIn(this)
            }
        }
    }

    /**
     * First tries the local database. On a miss with a barcode, it fetches the person from the
     * server, stores the result and retries by the returned id.
     */
    internal fun requestPerson(accountId: Long, barcode: String?) {
        viewModelScope.launch {
            val account = withContext(Dispatchers.IO) {
                // Takes only the first emission, on the IO dispatcher; no repository or no row
                // gives null.
                repository?.person(accountId)?.firstOrNull()?.accountId
            }
            if (account != null) {
                // Starts the live person and exhibitor subscriptions for the found id.
                personObtain(account)
                exhibitorByPersonAccount(account)
                return@launch
            }
            // With no barcode and no local row, nothing is emitted, not even personNotFound.
            barcode?.let { code ->
                val result = withContext(Dispatchers.IO) {
                    PersonByBarcodeFetch(code)()
                }
                val status = result.status
                if (status == Resource.Status.Success) {
                    result.data?.let { data ->
                        if (data.error == null) {
                            // Colocated results are stored as external accounts, others as regular
                            // accounts, so later lookups read the matching table.
                            if (data.isColocated) {
                                updateRepository?.store(AccountExternalEntity(data))
                            } else {
                                updateRepository?.store(AccountEntity(data))
                            }
                            // Links the scan, when a scan model is loaded, to the fetched account
                            // id.
                            scanModel.value?.scan?.let { scan ->
                                appDelegate.getScanStoreManager().updateScannedAccount(scan, data.id)
                            }
                            // The retry passes a null barcode, so a second miss cannot start
                            // another fetch.
                            requestPerson(data.id, null)
                        } else {
                            _personNotFound.value = SingleEventInfo(true)
                        }
                    }
                } else if (status is Resource.Status.Error) {
                    _personNotFound.value = SingleEventInfo(true)
                }
            }
        }
    }

    /**
     * Reads on IO and publishes on Main. A missing model leaves the current value in place.
     */
    internal fun requestScanModel(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            repository?.scanModelById(id)?.let { model ->
                withContext(Dispatchers.Main) {
                    _scanModel.value = model
                }
            }
        }
    }

    /**
     * Clearing one flag and re-checking moves on to the next forced step; for example, with
     * password and photo both forced, didChangedPassword emits ForcePhoto.
     */
    fun didChangedMessage() {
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

    /**
     * The limit result comes back through the callback into meetingLimitState; without a loaded
     * account no check runs.
     */
    fun getAccessToMeetingByLimits() {
        profile.value?.account?.let {
            limitManager.checkMeetingsLimits(
                accountId = it.accountId,
                type = MeetingLimitTypeChecking.MeetingRequest
            ) {
                _meetingLimitState.value = it
            }
        }
    }

    /**
     * Same pattern as the meeting check, for message limits.
     */
    fun getAccessToMessageByLimits() {
        profile.value?.account?.let {
            limitManager.checkMessagesLimits(accountId = it.accountId) {
                _messageLimitState.value = it
            }
        }
    }

    fun goToEditMode() {
        infoViewState = ScreenViewState.LeadEdit
    }

    fun goToPreviewMode() {
        infoViewState = ScreenViewState.LeadPreview
    }

    fun updateSaveVisibility(save: Boolean) {
        _enableSaveAction.value = save
    }

    fun handleBackAction() {
        // apply returns the saved state after clearing the field, so the saved state is used
        // exactly once.
        val nextState = if (oldInfoState != null) {
            oldInfoState?.apply { oldInfoState = null } ?: ScreenViewState.PersonOnlyPreview
        } else if (infoViewState == ScreenViewState.LeadEdit) {
            if (firstRunFromScan) {
                scanModel.value?.scan?.uuid?.let { uuid ->
                    appDelegate.getScanStoreManager().removeScanImage(uuid)
                }
                ScreenViewState.Finish
            } else {
                // A scan that already has a scanId returns to preview; an unsaved scan has its
                // image removed and the screen finishes.
                val idNullable = scanModel.value?.scan?.scanId
                if (idNullable != null) {
                    ScreenViewState.LeadPreview
                } else {
                    scanModel.value?.scan?.uuid?.let { uuid ->
                        appDelegate.getScanStoreManager().removeScanImage(uuid)
                    }
                    ScreenViewState.Finish
                }
            }
        } else {
            // Every other state finishes the screen.
            ScreenViewState.Finish
        }
        infoViewState = nextState
    }

    fun updateConnection() {
        viewModelScope.launch {
            profile.value?.account?.let { account ->
                val weakSelf by this@PersonProfileContentViewModel.weak()
                favouriteRepository.changeFavourite(account) { state ->
                    weakSelf?.handleFavState(state, account.name)
                }
            }
        }
    }

    fun updateExhibitorConnections(model: ExhibitorInfo) {
        viewModelScope.launch {
            // The exhibitor handler also gets only a weak reference to this ViewModel.
            favouriteRepository.changeFavourite(model, callback = ExhibitorFavStateHandler(model, this@PersonProfileContentViewModel.weak()))
        }
    }

    fun updateMatchmakingInfoExpand(): TagsExpandState {
        customBlockManager.updateInfoExpand()
        // Read right after the update call, so the caller gets the state that updateInfoExpand
        // leaves.
        return customBlockManager.isMatchmakingExpanded.value
    }

}
