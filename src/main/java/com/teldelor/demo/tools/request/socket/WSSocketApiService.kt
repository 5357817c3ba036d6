/*
 * Opens one OkHttp websocket to the socket URI with identifying query parameters, sends analytics
 * messages on it and forwards parsed answers to a response target. start must come first: it wires
 * the target both ways and connects. stop closes the socket, unwires the target and shuts down the
 * client's executor. Connection changes go into a replaying flow, which both
 * onSocketChangeConnectState collectors and check read.
 */
package com.teldelor.demo.tools.request.socket

import android.content.Context
import android.net.Uri
import android.util.Log
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticSocketResponseInterface
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticSocketSendInterface
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSocketMessage
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.request.socket.model.WsResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The app's socket to the event server (the socket URL setting), identified by app, device, event,
 * user and country. Analytics are sent through it and acknowledged on it; its state changes are published
 * for the analytics manager.
 */
class WSSocketApiService(
    context: Context,
    private val db: AppDatabase,
    private val appId: Int,
    private val deviceUID: String,
    private val socketUri: Uri,
    private val eventId: Long,
    private val user: User?,
    private val userAgent: String,
    private val countryCode: String,
) : AnalyticSocketSendInterface {
    private val client = OkHttpClient()
    private var webSocket: WebSocket? = null
    private var target: AnalyticSocketResponseInterface? = null

    /**
     * replay = 1 keeps the last state for new collectors and for check. Before the first emit the
     * cache is empty, so check already returns true while connecting. With DROP_OLDEST, tryEmit
     * never fails on the listener threads.
     */
    private val state = MutableSharedFlow<WSLog.Kind>(replay = 1, extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val onSocketChangeConnectState: Flow<WSLog.Kind> = state

    /**
     * The URL is rebuilt on each read. With no user, only app_id, fingerprint, event_id and
     * country are added, and a user with a null token sends it empty.
     */
    private val url: String
        get() = socketUri.buildUpon()
            .appendQueryParameter("app_id", appId.toString())
            .appendQueryParameter("fingerprint", deviceUID)
            .appendQueryParameter("event_id", eventId.toString())
            .apply {
                user?.let {
                    appendQueryParameter("id", it.accountId.toString())
                    appendQueryParameter("token", it.token ?: "")
                }
            }
            .appendQueryParameter("country", countryCode)
            .build().toString()

    /** Hands itself to [target] and connects. */
    fun start(target: AnalyticSocketResponseInterface): WSSocketApiService {
        // The target is set before connecting so that onMessage finds one. onMessage reads the
        // field on every message, so answers that arrive after stop are dropped.
        this.target = target
        target.setSocketService(this)
        val request = Request.Builder().url(url).header("User-Agent", userAgent).build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                state.tryEmit(WSLog.Kind.Open)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Text that WsResponse.parse cannot read as a JSON object yields null and is
                // ignored.
                WsResponse.parse(text)?.let { this@WSSocketApiService.target?.handleResponse(it) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)   // the server closes: the close is answered, then onClosed follows
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                state.tryEmit(WSLog.Kind.Close)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.w(TAG, "socket failure: ${t.message}")
                // A failure is published as Close too, so check returns false and the socket
                // counts as gone.
                state.tryEmit(WSLog.Kind.Close)
            }
        })
        return this
    }

    /** True while this socket is not closed and serves the same event and user. */
    fun check(eventId: Long, user: User?): Boolean = state.replayCache.lastOrNull() != WSLog.Kind.Close &&
        this.eventId == eventId && this.user?.accountId == user?.accountId && this.user?.token == user?.token

    fun stop() {
        // Code 1000 is a normal closure. Nulling the field makes later sendAnalyticInfo calls do
        // nothing.
        webSocket?.close(1000, null)
        webSocket = null
        if (target != null) {
            target?.setSocketService(null)
            target = null
        }
        // Ends the threads of this instance's own client; other OkHttpClient instances are
        // untouched.
        client.dispatcher.executorService.shutdown()
    }

    override fun sendAnalyticInfo(message: AnalyticSocketMessage) {
        // Does nothing before start or after stop, while webSocket is null.
        webSocket?.send(message.toJson())
    }

    companion object {
        private const val TAG = "WSSocketApiService"
    }
}
