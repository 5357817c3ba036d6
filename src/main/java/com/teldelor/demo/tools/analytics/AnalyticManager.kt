/*
 * Records user analytics locally and delivers them two ways: over a socket that acknowledges each
 * item, and through periodic WorkManager jobs that post batched actions and stored socket logs
 * over HTTP. Screen changes, notifications and actions are written to the repository first and
 * then pushed through the current AnalyticSocketSendInterface, so rows survive a missing or closed
 * socket. Socket replies delete acknowledged timing rows or are stored as received logs, while
 * sendInfo and sendLogListRequest delete rows only after their HTTP request succeeds. The caller's
 * current event, account, token and account types are kept in mutable fields and in static
 * AnalyticActionSocket properties, and are stamped on each record. Timing records are chained
 * under a mutex, so each one starts where the previous one ended.
 */
package com.teldelor.demo.tools.analytics

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.teldelor.demo.app.Crashlytics
import com.teldelor.demo.tools.analytics.db.AnalyticDatabase
import com.teldelor.demo.tools.analytics.db.AnalyticEntity
import com.teldelor.demo.tools.analytics.db.AnalyticTimingEntity
import com.teldelor.demo.tools.analytics.db.DbRepository
import com.teldelor.demo.tools.analytics.db.DbRepositoryImpl
import com.teldelor.demo.tools.analytics.db.TimingEntityType
import com.teldelor.demo.tools.analytics.models.AnalyticAction
import com.teldelor.demo.tools.analytics.models.AnalyticSponsorPlace
import com.teldelor.demo.tools.analytics.models.ObjectTypes
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.network.AnalyticApi
import com.teldelor.demo.tools.analytics.network.AnalyticLogAmazonApi
import com.teldelor.demo.tools.analytics.network.IpApi
import com.teldelor.demo.tools.analytics.network.IpInfoEntity
import com.teldelor.demo.tools.analytics.network.model.AnalyticLogRequest
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticSocketResponseInterface
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticSocketSendInterface
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket.ViewAction
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSocketMessage
import com.teldelor.demo.tools.analytics.socket.models.SocketStateLog
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.analytics.worker.AnalyticLogWorker
import com.teldelor.demo.tools.analytics.worker.AnalyticWorker
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.request.socket.WSLog
import com.teldelor.demo.tools.request.socket.model.WsResponse
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.json.fromJsonSafe
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.HeaderInterceptor
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.MissingResourceException
import java.util.UUID
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A process-wide singleton that runs all of its work as its own coroutine scope. Because the scope
 * uses a SupervisorJob, one failed child does not cancel the others. Uncaught failures go to
 * exceptionHandler, which by default only logs them.
 */
class AnalyticManager private constructor(
    context: Context,
    private val deviceUUID: String,
    url: String,
    ipApiUrl: String,
    logApiUrl: String,
    private val appId: Int,
    userAgent: String,
    private val host: String,
    private var firebaseExceptionListener: FirebaseExceptionListener?,
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, throwable.message, throwable)
    }
) :  CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler), AnalyticSocketResponseInterface {
    companion object {
        private const val TAG = "AnalyticManager"

        private const val PREF_FILE_NAME = "Analytic_app_pref"
        private const val MASTER_KEY_URI = "android-keystore://Analytic_app_master_key"
        private const val TINK_KEYSET_NAME = "Analytic_app_keyset"

        private const val WorkName = "AnalyticManager send analytics"
        private const val WorkLogName = "AnalyticManager send analytics log"

        /**
         * Volatile, so a thread that reads it outside LOCK still sees a fully built instance.
         */
        @Volatile internal var instance: AnalyticManager? = null

        /**
         * Only the first call builds the manager. Every later call returns that same instance and
         * ignores all of its arguments, including a different URL or listener.
         */
        operator fun invoke(
            context: Context,
            fingerprint: String,
            url: String,
            ipApiUrl: String,
            logApiUrl: String,
            appId: Int,
            userAgent: String,
            host: String,
            firebaseExceptionListener: FirebaseExceptionListener?,
        ): AnalyticManager {
            // Creation is guarded by LOCK, so two threads calling at once cannot build two
            // managers, two databases or two sets of work requests.
            synchronized(LOCK) {
                if (instance == null) {
                    instance = AnalyticManager(
                        context,
                        fingerprint,
                        url,
                        ipApiUrl,
                        logApiUrl,
                        appId,
                        userAgent,
                        host,
                        firebaseExceptionListener,
                    )
                }
                return instance!!
            }
        }

        /**
         * The connect and read timeouts for every OkHttp client here, in seconds.
         */
        private const val timeoutConnection = 30L
        private const val timeoutSocket = 30L
        /**
         * DelayMinutes is the period of both workers, and DelayBackOff is the first exponential
         * retry delay of the main worker, both in minutes.
         */
        private const val DelayMinutes = 20L
        private const val DelayBackOff = 5L

        private val LOCK = Object()

        /**
         * Tink loads the AES-256-GCM keyset from the named shared preferences, or creates and
         * stores one if none exists. The keyset is protected by a master key in the Android
         * keystore under MASTER_KEY_URI.
         */
        private fun getOrGenerateNewKeysetHandle(context: Context): KeysetHandle? {
            return AndroidKeysetManager.Builder()
                .withSharedPref(context, TINK_KEYSET_NAME, PREF_FILE_NAME)
                .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
                .keysetHandle
        }
    }

    // The database is scoped by appId and the device id, and the repository below wraps it for
    // every read and write in this class.
    internal val db = AnalyticDatabase(
        context,
        appId,
        deviceUUID
    )
    val repository: DbRepository = DbRepositoryImpl(db)
    // AeadConfig.register() must run before getPrimitive. On IOException or
    // GeneralSecurityException the field becomes null instead of failing construction. Any other
    // exception still propagates out of the constructor.
    internal val cryptAEAD: Aead? = try {
        AeadConfig.register()
        val keysetHandle = getOrGenerateNewKeysetHandle(context)
        keysetHandle?.getPrimitive(Aead::class.java)
    } catch (e: IOException) {
        Log.e(TAG, "init crypto config", e)
        null
    } catch (e: GeneralSecurityException) {
        Log.e(TAG, "init crypto config", e)
        null
    }

    // Blocking repository work runs on contextIO. Both contexts carry the same exception handler
    // as the scope.
    private val contextDefault = Dispatchers.Default + exceptionHandler
    private val contextIO = Dispatchers.IO + exceptionHandler

    // The current session values. update sets them, and new timing, action, sponsor and log
    // records read them at the moment they are created.
    private var account: Long? = null
    private var event: Long? = null
    private var token: CryptedString.Token? = null
    private var accountTypes: ObjectTypes? = null

    // Serializes WSLog info when logs are stored and decodes it again when they are sent. This is
    // a plain Gson, unlike the Retrofit converter built in init.
    private val gson: Gson by lazy {
        Gson()
    }
    private var socketHandler: AnalyticSocketSendInterface? = null

    // Runs AnalyticWorker every 20 minutes, only while the battery is not low. A failed run is
    // retried after 5, then 10, then 20 minutes, and so on.
    private val periodicWorkRequest = PeriodicWorkRequest.Builder(AnalyticWorker::class.java,
        DelayMinutes,
        TimeUnit.MINUTES)
        .setConstraints(
            Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .build()
        )
        .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            DelayBackOff,
            TimeUnit.MINUTES
        ).build()

    // The log worker, same period as the main request, but with no battery constraint or backoff
    // setting.
    private val periodicLogWorkRequest by lazy {
        PeriodicWorkRequest.Builder(
            AnalyticLogWorker::class.java,
            DelayMinutes,
            TimeUnit.MINUTES
        ).build()
    }

    // Holds null until the first successful IP lookup. After that it holds the latest successful
    // result, because a failed lookup never clears it.
    private val _ipInfo : MutableStateFlow<IpInfoEntity?> = MutableStateFlow(null)
    val ipInfo: StateFlow<IpInfoEntity?> = _ipInfo.asStateFlow()

    val apiService: AnalyticApi
    private val ipApiService: IpApi
    private val workManager: WorkManager
    private val workInfo: LiveData<WorkInfo?>
    private var logAmazonService: AnalyticLogAmazonApi? = null
    private val workLogManager: WorkManager
    private val workLogInfo: LiveData<WorkInfo?>

    // Copies the identity into static AnalyticActionSocket fields, builds the three Retrofit
    // services on one shared OkHttp client, enqueues both periodic workers, and starts the first
    // IP lookup.
    init {
        AnalyticActionSocket.applicationId = appId
        AnalyticActionSocket.userAgent = userAgent
        AnalyticActionSocket.host = url.replace("https://", "").replace("/","")
        AnalyticActionSocket.fingerprint = deviceUUID

        // Every request carries the given User-Agent header.
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(mapOf("User-Agent" to userAgent)))
            .connectTimeout(timeoutConnection, TimeUnit.SECONDS)
            .readTimeout(timeoutSocket, TimeUnit.SECONDS)
            .build()

        // Only the main analytics API uses this Gson with BooleanSerializer. The IP and log
        // services use default converters.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
            .create()

        val gsonConverterFactory = GsonConverterFactory.create(gson)

        val retrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(gsonConverterFactory)
            .build()

        val ipRetrofit: Retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(ipApiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        apiService = retrofit.create(AnalyticApi::class.java)
        ipApiService = ipRetrofit.create(IpApi::class.java)

        // With UPDATE, an already enqueued unique work of the same name keeps running with the new
        // request's settings instead of being enqueued twice.
        workManager = WorkManager.getInstance(context).also {
            it.enqueueUniquePeriodicWork(
                WorkName,
                ExistingPeriodicWorkPolicy.UPDATE,
                periodicWorkRequest
            )
        }
        workInfo = workManager.getWorkInfoByIdLiveData(periodicWorkRequest.id)

        logAmazonService = Retrofit.Builder()
            .client(client)
            .baseUrl(logApiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(AnalyticLogAmazonApi::class.java)

        workLogManager = WorkManager.getInstance(context).also {
            it.enqueueUniquePeriodicWork(
                WorkLogName,
                ExistingPeriodicWorkPolicy.UPDATE,
                periodicLogWorkRequest
            )
        }
        workLogInfo = workLogManager.getWorkInfoByIdLiveData(periodicLogWorkRequest.id)
        // Runs in a separate scope, not as a child of the manager's scope, so cancelling the
        // manager's job does not stop this first lookup.
        CoroutineScope(contextDefault).launch {
            updateIpInfo()
        }

    }
    // The job that collects the current socket's connect-state flow. It is replaced each time a
    // socket is set.
    private var socketStateJob: Job? = null

    // Passing null detaches the socket: later sends are skipped, and the previous state collection
    // is cancelled without a new one.
    @Synchronized
    override fun setSocketService(socket: AnalyticSocketSendInterface?) {
        Log.d("ANALYTIC", "setSocketService# socket: $socket")
        socketHandler = socket
        launch {
            // The old collector is cancelled before the new one starts, so state changes from a
            // replaced socket are not handled twice.
            socketStateJob?.cancel()
            socketStateJob = socket?.onSocketChangeConnectState
                ?.onEach { state ->
                    // each open or close is logged; pending analytics are resent once the socket
                    // is open again
                    if (state == WSLog.Kind.Open || state == WSLog.Kind.Close) {
                        setSocketServiceConnect(state == WSLog.Kind.Open)
                    }
                }
                ?.launchIn(this)
        }
    }

    // Each access creates a new ResponseHandler. No state is shared between requests.
    internal val responseHandler: ResponseHandler
        get() = ResponseHandler()

    // The reply is handled on the manager's scope. Any reply other than the two analytic types is
    // ignored.
    override fun handleResponse(response: WsResponse) {
        Log.d("ANALYTIC", "onAnalyticInfoSuccess: response uuid: ${response.uuid}")
        launch {
            when (response) {
                is WsResponse.WsResponseAnalytic -> handleAnalyticResponse(response)
                is WsResponse.WsResponseShort -> handleAnalyticResponse(response)
                else -> Unit
            }
        }
    }

    // An analytic reply confirms a timing record, so the timing row with that uuid is deleted and
    // is not resent.
    private suspend fun handleAnalyticResponse(wrs: WsResponse.WsResponseAnalytic) {
        Log.d(
            TAG,
            "#check notification#handleAnalyticResponse# response: $wrs"
        )

        withContext(contextIO) {
            repository.deleteTiming(wrs.uuid)
        }
    }

    // Reads the pending timing rows and then the pending actions, and sends each over the current
    // socket. The rows stay in the database, so a socket that drops again loses nothing.
    internal suspend fun resendInfoToSocket() {
        withContext(contextIO) {
            repository.timingToSend()
        }.forEach { entity ->
            Log.d(
                TAG,
                "resendInfoToSocketTiming# entity: $entity"
            )
            // With no socket attached, the rows are read but nothing is sent.
            socketHandler?.run {
                sendAnalyticInfo(
                    AnalyticSocketMessage(
                        entity,
                        appId
                    )
                )
            }
        }

        withContext(contextIO) {
            repository.actionsToSend()
        }.forEach { entity ->
            Log.d(
                TAG,
                "resendInfoToSocketAction# entity: $entity"
            )
            socketHandler?.run {
                sendAnalyticInfo(
                    AnalyticSocketMessage(
                        entity
                    )
                )
            }
        }
    }

    // A short reply deletes nothing. It is only stored as an ActionReceived log for
    // sendLogListRequest to upload.
    private suspend fun handleAnalyticResponse(wrs: WsResponse.WsResponseShort) {
        Log.d(TAG, "#check notification#handleAnalyticResponse# response uuid: ${wrs.uuid}")
        Log.d("ANALYTIC", "handleAnalyticResponse: uuid: ${wrs.uuid}")
        withContext(contextIO) {
            saveLog(WSLog.ActionReceived(wrs))
        }
    }

    // On HTTP success with a Success body, the IP data is published and stamped on outgoing
    // actions. A Fail body is reported to the exception listener. HTTP errors and any other body
    // status are dropped silently.
    suspend fun updateIpInfo() {
        withContext(contextIO) {
            responseHandler.handleRequest {
                ipApiService.getInfo()
            }
        }.also { resource ->
            when(resource.status) {
                Resource.Status.Success -> {
                    resource.data?.also {
                        when(it.status) {
                            IpInfoEntity.Status.Success -> {
                                Log.d("IP", "ifInfo: $it")
                                _ipInfo.value = it
                                // A missing IP is stored as an empty string, not left unchanged.
                                AnalyticActionSocket.ip = it.ip ?: ""
                            }
                            IpInfoEntity.Status.Fail -> {
                                Log.e(TAG, "if-api error: ${it.message}")
                                firebaseExceptionListener?.onFirebaseException(
                                    MissingResourceException(
                                        it.message,
                                        TAG,
                                        "ip-api"
                                    )
                                )
                            }
                            else -> Unit
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    // The returned rows stay in the actions while sendInfo groups and sends them; they are
    // deleted once their group's request has completed.
    suspend fun infoForSend(): List<AnalyticEntity> = withContext(contextIO) {
        repository.info(false)
    }
    // Deletes the given log ids without waiting for the result, in a coroutine on the manager's
    // scope.
    fun remove(list: List<Long>) {
        launch {
            removeLogs(list)
        }
    }
    private suspend fun removeLogs(id: List<Long>) {
        withContext(Dispatchers.IO){
            repository.deleteLogs(id)
        }
    }

    // The session fields are read when the coroutine runs, so an update made just after this call
    // can already apply to the saved record.
    fun saveSponsorAnalytics(action: AnalyticAction, sponsorId: Long, place: AnalyticSponsorPlace) {
        Log.d("ANALYTIC", "saveSponsorAnalytics($action, $sponsorId, $place)")
        launch {
            withContext(contextIO) {
                repository.saveSponsorAnalytics(action, sponsorId, place, event, account, token, accountTypes)
            }
        }
    }

    // Sends all actions of one group as a single request and deletes them afterwards, depending on
    // the result.
    private suspend fun sendGroupActions(
        appId: Int,
        groupInfo: GroupInfo,
        actions: List<Pair<Long, String>>,
        apiService: AnalyticApi,
        dbRepository: DbRepository
    ) {
        // Keeps ids and action strings in the same order, so every id that is deleted belongs to
        // an action that was sent.
        val actionIds = mutableListOf<Long>()
        val requestList = mutableListOf<String>()
        actions.forEach { (id, action) ->
            actionIds.add(id)
            requestList.add(action)
        }
        // The action strings are joined with ", ". For example, "a" and "b" become "a, b", which
        // the log shows inside brackets.
        val action = requestList.joinToString(", ")
        groupInfo.run {
            val logStr = "account $account, event $event, appId $appId, accountTypes $accountTypes, actions [$action]"
            Crashlytics.log(logStr)
            Log.d("ANALYTIC", "sendRequest()-> $logStr")
        }
        withContext(contextIO) {
            sendGroupActionsResponse(
                groupInfo,
                apiService,
                appId,
                action
            )
        }.also { resource ->
            val status = resource.status
            // Actions are deleted on success and on a false status. An error, Loading or any other
            // status keeps them in the database for the next run.
            when(status) {
                Resource.Status.Success -> {
                    if (resource.data?.status == true) {
                        withContext(contextIO){
                            dbRepository.deleteActions(actionIds)
                        }
                    } else {
                        Log.e(TAG,"fail: ${resource.data?.message}")
                        withContext(contextIO){
                            dbRepository.deleteActions(actionIds)
                        }
                    }
                }
                is Resource.Status.Error -> {
                    // The rows are kept, so the next worker run sends the same group again.
                    Log.e(TAG,"error: ${status.error}", status.error.exception)
                }
                else -> {}
            }
        }
    }

    // Refreshes the IP first. It then reads the unsent actions, groups them by GroupInfo, and
    // sends one request per group, one after another.
    suspend fun sendInfo() {
        updateIpInfo()
        infoForSend().also {
            Log.d("ANALYTIC", "sendWorkerRequest($it)")
            val groups = hashMapOf<GroupInfo, MutableList<Pair<Long, String>>>()
            it.forEach { entity ->
                if (entity.accountTypes?.contains("false", false) == true) {
                    // A row whose accountTypes text contains "false" (case-sensitive) is deleted
                    // and stored again instead of being grouped, so it is not sent in this run.
                    withContext(contextIO) {
                        repository.deleteActions(listOf(entity.id))
                        repository.addAction(entity)
                    }
                    return@forEach
                }
                // A null event becomes 0, so rows with no event and rows with event 0 share a
                // group. For example, three rows where two match on account, token, event, types
                // and channel make two groups and two requests.
                val groupInfo = GroupInfo(
                    account = entity.account,
                    token = entity.token?.value,
                    event = entity.event ?: 0,
                    accountTypes = entity.accountTypes,
                    channel = entity.channel
                )
                val action = entity.action
                if (groups.containsKey(groupInfo)) {
                    groups[groupInfo]?.add(entity.id to action)
                } else {
                    groups[groupInfo] = mutableListOf(entity.id to action)
                }
            }
            Log.d("ANALYTIC", "groups: $groups")
            // A group that ends in an error keeps its rows but does not stop the groups after it.
            // The order of the groups follows the HashMap and is not fixed.
            groups.forEach { (groupInfo, actions) ->
                sendGroupActions(appId, groupInfo, actions, apiService, repository)
            }
        }
    }

    // Uploads every stored socket log in one request and deletes only the entries that were
    // included, after the request succeeds.
    suspend fun sendLogListRequest() {
        val logList = withContext(contextIO) {
            repository.getLogList()
        }
        Log.d("ANALYTIC", "sendLogListRequest| list: ${logList.map { it.id }}")
        val idList = mutableListOf<Long>()
        // An entry with no kind, or whose info decodes to null, is left out. Its id is not
        // collected, so it stays in the database.
        val list = logList.mapNotNull {logEntity ->
            Log.d("ANALYTIC", "sendLogListRequest| item: $logEntity")
            val info = logEntity.kind?.let { kind ->
                when(kind) {
                    WSLog.Kind.ActionSend -> gson.fromJsonSafe<AnalyticActionSocket>(logEntity.info)
                    WSLog.Kind.ActionReceived -> gson.fromJsonSafe<WsResponse.WsResponseShort>(logEntity.info)
                    // Open and close entries do not use the stored JSON. They are rebuilt from the
                    // kind and the device id.
                    WSLog.Kind.Open, WSLog.Kind.Close -> {
                        SocketStateLog(kind, deviceUUID)
                    }
                }
            }
            info?.let {
                Log.d("ANALYTIC", "sendLogListRequest| info: $info")
                idList.add(logEntity.id)
                AnalyticLogRequest.AnalyticLogItem(
                    time = logEntity.time,
                    event = logEntity.event,
                    account = logEntity.account,
                    message = info
                )
            }
        }
        Log.d("ANALYTIC", "sendLogListRequest| idList: $idList")
        // With nothing to send no request is made, and without a log service the collected logs
        // are kept.
        if (list.isEmpty()) return
        val req = AnalyticLogRequest(host = host, list = list)
        val api = logAmazonService ?: return
        withContext(contextIO) {
            sendLogListResponse(api, req)
        }.also {resource ->
            when(val status = resource.status) {
                Resource.Status.Loading -> Unit
                is Resource.Status.Error -> {
                    status.error.exception.extendedLog(TAG, "sendLogListRequest", false)
                }
                // Only ids in idList are removed, so logs stored during the request remain for the
                // next run.
                Resource.Status.Success -> {
                    removeLogs(idList)
                }
            }
        }
    }

    // Replaces all four session values. A null event or account is stored on AnalyticActionSocket
    // as 0.
    fun update(event: Long?, account: Long?, token: String?, accountTypes: ObjectTypes?) {
        Log.d("ANALYTIC#AnalyticManager", "update# event: $event, account: $account, accountTypes: $accountTypes")
        this.event = event
        this.account = account
        this.token = CryptedString.Token(token)
        this.accountTypes = accountTypes
        AnalyticActionSocket.eventId = event ?: 0
        AnalyticActionSocket.accountId = account ?: 0
        // Exhibitor is used only when the exhibitor flag is true. A null accountTypes also gives
        // Person.
        val type = if ((accountTypes?.exhibitor == true)) {
            ObjectType.Exhibitor
        } else {
            ObjectType.Person
        }
        AnalyticActionSocket.accountType = type
    }

    // Only the stored types change. AnalyticActionSocket.accountType keeps the value set by the
    // last update.
    fun updateObjectTypes(accountTypes: ObjectTypes?) {
        Log.d("ANALYTIC#AnalyticManager", "updateObjectTypes# types: $accountTypes")
        this.accountTypes = accountTypes
    }

    // Where and when the current screen began, in epoch seconds. It starts at construction time
    // with source "/".
    private var lastTimingInfoTime = System.currentTimeMillis() / 1000
    private var lastTimingSource = "/"

    private var referSource = "/"
    // Serializes timing records, so each record's source and departure time match the previous
    // record's destination and arrival time.
    private val timingMutex = Mutex()

    // The row is saved before sending. If no socket is attached, or the send is lost,
    // resendInfoToSocket sends it later.
    private suspend fun sendInfoToSocket(entity: AnalyticTimingEntity) {
        Log.d("ANALYTIC", "#check notification#sendInfoToSocket# entity: $entity")
        withContext(contextIO) {
            repository.addTiming(entity)
        }
        socketHandler?.run {
            sendAnalyticInfo(
                AnalyticSocketMessage(
                    entity,
                    appId
                )
            )
        }
    }

    // Stores the log's info as Gson JSON together with its kind and the event, account and time in
    // seconds.
    private suspend fun storeLogToDb(time: Long, event: Long, account: Long?, log: WSLog) = withContext(Dispatchers.IO) {
        gson.toJson(log.info)?.also { json ->
            repository.storeLog(event, account, time, log.kind, json)
        }
    }
    internal suspend fun saveLog(log: WSLog) {
        // A missing event is stored as 0. A missing account is stored as null.
        val eventEntity = event ?: 0
        val currentTime = System.currentTimeMillis() / 1000L
        storeLogToDb(currentTime, eventEntity, account, log)
    }

    // Records a notification as a timing row with no source or destination and zero times. The
    // screen chain is left unchanged.
    fun sendNotificationAnalytic(notifyId: Int) {
        launch {
            Log.d("ANALYTIC", "source: $lastTimingSource, notifyId: $notifyId")
            AnalyticTimingEntity(
                id = UUID.randomUUID().toString(),
                source = null,
                destination = null,
                departureTime = 0,
                arrivalTime = 0,
                event = event,
                account = account,
                fingerprint = deviceUUID,
                entityType = TimingEntityType.Notification,
                messageId = notifyId
            ).also {entity ->
                sendInfoToSocket(entity)
            }
        }
    }

    // Forwards the destination's timing name with no view action.
    fun sendTimingAnalytic(destination: AnalyticsTimingInfoInterface) {
        sendTimingAnalytic(destination.timingAnalyticName, null)
    }

    // A null destination records nothing.
    fun sendTimingAnalytic(destination: TimingAnalyticDestination?, viewAction: ViewAction? = null) {
        destination?.also { dest ->
            sendTimingAnalytic(dest.description, viewAction)
        }
    }

    private fun sendTimingAnalytic(destination: String, viewAction: ViewAction? = null) {
        Log.d("ANALYTIC", "sendTimingAnalytic#destination: $destination")
        // withLock releases the mutex in a finally block, so the early return below also unlocks
        // it.
        launch { timingMutex.withLock {
            // Repeating the current screen records nothing, and its viewAction is dropped as well.
            if (lastTimingSource == destination) return@launch
            val currentTime = System.currentTimeMillis() / 1000L

            Log.d("ANALYTIC", "source: $lastTimingSource, destination: $destination")

            // For example, with source "/" started at 100 and a call for "home" at 130, the record
            // is "/" to "home" from 100 to 130. Then refer becomes "/", urn becomes "home" and the
            // start becomes 130.
            AnalyticTimingEntity(
                id = UUID.randomUUID().toString(),
                source = lastTimingSource,
                destination = destination,
                departureTime = lastTimingInfoTime,
                arrivalTime = currentTime,
                event = event,
                account = account,
                fingerprint = deviceUUID,
                entityType = TimingEntityType.Ordinal
            ).also{
                referSource = lastTimingSource
                AnalyticActionSocket.refer = referSource
                lastTimingSource = destination
                AnalyticActionSocket.urn = lastTimingSource
                lastTimingInfoTime = currentTime
                sendInfoToSocket(it)
            }

            // The action is sent after the timing record and the static refer and urn update, as a
            // copy rather than the caller's instance.
            viewAction?.also {
                sendActionAnalytic(it.copy())
            }
        } }
    }

    // Sends the action without waiting, in a coroutine on the manager's scope.
    fun sendActionAnalytic(info: AnalyticActionSocket) {
        Log.d("ANALYTIC", "sendActionAnalytic#destination.description: $info")
        launch { sendActionToSocket(info) }
    }

    // The action is stored, then logged as ActionSend, then sent over the socket. The stored row
    // is deleted after an HTTP send in sendGroupActions.
    private suspend fun sendActionToSocket(destination: AnalyticActionSocket) {
        withContext(contextIO) {
            repository.addAction(destination.toEntity())
        }
        WSLog.ActionSend(destination).also { saveLog(it) }
        socketHandler?.run {
            sendAnalyticInfo(
                AnalyticSocketMessage(
                    destination
                )
            )
        }
    }

    // The HashMap key that sendInfo groups by. Data class equality over all five fields decides
    // which actions share one request, so the same account on a different channel is sent
    // separately.
    data class GroupInfo(
        val account: Long?,
        val token: String?,
        val event: Long,
        val accountTypes: String?,
        val channel: AnalyticEntity.Channel,
    )
}
