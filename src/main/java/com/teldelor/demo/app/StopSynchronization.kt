package com.teldelor.demo.app

import androidx.lifecycle.asFlow
import androidx.work.Operation
import com.teldelor.demo.synchronization.SynchroManagerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Stops the periodic synchronization. The callback gets true once the stop operation succeeds,
 * or false right away when there is nothing to observe.
 */
fun CoroutineScope.stopSynchronization(callback: (Boolean) -> Unit) {
    // Assigned before any emission is collected, so the success branch can cancel its own
    // collector.
    var job: Job? = null
    SynchroManagerEvent.stopPeriodic()?.also {
        job = it.asFlow().onEach { workInfo ->
            if (workInfo is Operation.State.SUCCESS) {
                callback(true)
                // Cancelling after the first SUCCESS keeps the callback from firing more than
                // once.
                job?.cancel()
            }
        }.launchIn(this)
    }
    // job stays null only when stopPeriodic returned null.
    if (job == null) callback(false)
}
