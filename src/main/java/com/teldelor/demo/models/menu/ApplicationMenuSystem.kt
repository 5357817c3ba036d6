/*
 * Describes a built-in menu entry whose type is always set. Its title comes from a string resource
 * named by that type. Permission, bottom-navigation and logged-user hiding stay at fixed defaults
 * behind private setters. Because permission is null, checkPermissions always allows the entry.
 * The parcel carries only the constructor values, and the title is worked out again from
 * application resources after the entry is read back.
 */
package com.teldelor.demo.models.menu

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.app.EPApplication

class ApplicationMenuSystem(
    override val id: Int,
    override val _icon: String,
    override val menuType: ApplicationMenuType,
    override var iconResourceId: Int,
    override var parentSectionType: SectionMenuType?,
    override val isEnableOnlyForLoggedUser: Boolean,
    override val order: Int
) : ApplicationMenuItemBase(), Parcelable, ApplicationMenuInterface, ApplicationMenuTypeInterface {
    override var bottomNavigationOrder: Int = 0
        private set
    override var showInBottomNavigation: Boolean = false
        private set
    override var permission: MenuPermission? = null
        private set
    /**
     * Computed on first access and then cached. The string id is turned into a resource id with
     * toInt, and a missing resource gives a null title instead of an exception.
     */
    override val title: String? by lazy {
        when (val titleStringId = menuType.titleStringId) {
            null -> null
            else -> try {
                EPApplication.epApp.resources.getString(titleStringId.toInt())
            } catch (ex: Resources.NotFoundException) {
                null
            }
        }
    }
    override var isHiddenForLoggedUser: Boolean = false
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(_icon)
        // menuType is non-null here, so no presence flag is written, and the reader calls valueOf
        // directly.
        parcel.writeString(menuType.name)
        // Unlike ApplicationMenuItem, the resolved drawable id travels with the parcel, so it is
        // not looked up again after reading.
        parcel.writeInt(iconResourceId)
        // The 0/1 marker tells the reader whether a section name follows.
        if (parentSectionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(parentSectionType!!.name)
        }
        parcel.writeInt(if (isEnableOnlyForLoggedUser) 1 else 0)
        parcel.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationMenuSystem> =
            object : Parcelable.Creator<ApplicationMenuSystem> {
                override fun createFromParcel(parcel: Parcel): ApplicationMenuSystem {
                    // The values are read in the order writeToParcel writes them, with the 0/1
                    // marker deciding whether a section name follows.
                    return ApplicationMenuSystem(
                        parcel.readInt(),
                        parcel.readString()!!,
                        ApplicationMenuType.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else SectionMenuType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ApplicationMenuSystem?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
