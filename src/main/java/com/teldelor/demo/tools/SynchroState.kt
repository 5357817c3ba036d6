package com.teldelor.demo.tools

/**
 * State of a synchronization run as Synchronization.progressState reports it: not started, the
 * progress in percent of the announced size, or the user's token was rejected.
 */
sealed class SynchroState {
    object Unknown : SynchroState()
    data class Progress(val value: Int) : SynchroState()
    object UnAuthorizedAccess : SynchroState()
}
