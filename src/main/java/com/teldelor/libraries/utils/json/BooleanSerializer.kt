/*
 * Gson adapter for booleans: it writes them as JSON true/false and reads them from booleans,
 * numbers or strings. fromJsonSafe parses a JSON text into any type and gives null on failure.
 */
package com.teldelor.libraries.utils.json

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Reads booleans the server writes as true/false, 1/0 or "1"/"0"/"true"/"false".
 */
class BooleanSerializer : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {
    override fun serialize(src: Boolean?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src ?: false)

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean {
        // A missing, null, array or object value reads as false.
        val p = json?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return false
        return when {
            p.isBoolean -> p.asBoolean
            // Any non-zero number is true, for example 2 or -1.
            p.isNumber -> p.asInt != 0
            else -> when (p.asString.trim().lowercase()) {
                "true", "1", "yes" -> true
                "false", "0", "no", "" -> false
                else -> throw JsonParseException("not a boolean: ${p.asString}")
            }
        }
    }
}

/** Parses [json] as T; null when it does not parse. */
inline fun <reified T> Gson.fromJsonSafe(json: String): T? = try {
    // The reified type token keeps generic arguments, so a List<Item> parses into Item objects.
    fromJson<T>(json, object : TypeToken<T>() {}.type)
} catch (e: Exception) {
    null
}
