package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.R
import com.teldelor.demo.models.pojo.config.menu.MenuBasePojo

/** The screens a menu item can open; [titleStringId] is the title of the built-in item. */
enum class ApplicationMenuType(val apiName: String, val titleStringId: Number?) {
    Schedule("schedule", R.string.menu_schedule),
    Notifications("notifications", R.string.menu_notifications),
    Connections("connections", R.string.menu_connections),
    CustomBlock("custom_block", null),
    Sessions("sessions", null),
    Participants("participants", null),
    Speakers("speakers", null),
    Exhibitors("exhibitors", null),
    Benefits("benefits", null),
    Profile("profile", R.string.menu_profile);

    companion object {
        /** The type the server names ([MenuBasePojo.MenuPojo.menuType]); null when unknown. */
        fun fromPojo(value: String): ApplicationMenuType? =
            entries.firstOrNull { it.apiName.equals(value, true) || it.name.equals(value, true) }
    }
}

/** The menu items that other screens open by their kind (Config.predefinedMenu). */
enum class PredefinedMenuType { Connections, Schedule, TeamSchedule }

/** The section a menu item is listed under. */
enum class SectionMenuType { Main, Profile, More }

/** Who may see a menu item: per role, the account categories allowed (null: no restriction). */
data class MenuPermission(
    val exhibitors: List<Long>?,
    val speakers: List<Long>?,
    val moderators: List<Long>?,
    val teammembers: List<Long>?,
    val visitors: List<Long>?,
) : Parcelable {
    constructor(pojo: MenuBasePojo.PermissionPojo) :
        this(pojo.exhibitors, pojo.speakers, pojo.moderators, pojo.teammembers, pojo.visitors)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(exhibitors, speakers, moderators, teammembers, visitors).forEach { list ->
            parcel.writeInt(if (list == null) -1 else list.size)
            list?.forEach { parcel.writeLong(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuPermission> = object : Parcelable.Creator<MenuPermission> {
            override fun createFromParcel(parcel: Parcel): MenuPermission {
                fun read(): List<Long>? = parcel.readInt().takeIf { it >= 0 }?.let { n -> List(n) { parcel.readLong() } }
                return MenuPermission(read(), read(), read(), read(), read())
            }

            override fun newArray(size: Int): Array<MenuPermission?> = arrayOfNulls(size)
        }
    }
}

interface ApplicationMenuInterface {
    val id: Int
    val title: String?
    var isHidden: Boolean
}

interface ApplicationMenuTypeInterface {
    val menuType: ApplicationMenuType?
}
