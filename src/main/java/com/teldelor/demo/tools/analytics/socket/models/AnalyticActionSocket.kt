/*
 * Builds the analytics actions sent over the socket and the message envelope that carries them.
 * Each action copies the companion's volatile context into its own fields when it is constructed,
 * along with a new random UUID and the time in seconds. toEntity stores an action as Gson JSON in
 * an AnalyticEntity row. AnalyticSocketMessage wraps a new action, a stored row or a timing entity
 * with a type, a uuid and the payload JSON as a string. Reader turns stored JSON back into the
 * subclass named by action_type.
 */
package com.teldelor.demo.tools.analytics.socket.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.teldelor.demo.tools.analytics.db.AnalyticEntity
import com.teldelor.demo.tools.analytics.socket.types.ActionType
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.util.UUID

/** Objects of one type that were seen on a list. */
@Parcelize
data class AnalyticSeenObject(
    @SerializedName("type") val type: ObjectType,
    @SerializedName("ids") val ids: List<Long>,
) : Parcelable

/**
 * A user action reported over the analytics socket. Each action carries the context in force when
 * it was made (app, host, device, event, account, page), taken from the companion's fields. Gson
 * reads a stored action back as the subclass of its action type.
 */
@JsonAdapter(AnalyticActionSocket.Reader::class)
sealed class AnalyticActionSocket(
    @SerializedName("action_type") val actionType: ActionType,
) : SocketData() {
    /**
     * These initializers run once per construction, so a later change to the companion never
     * reaches an action already made.
     */
    @SerializedName("uuid") override val uuid: String = UUID.randomUUID().toString()
    @SerializedName("action") override val action: String = actionType.name
    /**
     * Stays 0 when no account is set; toEntity turns 0 into a null account, and does the same for
     * event.
     */
    @SerializedName("user") override val user: Long = accountId
    /**
     * Companion. is needed because applicationId alone would name this property itself.
     */
    @SerializedName("application_id") override val applicationId: Int = Companion.applicationId
    @SerializedName("event") override val event: Long = eventId
    @SerializedName("user_type") val userType: ObjectType = accountType
    @SerializedName("host") val actionHost: String = host
    @SerializedName("user_agent") val actionUserAgent: String = userAgent
    @SerializedName("fingerprint") val actionFingerprint: String = fingerprint
    @SerializedName("ip") val actionIp: String = ip
    @SerializedName("refer") val actionRefer: String = refer
    @SerializedName("urn") val actionUrn: String = urn
    /**
     * Unix seconds with the remainder dropped: 1_700_000_000_999 ms gives 1_700_000_000.
     */
    @SerializedName("time") val time: Long = System.currentTimeMillis() / 1000L

    /** Handed to the screen it opens as an extra: the context is taken again there. */
    @Parcelize
    data class ViewAction(
        @SerializedName("object_type") val objectType: ObjectType,
        @SerializedName("object_id") val objectId: Long,
        @SerializedName("seen_objects") val seenObjects: List<AnalyticSeenObject>,
    ) : AnalyticActionSocket(ActionType.View), Parcelable

    /**
     * Unlike the other subclasses it is not Parcelable, so it cannot be put in a Bundle.
     */
    data class LogoutAction(
        @SerializedName("object_type") val objectType: ObjectType,
        @SerializedName("object_id") val objectId: Long,
    ) : AnalyticActionSocket(ActionType.Logout)

    @Parcelize
    data class ContentDownloadAction(
        @SerializedName("object_type") val objectType: ObjectType,
        @SerializedName("object_id") val objectId: Long,
        @SerializedName("parent_type") val parentType: ObjectType?,
        @SerializedName("parent_id") val parentId: Long?,
    ) : AnalyticActionSocket(ActionType.ContentDownload), Parcelable

    class Reader : JsonDeserializer<AnalyticActionSocket> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AnalyticActionSocket =
            context.deserialize(json, when (json.asJsonObject.get("action_type")?.asString) {
                ActionType.View.name -> ViewAction::class.java
                ActionType.Logout.name -> LogoutAction::class.java
                ActionType.ContentDownload.name -> ContentDownloadAction::class.java
                else -> throw JsonParseException("unknown action: $json")
            })
    }

    /** The action as a stored row, with its account and event. */
    fun toEntity(): AnalyticEntity = AnalyticEntity(
        id = 0,
        account = user.takeIf { it != 0L },
        token = null,
        event = event.takeIf { it != 0L },
        accountTypes = null,
        channel = AnalyticEntity.Channel.Normal,
        action = gson.toJson(this),
    )

    companion object {
        private val gson = Gson()

        // The defaults (0, empty, Person, "/") hold until they are set. @Volatile makes a write on
        // one thread visible to actions built on another. The fields change one at a time, so an
        // action built during an update can mix old and new values.
        @Volatile var applicationId: Int = 0
        @Volatile var userAgent: String = ""
        @Volatile var host: String = ""
        @Volatile var fingerprint: String = ""
        @Volatile var ip: String = ""
        @Volatile var eventId: Long = 0
        @Volatile var accountId: Long = 0
        @Volatile var accountType: ObjectType = ObjectType.Person
        @Volatile var refer: String = "/"
        @Volatile var urn: String = "/"
    }
}

/** A message on the analytics socket: a timing, a stored action, or a new action. */
class AnalyticSocketMessage private constructor(
    @SerializedName("type") val type: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("data") val data: String,
) {
    /**
     * The timing's id becomes the message uuid, and its fields reach data through TimingData.
     */
    constructor(timing: com.teldelor.demo.tools.analytics.db.AnalyticTimingEntity, appId: Int) :
        this("timing", timing.id, gson.toJson(TimingData(timing, appId)))

    /**
     * Takes the uuid stored inside the action JSON, so an action resent from its row keeps the
     * uuid it was created with.
     */
    constructor(entity: AnalyticEntity) : this("action", entityUuid(entity.action), entity.action)

    constructor(action: AnalyticActionSocket) : this("action", action.uuid, gson.toJson(action))

    /**
     * data is itself JSON, so it is written as an escaped string inside the envelope, as in
     * {"type":"action","uuid":"…","data":"{\"uuid\":\"…\",…}"}.
     */
    fun toJson(): String = gson.toJson(this)

    /**
     * Gson writes each property under its own name, except app_id, and writes type as the enum's
     * name string.
     */
    private class TimingData(timing: com.teldelor.demo.tools.analytics.db.AnalyticTimingEntity, @SerializedName("app_id") val appId: Int) {
        val source = timing.source
        val destination = timing.destination
        val departure = timing.departureTime
        val arrival = timing.arrivalTime
        val event = timing.event
        val account = timing.account
        val fingerprint = timing.fingerprint
        val type = timing.entityType.name
        val message = timing.messageId
    }

    companion object {
        private val gson = Gson()

        /**
         * Malformed JSON, an empty string (which Gson reads as null), a non-object root, or a uuid
         * that is missing or not a primitive all give "" instead of an exception.
         */
        private fun entityUuid(json: String): String = try {
            gson.fromJson(json, com.google.gson.JsonObject::class.java).get("uuid")?.asString
        } catch (e: Exception) {
            null
        } ?: ""
    }
}

