/*
 * Gson writes a ZoneOffset as its id text, and a null offset as JSON null. When reading, a number
 * is taken as seconds and text is parsed; other values give null.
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
import java.time.ZoneOffset

/**
 * A zone offset given as text ("+02:00") or as a number of seconds east of UTC.
 */
class ZoneOffsetSerializer : JsonSerializer<ZoneOffset>, JsonDeserializer<ZoneOffset?> {
    override fun serialize(src: ZoneOffset?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        src?.let { JsonPrimitive(it.id) } ?: JsonNull.INSTANCE

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ZoneOffset? {
        // Objects, arrays and JSON null give null.
        val value = json?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
        // A number counts seconds east of UTC, so 7200 gives +02:00. Blank text gives null. A
        // value beyond ±18 hours, or unparsable text, makes ZoneOffset throw DateTimeException,
        // and this method passes it on.
        return if (value.isNumber) ZoneOffset.ofTotalSeconds(value.asInt)
        else value.asString.takeIf { it.isNotBlank() }?.let { ZoneOffset.of(it) }
    }
}
