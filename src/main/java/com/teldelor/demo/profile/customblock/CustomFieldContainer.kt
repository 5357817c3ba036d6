package com.teldelor.demo.profile.customblock

/**
 * One row of the matchmaking block: the field's [title] and the profile's [value] of it.
 */
data class CustomFieldContainer(
    val title: String?,
    val value: String,
)
