package com.teldelor.demo.tools.managers

import com.teldelor.demo.tools.db.repository.DbRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The ids of the accounts the user scanned at the current event, kept up to date from the database. */
class ScannedListManager(private var repository: DbRepository) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    private val _scannedAccountIdList = MutableStateFlow<List<Long>>(emptyList())
    val scannedAccountIdListStateFlow: StateFlow<List<Long>> = _scannedAccountIdList.asStateFlow()

    /** Follows the scans in [repository] from now on (the database was replaced). */
    fun setRepository(repository: DbRepository) { this.repository = repository }

    /** Follows the scans of [accountId] at [eventId]; without either the list is empty. */
    fun restartScannedJob(eventId: Long?, accountId: Long?) {
        job?.cancel()
        _scannedAccountIdList.value = emptyList()
        if (eventId == null || accountId == null) return
        job = repository.scannedAccountIdsFlow(eventId, accountId)
            .onEach { _scannedAccountIdList.value = it }
            .launchIn(scope)
    }
}
