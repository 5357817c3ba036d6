package com.teldelor.demo.tools.db.pojo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An account as the server sends it (account answers, a push's data): the visitor row's columns
 * under their column names; stored as AccountEntity.
 */
@Keep
data class AccountPojo(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("country_id") val countryId: Long? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("orgName") val orgName: String? = null,
    @SerializedName("orgId") val orgId: String? = null,
    @SerializedName("barCode") val barCode: String? = null,
    @SerializedName("extBarcode") val extBarcode: String? = null,
    @SerializedName("exhibitor") val exhibitor: Long? = null,
    @SerializedName("externalCode") val externalCode: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("gdpr") val gdpr: Boolean = false,
    @SerializedName("badge") val badge: Long? = null,
    @SerializedName("category") val category: Long? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("speaker") val speaker: Boolean = false,
    @SerializedName("moderator") val moderator: Boolean = false,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("is_buyer") val isBuyer: Boolean = false,
    @SerializedName("exhibitor_role") val exhibitorRole: String? = null,
    @SerializedName("status") val status: Int = 1,
    @SerializedName("description") val description: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("birthdate") val birthdate: String? = null,
    @SerializedName("external_qr") val externalQr: String? = null,
    @SerializedName("meeting_enable") val meetingEnable: Boolean = false,
    @SerializedName("message_enable") val messageEnable: Boolean = false,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("meetings_allowed") val meetingsAllowed: Boolean = false,
    @SerializedName("chats_allowed") val chatsAllowed: Boolean = false,
    /** The server's reason when it found no account. */
    @SerializedName("error") val error: String? = null,
    /** An account of a co-located event rather than of this one. */
    @SerializedName("is_colocated") val isColocated: Boolean = false,
)
