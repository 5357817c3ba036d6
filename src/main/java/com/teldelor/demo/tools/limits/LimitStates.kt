package com.teldelor.demo.tools.limits

import com.teldelor.libraries.utils.helpers.AppString

/** What a meeting-limit check is for. */
enum class MeetingLimitTypeChecking {
    MeetingRequest,
}

/** The answer of a meeting-limit check. */
sealed class MeetingLimitState {
    object Allowed : MeetingLimitState()
    object Loading : MeetingLimitState()
    class OnlyOfflineAllowed : MeetingLimitState()
    class OnlyOnlineAllowed : MeetingLimitState()
    class Error(val message: AppString) : MeetingLimitState()
    class Forbidden(val message: AppString) : MeetingLimitState()
}

/** The answer of a message-limit check. */
sealed class MessageLimitState {
    object Allowed : MessageLimitState()
    object Loading : MessageLimitState()
    class Error(val message: AppString) : MessageLimitState()
    class Forbidden(val message: AppString) : MessageLimitState()
}
