/*
 * Holds the app-wide session in one lazily built instance: the selected event and the Config
 * derived from it, the signed-in user, the Room database and the managers built on it, with
 * changes published through StateFlows. prepare must run first. It creates dbRoom,
 * filterRepository, scanStoreManager, recommendationManager and bannerManager, and only then
 * restores the event and user. setEvent and setUser pass each change on to the config, request
 * interceptors, analytics, scanned list and filter repository. Server-side resets and locale
 * changes first call stopSynchronization and then clear, drop or rebuild the database.
 */
package com.teldelor.demo.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.security.keystore.KeyProperties
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication.Companion.epApp
import com.teldelor.demo.barcode.badge.aditus.AditusListFragment
import com.teldelor.demo.barcode.badge.external.UserExternalBadgeWebViewFragment
import com.teldelor.demo.barcode.badge.userbadge.UserBadgeFragment
import com.teldelor.demo.benefits.BenefitsWrap
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.models.User
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.models.config.CommonSettings
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ConfigHelperInterface
import com.teldelor.demo.models.config.ExEventsConfig
import com.teldelor.demo.models.config.MeetingConfig
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.models.config.UpdateEventInfoStatus
import com.teldelor.demo.models.pojo.EventCorePojo
import com.teldelor.demo.models.pojo.EventPojo
import com.teldelor.demo.models.pojo.filterByTags
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticManager
import com.teldelor.demo.tools.analytics.FirebaseExceptionListener
import com.teldelor.demo.tools.analytics.network.IpInfoEntity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.appupdate.EpUpdateManager
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.entity.helpers.UserAccountHelperInterface
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.DbRepositoryRoom
import com.teldelor.demo.tools.db.repository.InVisualRepositoryImpl
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.scan.ScanRepositoryImpl
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.demo.tools.limits.LimitManager
import com.teldelor.demo.tools.managers.ScannedListManager
import com.teldelor.demo.tools.repository.FilterRepository
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.RecommendationManager
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.request.socket.WSSocketApiService
import com.teldelor.demo.tools.scanstore.ExceptionListener
import com.teldelor.demo.tools.scanstore.ScanStoreManager
import com.teldelor.demo.tools.services.SynchroBoundedService
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.BannerManager
import com.teldelor.demo.tools.utils.DateTimePatterns
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.utils.links.LinkHashRepository
import com.teldelor.demo.tools.utils.links.OAuthLinkBuilderParams
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.secondsFromOffset
import com.teldelor.libraries.utils.extension.set
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Exceptions reported through either listener interface are recorded in Crashlytics. Construction
 * is bracketed by the EspressoIdlingResource increment in the first init block and the decrement
 * in the third, so tests wait until every initializer between them has run. Several initializers
 * read epApp, so the instance can only be built once the application object exists.
 */
@Keep
class AppDelegate: FirebaseExceptionListener, ExceptionListener {

    private val gson = Gson()
    /**
     * setTitleTypeFace replaces this whole flow, so a collector holding the flow returned earlier
     * by getTitleTypeFace keeps watching the old one; the same holds for textTypeFace.
     */
    private var titleTypeFace = MutableStateFlow<Typeface?>(null)
    private var textTypeFace = MutableStateFlow<Typeface?>(null)
    private val typefaceCache = HashMap<String, Typeface>()
    /**
     * Loaded eagerly from assets during construction, so a missing font file makes the
     * constructor, and therefore getInstance, throw.
     */
    private val fontAwesomeTypeface: Typeface =
        Typeface.createFromAsset(epApp.resources.assets, "fonts/fontawesome-webfont.ttf")
    /**
     * Nullable because ResourcesCompat.getFont can return null, unlike the asset font above.
     */
    private val materialTypeface: Typeface? = ResourcesCompat.getFont(epApp.applicationContext, R.font.material_icons)

    /**
     * Records in Crashlytics an uncaught exception from a coroutine whose context includes it, as
     * in updateNotificationReadStatus.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Crashlytics.recordException(throwable) }

    /**
     * Built on first access; initializers further down, such as activationAction, deviceUID and
     * needStartAuthorization, already use it during construction.
     */
    val sharedPreferences: T1.a_2 by lazy { T1.a_2(epApp) }

    /**
     * Assigned in prepare and replaced in createDbFomAssets; reading it before prepare throws
     * UninitializedPropertyAccessException, and getDbRepository, getUpdateRepository and
     * setNewEvent all read it.
     */
    lateinit var dbRoom: AppDatabase
        private set

    private var deepLink: DeepLinkParent? = null
    /**
     * Assigned only in setEvent, which also derives config from it.
     */
    var event: EventPojo? = null
        @JvmName("eventProperty") get
        private set
    /**
     * Assigned only in setConfig, called from setEvent; null when there is no event or the event
     * carries no config.
     */
    var config: Config? = null
        @JvmName("configProperty") get
        private set

    private val _userAccountState = MutableStateFlow<UserAccount?>(null)
    val userAccountState = _userAccountState.asStateFlow()

    /**
     * Receives config at the end of every setConfig call; configLiveData and getConfigLiveData
     * expose it read-only.
     */
    private val _configLiveData = MutableStateFlow<Config?>(null)
    val configLiveData = _configLiveData.asStateFlow()
        @JvmName("configLiveDataProperty") get

    /**
     * True only when the config enables scanned-my and the user's account is a person; recomputed
     * in setUser and updateUserAccount.
     */
    private val _enableScannedMy = MutableStateFlow(false)
    val enableScannedMy = _enableScannedMy.asStateFlow()

    private val _enableShowLogoInScanList = MutableStateFlow(false)
    val enableShowLogoInScanList = _enableShowLogoInScanList.asStateFlow()

    private val _enableShowCategoryInScanList = MutableStateFlow(false)
    val enableShowCategoryInScanList = _enableShowCategoryInScanList.asStateFlow()
    val exhibitorsEventConfig = MutableStateFlow(ExEventsConfig())
    /**
     * eventsList is the full list; eventsListFiltered and eventsListSize are derived from it with
     * filterByTags, always together inside setEventsList.
     */
    private var eventsList: List<EventCorePojo>? = null
    private var eventsListFiltered: List<EventCorePojo>? = null
    private val eventsListSize = MutableStateFlow(0)
    private val _meetingConfig = MutableStateFlow(MeetingConfig())
    val meetingConfig = _meetingConfig.asStateFlow()

    /**
     * Re-initialized with the account, socket and repository every time startSocketService runs or
     * the database is rebuilt without a socket.
     */
    private var limitManager: LimitManager = LimitManager.getInstance()

    /**
     * Restored in prepare, replaced on a successful requestBadgeDescription, and set to null
     * whenever setUser runs without both a user and an event, or userStop runs.
     */
    private val _badgeList = MutableStateFlow<List<UserBadgeDescription>?>(null)
    val badgeList = _badgeList.asStateFlow()

    /**
     * Mirrors whether activationAction holds a value; both the initializer and the setter keep it
     * in step.
     */
    private val _activationFlow = MutableStateFlow(false)
    val activationFlow = _activationFlow.asStateFlow()

    /**
     * config is still null while this initializer runs during construction, so the OTP branch
     * cannot apply here. setConfig later reassigns the value through the setter, which applies the
     * rule against the real config.
     */
    var activationAction: DeepLinkActivation? = sharedPreferences.v(ACTIVATION_ACTION_KEY, null)?.let {
        var act = DeepLinkActivation.fromJson(gson, it)
        // in OTP mode a password-only activation is dropped, otherwise the password step is cleared
        if (config?.isOTPMode() == true && act != null && act.activationInfo?.forcePassword == true) {
            // With neither message nor photo forced, nothing is left once the password step is
            // removed, so the key is passed to m and the property starts as null.
            if (act.activationInfo?.forceMessage != true && act.activationInfo?.forcePhoto != true) {
                sharedPreferences.m(ACTIVATION_ACTION_KEY)
                return@let null
            }
            // copy keeps every other activation flag and only turns the password step off.
            act = act.copy(activationInfo = act.activationInfo?.copy(forcePassword = false))
        }
        if (act != null) _activationFlow.value = true
        act
    }
        set(value0) {
            var value = value0
            // Same rule as the initializer. For example, forcePassword=true with forceMessage=true
            // becomes forcePassword=false with forceMessage=true, while forcePassword=true with
            // neither message nor photo forced becomes null.
            if (config?.isOTPMode() == true && value != null && value.activationInfo?.forcePassword == true) {
                value = if (value.activationInfo?.forceMessage != true && value.activationInfo?.forcePhoto != true) null
                else value.copy(activationInfo = value.activationInfo?.copy(forcePassword = false))
            }
            // An activation whose info reports isEmpty counts as no activation, so the key is
            // cleared and activationFlow turns false.
            value = if (value?.activationInfo?.isEmpty() == true) null else value
            field = value
            // Null passes the key to m; otherwise the JSON goes to the indexed set under the same
            // key that the initializer passes to v.
            if (value == null) sharedPreferences.m(ACTIVATION_ACTION_KEY)
            else sharedPreferences[ACTIVATION_ACTION_KEY] = value.toJson(gson)
            _activationFlow.value = value != null
        }

    /**
     * Registers Tink and takes an AEAD primitive from the keyset handle. An IOException or
     * GeneralSecurityException is logged and yields null, and since a lazy keeps its first result,
     * the value stays null for the life of the process. setUser, setExternalBadgeUrl and prepare
     * pass this value on when writing or rebuilding the user.
     */
    val cryptAEAD: Aead? by lazy {
        var cryptoConfig: Aead? = null
        try {
            TinkConfig.register()
            val keysetHandle = getOrGenerateNewKeysetHandle()
            cryptoConfig = keysetHandle?.getPrimitive(Aead::class.java)
        } catch (e: IOException) {
            e.extendedLog("AppDelegate", "init crypto config")
        } catch (e: GeneralSecurityException) {
            e.extendedLog("AppDelegate", "init crypto config")
        }
        cryptoConfig
    }

    /**
     * A random UUID is generated only when v returns null for DeviceUniqueId and is then passed to
     * j under that key. analyticManager reads this during construction, and the socket gets it as
     * well.
     */
    val deviceUID: String by lazy {
        var value = sharedPreferences.v(DeviceUniqueId, null)
        if (value == null) {
            value = UUID.randomUUID().toString()
            sharedPreferences.j(DeviceUniqueId, value)
        }
        value
    }

    private val _finishActivitiesState = MutableStateFlow<FinishActivitiesState>(FinishActivitiesState.None)
    val finishActivitiesState = _finishActivitiesState.asStateFlow()
    /**
     * Starts at the construction time and is bumped by setConfig when the track colors change, so
     * collectors see when ColorManager has been cleared.
     */
    private val _colorTimeSignature = MutableStateFlow<Long>(System.currentTimeMillis())
    val colorTimeSignature = _colorTimeSignature.asStateFlow()

    private val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
    /**
     * Holds activity class simple names, not instances; the synchronization service is started
     * when the set first gains an entry and closed when it becomes empty.
     */
    private val activitiesSynchroSet = HashSet<String>()
    @Suppress("PrivatePropertyName")
    private val _mapsIndoorsKey = MutableStateFlow<String?>(null)
    /**
     * Built once on first access (null if the database is closed then); createDbFomAssets moves it
     * onto the new database.
     */
    val scannedListManager: ScannedListManager? by lazy {
        // Reads the lateinit dbRoom, so the first access must come after prepare; a null from a
        // closed database is kept by the lazy for the process.
        getDbRepository()?.let { ScannedListManager(it) }
    }
    val finishStackActivitiesAction = MutableStateFlow<FinishStackActivityAction>(FinishStackActivityAction.None)
    /**
     * Both are fed by the collectors started in the second init block, from userAccountState and
     * _configLiveData.
     */
    private val userAccountHelper = MutableStateFlow<UserAccountHelperInterface?>(null)
    private val configHelper = MutableStateFlow<ConfigHelperInterface?>(null)

    init {
        EspressoIdlingResource.increment()
    }

    /**
     * Built during construction; analyticManager and checkVersionManager read it in their
     * initializers, so it has to stay declared above them.
     */
    val commonSettings: CommonSettings = CommonSettings.prepareConfig()
        @JvmName("commonSettingsProperty") get
    fun getCommonSettings(): CommonSettings = commonSettings
    /**
     * Changed only in applyLocaleUpdate; updateLocale compares against its language, and link
     * params, InVisual updates and updateEventInfo send that language.
     */
    var locale: Locale = Locale.getDefault()
        private set
    /**
     * The lambda raises FinishActivitiesState.CriticalUpdate, so observers of
     * finishActivitiesState can react to a required update.
     */
    private val checkVersionManager = CheckRequiredVersion(commonSettings.appId, "1.44.3.0", sharedPreferences,
        {
            _finishActivitiesState.value = FinishActivitiesState.CriticalUpdate
        }, this
    )

    fun getAnalyticManager(): AnalyticManager = analyticManager
    /**
     * Created during construction and reads deviceUID, so the device id is resolved at this point
     * at the latest; an API URI without a host gives an empty host string.
     */
    val analyticManager = AnalyticManager(
        epApp,
        deviceUID,
        commonSettings.apiUrl,
        commonSettings.ipApiUrl,
        commonSettings.logApiUrl,
        commonSettings.appId,
        UserAgent,
        commonSettings.apiUri.host ?: "",
        this
    )
        @JvmName("analyticManagerProperty") get

    /**
     * Copied from analyticManager.ipInfo by a collector in the next init block; until a value
     * arrives, startSocketService hands the socket an empty country code.
     */
    var ipInfo: IpInfoEntity? = null
        private set

    init {
        // The scope is created here and not kept anywhere, so these collectors run on Default for
        // as long as the process lives.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            analyticManager.ipInfo.onEach { ipInfo = it }.launchIn(this)
            userAccountState.onEach { userAccountHelper.value = it }.launchIn(this)
            _configLiveData.onEach { configHelper.value = it }.launchIn(this)
            combine(configHelper, userAccountHelper, eventsListSize) { _, _, _ -> }.launchIn(this)
        }
    }

    /**
     * Starts from o with TAG_NEED_START_AUTHORIZATION and a default of true. The getter also
     * requires commonSettings.startAuthorization, so without one it reads false whatever was
     * stored.
     */
    var needStartAuthorization: Boolean = sharedPreferences.o(TAG_NEED_START_AUTHORIZATION, true)
        get() = commonSettings.startAuthorization != null && field
        private set
    /**
     * Starts from the isTabletSize boolean resource, which the platform resolves for the current
     * configuration; setTabletSize can override it.
     */
    var isTabletSize: Boolean = epApp.resources.getBoolean(R.bool.isTabletSize)
        private set

    private var systemNotificationId: Int = 0

    init {
        // Goes through the setter, so the value read with q is passed to h again under the same
        // key.
        setSystemNotificationId(sharedPreferences.q(SYSTEM_NOTIFICATION_KEY, 0))
        EspressoIdlingResource.decrement()
    }

    /**
     * Created on first use and reused by both updateLeadCaptureJob and requestLeadCapture.
     */
    private val requestRepository: ApiServiceRepository by lazy {
        ApiServiceRepository.getApiAuthorizedRepository()
    }

    /**
     * Assigned in prepare before setEvent and setUser, which both call updateParameters on it.
     */
    lateinit var filterRepository: FilterRepository
    lateinit var bannerManager: BannerManager
        private set
    /**
     * Each instance is built on one AppDatabase, so createDbFomAssets cancels it and creates a new
     * one for the new database; the same goes for bannerManager.
     */
    lateinit var recommendationManager: RecommendationManager
        @JvmName("recommendationManagerProperty") get
        private set
    fun getRecommendationManager(): RecommendationManager = recommendationManager
    /**
     * Created once in prepare; createDbFomAssets keeps the instance and only swaps its repository.
     */
    lateinit var scanStoreManager: ScanStoreManager
        @JvmName("scanStoreManagerProperty") get
        private set
    fun getScanStoreManager(): ScanStoreManager = scanStoreManager
    /**
     * Depends on dbRoom and on the event's webUrl; it is rebuilt in setEvent when the URL changes
     * and in createDbFomAssets, and it is null when the event has no web URL.
     */
    var linkHashRepository: LinkHashRepository? = null
        private set
    /**
     * Host of the event's webUrl, lowercased with Locale.ROOT, or null without an event, URL or
     * host; checkHost compares against it.
     */
    private var hostForHandleLocal: String? = null
    private var benefits: BenefitsWrap? = null
    /**
     * Initialized through getLastGoogleCalendarTimeSync, which passes 0L as the default; only
     * setLastGoogleCalendarTimeSync changes it later.
     */
    var lastGoogleCalendarTimeSync: Long? = getLastGoogleCalendarTimeSync()
        @JvmName("lastGoogleCalendarTimeSyncProperty") get
        @JvmName("lastGoogleCalendarTimeSyncField") private set
    private var lastInVisualUpdate: Long? = null
    var lastOutlookCalendarTimeSync: Long? = getLastOutlookCalendarTimeSync()
        @JvmName("lastOutlookCalendarTimeSyncProperty") get
        @JvmName("lastOutlookCalendarTimeSyncField") private set

    private fun getOrGenerateNewKeysetHandle(): KeysetHandle? {
        // AndroidKeysetManager loads the keyset from the named preference file, or generates an
        // AES256-GCM keyset and saves it there, protected by the Android Keystore master key at
        // MASTER_KEY_URI.
        return AndroidKeysetManager.Builder()
            .withSharedPref(epApp, TINK_KEYSET_NAME, PREF_FILE_NAME)
            .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
            .withMasterKeyUri(MASTER_KEY_URI)
            .build().keysetHandle
    }

    /**
     * Returns the launched Job so updateLeadCapturePermission can cancel an earlier run. The
     * method needs a user whose person has an exhibitor; for example, an exhibitor that converts
     * to 0 returns without a request. The request runs on IO, and the result is written on Main
     * only while the job is still active, with a missing value treated as false.
     */
    private fun updateLeadCaptureJob() = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
        val person = user?.person ?: return@launch
        val exhibitor = person.exhibitor ?: return@launch
        val exhibitorId: Long = exhibitor.toLong()
        if (exhibitorId > 0) {
            val result = withContext(Dispatchers.IO) {
                requestRepository.getLeadCaptureStatus(exhibitorId)
            }
            result.status.also { status ->
                when (status) {
                    Resource.Status.Loading -> {
                    }
                    is Resource.Status.Error -> {
                        Log.e(TAG, "updateLeadCaptureJob:  " + status.error.message, status.error.exception)
                    }
                    Resource.Status.Success -> {
                        if (isActive) {
                            user?.apply {
                                enableLeadCapture = result.data ?: false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * start socket if user or event were changes
     * */
    private fun startSocketService(currUser: User?, eventId: Long) {
        // Analytics always get the new event and user first. When check does not confirm that the
        // running socket fits this event and user, the old socket is stopped and a new one is
        // built on the current dbRoom. The limit manager is re-initialized in both cases.
        analyticManager.update(eventId, currUser?.accountId, currUser?.token, currUser?.objectTypes)
        if (socketService?.check(eventId, currUser) != true) {
            socketService?.stop()
            socketService = null

            // ipInfo may not have arrived yet, in which case the country code is an empty string.
            socketService = WSSocketApiService(
                epApp,
                dbRoom,
                commonSettings.appId,
                deviceUID,
                commonSettings.socketUri,
                eventId,
                currUser,
                UserAgent,
                ipInfo?.countryCode ?: ""
            )
                .start(analyticManager)
        }
        limitManager.initialize(currUser?.accountId, socketService, getDbRepository())
    }

    var socketService: WSSocketApiService? = null
        private set
    private var synchroService: SynchroBoundedService? = null
    private var isServiceBounded = false
    private var serviceConnection: ServiceConnection? = null

    private fun tryToCloseServiceSynchronisation() {
        // Unbinding and stopping happen together, so the service stops once the last registered
        // activity leaves. The flags are reset even without a connection.
        if (isServiceBounded) {
            serviceConnection?.let {
                epApp.unbindService(it)
                epApp.stopService(Intent(epApp, SynchroBoundedService::class.java))
            }

            serviceConnection = null
            synchroService = null
            isServiceBounded = false
        }
    }

    fun addActivityToSynchroSet(activity: Activity) {
        // The check runs before the add, so the service starts only when the set goes from empty
        // to one entry. Because entries are class names, two instances of one activity class count
        // once. For example, after adding A and B, removing A leaves B and keeps the service
        // running.
        if (activitiesSynchroSet.isEmpty()) {
            tryToStartServiceSynchronization()
        }
        activitiesSynchroSet.add(activity::class.java.simpleName)
    }

    fun removeActivityFromSynchroSet(activity: Activity) {
        activitiesSynchroSet.remove(activity::class.java.simpleName)
        if (activitiesSynchroSet.isEmpty()) {
            tryToCloseServiceSynchronisation()
        }
    }

    private fun tryToStartServiceSynchronization() {
        // Skipped while a connection is held; the callback stores the connection and marks the
        // service bound only when a service instance arrived.
        if (serviceConnection == null) {
            SynchroBoundedService.startSynchroService(epApp) { serviceConnection, synchroService ->
                this.serviceConnection = serviceConnection
                this.synchroService = synchroService
                isServiceBounded = synchroService != null
            }
        }
    }

    suspend fun createDbFomAssets(eventId: Long, userId: Long?, userToken: String?, folderPath: File?) {
        // The old file name is read before closing, because it is needed to delete that file
        // afterwards.
        val oldDb = dbRoom.openHelper.databaseName

        withContext(Dispatchers.IO) {
            // The file is deleted only when the close succeeded; a deletion failure is logged and
            // the rebuild goes on.
            dbRoom.close()
            if (!dbRoom.isOpen) {
                try {
                    epApp.deleteDatabase(oldDb)
                } catch (e: Exception) {
                    Log.e(TAG, "deleteDatabase", e)
                }
            }
        }

        // Managers tied to the old database are cancelled before the new database exists and are
        // rebuilt against it below.
        recommendationManager.cancel()
        bannerManager.cancel()
        linkHashRepository?.cancel()

        // Built on IO; userId being non-null is passed as the flag argument, and folderPath is
        // passed through to AppDatabase.
        dbRoom = withContext(Dispatchers.IO) {
            AppDatabase(epApp, eventId, userId, userToken, userId != null, sharedPreferences, folderPath)
        }

        // scanStoreManager stays the same object and only receives a repository over the new
        // database.
        scanStoreManager.setRepository(
            ScanRepositoryImpl(dbRoom, commonSettings.apiUrl, UserAgent)
        )
        recommendationManager = RecommendationManager(dbRoom, ApiServiceRepository.getApiAuthorizedRepository())
        bannerManager = BannerManager(dbRoom, epApp)
        linkHashRepository = event?.webUrl?.let { LinkHashRepository(dbRoom, it) }
        // A running socket was built on the old dbRoom, so it is stopped and started again;
        // without a socket, only the limit manager is pointed at the new repository.
        if (socketService != null) {
            socketService?.stop()
            socketService = null
            startSocketService(user, eventId)
        } else limitManager.initialize(user?.accountId, null, getDbRepository())
        // scannedListManager is kept, moved to the new repository, and its job restarted for the
        // current event and account.
        getDbRepository()?.let { scannedListManager?.setRepository(it) }
        scannedListManager?.restartScannedJob(event?.id, user?.accountId)
    }

    /**
     * stop synchronization, forget the synchronization times (the next one loads everything) and
     * then run the callback
     * */
    suspend fun clearDatabase(callback: suspend () -> Unit = {}) {
        stopSynchronization {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                // The callback runs on Main after clearAllTime, whatever flag stopSynchronization
                // reports; clearDatabase itself returns once stopSynchronization has been called,
                // not when the callback finishes.
                withContext(Dispatchers.IO) { dbRoom.clearAllTime() }
                callback()
            }
        }
    }

    fun setTabletSize(isTabletSize: Boolean) {
        this.isTabletSize = isTabletSize
    }

    fun setStartAuthorized() {
        // Also passed to k under the same key the initializer reads with o; the getter still
        // requires commonSettings.startAuthorization.
        needStartAuthorization = false
        sharedPreferences.k(TAG_NEED_START_AUTHORIZATION, false)
    }

    /**
     * get deep link
     * */
    fun getDeepLink(): DeepLinkParent? = deepLink

    /**
     * set deep link
     * @param deepLink -> action;
     * */
    fun setDeepLink(deepLink: DeepLinkParent?) {
        this.deepLink = deepLink
    }

    /**
     * get event,  if you want to change it use function setNewEvent(event, user -> (optional)) or clearEvent
     * */
    fun getEvent(): EventPojo? = event

    /**
     * remove event
     * */
    fun clearEvent() {
        setEvent(null)
    }

    /**
     * get zone id from event or UTC
     * */
    fun getEventZoneId(): ZoneId {
        // Falls back to UTC when there is no event or the event has no time zone; setEvent uses
        // the same fallback when building Config.
        return event?.timeZone ?: ZoneOffset.UTC
    }
    val eventZoneId: ZoneId
        @JvmName("eventZoneIdProperty") get() = getEventZoneId()

    /**
     * set current event
     * */
    private fun setEvent(value: EventPojo?) {
        // The order matters: event is assigned first because setConfig, the scanned list restart
        // and the link repository below all read it, and the config is set before
        // parseCustomBlockMenu reads config.menu.
        event = value
        sharedPreferences[LAST_EXHIBITION_ID] = value?.id
        sharedPreferences[EVENT_KEY] = value?.let {
            EventPojo.gson.toJson(value)
        }
        ApiRequest.updateEventInterceptor(value?.id)

        // Config is null without an event or when the event has no config. A missing start or end
        // falls back to ZonedDateTime.now().
        setConfig(
            value?.let { evt ->
                evt.config?.let { configPOJO ->
                    val zoneId = evt.timeZone ?: ZoneOffset.UTC
                    Config(
                        evt,
                        configPOJO,
                        epApp,
                        commonSettings.titleUppercase,
                        zoneId,
                        evt.start?.secondsFromOffset(zoneId) ?: ZonedDateTime.now(),
                        evt.end?.secondsFromOffset(zoneId) ?: ZonedDateTime.now(),
                    )
                }
            }

        )
        scannedListManager?.restartScannedJob(value?.id, user?.accountId)
        // For example, a webUrl with host Demo.Host gives demo.host, and a URL that fails to yield
        // a host gives null, so checkHost then matches only its fixed hosts.
        hostForHandleLocal = value?.webUrl?.let { Uri.parse(it) }?.host?.lowercase(Locale.ROOT)
        filterRepository.updateParameters(user?.accountId, user?.token, value?.webUrl, Locale.getDefault().language)
        // Rebuilt only when the web URL differs. Switching between two events with the same webUrl
        // keeps the existing repository and its parsed menu.
        if (linkHashRepository?.frontUrl != value?.webUrl) {
            linkHashRepository?.cancel()
            linkHashRepository = value?.webUrl?.let { LinkHashRepository(dbRoom, it) }
            linkHashRepository?.parseCustomBlockMenu(config?.menu, epApp, commonSettings.titleUppercase)
        }

        value?.let {
            analyticManager.update(it.id, user?.accountId, user?.token, user?.objectTypes)
            // InVisual data is refreshed in a fire-and-forget IO coroutine, in the current
            // locale's language, only when the event's floor plan enables it.
            if (value.config?.floorPlanConfig?.inVisual?.isEnabled == true) {
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    InVisualRepositoryImpl(getDbRepository()).update(it.id, locale.language)
                }
            }
        }
    }

    /**
     * make all move if event config was updated
     * */
    fun updateEventFrom(eventFrom: EventPojo) {
        eventFrom.let {
            setEvent(eventFrom)
        }
    }

    /**
     * current event config
     * */
    fun getConfig(): Config? = config

    /**
     * set the config to global config variable
     *
     * @param value
     *
     * clears ColorManager, and if trackColors of the old and the new config differ
     * clears it again and sets new time stamp to flow.
     * */
    private fun setConfig(value: Config?) {
        ColorManager.clear()
        val colorNotEqual = config?.trackColors != value?.trackColors
        config = value
        // Reassigning runs the activationAction setter again, so its OTP rule is applied with the
        // new config. For example, a stored activation that forces only the password is dropped
        // once an OTP config arrives.
        activationAction?.let { activationAction = it }
        if (colorNotEqual) {
            ColorManager.clear()
            _colorTimeSignature.value = System.currentTimeMillis()
        }
        // Published last, so collectors see config, the activation and the color signature already
        // updated.
        _configLiveData.value = config
    }

    /**
     * get state flow of config
     *
     * @return -> configLiveData
     * */
    fun getConfigLiveData() = configLiveData

    /**
     * get current user
     * */
    var user: User? = null
        @JvmName("userProperty") get
        @JvmName("userField") private set

    fun getUser(): User? = user

    /**
     * get user_id
     * @return -> 0 or id;
     * */
    fun getUserId(): Long = getUser()?.accountId ?: 0
    val userId: Long
        @JvmName("userIdProperty") get() = getUserId()

    /**
     * get user token
     * @return -> empty string or token;
     * */
    fun getUserToken(): String = getUser()?.token ?: ""
    val userToken: String
        @JvmName("userTokenProperty") get() = getUserToken()

    /**
     * define whether user has an exhibitor role
     * @return -> true if user account has an exhibitor role
     * */
    fun isTeam(): Boolean = getUser()?.account?.account?.exhibitorRole !=null

    /**
     * set current user
     * */
    private fun setUser(value: User?) {
        // A null user also clears benefits. The JSON is written with cryptAEAD and the event id,
        // or 0 without an event, and prepare rebuilds the user with the stored event's id, so the
        // two have to match.
        user = value
        if (value == null) setBenefits(null)
        val event = event
        ApiRequest.updateUserInterceptor(value)
        sharedPreferences[USER_KEY] = value?.toJson(cryptAEAD, event?.id ?: 0L)
        if (event != null && value != null) {
            // The new scope has no dispatcher and so runs on Default; requestBadgeDescription
            // moves the request itself to IO.
            CoroutineScope(SupervisorJob()).launch {
                requestBadgeDescription(eventId = event.id, userId = value.accountId, userToken = value.token)
            }
        } else {
            sharedPreferences.m(TAG_PREFERENCE_BADGE_LIST)
            _badgeList.value = null
        }

        scannedListManager?.restartScannedJob(event?.id, value?.accountId)
        filterRepository.updateParameters(user?.accountId, user?.token, this.event?.webUrl, Locale.getDefault().language)

        this.event?.let {
            analyticManager.update(it.id, user?.accountId, user?.token, user?.objectTypes)
        }
        // Reads config, so it reflects whichever event was set before this call.
        _enableScannedMy.value = config?.enableScannedMy == true && value?.account?.isPerson() == true
    }

    private var userJob: Job? = null

    private var updateCaptureScope: Job? = null

    /**
     * after success authorize start api request etc
     * */
    fun userLaunch(userValue: User) {
        // Earlier jobs are cancelled first, so only one account collector and one lead capture
        // request run at a time.
        userJob?.cancel()
        userJob = null
        updateCaptureScope?.cancel()
        updateCaptureScope = null

        // updateLeadCapturePermission works from the current user property, not from userValue.
        updateLeadCapturePermission()

        Crashlytics.setUserId(userValue.accountId.toString())

        userJob = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // Collects the account for this id on IO and handles each emission on Main, passing
            // the collecting scope so cancelled jobs publish nothing. With the database closed,
            // nothing is collected and the job ends at once.
            getDbRepository()?.userAccountFlow(userValue.accountId)
                ?.flowOn(Dispatchers.IO)
                ?.onEach { account ->
                    handleUserAccount(this, account)
                }
                ?.launchIn(this)
        }
    }


    /**
     * Runs for every emission of the account flow started in userLaunch.
     */
    private fun handleUserAccount(scope: CoroutineScope, account: UserAccount?) {
        val currentUser = user
        currentUser?.account = account
        if (scope.isActive) _userAccountState.value = account
        currentUser?.let {
            dbRoom.updateLead(it.accountId, it.isMember() || it.isExhibitor())
        }
        analyticManager.updateObjectTypes(user?.objectTypes)
        // A login recorded by userLogged stays pending until the account for that same id comes
        // through here.
        currentUser?.accountId?.let { accountId ->
            if (userLoginStatisticsPending == accountId) userLoginStatisticsPending = null
        }
        Crashlytics.log("update user account: event ${event?.id}, account ${account?.id}, object types ${user?.objectTypes}")
        // A non-null account starts a new lead capture request, which cancels the one still
        // running.
        if (account != null && scope.isActive) {
            updateLeadCapturePermission()
        }
    }

    suspend fun requestLeadCapture(exhibitorId: Long): Resource<Boolean> =
        requestRepository.getLeadCaptureStatus(exhibitorId)

    /**
     * Changes the current user in place and writes it again with the same cryptAEAD and event id
     * as setUser; setExternalScannerUrl does the same for the scanner URL.
     */
    fun setExternalBadgeUrl(url: String) {
        user?.externalBadgeUrl = url
        val event = event
        val user = user
        sharedPreferences[USER_KEY] = user?.toJson(cryptAEAD, event?.id ?: 0L)
    }

    fun setExternalScannerUrl(url: String) {
        user?.externalScannerUrl = url
        val event = event
        val user = user
        sharedPreferences[USER_KEY] = user?.toJson(cryptAEAD, event?.id ?: 0L)
    }

    /**
     * Cancels any running request first; without a user nothing new starts, and updateCaptureScope
     * keeps the cancelled job.
     */
    fun updateLeadCapturePermission() {
        updateCaptureScope?.cancel()
        if (user != null) {
            updateCaptureScope = updateLeadCaptureJob()
        }
    }

    /**
     * Set by userLogged, and cleared by handleUserAccount when that account arrives or by
     * userLogOut.
     */
    private var userLoginStatisticsPending: Long? = null

    /**
     * store logged user and update analytics
     *
     * @param user -> current user
     * @param newEventId -> event id
     * */
    fun userLogged(user: User?, newEventId: Long?) {
        // setUser already updates analytics for the current event; this second update uses
        // newEventId, which can differ from event.
        setUser(user)
        user?.also { analyticManager.update(newEventId, it.accountId, it.token, it.objectTypes) }
        userLoginStatisticsPending = user?.accountId
    }

    /**
     * With a user, this loads the account on IO, publishes it, updates the lead flag and
     * scanned-my, and restarts userLaunch. It then transfers scans for the current event to that
     * account and fetches benefits, storing them only when data returns. With or without a user,
     * it afterwards refreshes analytics and the socket for the event, sends pending scans and
     * updates the filter parameters.
     */
    suspend fun updateUserAccount() {
        user?.let { user ->
            withContext(Dispatchers.IO) {
                getDbRepository()?.userAccount(user.accountId)
            }?.let { userAccount ->
                _userAccountState.value = userAccount
                user.account = userAccount
                dbRoom.updateLead(user.accountId, user.isMember() || user.isExhibitor())
                _enableScannedMy.value = (config?.enableScannedMy==true) && userAccount.isPerson()
                userLaunch(user)
            }
            event?.let { scanStoreManager.transferScans(it.id, user.accountId) }
            withContext(Dispatchers.IO) {
                ResponseHandler().handleRequest { ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java).getBenefits() }
            }.data?.let { setBenefits(it) }
        }
        event?.let {
            analyticManager.update(it.id, user?.accountId, user?.token, user?.objectTypes)
            startSocketService(user, it.id)
        }
        scanStoreManager.sendScans()
        filterRepository.updateParameters(this.user?.accountId, this.user?.token, this.event?.webUrl, Locale.getDefault().language)
    }

    /**
     * Without a user the callback runs synchronously. Otherwise a logout analytic is sent and 500
     * ms pass. The user tables are then dropped and the database user cleared on IO. setUser(null)
     * and userStop run, the callback follows on Main, and analytics are reset to the event with no
     * user last.
     */
    fun userLogOut(callback: () -> Unit = {}) {
        userLoginStatisticsPending = null
        user?.also {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                analyticManager.sendActionAnalytic(AnalyticActionSocket.LogoutAction(ObjectType.Person, it.accountId))
                delay(500)
                withContext(Dispatchers.IO) { dbRoom.dropUserTables(); dbRoom.updateUser(null, null) }
                recommendationManager.clearCache()
                setUser(null)
                userStop()
                callback.invoke()
                analyticManager.update(event?.id, null, null, null)
            }
        } ?: callback.invoke()
    }

    /**
     * Besides cancelling the user jobs, this restarts the socket anonymously for the current
     * event, clears badge state and removes notifications.
     */
    fun userStop() {
        Crashlytics.log("AppDelegate#userStop()#ApiRequest.updateUserInterceptor(null)")
        ApiRequest.updateUserInterceptor(null)
        userJob?.cancel()
        userJob = null
        updateCaptureScope?.cancel()
        updateCaptureScope = null
        _userAccountState.value = null
        event?.let { startSocketService(null, it.id) }
        FCMHandler.disableFCM()
        sharedPreferences.m(TAG_PREFERENCE_BADGE_LIST)
        sharedPreferences.m(TAG_SELECTED_MY_BADGE_ID)
        _badgeList.value = null
        Crashlytics.setUserId("")
        FCMHandler.clearAllNotifications(epApp)
        // Web storage and cookies are wiped and flushed, so web views start without the previous
        // user's session.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    fun clearFinishActivitiesState() {
        _finishActivitiesState.value = FinishActivitiesState.None
    }

    fun finishActivities(doFinish: FinishActivitiesState = FinishActivitiesState.None) {
        // Goes through a new MainScope, so the value changes on the main thread in a later
        // dispatch, not during this call.
        MainScope().launch {
            _finishActivitiesState.value = doFinish
        }
    }

    /**
     * switch to the system locale after synchronization is stopped
     * */
    fun updateLocale() {
        // Only languages are compared. For example, en-US to en-GB does nothing, while en to de
        // stops synchronization and then applies the new locale on Main, whatever flag the
        // callback receives.
        val locale = Resources.getSystem().configuration.locales.get(0) ?: Locale.getDefault()
        if (locale.language != this.locale.language) {
            stopSynchronization {
                CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                    applyLocaleUpdate(locale)
                }
            }
        }
    }

    /**
     * Forgets the synchronization times, updates the filter language and empties the formatter map
     * before the periodic synchronization is started again, so the next run reloads everything
     * under the new locale.
     */
    private fun applyLocaleUpdate(localeForUpdate: Locale) {
        locale = localeForUpdate
        dbRoom.clearAllTime()
        filterRepository.updateParameters(
            user?.accountId,
            user?.token,
            event?.webUrl,
            locale.language
        )
        DateTimePatterns.formatterMap.clear()
        SynchroManagerEvent.startPeriodic()
    }

    fun markNotificationRead(id: Int, uuid: String? = null, callback: () -> Unit = {}) {
        // Runs on Default; the callback is invoked after the request whatever the result.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            markNotificationReadSuspend(id, uuid)
            callback()
        }
    }


    /**
     * stop synchronization, drop the event's data and synchronization times and then run the
     * reset callback
     * */
    fun fullResetDatabase(callback: suspend () -> Unit = {}) {
        stopSynchronization {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    // Unlike clearDatabase, this drops the common and user tables as well as the
                    // synchronization times.
                    dbRoom.dropCommonTables()
                    dbRoom.dropUserTables()
                    dbRoom.clearAllTime()
                }
                callback()
            }
        }
    }

    /**
     * Returns null without a user or event, or while loading; false on a request error or a
     * refused answer; and true after the database row is updated. Any one of status true, message
     * "ok" or code 200 counts as success. For example, status false with code 200 still marks the
     * row read.
     */
    private suspend fun markNotificationReadSuspend(id: Int, uuid: String?): Boolean? {
        return user?.let { user ->
        event?.let { event ->
            val eventId = event.id
            withContext(Dispatchers.IO) {
                ApiServiceRepository.getApiAuthorizedRepository().notificationAsRead(id, uuid, user.accountId, user.token, eventId)
            }.let { result ->
                when (result.status) {
                    Resource.Status.Loading -> {
                        null
                    }
                    is Resource.Status.Error -> {
                        Log.e("AppDelegate", "markAllNotificationsRead(id: $id) -> ${(result.status as Resource.Status.Error).error.message}", (result.status as Resource.Status.Error).error.exception)
                        Crashlytics.recordException((result.status as Resource.Status.Error).error.exception)
                        false
                    }
                    Resource.Status.Success -> {
                        result.data?.let {
                            if (it.status == true || it.message == "ok" || it.code == 200) {
                                withContext(Dispatchers.IO) {
                                    getDbRepository()?.updateNotificationRead(id)
                                }
                                true
                            } else {
                                Log.e("AppDelegate", it.error ?: "error on mark as read")
                                Crashlytics.log(it.error ?: "error on mark as read")
                                false
                            }
                        }
                    }
                }
            }
        } }
    }

    /**
     * Marks the notification with this uuid read on the server and then in the database.
     */
    fun updateNotificationReadStatus(uuid: String) {
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            markNotificationRead(uuid)
        }
    }
    /**
     * Returns at once without a user or event. Unlike the single-notification path, success here
     * needs status to be true, and only then is lastId passed to updateNotificationAllRead.
     */
    fun markAllNotificationsRead(lastId: Int) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val user = user?: return@launch
            val event = event?: return@launch
            val eventId = event.id

            val api = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
            ApiServiceRepository(api).notificationAsRead(lastId, user.accountId, user.token, eventId).also { result ->
                if (result.status == Resource.Status.Success) {
                    result.data?.let {
                        if (it.status==true) {
                            getDbRepository()?.updateNotificationAllRead(lastId)
                        } else {
                            Log.e("AppDelegate", it.error ?: "error on mark as read")
                            Crashlytics.log(it.error ?: "error on mark as read")
                        }
                    }
                } else if (result.status is Resource.Status.Error) {
                    Log.e("AppDelegate", "markAllNotificationsRead(id: $lastId) -> ${(result.status as Resource.Status.Error).error.message}", (result.status as Resource.Status.Error).error.exception)
                    Crashlytics.recordException((result.status as Resource.Status.Error).error.exception)
                }
            }
        }
    }

    /**
     * The list is stored and published only on success with data; a serialization or storage
     * exception is logged and leaves the previous list in place.
     */
    suspend fun requestBadgeDescription(eventId: Long, userId: Long, userToken: String?) {
        withContext(Dispatchers.IO + exceptionHandler) {
            ApiServiceRepository.requestBadgeDescription(userId, eventId, userToken)
        }.also {
            when (it.status) {
                Resource.Status.Loading -> { }
                is Resource.Status.Error -> {
                    Log.e("AppDelegate", "requestBadgeDescription error: ${(it.status as Resource.Status.Error).error.message}")
                }
                Resource.Status.Success -> {
                    it.data?.let { data ->
                        try {
                            sharedPreferences[TAG_PREFERENCE_BADGE_LIST] = UserBadgeDescription.gson.toJson(data)
                            _badgeList.value = data
                        } catch (e: Exception) {
                            e.extendedLog("AppDelegate")
                        }
                    }
                }
            }
        }
    }

    fun saveSelectedMyBadge(badgeId: Int) {
        sharedPreferences[TAG_SELECTED_MY_BADGE_ID] = badgeId.toString()
    }

    /**
     * toInt throws NumberFormatException if the text found under the key is not an integer.
     */
    fun getSavedMyBadgeId(): Int? = sharedPreferences.v(TAG_SELECTED_MY_BADGE_ID, null)?.toInt()

    /**
     * On the first call with no benefits in memory, they are parsed from the BENEFITS_KEY entry
     * and cached in the field.
     */
    fun getBenefits(): BenefitsWrap? {
        if (benefits==null) sharedPreferences.v(BENEFITS_KEY, null)?.also {
            benefits = BenefitsWrap.fromJson(it)
        }
        return benefits
    }

    fun getLimitManager(): LimitManager = limitManager

    /**
     * A new wrapper on each call, and null once dbRoom is closed, as during createDbFomAssets, so
     * a held wrapper may point at a closed database after a rebuild.
     */
    fun getDbRepository(): DbRepository? =
        if (dbRoom.isOpen) DbRepositoryRoom(dbRoom) else null
    val dbRepository: DbRepository?
        @JvmName("dbRepositoryProperty") get() = getDbRepository()

    fun getUpdateRepository(): RepositoryUpdate? =
        if (dbRoom.isOpen) RepositoryUpdate(dbRoom) else null
    val updateRepository: RepositoryUpdate?
        @JvmName("updateRepositoryProperty") get() = getUpdateRepository()

    /**
     * Keeps the field and the BENEFITS_KEY entry in step; null is written as null.
     */
    fun setBenefits(value: BenefitsWrap?) {
        benefits = value
        sharedPreferences[BENEFITS_KEY] = value?.let { gson.toJson(it) }
    }

    /**
     * Runs on IO.
     */
    fun sendPushToken(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The token is passed to j before the user check, so it is kept even when no user is
            // signed in, and afterStartMainActivity uses the same key to send it later.
            sharedPreferences.j(PUSH_TOKEN, token)
            this@AppDelegate.user ?: return@launch
            val resource = withContext(Dispatchers.IO) {
                ApiServiceRepository.sendPushToken(token)
            }
            when (resource.status) {
                Resource.Status.Loading -> { }
                is Resource.Status.Error -> {
                    Log.e("AppDelegate", "sendPushToken: onFailure", (resource.status as Resource.Status.Error).error.exception)
                    Crashlytics.recordException((resource.status as Resource.Status.Error).error.exception)
                }
                Resource.Status.Success -> { }
            }
        }
    }

    /**
     * Must be called once, before anything touches dbRoom or the lateinit managers. It restores
     * the events list, event and user, moves legacy database files, opens the database and builds
     * the managers on it, and only then calls setEvent and setUser, which need filterRepository
     * and dbRoom.
     */
    fun prepare(context: Context) {
        // Indices run from 0 until the count q returns; for example, a count of 3 gives the keys
        // "exhibitions list_0" to "exhibitions list_2". Missing or unparsable entries are dropped,
        // and setEventsList then writes the result again.
        setEventsList((0..<sharedPreferences.q(EVENTS_LIST_SIZE_KEY, 0))
            .mapNotNull { sharedPreferences.v("${EVENTS_LIST_KEY}_$it", null) }
            .mapNotNull { item -> EventCorePojo.parseEvent(item) })

        val storedEvent = sharedPreferences.v(EVENT_KEY, null)?.let { EventPojo.parseEvent(it) }
        // Any parse exception or OutOfMemoryError gives null, so broken JSON starts the app
        // without a user; the event id used here must match the one setUser passed to toJson.
        val storedUser = sharedPreferences.v(USER_KEY, null)?.let {
            (try {
                gson.fromJson<User.UserJson>(it, object : TypeToken<User.UserJson>() {}.type)
            } catch (ex: Exception) {
                null
            } catch (err: OutOfMemoryError) {
                null
            })?.let { userJson ->
                User(userJson, cryptAEAD, storedEvent?.id ?: 0L)
            }
        }

        // Built before setEvent and setUser, which both call updateParameters on it.
        filterRepository = FilterRepository(storedUser?.accountId, storedUser?.token, storedEvent?.webUrl, Locale.getDefault().language, sharedPreferences, UserAgent, null)
        if (storedEvent != null) {
            val eventId = storedEvent.id
            val file = context.getDatabasePath("expo_$eventId.db")
            val fileShm = context.getDatabasePath("expo_$eventId.db-shm")
            val fileWal = context.getDatabasePath("expo_$eventId.db-wal")

            // move legacy per-event database files to the common database name
            if (file.exists() || fileShm.exists() || fileWal.exists()) {
                // The event-keyed synchronization timestamps and the last user timestamp are read
                // with getLongOptional and passed to m before the files move.
                val db = sharedPreferences.getLongOptional("$TIMESTAMP_COMMON_DB_SYNCHRONIZATION$eventId")
                sharedPreferences.m("$TIMESTAMP_COMMON_DB_SYNCHRONIZATION$eventId")
                val db2 = sharedPreferences.getLongOptional("$TIMESTAMP_VISITOR_SYNCHRONIZATION$eventId")
                sharedPreferences.m("$TIMESTAMP_VISITOR_SYNCHRONIZATION$eventId")
                val db3 = sharedPreferences.getLongOptional(TIMESTAMP_LAST_USER_SYNCHRONIZATION)
                sharedPreferences.m(TIMESTAMP_LAST_USER_SYNCHRONIZATION)

                val db2File = context.getDatabasePath("app_data.db")
                val db2FileShm = context.getDatabasePath("app_data.db-shm")
                val db2FileWal = context.getDatabasePath("app_data.db-wal")

                // Each of the main, -shm and -wal files replaces the app_data file with the same
                // suffix, so the moved database and its journal files stay together.
                if (file.exists()) {
                    if (db2File.exists()) db2File.delete()
                    file.renameTo(db2File)
                }
                if (fileShm.exists()) {
                    if (db2FileShm.exists()) db2FileShm.delete()
                    fileShm.renameTo(db2FileShm)
                }
                if (fileWal.exists()) {
                    if (db2FileWal.exists()) db2FileWal.delete()
                    fileWal.renameTo(db2FileWal)
                }
            }
        }
        dbRoom = AppDatabase(
            context,
            storedEvent?.id,
            storedUser?.accountId,
            storedUser?.token,
            storedUser != null && (storedUser.isExhibitor() || storedUser.isMember()),
            sharedPreferences
        ).also {
            // Reading readableDatabase opens the database right away, so an opening failure is
            // logged here instead of at the first query, and updateTimes runs only on an opened
            // database.
            try {
                it.openHelper.readableDatabase
                it.updateTimes()
            } catch (ex: Exception) {
                ex.extendedLog("AppDelegate", "init app database")
            }
        }
        Crashlytics.log("dbRoom initialized")
        scanStoreManager = ScanStoreManager(epApp, ScanRepositoryImpl(dbRoom, commonSettings.apiUrl, UserAgent), this)
        Crashlytics.log("scanStoreManager initialized")
        recommendationManager = RecommendationManager(dbRoom, ApiServiceRepository.getApiAuthorizedRepository())
        Crashlytics.log("recommendationManager initialized")
        bannerManager = BannerManager(dbRoom, epApp)
        Crashlytics.log("bannerManager initialized")
        // Fills in the database's event and user when they are empty, so later comparisons in
        // setNewEvent see the restored selection.
        if (dbRoom.getEvent() == null && storedEvent != null) {
            dbRoom.updateEvent(storedEvent.id)
        }
        if (dbRoom.getUser() == null) dbRoom.updateUser(storedUser?.accountId, storedUser?.token)

        // setEvent runs before setUser, so setUser finds the event for its badge request and for
        // the event id it writes with the user.
        setEvent(storedEvent)
        storedUser?.let {
            val user = it
            // The account loads asynchronously, so userAccountState can still be null right after
            // prepare returns.
            CoroutineScope(SupervisorJob()).launch {
                val account = withContext(Dispatchers.IO) { getDbRepository()?.userAccount(user.accountId) }
                _userAccountState.value = account
                user.account = account
            }
        }
        setUser(storedUser)
        //prepare badges for user
        try {
            // An unreadable badge list gives null instead of failing startup.
            _badgeList.value = sharedPreferences.v(TAG_PREFERENCE_BADGE_LIST, null)?.let {
                try {
                    UserBadgeDescription.gson.fromJson<List<UserBadgeDescription>>(it, object : TypeToken<List<UserBadgeDescription>>() {}.type)
                } catch (ex: Exception) {
                    null
                } catch (err: OutOfMemoryError) {
                    null
                }
            }
        } catch (ex: Exception) {
            ex.extendedLog("AppDelegate")
        }
    }

    /**
     * FCM is enabled only when both an event and a user are set.
     */
    fun afterStartMainActivity() {
        if (event != null && user != null) {
            FCMHandler.enableFCM()
            // resend the stored push token
            sharedPreferences.v(PUSH_TOKEN, null)?.also { sendPushToken(it) }
        }
    }

    /**
     * update event info
     *
     * if status is [UpdateEventInfoStatus.FullResetDb] reset database after stop synchronization
     * if status is [UpdateEventInfoStatus.ClearDb] clear database after stop synchronization
     * if status is [UpdateEventInfoStatus.EventRemoved] open event selection
     *
     * */
    fun updateEventInfo() {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The status is computed on IO and acted on in Main; NoAction and any other status do
            // nothing.
            when (withContext(Dispatchers.IO + exceptionHandler) { updateEventInfo(locale.language) }) {
                UpdateEventInfoStatus.FullResetDb -> fullResetDatabase()
                UpdateEventInfoStatus.ClearDb -> clearDatabase()
                UpdateEventInfoStatus.EventRemoved -> chooseEventLaunchActivity()
                else -> { }
            }
        }
    }

    /**
     * Returns NoAction without a current event or when the request fails. On success the events
     * list is replaced, and a current event missing from the tag-filtered list gives EventRemoved.
     * Otherwise the event is refreshed and compared with values captured beforehand: isLocalServer
     * true before and false now gives FullResetDb, and the same flag with a different
     * lastServerVersionTS gives ClearDb. A null captured value skips its check.
     */
    suspend fun updateEventInfo(language: String): UpdateEventInfoStatus = withContext(Dispatchers.IO) {
        var status: UpdateEventInfoStatus = UpdateEventInfoStatus.NoAction
        val eventId = event?.id ?: return@withContext status
        val isLocalServer = config?.isLocalServer()
        val lastServerTS = config?.lastServerVersionTS
        val resource = ApiSimpleRepository().requestEventsList(commonSettings.appId, language)
        val newStatus = when (resource.status) {
            Resource.Status.Success -> resource.data?.exhibitions?.let { exhibitions ->
                setEventsList(exhibitions.map { EventCorePojo(it) })
                val receivedEvent = exhibitions.filterByTags().firstOrNull { it.id == eventId }
                if (receivedEvent == null) {
                    UpdateEventInfoStatus.EventRemoved
                } else {
                    setEvent(receivedEvent)
                    if (isLocalServer != null && isLocalServer != receivedEvent.config?.isLocalServer()) {
                        UpdateEventInfoStatus.FullResetDb
                    } else if (lastServerTS != null && lastServerTS != receivedEvent.config?.lastServerVersionTS) {
                        UpdateEventInfoStatus.ClearDb
                    } else {
                        null
                    }
                }
            }
            is Resource.Status.Error, Resource.Status.Loading -> null
        }
        if (newStatus != null) status = newStatus
        // Runs even when the request failed, and then passes null params.
        EpUpdateManager.instance.updateParams(resource.data?.applicationParams)
        status
    }

    fun getTitleTypeFace() = titleTypeFace

    /**
     * Replaces the flow itself instead of emitting into it; see titleTypeFace.
     */
    fun setTitleTypeFace(titleTypeFace: MutableStateFlow<Typeface?>) {
        this.titleTypeFace = titleTypeFace
    }

    fun getTextTypeFace() = textTypeFace

    fun setTextTypeFace(textTypeFace: MutableStateFlow<Typeface?>) {
        this.textTypeFace = textTypeFace
    }

    fun getFontAwesomeTypeface() = fontAwesomeTypeface
    fun getMaterialTypeface() = materialTypeface

    /**
     * The key is the prefix followed by the event id; for example, event 42 gives "Floorplan
     * URL42", and without an event the id is 0.
     */
    fun getFloorplanUrl(): String? = sharedPreferences.v("$FloorplanUrl${event?.id ?: 0L}", null)
    fun setFloorplanUrl(value: String?) {
        sharedPreferences["$FloorplanUrl${event?.id ?: 0L}"] = value
    }

    fun getLastInVisualUpdate(): Long? = sharedPreferences.s(LAST_TIME_IN_VISUAL_UPDATE, 0L)

    fun setLastInVisualUpdate(value: Long?) {
        lastInVisualUpdate = value
        sharedPreferences[LAST_TIME_IN_VISUAL_UPDATE] = value
    }

    fun getLastOutlookCalendarTimeSync(): Long? = sharedPreferences.s(LAST_TIME_OUTLOOK_CALENDAR_SYNC, 0L)

    /**
     * Keeps the property, whose setter is private, and the stored entry in step; the Google
     * variant below works the same way.
     */
    fun setLastOutlookCalendarTimeSync(value: Long?) {
        lastOutlookCalendarTimeSync = value
        sharedPreferences[LAST_TIME_OUTLOOK_CALENDAR_SYNC] = value
    }

    fun getLastGoogleCalendarTimeSync(): Long? = sharedPreferences.s(LAST_TIME_GOOGLE_CALENDAR_SYNC, 0L)

    fun setLastGoogleCalendarTimeSync(value: Long?) {
        lastGoogleCalendarTimeSync = value
        sharedPreferences[LAST_TIME_GOOGLE_CALENDAR_SYNC] = value
    }

    fun getEventsList(): List<EventCorePojo>? = eventsList
    fun getEventsListFiltered(): List<EventCorePojo>? = eventsListFiltered

    fun getSystemNotificationId(): Int = systemNotificationId
    /**
     * Passes the value to h under SYSTEM_NOTIFICATION_KEY on every set, including the call from
     * the init block.
     */
    fun setSystemNotificationId(value: Int) {
        systemNotificationId = value
        sharedPreferences.h(SYSTEM_NOTIFICATION_KEY, value)
    }

    /**
     * Falls back to the list view without a config or a configured default.
     */
    fun getScheduleViewType(): ScheduleViewType = config?.scheduleDefaultViewType ?: ScheduleViewType.List

    /**
     * Returns the external web view when the config marks the badge external and the user has an
     * external badge URL. Otherwise it returns the Aditus list when Aditus is enabled and the
     * account has an email, and the plain badge fragment in all other cases. Each call creates a
     * new fragment.
     */
    fun getUserBadgeType(): Fragment = if (config?.n200Config?.isExternalBadge()==true && getUser()?.externalBadgeUrl?.isNotEmpty()==true)
        UserExternalBadgeWebViewFragment() else if ((config?.aditus?.enabled==true
                        && user?.account?.account?.email?.value.isNotNullOrEmpty())) AditusListFragment() else UserBadgeFragment()

    val linkParams: OAuthLinkBuilderParams
        @JvmName("linkParamsProperty") get() = getLinkParams()

    /**
     * Each val is set when the object is created, so the params are a snapshot; a later change of
     * event, user or locale needs a new call, as the linkParams getter makes on each access.
     */
    fun getLinkParams(): OAuthLinkBuilderParams = object : OAuthLinkBuilderParams {
        override val apiUrl: String = getEvent()?.apiUrl ?: ""
        override val frontUrl: String? = getEvent()?.webUrl
        override val userId: Long? = getUser()?.accountId
        override val userToken: String? = getUser()?.token
        override val eventId: Long? = getEvent()?.id
        override val deviceUID: String = this@AppDelegate.deviceUID
        override val language: String = this@AppDelegate.locale.language
    }

    /**
     * Only the unfiltered list and its size are written; filtering is applied again in memory
     * whenever the list is set.
     */
    fun setEventsList(value: List<EventCorePojo>?) {
        eventsList = value
        eventsListFiltered = value?.filterByTags()
        eventsListSize.value = eventsListFiltered?.size ?: 0
        if (value != null) {
            sharedPreferences.h(EVENTS_LIST_SIZE_KEY, value.size)
            value.forEachIndexed { i, event ->
                sharedPreferences.j("${EVENTS_LIST_KEY}_$i", EventCorePojo.gson.toJson(event))
            }
        } else {
            // The old count is read before its key goes to m, so each indexed key below that count
            // can be passed to m too.
            val size = sharedPreferences.q(EVENTS_LIST_SIZE_KEY, 0)
            sharedPreferences.m(EVENTS_LIST_SIZE_KEY)
            for (id in (0..<size)) {
                sharedPreferences.m("${EVENTS_LIST_KEY}_$id")
            }
        }
    }

    fun setNewEvent(pojo: EventPojo) {
        setEvent(pojo)
    }

    /**
     * Common tables are dropped only when the event changes, and user tables when the event
     * changes, the user is null, or the account differs. For example, the same event with account
     * 42 replacing 17 drops only the user tables.
     */
    suspend fun setNewEvent(pojo: EventPojo, user: User?) {
        withContext(Dispatchers.IO) {
            if (dbRoom.getEvent() != pojo.id) {
                dbRoom.dropCommonTables()
            }
            if (dbRoom.getEvent()!=pojo.id || user==null || dbRoom.getUser()!=user.accountId) {
                dbRoom.dropUserTables()
            }
        }
        // The event and user are written to the database before setEvent and setUser, so the
        // database matches the new selection.
        dbRoom.updateEvent(pojo.id)
        dbRoom.updateUser(user?.accountId, user?.token)
        setEvent(pojo)
        setUser(user)
    }

    fun getHostForHandleLocal(): String? = hostForHandleLocal

    /**
     * Null is never accepted. Matching ignores case and compares the event's host with two fixed
     * API hosts; without an event host, only the fixed hosts can match.
     */
    fun checkHost(host: String?): Boolean {
        if (host == null) return false
        val hostsToCheck = listOf(
            hostForHandleLocal?.lowercase(Locale.ROOT),
            "app1-api.eventhost.example".lowercase(Locale.ROOT),
            "api.eventhost.example".lowercase(Locale.ROOT),
        )
        return hostsToCheck.contains(host.lowercase(Locale.ROOT))
    }

    fun getCheckVersionManager(): CheckRequiredVersion = checkVersionManager

    /**
     * Clears the event and restarts at LaunchActivity in a fresh task; FLAG_ACTIVITY_NEW_TASK is
     * needed because the application context starts it.
     */
    fun chooseEventLaunchActivity() {
        setEvent(null)
        epApp.startActivity(
            Intent(
                epApp, LaunchActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            },
            null
        )
    }

    /**
     * With an event in the database the periodic synchronization is stopped and the callback gets
     * true once it is (on Main). Otherwise it gets false at once on the caller's thread.
     */
    fun stopSynchronization(callback: (isComplete: Boolean) -> Unit) {
        dbRoom.getEvent()?.also {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).stopSynchronization(callback)
        } ?: callback(false)
    }

    override fun onException(throwable: Throwable) {
        Crashlytics.recordException(throwable)
    }

    override fun onFirebaseException(throwable: Throwable) {
        Crashlytics.recordException(throwable)
    }

    companion object {
        private val LOCK = Any()
        /**
         * Read once from the http.agent system property, or empty if it is absent; the accessors
         * below all return this same value.
         */
        @get:JvmName("userAgentLazy")
        val UserAgent: String by lazy {
            System.getProperty("http.agent") ?: ""
        }
        val userAgent: String
            @JvmName("userAgentProperty") get() = UserAgent
        fun getUserAgent(): String = UserAgent

        /**
         * Marked volatile, and every read and write goes through getInstance under LOCK.
         */
        @Volatile
        private var sInstance: AppDelegate? = null
        val instance: AppDelegate
            @JvmName("instanceProperty") get() = getInstance()

        @JvmStatic
        fun getInstance(): AppDelegate {
            // The first caller constructs the instance while holding LOCK, so at most one instance
            // is ever created.
            synchronized(LOCK) {
                return sInstance ?: AppDelegate().also { sInstance = it }
            }
        }

        private var hideRescheduleButton = false

        fun getHideRescheduleButton() = hideRescheduleButton
        fun setHideRescheduleButton(isTrue: Boolean) {
            hideRescheduleButton = isTrue
        }

        private const val TAG = "AppDelegate"
        /**
         * If any of these three names changes, AndroidKeysetManager no longer finds the saved
         * keyset and generates a new one.
         */
        private const val TINK_KEYSET_NAME = "EP_app_keyset"
        private const val PREF_FILE_NAME = "EP_app_pref"
        private const val MASTER_KEY_URI = "android-keystore://EP_app_master_key"
        /**
         * Changing any of these key strings loses the values saved under the old strings.
         */
        private const val DeviceUniqueId = "com.teldelor.AppDelegate.getInstance().device_unique_id"
        private const val EVENTS_LIST_SIZE_KEY = "exhibitions list size"
        private const val EVENT_KEY = "com.teldelor.AppDelegate.getInstance().event"
        private const val BENEFITS_KEY = "stored benefits"
        private const val ACTIVATION_ACTION_KEY = "activation.action.key"
        private const val USER_KEY = "com.teldelor.user"
        private const val LAST_EXHIBITION_ID = "lastExhibitionId"
        private const val PUSH_TOKEN = "FCM token"
        private const val TAG_NEED_START_AUTHORIZATION = "com.teldelor.authorized"
        private const val LAST_TIME_OUTLOOK_CALENDAR_SYNC = "lastTimeOutlookCalendarSync"
        private const val LAST_TIME_GOOGLE_CALENDAR_SYNC = "lastTimeGoogleCalendarSync"
        private const val LAST_VERSION = "last app version"
        private const val EVENTS_LIST_KEY = "exhibitions list"
        private const val LAST_TIME_IN_VISUAL_UPDATE = "invisual"
        private const val FLOOR_PLAN_HALL_ID = "FloorPlanHallId"
        private const val FLOOR_PLAN_STAND_ID = "FloorPlanStandId"
        const val NotificationDeleteAction = "com.teldelor.mobileteam.app1.NOTIFICATION_DISMISSED"
        private const val TAG_PREFERENCE_BADGE_LIST = "user badge list"
        private const val TAG_SELECTED_MY_BADGE_ID = "selected_my_badge_id"
        private const val TIMESTAMP_COMMON_DB_SYNCHRONIZATION = "lastDbSynchronization"
        private const val TIMESTAMP_VISITOR_SYNCHRONIZATION = "lastVisitorSynchronization"
        private const val TIMESTAMP_LAST_USER_SYNCHRONIZATION = "lastUserSynchronization"
        private const val SYSTEM_NOTIFICATION_KEY = "system.notification.id"
        private const val SYNCHRONIZE_STOPPED = "synchronise_stopped"
        private const val CLIENT_CATEGORIES = "clientAuthorized categories"

        private const val HTTPS = "https://"
        private const val FloorplanUrl = "Floorplan URL"
    }
}
