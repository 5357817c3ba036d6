/*
 * Holds one configurable menu entry built from configuration data, with an optional case change of
 * its title, and copies it into and out of an Android Parcel one field at a time. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order, and each nullable
 * object is preceded by a 0/1 flag. Only the constructor values travel through the parcel.
 * iconResourceId, parentSectionType and isEnableOnlyForLoggedUser come back at their defaults
 * after a round trip.
 */
package com.teldelor.demo.models.menu

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.models.pojo.config.menu.MenuBasePojo

data class ApplicationMenuItem(
    override val id: Int,
    override val _icon: String?,
    override val permission: MenuPermission?,
    override val menuType: ApplicationMenuType?,
    override val title: String?,
    override val order: Int,
    override val showInBottomNavigation: Boolean,
    override val bottomNavigationOrder: Int,
    override val isHiddenForLoggedUser: Boolean
) : ApplicationMenuItemBase(), Parcelable {
    /**
     * Only this class can assign this, and none of its shown code does, so it reads false.
     */
    override var isEnableOnlyForLoggedUser: Boolean = false
        private set
    /**
     * Zero means the drawable id has not been resolved yet; getIconResourceId in the base class
     * looks it up and stores it here.
     */
    override var iconResourceId: Int = 0
    /**
     * Not set by the constructor or the parcel, so whoever builds the menu tree must assign it.
     */
    override var parentSectionType: SectionMenuType? = null

    /**
     * Passing null keeps the title as it is, true upper-cases it and false lower-cases it, so
     * "News" becomes "NEWS" or "news".
     */
    constructor(pojo: MenuBasePojo.MenuPojo, upperCaseTitle: Boolean? = null) : this(
        pojo.id,
        pojo.icon,
        pojo.permission?.let { MenuPermission(it) },
        pojo.menuType?.let { ApplicationMenuType.fromPojo(it)},
        // falls back to the original title when it is missing or no case change is requested
        if (upperCaseTitle == null) pojo.title
        else (if (upperCaseTitle) pojo.title?.uppercase() else pojo.title?.lowercase()) ?: pojo.title,
        pojo.order,
        pojo.showInBottomNavigation,
        pojo.bottomNavigationOrder,
        pojo.isHiddenForLoggedUser
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(_icon)
        // The 0/1 marker tells createFromParcel whether a MenuPermission follows, so a null
        // permission writes nothing after the marker.
        if (permission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            permission.writeToParcel(parcel, flags)
        }
        if (menuType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name and read back with valueOf, so renaming a
            // constant makes older parcels fail to read.
            parcel.writeString(menuType.name)
        }
        parcel.writeString(title)
        parcel.writeInt(order)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if(showInBottomNavigation) 1 else 0)
        parcel.writeInt(bottomNavigationOrder)
        parcel.writeInt(if(isHiddenForLoggedUser) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationMenuItem> =
            object : Parcelable.Creator<ApplicationMenuItem> {
                override fun createFromParcel(parcel: Parcel): ApplicationMenuItem {
                    // Each argument reads the next value from the parcel, so their order must
                    // match writeToParcel exactly.
                    return ApplicationMenuItem(
                        parcel.readInt(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else MenuPermission.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ApplicationMenuType.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ApplicationMenuItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
