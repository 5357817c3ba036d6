package com.teldelor.demo.profile.exhibitor

/**
 * Data class for Buttons visibility
 */
data class ButtonsVisibilityPerm(val enableMeeting: Boolean = true,
                                 val enableMessage: Boolean = true,
                                 val enableConnections:Boolean = true,
                                 val saveVisibility: Boolean = false)
