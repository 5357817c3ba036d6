/*
 * Gson writes a ZoneId as its id text and reads it back. A null zone is written as JSON null, and
 * any value that is not a valid zone name reads as null.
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
import java.time.DateTimeException
import java.time.ZoneId

/**
 * A zone id given as its name ("Europe/Berlin", "+02:00"); an empty or unknown name reads as null.
 */
class ZoneIdSerializer : JsonSerializer<ZoneId>, JsonDeserializer<ZoneId?> {
    /**
     * A zone made from "+02:00" writes its id "+02:00".
     */
    override fun serialize(src: ZoneId?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        src?.let { JsonPrimitive(it.id) } ?: JsonNull.INSTANCE

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ZoneId? {
        // Objects, arrays, JSON null and blank text return null here, before ZoneId.of is tried.
        val name = json?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() } ?: return null
        return try {
            ZoneId.of(name)
        } catch (e: DateTimeException) {
            // ZoneId.of throws DateTimeException for malformed or unknown ids; those ids read as
            // null.
            null
        }
    }
}
