/*
 * Starts the meeting profile screen for an id through its intent, and does nothing without an
 * activity.
 */
package com.teldelor.demo.feature.core.flags

import android.app.Activity
import com.teldelor.demo.feature.profile.meeting.MeetingProfileActivity

/**
 * Opens a meeting's profile.
 */
object FlagMeetingProfile {
    fun showById(activity: Activity?, meetingId: Long) {
        activity ?: return
        activity.startActivity(MeetingProfileActivity.intent(activity, meetingId))
    }
}
