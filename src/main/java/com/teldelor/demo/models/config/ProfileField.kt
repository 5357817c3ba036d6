package com.teldelor.demo.models.config

import androidx.annotation.Keep

/**
 * A custom field of the profiles, as the event's configuration sends it: the key of its value in
 * an account's custom fields ([name]), its [title], and whether the server marks it as a system
 * field.
 */
@Keep
data class ProfileField(
    val name: String,
    val title: String? = null,
    val isSystem: Boolean = false,
)
