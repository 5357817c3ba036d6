package com.teldelor.demo.tools.json.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.teldelor.demo.models.pojo.config.menu.MenuBasePojo
import java.lang.reflect.Type

/**
 * An event's menu entry: an object is read as a [MenuBasePojo.MenuPojo]; anything else gives null.
 */
class MenuInfoSerializer : JsonDeserializer<MenuBasePojo?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): MenuBasePojo? =
        json?.takeIf { it.isJsonObject }?.let { context.deserialize<MenuBasePojo.MenuPojo>(it, MenuBasePojo.MenuPojo::class.java) }
}
