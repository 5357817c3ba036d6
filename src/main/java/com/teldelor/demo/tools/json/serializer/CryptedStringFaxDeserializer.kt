/*
 * Gson reads a JSON value into a CryptedString.Fax by wrapping its text form. Strings, numbers and
 * booleans are wrapped; anything else yields null.
 */
package com.teldelor.demo.tools.json.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.teldelor.libraries.utils.networking.CryptedString
import java.lang.reflect.Type

/**
 * A contact text read as [CryptedString.Fax]; a JSON null gives null.
 */
class CryptedStringFaxDeserializer : JsonDeserializer<CryptedString.Fax?> {
    /**
     * Only primitives reach asString; a JsonNull, object or array field reads as null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CryptedString.Fax? =
        json?.takeIf { it.isJsonPrimitive }?.let { CryptedString.Fax(it.asString) }
}
