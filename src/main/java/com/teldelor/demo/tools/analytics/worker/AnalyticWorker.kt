/*
 * Runs as a WorkManager job that asks the app-wide analytic manager, reached through AppDelegate,
 * to send its info. Success finishes the work, and any thrown Exception returns retry so
 * WorkManager schedules another attempt.
 */
package com.teldelor.demo.tools.analytics.worker

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.Crashlytics

@Keep
class AnalyticWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object{
        private const val TAG = "AnalyticWorker"
    }

    override suspend fun doWork(): Result {
        Crashlytics.log("${TAG}# doWork()")
        return try {
            val manager = AppDelegate.instance.analyticManager
            manager.sendInfo()
            Crashlytics.log("${TAG}# doWork() sendInfo Success")
            Result.success()
        } catch (e: Exception) {
            // On this path the failure goes only to Logcat, not to Crashlytics.
            Log.e(TAG, "doWork() sendInfo exception", e)
            Result.retry()
        }
    }
}
