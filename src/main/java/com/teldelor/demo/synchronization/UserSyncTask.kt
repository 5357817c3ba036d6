/*
 * Wraps one call to synchroniseUserData: it returns false without a request when no user is
 * stored, and a 401 reaches the caller as UnauthorizedException.
 */
package com.teldelor.demo.synchronization

import com.teldelor.demo.tools.json.JsonUserDataHandler
import kotlin.jvm.internal.Ref

internal class UserSyncTask(
    private val synchronization: Synchronization,
    private val jsonUserHandler: JsonUserDataHandler,
    private val timestamp: Ref.LongRef,
    private val language: String,
    private val event: Long
) {
    fun run(): Boolean {
        return synchronization.synchroniseUserData(
            jsonUserHandler,
            timestamp.element,
            language,
            event
        )
    }
}
