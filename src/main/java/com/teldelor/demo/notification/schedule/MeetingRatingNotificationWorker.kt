/*
 * Schedules a one-time WorkManager job that fires at a meeting's rating time and then prompts the
 * user for feedback. scheduleNotification turns the target date into a millisecond delay and
 * stores the meeting id, account and a derived notification id in the job's input Data. It
 * enqueues unique work named per meeting with REPLACE, so rescheduling a meeting replaces its
 * pending job. removeNotification cancels by the same per-meeting tag, so both methods must build
 * that string the same way. When the job runs, doWork either opens MainActivity directly or posts
 * a rating notification through FCMHandler.
 */
package com.teldelor.demo.notification.schedule

import android.content.Context
import android.content.Intent

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.libraries.utils.extension.getStringSafe

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class MeetingRatingNotificationWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        // Each read falls back to -1 if its key is missing; the keys are the companion constants
        // that scheduleNotification writes.
        val id = inputData.getInt(NOTIFICATION_ID, -1)
        val userId = inputData.getLong(USER_ID, -1L)
        val meetingId = inputData.getLong(MEETING_ID, -1L)

        // While the main view is active the screen is opened straight away instead of posting a
        // notification; FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the
        // application object, not on an Activity.
        if (EPApplication.isMainViewActive()) {
            val alarmIntent = MainActivity.intentFromNotification(EPApplication.epApp, id, meetingId = meetingId)
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            EPApplication.epApp.startActivity(alarmIntent)
        } else {
            FCMHandler.showFromTaskStack(
                EPApplication.epApp, id, null,
                NotificationActionType.Rating,
                context.getStringSafe(R.string.meeting_schedule_feedback_body),
                context.getStringSafe(R.string.meeting_schedule_feedback_body),
                R.drawable.ic_star_24dp,
                LaunchActivity.intentForNotification(context, id, id.toString(), userId, meetingId = meetingId)
            )
        }

        // Success is returned on both branches, so WorkManager never retries this job.
        return Result.success()
    }

    companion object {
        private val TAG = MeetingRatingNotificationWorker::class.java.simpleName

        private val MEETING_ID = TAG + ".meeting.id"
        private val NOTIFICATION_ID = TAG + ".id"
        private val USER_ID = TAG + ".user.id"

        fun scheduleNotification(
            account: Long,
            meetingId: Long,
            date: LocalDateTime,
        ){
            // Delay from now until the rating date
            val now = LocalDateTime.now()
            // A date at or before now gives zero or a negative value, which the check below skips;
            // a date 90 seconds ahead gives 90000.
            val time = ChronoUnit.MILLIS.between(now, date)

            if (time > 0L) {
                // Unique work name per meeting, also used as the work tag
                val tag = "$MEETING_ID.$meetingId"

                val input = Data.Builder()
                    .putLong(MEETING_ID, meetingId)
                    .putLong(USER_ID, account)
                    .putInt(NOTIFICATION_ID, (account to meetingId).hashCode())
                    .build()

                val feedbackRequest = OneTimeWorkRequest.Builder(MeetingRatingNotificationWorker::class.java)
                    .setInitialDelay(time, TimeUnit.MILLISECONDS)
                    .setInputData(input)
                    .addTag(tag)
                    .build()


                WorkManager.getInstance(EPApplication.epApp)
                    .enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, feedbackRequest)
            }
        }

        /**
         * The tag must match the one built in scheduleNotification or nothing is cancelled.
         */
        fun removeNotification(meetingId: Long) {
            val tag = "$MEETING_ID.$meetingId"
            WorkManager.getInstance(EPApplication.epApp)
                .cancelAllWorkByTag(tag)
        }
    }
}
