package com.teldelor.demo.tools.db.pojo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A meeting of the user as the server sends it (a push's data): the user_meeting row's columns
 * under their column names, times in epoch seconds; stored as UserMeetingEntity.
 */
@Keep
data class UserMeetingPojo(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("locked") val locked: Boolean = false,
    @SerializedName("type") val type: String? = null,
    @SerializedName("host") val host: Long? = null,
    @SerializedName("guest") val guest: Long? = null,
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("start") val start: Long? = null,
    @SerializedName("end") val end: Long? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("online") val online: Boolean = false,
    @SerializedName("table") val table: Long? = null,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("organizer") val organizer: String? = null,
    @SerializedName("sector_id") val sectorId: Long? = null,
)
