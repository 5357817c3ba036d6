/*
 * Wraps one visitor page request: run reads the time and the page's packId from the shared refs at
 * call time, so the paging loop can change packId between runs and reuse the same refs.
 */
package com.teldelor.demo.synchronization

import com.teldelor.demo.tools.json.JsonAccountsHandler
import kotlin.jvm.internal.Ref

internal class VisitorSyncTask(
    private val synchronization: Synchronization,
    private val jsonAccountsHandler: JsonAccountsHandler,
    private val timestamp: Ref.LongRef,
    private val language: String,
    private val packId: Ref.ObjectRef<Int?>,
    private val event: Long
) {
    fun run(): JsonAccountsHandler.Result {
        return synchronization.synchroniseVisitors(
            jsonAccountsHandler,
            timestamp.element,
            language,
            packId.element,
            event
        )
    }
}
