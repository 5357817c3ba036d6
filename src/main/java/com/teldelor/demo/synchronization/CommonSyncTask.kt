/*
 * Wraps one call to Synchronization.synchroniseCommonData, reading the start time from the shared
 * LongRef when run is called rather than at construction, and returns that call's result
 * unchanged.
 */
package com.teldelor.demo.synchronization

import com.teldelor.demo.tools.json.JsonCommonHandler
import kotlin.jvm.internal.Ref

internal class CommonSyncTask(
    private val synchronization: Synchronization,
    private val jsonCommonHandler: JsonCommonHandler,
    private val timestamp: Ref.LongRef,
    private val language: String,
    private val event: Long
) {
    fun run(): Boolean {
        return synchronization.synchroniseCommonData(
            jsonCommonHandler,
            timestamp.element,
            language,
            event
        )
    }
}
