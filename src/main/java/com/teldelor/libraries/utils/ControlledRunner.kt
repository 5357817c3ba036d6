package com.teldelor.libraries.utils

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one block at a time: [cancelPreviousThenRun] cancels the block still running from an
 * earlier call before it starts the new one.
 */
class ControlledRunner<T> {
    private val lock = Mutex()
    private var active: Job? = null

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T = coroutineScope {
        val task = async(start = kotlinx.coroutines.CoroutineStart.LAZY) { block() }
        lock.withLock {
            active?.cancel()
            active = task
        }
        task.await()
    }
}
