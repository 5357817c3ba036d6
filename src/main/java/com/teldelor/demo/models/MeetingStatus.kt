package com.teldelor.demo.models

/**
 * The state of a meeting as the server names it (user_meeting.status): the guest has still to
 * answer (Pending), the user is asked (Incoming), or both agreed (Confirmed).
 */
enum class MeetingStatus(val value: String) {
    Pending("pending"),
    Incoming("incoming"),
    Confirmed("confirmed");

    companion object {
        fun fromValue(value: String?): MeetingStatus? =
            entries.find { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }
    }
}
