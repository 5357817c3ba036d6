package com.teldelor.demo.profile.person

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector block for the scanned ids flow; emits nothing.
 */
internal suspend fun FlowCollector<List<Long>>.scannedFlowStart() {

}
