/*
 * Runs as a WorkManager job that asks the app-wide analytic manager, reached through AppDelegate,
 * to send its log list. Crashlytics records each attempt and its outcome. Success finishes the
 * work, and any thrown Exception returns retry so WorkManager runs the job again later.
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
class AnalyticLogWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        const val DelayMinutes = 15L
        const val DelayBackOff = 5L
        private const val TAG = "AnalyticLogWorker"
    }

    override suspend fun doWork(): Result {
        Crashlytics.log("${TAG.toString()}# doWork()")
        return try {
            val manager = AppDelegate.instance.analyticManager
            // This call runs inside the worker's coroutine; if it throws, the success log is
            // skipped and control goes to the catch block.
            manager.sendLogListRequest()
            Crashlytics.log("${TAG}# doWork() Success")
            Result.success()
        } catch (e: Exception) {
            Crashlytics.log("${TAG}# doWork() Fail: ${e.localizedMessage}")
            Log.e(TAG, "doWork() Fail", e)
            // Returning retry instead of failure keeps the work scheduled, and WorkManager waits
            // out its backoff before the next attempt.
            Result.retry()
        }
    }
}
