/*
 * Lists the actions a notification can carry. Gson maps the lowercase JSON values onto the
 * constants through @SerializedName, and Parcels carry the constant's name. Unknown has no
 * serialized name and is the fallback.
 */
package com.teldelor.demo.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// A list of actions that can be performed by a notification.
enum class NotificationAction: Parcelable {
    @SerializedName("create") MeetingCreate,
    @SerializedName("confirm") MeetingConfirm,
    @SerializedName("cancel") MeetingCancel,
    @SerializedName("reschedule") MeetingReschedule,
    @SerializedName("reminder") MeetingReminder,

    @SerializedName("profile") FavouriteProfile,
    @SerializedName("product") FavouriteProduct,
    @SerializedName("exhibitor") FavouriteExhibitor,

    @SerializedName("new") New,
    @SerializedName("changed") Changed,

    Unknown;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, such as "MeetingCreate". createFromParcel reads it back with
        // valueOf, so the two must stay in step.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationAction> = object : Parcelable.Creator<NotificationAction> {
            override fun createFromParcel(parcel: Parcel): NotificationAction = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<NotificationAction?> = arrayOfNulls(size)
        }

        /**
         * Matches the Kotlin constant name, not the serialized value. "MeetingCreate" finds
         * MeetingCreate, but "create" or null returns Unknown.
         */
        fun fromString(value: String?): NotificationAction = values().find { it.name == value } ?: Unknown
    }
}
