/*
 * The last step of a run: after a 500 ms delay it fetches data through BMRequestRepositoryImpl,
 * updates the lead capture permission, resends session ratings and asks for recommendation data,
 * in that order.
 */
package com.teldelor.demo.synchronization

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.repository.BMRequestRepositoryImpl
import kotlinx.coroutines.delay

internal class PostSyncTask(
    private val synchronization: Synchronization
) {
    suspend fun run() {
        delay(500L)
        val bmRepository = BMRequestRepositoryImpl(synchronization.db)
        bmRepository.fetchData()
        AppDelegate.getInstance().updateLeadCapturePermission()
        synchronization.updateRepository.resendSessionRatings()
        AppDelegate.getInstance().getRecommendationManager().requestUpdateData()
    }
}
