/*
 * Gson writes a ZonedDateTime as ISO_ZONED_DATE_TIME text, and a null one as JSON null. When
 * reading, a number is taken as epoch seconds in UTC and text is parsed as ISO text. Objects,
 * arrays, JSON null and blank text give null.
 */
package com.teldelor.demo.tools.json.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A date-time given as ISO-8601 text with its offset or zone, or as epoch seconds (read in UTC).
 * Written as ISO-8601 text.
 */
class ZonedDateTimeSerializer : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime?> {
    /**
     * The text holds the offset and, for a region zone, the zone id in brackets, such as
     * "+02:00[Europe/Berlin]".
     */
    override fun serialize(src: ZonedDateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        src?.let { JsonPrimitive(DateTimeFormatter.ISO_ZONED_DATE_TIME.format(it)) } ?: JsonNull.INSTANCE

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ZonedDateTime? {
        val value = json?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
        // 3600 reads as one hour after the epoch, at offset Z. ZonedDateTime.parse needs an offset
        // in the text and throws DateTimeParseException otherwise; this method passes it on.
        return if (value.isNumber) ZonedDateTime.ofInstant(Instant.ofEpochSecond(value.asLong), ZoneOffset.UTC)
        else value.asString.takeIf { it.isNotBlank() }?.let { ZonedDateTime.parse(it) }
    }
}
