package com.teldelor.demo.tools.db

import androidx.room.TypeConverter
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.pojo.ChatCardType
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Room type converters of the app's database. Times are stored as epoch milliseconds, enums by
 * name or id, maps as a JSON object.
 */
class Converters {
    @TypeConverter
    fun dateToTimestamp(value: ZonedDateTime?): Long? = value?.toInstant()?.toEpochMilli()

    @TypeConverter
    fun fromTimestamp(value: Long?): ZonedDateTime? =
        value?.let { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    @TypeConverter
    fun fromMap(value: Map<String, String>?): String? = value?.let { JSONObject(it).toString() }

    @TypeConverter
    fun toMap(value: String?): Map<String, String>? = value?.let {
        val json = JSONObject(it)
        json.keys().asSequence().associateWith { key -> json.getString(key) }
    }

    @TypeConverter
    fun fromSessionOnlineType(value: SessionOnlineType?): Int? = value?.id

    @TypeConverter
    fun toSessionOnlineType(value: Int?): SessionOnlineType? = value?.let { SessionOnlineType.fromId(it) }

    @TypeConverter
    fun fromExhibitorRole(value: ExhibitorRole?): String? = value?.name

    @TypeConverter
    fun toExhibitorRole(value: String?): ExhibitorRole? = value?.let { v -> ExhibitorRole.entries.find { it.name == v } }

    @TypeConverter
    fun fromAccountStatus(value: AccountStatus?): Int? = value?.id

    @TypeConverter
    fun toAccountStatus(value: Int?): AccountStatus? = value?.let { AccountStatus.fromId(it) }

    @TypeConverter
    fun fromChatCardType(value: ChatCardType?): String? = value?.name

    @TypeConverter
    fun toChatCardType(value: String?): ChatCardType? = value?.let { v -> ChatCardType.entries.find { it.name == v } }
}
