/*
 * Logs each socket state change; on connect, resendInfoToSocket runs after the Open entry is
 * saved.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.request.socket.WSLog

internal suspend fun AnalyticManager.setSocketServiceConnect(connected: Boolean) {
    if (!connected) {
        saveLog(WSLog.Close)
    } else {
        saveLog(WSLog.Open)
        resendInfoToSocket()
    }
}
