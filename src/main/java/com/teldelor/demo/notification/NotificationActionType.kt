/*
 * Lists the notification categories, each with its own channel label. channelId joins the
 * application package name with that label, and createNotificationChannel registers the channel
 * through FCMHandler. As with NotificationAction, Gson uses the serialized names and Parcels carry
 * the constant name.
 */
package com.teldelor.demo.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.app.EPApplication
import com.google.gson.annotations.SerializedName

// Categories of notifications; each category has its own notification channel.
enum class NotificationActionType(private val channel: String): Parcelable {
    @SerializedName("appointment") Meeting("Meeting"),
    @SerializedName("favorite") Favorite("Connection"),
    @SerializedName("message") Message("Message"),
    @SerializedName("system") System("System"),
    @SerializedName("session") Session("Session"),
    Unknown("Unknown"),
    @SerializedName("rating") Rating("Meeting Rating");

    /**
     * Built once per constant when the enum class initializes, so EPApplication.epApp is read at
     * that moment. For example, Rating gets "<package>-Meeting Rating".
     */
    val channelId: String = "${EPApplication.epApp.packageName}-$channel"

    /**
     * The label serves as the channel name and inside the description, at high importance, keyed
     * by channelId.
     */
    fun createNotificationChannel(context: Context) {
        FCMHandler.createNotificationChannel(
            context,
            NotificationManager.IMPORTANCE_HIGH,
            true,
            channel,
            channelId,
            "Notification channel for $channel."
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationActionType> = object : Parcelable.Creator<NotificationActionType> {
            override fun createFromParcel(parcel: Parcel): NotificationActionType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<NotificationActionType?> = arrayOfNulls(size)
        }

        /**
         * For these enums, toString() is the constant name here, so "Meeting" matches but
         * "appointment" or null returns Unknown.
         */
        fun fromString(value: String?): NotificationActionType = values().find { it.toString() == value } ?: Unknown
    }
}
