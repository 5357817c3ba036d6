package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.request.socket.model.WsResponse

/** An entry of the socket log: a state change, an action sent, or an answer received. */
sealed class WSLog(val kind: Kind, val info: Any?) {
    enum class Kind { Open, Close, ActionSend, ActionReceived }

    object Open : WSLog(Kind.Open, null)
    object Close : WSLog(Kind.Close, null)
    class ActionSend(action: AnalyticActionSocket) : WSLog(Kind.ActionSend, action)
    class ActionReceived(response: WsResponse.WsResponseShort) : WSLog(Kind.ActionReceived, response)
}
