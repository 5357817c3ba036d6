package com.teldelor.demo.models

import android.util.Base64
import androidx.annotation.Keep
import com.teldelor.demo.tools.analytics.models.ObjectTypes
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.google.crypto.tink.Aead
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The logged user: the login answer ([UserJson]) plus what the app learns later (the account row,
 * the lead-capture permission, external badge and scanner URLs).
 */
class User(json: UserJson, aead: Aead?, eventId: Long) {
    val accountId: Long = json.accountId
    /** The stored form carries the token encrypted ([UserJson.cryptedToken]); the login answer carries it plain. */
    val token: String? = json.cryptedToken?.let { decrypt(it, aead, eventId) } ?: json.token
    val person: UserJson.Person? = json.person
    val objectTypes: ObjectTypes? = json.objectTypes
    var externalBadgeUrl: String? = json.externalBadgeUrl
    var externalScannerUrl: String? = json.externalScannerUrl
    var enableLeadCapture: Boolean = false
    var account: UserAccount? = null

    fun isExhibitor(): Boolean = objectTypes?.exhibitor == true || (person?.exhibitor ?: 0L) > 0L

    fun isMember(): Boolean = objectTypes?.member == true

    /** The user's account as a profile shows it (without categories, roles or custom fields), once it is read. */
    fun toAccount(): com.teldelor.demo.tools.db.entity.helpers.Account? = account?.let {
        com.teldelor.demo.tools.db.entity.helpers.Account(it.account, it.exhibitor, emptyList(), emptyList(), emptyList(), null)
    }

    /**
     * The user as stored in preferences: its [UserJson] with the token encrypted by [aead], bound
     * to [eventId] (without an AEAD the token stays plain).
     */
    fun toJson(aead: Aead?, eventId: Long): String {
        val crypted = token?.let { t -> aead?.let { encrypt(t, it, eventId) } }
        return gson.toJson(
            UserJson(accountId, if (crypted == null) token else null, person, objectTypes, externalBadgeUrl, externalScannerUrl, crypted)
        )
    }

    /** The login answer of the server. */
    @Keep
    data class UserJson(
        @SerializedName("id") val accountId: Long = 0L,
        @SerializedName("token") val token: String? = null,
        @SerializedName("person") val person: Person? = null,
        @SerializedName("objectTypes") val objectTypes: ObjectTypes? = null,
        @SerializedName("externalBadgeUrl") val externalBadgeUrl: String? = null,
        @SerializedName("externalScannerUrl") val externalScannerUrl: String? = null,
        @SerializedName("cryptedToken") val cryptedToken: String? = null,
    ) {
        @Keep
        data class Person(
            @SerializedName("exhibitor") val exhibitor: Long? = null,
        )
    }

    companion object {
        private val gson = Gson()

        private fun encrypt(text: String, aead: Aead, eventId: Long): String =
            Base64.encodeToString(aead.encrypt(text.toByteArray(), eventId.toString().toByteArray()), Base64.NO_WRAP)

        /** Null when it can't be decrypted (other key, other event). */
        private fun decrypt(text: String, aead: Aead?, eventId: Long): String? = try {
            aead?.let { String(it.decrypt(Base64.decode(text, Base64.NO_WRAP), eventId.toString().toByteArray())) }
        } catch (e: Exception) {
            null
        }
    }
}
