package com.teldelor.demo.models.config.permissions

/**
 * What the user may do with the profiles a [PermissionItem] covers.
 */
data class PermissionValue(
    val viewProfileEnable: Boolean = false,
    val sendMessageEnable: Boolean = false,
    val meetingEnable: Boolean = false,
)
