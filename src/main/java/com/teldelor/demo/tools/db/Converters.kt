package com.teldelor.demo.tools.db

import androidx.room.TypeConverter
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.pojo.ChatCardType
import com.teldelor.libraries.utils.networking.CryptedString
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Room type converters of the app's database. Times are stored as epoch seconds (as the server sends them
 * and the schedule reads them back), enums by
 * name or id, maps as a JSON object.
 */
class Converters {
    @TypeConverter
    fun dateToTimestamp(value: ZonedDateTime?): Long? = value?.toEpochSecond()

    @TypeConverter
    fun fromTimestamp(value: Long?): ZonedDateTime? =
        value?.let { ZonedDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneId.systemDefault()) }

    @TypeConverter
    fun fromNotificationActionType(value: NotificationActionType?): String? = value?.name

    /** A name that is no action type reads as Unknown. */
    @TypeConverter
    fun toNotificationActionType(value: String?): NotificationActionType? = value?.let { NotificationActionType.fromString(it) }

    @TypeConverter
    fun fromMap(value: Map<String, String>?): String? = value?.let { JSONObject(it).toString() }

    @TypeConverter
    fun toMap(value: String?): Map<String, String>? = value?.let {
        val json = JSONObject(it)
        json.keys().asSequence().associateWith { key -> json.getString(key) }
    }

    @TypeConverter
    fun toSessionOnlineType(value: Int?): SessionOnlineType? = value?.let { SessionOnlineType.fromId(it) }

    @TypeConverter
    fun toExhibitorRole(value: String?): ExhibitorRole? = value?.let { v -> ExhibitorRole.entries.find { it.name == v } }

    @TypeConverter
    fun toAccountStatus(value: Int?): AccountStatus? = value?.let { AccountStatus.fromId(it) }

    @TypeConverter
    fun toChatCardType(value: String?): ChatCardType? = value?.let { v -> ChatCardType.entries.find { it.name == v } }

    /**
     * Reads the stored status text back into the enum (the name is Room's; the direction is
     * database to model).
     */
    @TypeConverter
    fun fromMeetingStatus(value: String?): MeetingStatus? = MeetingStatus.fromValue(value)

    @TypeConverter
    fun toCryptedEmail(value: String?): CryptedString.Email? = value?.let { CryptedString.Email(it) }

    @TypeConverter
    fun toCryptedPhone(value: String?): CryptedString.Phone? = value?.let { CryptedString.Phone(it) }

    @TypeConverter
    fun toCryptedWeb(value: String?): CryptedString.Web? = value?.let { CryptedString.Web(it) }

    @TypeConverter
    fun toSocialLinks(value: String?): SocialLinks? = value?.let {
        val json = JSONObject(it)
        fun link(name: String) = json.optString(name).takeIf { v -> v.isNotEmpty() }
        SocialLinks(link("facebook"), link("linkedin"), link("twitter"), link("instagram"), link("youtube"))
    }

    @TypeConverter
    fun fromCryptedString(value: CryptedString?): String? = value?.value

    @TypeConverter
    fun fromExhibitorRole(value: ExhibitorRole?): String? = value?.name

    @TypeConverter
    fun fromAccountStatus(value: AccountStatus?): Int? = value?.id

    @TypeConverter
    fun fromSocialLinks(value: SocialLinks?): String? = value?.let {
        JSONObject().put("facebook", it.facebook).put("linkedin", it.linkedin).put("twitter", it.twitter)
            .put("instagram", it.instagram).put("youtube", it.youtube).toString()
    }

    /** Stores the status by its text (model to database). */
    @TypeConverter
    fun toMeetingStatusValue(value: MeetingStatus?): String? = value?.value
}
