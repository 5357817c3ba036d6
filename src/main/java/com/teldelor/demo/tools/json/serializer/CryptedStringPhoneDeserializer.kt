/*
 * Gson reads a JSON value into a CryptedString.Phone by wrapping its text. A string, number or
 * boolean gives its text; any other value gives null.
 */
package com.teldelor.demo.tools.json.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.teldelor.libraries.utils.networking.CryptedString
import java.lang.reflect.Type

/**
 * A contact text read as [CryptedString.Phone]; a JSON null gives null.
 */
class CryptedStringPhoneDeserializer : JsonDeserializer<CryptedString.Phone?> {
    /**
     * JsonNull, objects and arrays fail isJsonPrimitive, so asString is never called on them.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CryptedString.Phone? =
        json?.takeIf { it.isJsonPrimitive }?.let { CryptedString.Phone(it.asString) }
}
