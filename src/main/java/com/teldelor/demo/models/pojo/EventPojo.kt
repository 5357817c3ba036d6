package com.teldelor.demo.models.pojo

import androidx.annotation.Keep
import com.teldelor.demo.models.pojo.config.EventConfigPojo
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.time.ZoneId

/** What the event lists have in common, and what filterByTags reads. */
interface EventTagsInterface {
    val id: Long
    val tags: List<String>?
}

/** An event as the events list sends it (start and end in epoch seconds). */
@Keep
data class EventPojo(
    override val id: Long,
    val title: JsonElement? = null,
    val start: Long? = null,
    val end: Long? = null,
    val timeZone: ZoneId? = null,
    val webUrl: String? = null,
    val apiUrl: String? = null,
    val config: EventConfigPojo? = null,
    override val tags: List<String>? = null,
) : EventTagsInterface {
    companion object {
        val gson: Gson = GsonBuilder().registerTypeHierarchyAdapter(ZoneId::class.java, ZoneIdSerializer()).create()

        fun parseEvent(json: String): EventPojo? = try {
            gson.fromJson(json, EventPojo::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

/** The part of an event kept for the event selection list. */
@Keep
data class EventCorePojo(
    override val id: Long,
    val title: JsonElement? = null,
    val start: Long? = null,
    val end: Long? = null,
    val timeZone: ZoneId? = null,
    val webUrl: String? = null,
    override val tags: List<String>? = null,
) : EventTagsInterface {
    constructor(event: EventPojo) : this(event.id, event.title, event.start, event.end, event.timeZone, event.webUrl, event.tags)

    companion object {
        val gson: Gson = EventPojo.gson

        fun parseEvent(json: String): EventCorePojo? = try {
            gson.fromJson(json, EventCorePojo::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

/** The events list answer. */
@Keep
data class EventWrapPojo<T>(
    val exhibitions: List<T>? = null,
    val applicationParams: JsonElement? = null,
)
