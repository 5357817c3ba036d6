/*
 * Base for socket analytics payloads: every subclass carries the fixed os and application values,
 * serialized under the "os" and "application" keys. Each subclass must also supply the action,
 * user, applicationId, event and uuid values that SocketDataInterface requires.
 */
package com.teldelor.demo.tools.analytics.socket.models

import com.teldelor.demo.tools.analytics.socket.interfaces.SocketDataInterface
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class SocketData : SocketDataInterface {
    companion object {
        private const val OS_ANDROID = "android"
        private const val APPLICATION_TYPE_ANDROID = "2"
    }

    /**
     * Set from a private constant with no setter, so subclasses cannot change it.
     */
    @Expose
    @SerializedName("os")
    val os: String = OS_ANDROID

    @Expose
    @SerializedName("application")
    val application: String = APPLICATION_TYPE_ANDROID

    abstract override val action: String
    abstract override val user: Long
    abstract override val applicationId: Int
    abstract override val event: Long
    abstract override val uuid: String
}
