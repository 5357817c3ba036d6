package com.teldelor.demo.tools.analytics.socket.interfaces

import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSocketMessage
import com.teldelor.demo.tools.request.socket.WSLog
import com.teldelor.demo.tools.request.socket.model.WsResponse
import kotlinx.coroutines.flow.Flow

/** The analytics side of the socket: gets the socket to send through, and its answers. */
interface AnalyticSocketResponseInterface {
    fun setSocketService(socket: AnalyticSocketSendInterface?)
    fun handleResponse(response: WsResponse)
}

/** The socket side: its connection state and sending. */
interface AnalyticSocketSendInterface {
    val onSocketChangeConnectState: Flow<WSLog.Kind>
    fun sendAnalyticInfo(message: AnalyticSocketMessage)
}

/** A screen that names itself for the timing analytics. */
interface AnalyticsTimingInfoInterface {
    val timingAnalyticName: TimingAnalyticDestination?
}

/** A screen that reports which object it shows (its view action). */
interface AnalyticViewActionInterface {
    val actionViewInfo: com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket.ViewAction?
}
