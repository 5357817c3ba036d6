/*
 * Keeps one block running per runner: each call cancels and waits out the block before it, then
 * runs its own and returns its result.
 */
package com.teldelor.libraries.utils

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

/** Runs one block at a time: a new block cancels the one still running. */
class ControlledRunner<T> {
    private val active = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        return coroutineScope {
            // Lazy, so this block starts at await, after the previous one has ended.
            val task = async(start = CoroutineStart.LAZY) { block() }
            task.invokeOnCompletion { active.compareAndSet(task, null) }
            active.getAndSet(task)?.cancelAndJoin()
            task.await()
        }
    }
}
