package com.teldelor.demo.tools.limits

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.response.LimitsAppointmentsResponse
import com.teldelor.libraries.utils.helpers.AppString
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.request.socket.WSSocketApiService

/**
 * Keeps who the meeting and message limits are checked for: the logged account, the socket of
 * the session and the database of the event.
 */
class LimitManager private constructor() {
    var accountId: Long? = null
        private set
    var socket: WSSocketApiService? = null
        private set
    var dbRepository: DbRepository? = null
        private set

    fun initialize(accountId: Long?, socket: WSSocketApiService?, db: DbRepository?) {
        this.accountId = accountId
        this.socket = socket
        this.dbRepository = db
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Asks the server whether the user may still send a meeting request of [type] to [accountId]:
     * [callback] gets Loading, then Allowed, Forbidden with the server's message, or Error.
     */
    fun checkMeetingsLimits(accountId: Long, type: MeetingLimitTypeChecking, callback: (MeetingLimitState) -> Unit) {
        callback(MeetingLimitState.Loading)
        scope.launch {
            val result = checkLimits(accountId, type.name)
            callback(when (val status = result.status) {
                is Resource.Status.Error -> MeetingLimitState.Error(AppString.Text(status.error.message ?: ""))
                else -> if (result.data?.allowed != false) MeetingLimitState.Allowed
                else MeetingLimitState.Forbidden(AppString.Text(result.data?.message ?: ""))
            })
        }
    }

    /** The same for a message to [accountId]. */
    fun checkMessagesLimits(accountId: Long, callback: (MessageLimitState) -> Unit) {
        callback(MessageLimitState.Loading)
        scope.launch {
            val result = checkLimits(accountId, MESSAGE_TYPE)
            callback(when (val status = result.status) {
                is Resource.Status.Error -> MessageLimitState.Error(AppString.Text(status.error.message ?: ""))
                else -> if (result.data?.allowed != false) MessageLimitState.Allowed
                else MessageLimitState.Forbidden(AppString.Text(result.data?.message ?: ""))
            })
        }
    }

    /** Shows the answer of a check over [view]; a [forbidden] one stays until the user closes it. */
    fun showSnackBar(context: Context, view: View, text: CharSequence, forbidden: Boolean = false) {
        Snackbar.make(context, view, text, if (forbidden) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG).apply {
            if (forbidden) setAction(android.R.string.ok) { dismiss() }
        }.show()
    }

    private suspend fun checkLimits(accountId: Long, type: String): Resource<LimitsAppointmentsResponse> =
        withContext(Dispatchers.IO) {
            ResponseHandler().handleRequest {
                ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
                    .checkLimitsAppointment(toId = accountId, typeChecking = type, isTableMeeting = null)
            }
        }

    companion object {
        private const val MESSAGE_TYPE = "Message"

        private val sInstance by lazy { LimitManager() }

        fun getInstance(): LimitManager = sInstance
    }
}
