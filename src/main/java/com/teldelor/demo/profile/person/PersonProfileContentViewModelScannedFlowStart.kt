package com.teldelor.demo.profile.person

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector block for the scanned ids flow without a scanned list manager; emits an empty list.
 */
internal suspend fun FlowCollector<List<Long>>.scannedFlowStart() {
    emit(emptyList())
}
