/*
 * Identity fields shared by analytics socket payloads, which AnalyticActionSocket overrides.
 */
package com.teldelor.demo.tools.analytics.socket.interfaces

interface SocketDataInterface {
    val action: String
    val user: Long
    val applicationId: Int
    val event: Long
    val uuid: String
}
