/*
 * Pulls an event's data from its server API and streams it into the local Room database step by
 * step, publishing progress as a SynchroState flow. Synchronization builds the Retrofit services
 * in its constructor and holds per-run state. task or startFirstSynchro hand the work to
 * ExecuteTaskBlock on the Default dispatcher, which runs the size, common, visitor, user and
 * post-sync steps through the small task classes that call back into synchroniseCommonData,
 * synchroniseVisitors and synchroniseUserData. The companion's isFree flag and instance are shared
 * by every object: task proceeds only after claiming isFree, and each finishing path sets it back.
 * SynchroManagerEvent and SynchroWorker schedule runs through WorkManager, building a fresh
 * Synchronization per run with newSynchronization.
 */
package com.teldelor.demo.synchronization

import T1.a_2
import retrofit2.http.Query
import android.content.Context
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.Crashlytics
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.models.config.UpdateEventInfoStatus
import com.teldelor.demo.tools.AppStatus
import com.teldelor.demo.tools.SynchroState
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.extension.extendedLogD
import com.teldelor.demo.tools.json.JsonAccountsHandler
import com.teldelor.demo.tools.json.JsonCommonHandler
import com.teldelor.demo.tools.json.JsonUserDataHandler
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.EventIdentifyInterceptor
import com.teldelor.libraries.utils.networking.HeaderInterceptor
import com.teldelor.libraries.utils.networking.UnauthorizedException
import com.teldelor.libraries.utils.networking.UserIdentifyInterceptor
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Streaming
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import java.io.IOException
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.teldelor.demo.app.EPApplication.Companion.epApp
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Each object serves one run: event, user, token and lead flag are read from db once at
 * construction, so the services carry the event and user stored at that moment. Coroutines
 * launched in this scope start on the main thread, and because of the SupervisorJob a failing
 * child does not cancel the others.
 */
class Synchronization(
    private val mContext: Context,
    val db: AppDatabase,
    val apiUrl: String,
    serverAuth: String?,
    private val fullDb: Boolean = false,
    private val refresh: Boolean? = null
) : CoroutineScope by CoroutineScope(
    SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
        Log.e(TAG, "handle scope error", exception)
        /**
         * An uncaught failure from a coroutine launched in this scope, as startBGSynchro does,
         * would leave isFree false and make every later task return early; this frees it and
         * empties the published instance. It does not see task called directly from another scope,
         * as SynchroWorker does.
         */
        isFree.set(true)
        instance = AtomicReference(null)
    }
) {

    companion object {
        /**
         * Process-wide run flag, true while no run holds it. Only checkFree sets it to false; the
         * finally blocks, the EventRemoved branch and the scope's exception handler set it back.
         */
        var isFree = AtomicBoolean(true)
            private set
        /**
         * Set to the newest object by init and to an empty reference when a run ends or fails.
         */
        var instance = AtomicReference<Synchronization?>(null)
        private const val TAG = "Synchronization"
        /**
         * In seconds; timeoutSocket is used as the connect timeout and timeoutConnection as the
         * read timeout, whatever the names suggest.
         */
        private const val timeoutSocket = 240L
        private const val timeoutConnection = 240L
    }

    // Progress maximum (the size the server announces); progress is reported in percent of it.
    // When it is null, 100 is used.
    internal var maxProgress: Int? = null
    // The last percentage published.
    private var progress = 0
    // Raw progress count: a step's base plus its handler's report; setProgressValue turns it into
    // a percentage.
    private var progressValue = 0
    val sharedPreferences: a_2 = a_2(mContext)
    // Creation time in milliseconds; tags this run's log lines so lines of overlapping runs can be
    // told apart.
    internal val logTimeStamp = System.currentTimeMillis()
    // Starts as Unknown, then carries Progress percentages and, after a 401 in the user step,
    // UnAuthorizedAccess; progressState exposes this same flow.
    internal val _progressListener: MutableStateFlow<SynchroState> = MutableStateFlow(SynchroState.Unknown)
    val progressState: MutableStateFlow<SynchroState> = _progressListener
    internal val updateRepository: RepositoryUpdate = RepositoryUpdate(db)

    private var supervisorJob: CompletableJob = SupervisorJob()

    // Read once here; each synchronise method compares db's current event, and for users the
    // current user, against these before writing, so data is dropped if they changed meanwhile.
    internal val eventId = db.getEvent()
    internal val userId = db.getUser()
    internal val userToken = db.getToken()
    internal val userLead = db.isLead()
    internal val apiService: ApiSynchronisation
    // Null exactly when userId is null; the only service whose requests carry the user identity.
    private val apiServiceUser: ApiSynchronisation?

    private fun addInterceptors(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }

    init {
        // Without serverAuth no AuthInterceptor is added.
        val authInterceptor = serverAuth?.let { AuthInterceptor(it) }
        val eventIdInterceptor = EventIdentifyInterceptor(eventId)
        val headerInterceptor = HeaderInterceptor(mapOf("User-Agent" to AppDelegate.getUserAgent()))
        // Interceptors run in the order added: header, event id, then auth, which is appended
        // after the timeouts are set.
        val okHttpBuilder = OkHttpClient.Builder().addInterceptor(headerInterceptor).addInterceptor(eventIdInterceptor).let {
            addInterceptors(it).connectTimeout(timeoutSocket, TimeUnit.SECONDS).readTimeout(timeoutConnection, TimeUnit.SECONDS)
        }.also {
            authInterceptor?.let { interceptor -> it.addInterceptor(interceptor) }
        }
        // Shared by both services: booleans, time zones, zoned date-times and the four
        // CryptedString kinds go through the app's own adapters.
        val gSonConverter = GsonConverterFactory.create(
            GsonBuilder().registerTypeAdapter(java.lang.Boolean::class.javaPrimitiveType, BooleanSerializer())
                .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
                .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
                .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
                .create()
        )
        // Built before the user interceptor is added below; OkHttpClient.Builder.build copies the
        // interceptor list, so this client never sends the user identity.
        apiService = Retrofit.Builder().client(okHttpBuilder.build()).baseUrl(apiUrl)
            .addConverterFactory(gSonConverter).build().create(ApiSynchronisation::class.java)
        apiServiceUser = userId?.let {
            // Adds to okHttpBuilder after the first build, so the second client has every
            // interceptor above plus user id and token.
            okHttpBuilder.addInterceptor(UserIdentifyInterceptor(it, userToken))
            Retrofit.Builder().client(okHttpBuilder.build()).baseUrl(apiUrl)
                .addConverterFactory(gSonConverter).build().create(ApiSynchronisation::class.java)
        }
        // Publishes this object as the current one at construction, before any run has claimed
        // isFree.
        instance = AtomicReference(this)
    }

    // Debug log tagged with this synchronization run's timestamp
    private fun String.logD() {
        Log.d("Synchronization.$logTimeStamp", this)
    }

    @Synchronized
    private fun checkFree(): Boolean {
        // Atomic test-and-set: only the caller that finds isFree true gets true; every other
        // caller gets false until the flag is set back.
        if (isFree.compareAndSet(true, false)) {
            "Synchronization.$logTimeStamp".logD()
            return true
        } else {
            "Synchronization.$logTimeStamp".logD()
            return false
        }
    }

    // Moves the run off the main thread, since the steps make blocking Call.execute requests and
    // database writes; it suspends until all steps finish or one throws.
    private suspend fun executeTask(language: String) = withContext(Dispatchers.Default) {
        ExecuteTaskBlock(this@Synchronization, language).execute()
    }

    private fun setProgress(value: Int) {
        progress = value
        // MutableStateFlow ignores a value equal to the current one, so repeating a percentage
        // emits nothing new.
        _progressListener.value = SynchroState.Progress(value)
    }

    internal fun setProgressValue(value: Int) {
        progressValue = value
        // Percent of maxProgress, capped at 100 by dividing by the larger of the two: maxProgress
        // 2000 and value 500 give 25; value 2500 gives 2500*100/2500 = 100; with maxProgress null,
        // value 40 gives 40.
        setProgress(value * 100 / max(maxProgress ?: 100, progressValue))
    }

    fun synchroniseCommonData(
        handler: JsonCommonHandler,
        lastTime: Long,
        language: String,
        event: Long
    ): Boolean {
        "synchroniseCommonData -> start, language: $language".logD()
        // Blocking request; the caller must already be off the main thread, as executeTask
        // ensures.
        val commonCall = apiService.commonSynchronise(lastTime, language, refresh)
        val response = commonCall.execute()
        // Base for this step: the handler counts from zero for its own stream, so its reports are
        // added to what earlier steps reached, e.g. base 300 plus a report of 120 gives 420.
        val value = progressValue
        if (response.isSuccessful) {
            // A successful reply without a body writes nothing and still returns true; use closes
            // the body afterwards.
            response.body()?.use {
                val dbEvent = db.getEvent()
                "common-> db.event: $dbEvent, eventId: $event".logD()
                // Writes only if the stored event is still the one this run started for; otherwise
                // the downloaded body is discarded.
                if (db.getEvent() == event) {
                    // The whole stream is parsed inside one transaction, so its writes are grouped
                    // together.
                    db.runInTransaction {
                        try {
                            it.byteStream().use { inputStream ->
                                "readJson start".logD()
                                handler.readJsonStream(inputStream) { newValue ->
                                    setProgressValue(value + newValue)
                                }
                                "readJson finished".logD()
                            }
                        } catch (t: IOException) {
                            // A read error is logged and recorded but not rethrown, so the
                            // transaction block ends normally and the method still returns true.
                            Log.e("Synchronization.$logTimeStamp", "synchroniseCommonData -> readJson", t)
                            Crashlytics.recordException(t)
                        }
                    }
                }
            }
        } else {
            Log.e("Synchronization.$logTimeStamp", "synchroniseCommonData -> error: ${response.errorBody()}")
            // A non-2xx reply aborts the run: the HttpException leaves ExecuteTaskBlock and passes
            // through the caller's finally.
            throw HttpException(response)
        }
        Runtime.getRuntime().gc()
        "Synchronization.$logTimeStamp".logD()
        // This method either returns true or throws; it never returns false.
        return true
    }

    fun synchroniseUserData(
        handler: JsonUserDataHandler,
        lastTime: Long,
        language: String,
        event: Long
    ): Boolean {
        "Synchronization.$logTimeStamp".logD()
        // Without a stored user there is no user service, so the step is skipped and reports
        // false.
        if (userId == null) {
            "Synchronization.$logTimeStamp".logD()
            return false
        }
        val value = progressValue
        "Synchronization.$logTimeStamp".logD()
        // apiServiceUser is non-null here, since it exists whenever userId does.
        apiServiceUser?.userSyncronise(lastTime, language)?.let { call ->
            val response = call.execute()
            if (response.isSuccessful) {
                response.body()?.use {
                    val dbEvent = db.getEvent()
                    "users-> db.event: $dbEvent, eventId: $event, db.user: ${db.getUser()}, userId: $userId".extendedLogD(
                        "Synchronization.$logTimeStamp"
                    )
                    // Both the stored event and the stored user must still match, so data for a
                    // user who was replaced in db meanwhile is not written.
                    if (db.getEvent() == event && db.getUser() == userId) {
                        db.runInTransaction {
                            // Unlike the common and visitor steps, an IOException while reading is
                            // not caught here and leaves the method.
                            it.byteStream().use { inputStream ->
                                "Synchronization.$logTimeStamp".logD()
                                handler.readJsonStream(inputStream) { newValue ->
                                    setProgressValue(value + newValue)
                                }
                                "Synchronization.$logTimeStamp".logD()
                            }
                        }
                    }
                }
            } else {
                "synchroniseUserData# error: ${response.errorBody()}".extendedLogD("Synchronization.$logTimeStamp")
                // A 401 becomes UnauthorizedException, which ExecuteTaskBlock turns into
                // unauthorizedAccess; any other failure aborts the run as HttpException.
                if (response.code() == 401) {
                    throw UnauthorizedException("${response.code()}: ${response.message()}")
                } else {
                    throw HttpException(response)
                }
            }
        }
        "Synchronization.$logTimeStamp".logD()
        return true
    }

    fun synchroniseVisitors(
        handler: JsonAccountsHandler,
        lastTime: Long,
        language: String,
        packId: Int?,
        event: Long
    ): JsonAccountsHandler.Result {
        "Synchronization.$logTimeStamp".logD()
        // Kept when the body is null; LastPage ends the paging loop in ExecuteTaskBlock.
        var resultAction: JsonAccountsHandler.Result = JsonAccountsHandler.Result.LastPage
        val value = progressValue
        // Given to the handler before the stream is read; null when no user is stored.
        handler.setLoggedVisitorId(userId)
        // With fullDb the full-database endpoint is used and refresh and packId are not sent;
        // otherwise packId selects the page, null for the first.
        val visitorCall = if (fullDb) apiService.visitorSynchroniseFullDb(
            lastTime,
            language
        ) else apiService.visitorSynchronise(lastTime, language, refresh, packId)
        val response = visitorCall.execute()
        if (response.isSuccessful) {
            response.body()?.use {
                val dbEvent = db.getEvent()
                "visitors->db.event: $dbEvent, eventId: $event".logD()
                // As in the common step, a changed stored event discards the page.
                if (db.getEvent() == event) {
                    db.runInTransaction {
                        try {
                            it.byteStream().use { inputStream ->
                                "Synchronization.$logTimeStamp".logD()
                                handler.readJsonStream(inputStream) { newValue ->
                                    setProgressValue(value + newValue)
                                }
                                "Synchronization.$logTimeStamp".logD()
                            }
                        } catch (t: IOException) {
                            Log.e("Synchronization.$logTimeStamp", "synchroniseVisitors -> readJsonObjects", t)
                            Crashlytics.recordException(t)
                        }
                    }
                }

                // Read whether or not the event check let the stream be parsed; a NextPage result
                // carries the packId of the following page.
                val result = handler.getResultSynchronize()
                "synchroniseVisitors -> $result".logD()

                resultAction = result
            }
        } else {
            Log.e("Synchronization.$logTimeStamp", "synchroniseVisitors -> error: ${response.errorBody()}")
            throw HttpException(response)
        }
        Runtime.getRuntime().gc()
        "Synchronization.$logTimeStamp".logD()
        return resultAction
    }

    suspend fun task() {
        // Returns at once when another run holds isFree, without emitting any progress.
        if (!checkFree()) {
            return
        }
        "Synchronization.$logTimeStamp".logD()
        // The locale language is fixed for the whole run and sent with every step.
        val language = AppDelegate.getInstance().locale.language
        // Wraps the run so every way out of executeTask, normal or by exception, frees isFree and
        // empties instance.
        val actionSynchro: suspend () -> Unit = {
            "Synchronization.$logTimeStamp".logD()
            try {
                executeTask(language)
                "Synchronization.$logTimeStamp".logD()
            } finally {
                "Synchronization.$logTimeStamp".logD()
                isFree.set(true)
                instance = AtomicReference(null)
            }
            "Synchronization.$logTimeStamp".logD()
        }
        // updateEventInfo's status decides what happens before any data is pulled: run directly,
        // clear or fully reset the database with actionSynchro passed along, or close the screens
        // when the event is gone.
        when (AppDelegate.getInstance().updateEventInfo(language)) {
            UpdateEventInfoStatus.NoAction -> {
                "Synchronization.$logTimeStamp".logD()
                actionSynchro()
            }

            UpdateEventInfoStatus.ClearDb -> {
                "Synchronization.$logTimeStamp".logD()
                // actionSynchro is handed over rather than called here, so isFree is set back only
                // when AppDelegate runs it.
                AppDelegate.getInstance().clearDatabase(actionSynchro)
            }

            UpdateEventInfoStatus.FullResetDb -> {
                "Synchronization.$logTimeStamp".logD()
                AppDelegate.getInstance().fullResetDatabase(actionSynchro)
            }

            UpdateEventInfoStatus.EventRemoved -> {
                "Synchronization.$logTimeStamp".logD()
                AppDelegate.getInstance().finishActivities(FinishActivitiesState.EventRemoved)
                // The flag and instance are freed as actionSynchro's finally does, so a later run
                // is not refused. The cancellation surfaces as a CancellationException from this
                // suspend call.
                isFree.set(true)
                instance = AtomicReference(null)
                coroutineScope {
                    cancel()
                }
            }

            else -> {}
        }
    }

    // Called from ExecuteTaskBlock when the user step gets a 401: publishes UnAuthorizedAccess and
    // finishes the activities with that state.
    internal fun unauthorizedAccess() {
        _progressListener.value = SynchroState.UnAuthorizedAccess
        AppDelegate.getInstance().finishActivities(FinishActivitiesState.UnAuthorizedAccess)
        supervisorJob.cancel()
    }

    // Returns the Job of task launched in this scope on the main dispatcher, so an uncaught
    // failure reaches the scope's exception handler.
    fun startBGSynchro() = launch {
        "Synchronization.$logTimeStamp".logD()
        task()
    }

    // Runs without checkFree and without updateEventInfo, yet its finally frees isFree and empties
    // instance as actionSynchro does; returns false only when offline, before any request.
    suspend fun startFirstSynchro(language: String): Boolean {
        "Synchronization.$logTimeStamp".logD()
        if (!AppStatus.getInstance(mContext).isOnline) {
            return false
        }
        "Synchronization.$logTimeStamp".logD()
        try {
            executeTask(language)
            "Synchronization.$logTimeStamp".logD()
        } finally {
            "Synchronization.$logTimeStamp".logD()
            isFree.set(true)
            instance = AtomicReference(null)
        }
        return true
    }

    // size is null when the server omits it; ExecuteTaskBlock then leaves maxProgress unchanged.
    data class SizeResponse(
        val size: Int? = null
    )

    data class VersionResponse(
        val version: String,
        val timestamp: String,
        val url: String
    )

    interface ApiSynchronisation {
        @Streaming
        @GET("profileappnew?getSynchronise=true")
        fun commonSynchronise(
            @Query("timestamp") time: Long = 0L,
            @Query("lang") lang: String,
            @Query("refresh") refresh: Boolean?
        ): Call<ResponseBody>

        @Streaming
        @GET("appuserdata")
        fun userSyncronise(
            @Query("timestamp") time: Long = 0L,
            @Query("lang") lang: String
        ): Call<ResponseBody>

        /**
         * fulldb defaults to true; unlike visitorSynchronise, no refresh or packId is sent.
         */
        @Streaming
        @GET("visitors?getSynchronise=true")
        fun visitorSynchroniseFullDb(
            @Query("timestamp") time: Long = 0L,
            @Query("lang") lang: String,
            @Query("fulldb") fullDb: Boolean = true
        ): Call<ResponseBody>

        @Streaming
        @GET("visitors?getSynchronise=true")
        fun visitorSynchronise(
            @Query("timestamp") time: Long,
            @Query("lang") lang: String,
            @Query("refresh") refresh: Boolean?,
            @Query("packId") pack: Int?
        ): Call<ResponseBody>

        @GET("app/database")
        suspend fun getVersion(
            @Query("type") type: String,
            @Query("statkey") statkey: String,
            @Query("event_id") event: Long
        ): List<VersionResponse>

        /**
         * As a suspend function returning the body, it throws HttpException on a non-2xx reply;
         * SizeResponseTask calls it inside ResponseHandler.handleRequest.
         */
        @GET("app/syncsize")
        suspend fun synchroSize(
            @Query("event_id") event: Long
        ): SizeResponse
    }
}

/**
 * One synchronization run, step by step: the size (the progress maximum), the event's common data,
 * the visitors page by page until the last one, the user's own data, then the post-sync requests.
 * Each step asks only for what changed since the time the database stored for it; the handlers
 * store the new time with the data. A rejected user token ends the run in the unauthorized state.
 */
internal class ExecuteTaskBlock(
    private val synchronization: Synchronization,
    private val language: String
) {
    suspend fun execute() {
        val db = synchronization.db
        // Without a stored event nothing is requested; the caller's finally still frees isFree.
        val event = synchronization.eventId ?: return
        // maxProgress changes only when the reply carries a size; otherwise percentages are taken
        // of 100.
        SizeResponseTask(synchronization, event).run().data?.size?.let { synchronization.maxProgress = it }
        // Resets the base to zero so the first step's reports start the percentage from 0.
        synchronization.setProgressValue(0)

        // Each start time is read from db right before its step; the LongRef lets the task read
        // the value when it runs.
        val commonTime = Ref.LongRef().apply { element = db.getCommonTime() }
        CommonSyncTask(synchronization, JsonCommonHandler(db), commonTime, language, event).run()

        val visitorTime = Ref.LongRef().apply { element = db.getVisitorTime() }
        val packId = Ref.ObjectRef<Int?>()
        // Paging loop: first request with packId null, then one request per NextPage, each with a
        // fresh handler; any other result stops it, e.g. results NextPage(7) then LastPage mean
        // two requests, the second with packId 7.
        do {
            val result = VisitorSyncTask(synchronization, JsonAccountsHandler(db), visitorTime, language, packId, event).run()
            packId.element = (result as? JsonAccountsHandler.Result.NextPage)?.packId
        } while (packId.element != null)

        val userTime = Ref.LongRef().apply { element = db.getUserTime() }
        // Only UnauthorizedException is caught; any other exception from any step leaves execute
        // and ends the run without the post-sync step.
        try {
            UserSyncTask(synchronization, JsonUserDataHandler(db), userTime, language, event).run()
        } catch (e: UnauthorizedException) {
            synchronization.unauthorizedAccess()
            // Stops before the post-sync step.
            return
        }
        NoOpTask().run()
        PostSyncTask(synchronization).run()
    }
}

/**
 * Runs the synchronization through WorkManager: periodically while the app has an event, or once
 * now (after the user changed data the server has to merge).
 */
object SynchroManagerEvent {
    private const val PERIODIC_WORK = "SynchroManagerEvent.periodic"
    private const val ONE_TIME_WORK = "SynchroManagerEvent.now"
    /**
     * 15 minutes is WorkManager's minimum periodic interval.
     */
    private const val PERIOD_MINUTES = 15L

    /**
     * Work waits for any connected network; both the periodic and the one-time requests use it.
     */
    private val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    fun startPeriodic() {
        // UPDATE keeps periodic work already enqueued under this name and applies the new request
        // to it, so calling again does not restart the period.
        WorkManager.getInstance(epApp).enqueueUniquePeriodicWork(
            PERIODIC_WORK,
            ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequestBuilder<SynchroWorker>(PERIOD_MINUTES, TimeUnit.MINUTES).setConstraints(constraints).build()
        )
    }

    /**
     * The state of the cancel operation; the periodic work ends and a running one is stopped.
     */
    fun stopPeriodic(): LiveData<Operation.State>? = WorkManager.getInstance(epApp).cancelUniqueWork(PERIODIC_WORK).state

    fun startNowOneTime() {
        // REPLACE cancels a pending or running one-time run under this name and enqueues this one
        // instead.
        WorkManager.getInstance(epApp).enqueueUniqueWork(
            ONE_TIME_WORK,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<SynchroWorker>().setConstraints(constraints).build()
        )
    }
}

/**
 * The work [SynchroManagerEvent] schedules: one synchronization run of the current event.
 */
class SynchroWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // No event means no run, and a run already holding isFree makes task return; both count as
        // success. task runs in the worker's coroutine, so its exceptions reach WorkManager rather
        // than Synchronization's exception handler.
        newSynchronization(applicationContext)?.task()
        return Result.success()
    }
}

/**
 * A synchronization of the current event against its API (the event's own URL, else the app's),
 * or null while no event is chosen.
 */
internal fun newSynchronization(context: Context): Synchronization? {
    val app = AppDelegate.instance
    val event = app.event ?: return null
    // The event's apiUrl is used when present, else the app-wide one; fullDb and refresh keep
    // their defaults.
    return Synchronization(
        context,
        app.dbRoom,
        event.apiUrl ?: app.commonSettings.apiUrl,
        app.commonSettings.serverCredentials?.base64Credentials
    )
}
