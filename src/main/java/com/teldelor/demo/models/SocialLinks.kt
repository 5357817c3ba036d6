package com.teldelor.demo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Links to an account's or exhibitor's social profiles; a link that is null or empty is not shown.
 */
@Parcelize
data class SocialLinks(
    val facebook: String? = null,
    val linkedin: String? = null,
    val twitter: String? = null,
    val instagram: String? = null,
    val youtube: String? = null,
) : Parcelable {
    fun isEmpty(): Boolean = listOf(facebook, linkedin, twitter, instagram, youtube).all { it.isNullOrEmpty() }
}
