/*
 * Every field defaults to null or false, so UserInfo() yields an empty user value.
 */
package com.teldelor.demo.profile.person.model

data class UserInfo(
    val id: Long? = null,
    val gdpr: Boolean = false,
    val isPerson: Boolean = false,
    val exhibitorId: Long? = null,
    val isMemberChatsEnabled: Boolean = false,
    val isMemberMeetingsEnabled: Boolean = false
)
