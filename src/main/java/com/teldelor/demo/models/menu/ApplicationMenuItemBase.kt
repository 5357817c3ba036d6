/*
 * Gives every menu entry shared behaviour: permission checks against a user account, equality, and
 * icon lookup by name. The sealed class is extended by ApplicationMenuItem and
 * ApplicationMenuSystem, which supply the abstract values. The drawable id is found through
 * Android resources on first use and cached in the mutable iconResourceId. The cached id also
 * feeds hashCode.
 */
package com.teldelor.demo.models.menu

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils

import com.teldelor.demo.tools.db.entity.helpers.UserAccountHelperInterface
import com.teldelor.libraries.utils.extension.equalBundle

sealed class ApplicationMenuItemBase : ApplicationMenuInterface, ApplicationMenuTypeInterface, Parcelable {
    abstract override val id: Int
    abstract val bottomNavigationOrder: Int
    abstract val showInBottomNavigation: Boolean
    abstract val permission: MenuPermission?
    abstract val order: Int

    abstract val isEnableOnlyForLoggedUser: Boolean
    abstract val isHiddenForLoggedUser: Boolean
    override var isHidden: Boolean = false

    /**
     * Subclasses may override this. By default each instance starts with its own empty Bundle.
     */
    open val bundle: Bundle? = Bundle()
    abstract val _icon: String?
    abstract var iconResourceId: Int

    var badgeText: String = ""
    abstract var parentSectionType: SectionMenuType?

    // a missing permission list means no restriction for that group
    fun checkPermissions(account: UserAccountHelperInterface?): Boolean {
        val hasTargetPermissions = permission != null

        if (!hasTargetPermissions) return true

        return if (account != null) {
            if (account.isExhibitor) return permission!!.exhibitors?.contains(account.getExhibitorCategoryId())
                ?: true

            if (account.isSpeaker) {
                if (permission!!.speakers == null) return true
            } else if (account.isModerator) {
                if (permission!!.moderators == null) return true
            } else if (account.isMember && permission!!.teammembers == null) return true

            return permission!!.visitors?.contains(account.getAccountCategoryId()) ?: true
        } else {
            // No account means an anonymous user, who passes only when no group has any
            // restriction.
            !((permission!!.visitors != null) || (permission!!.exhibitors != null) || (permission!!.moderators != null) || (permission!!.speakers != null) || (permission!!.teammembers != null))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Only id, the bottom-navigation fields and the bundle are compared. A null bundle on this
        // side is compared as an empty Bundle.
        return other is ApplicationMenuItemBase
                && id == other.id
                && showInBottomNavigation == other.showInBottomNavigation
                && bottomNavigationOrder == other.bottomNavigationOrder
                && (bundle ?: Bundle()).equalBundle(other.bundle)
    }

    fun getIcon() : String {
        return _icon ?: ""
    }

    /**
     * An icon such as "event-list" becomes the drawable name "menu_event_list". A lookup that
     * finds nothing returns 0, which leaves the cache at 0, so the next call tries again.
     */
    fun getIconResourceId(context: Context): Int {
        if (iconResourceId == 0 && !TextUtils.isEmpty(getIcon())) {
            iconResourceId = context.resources
                .getIdentifier(
                    "menu_${getIcon()}".replace("-", "_"),
                    "drawable",
                    context.packageName
                )
        }
        return iconResourceId
    }

    /**
     * This hash includes iconResourceId. The value can change once getIconResourceId resolves the
     * icon, so the same item may hash differently before and after that call.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (_icon?.hashCode() ?: 0)
        result = 31 * result + isEnableOnlyForLoggedUser.hashCode()
        result = 31 * result + iconResourceId
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + (parentSectionType?.hashCode() ?: 0)
        result = 31 * result + order.hashCode()
        result = 31 * result + (permission?.hashCode() ?: 0)
        result = 31 * result + isHiddenForLoggedUser.hashCode()
        result = 31 * result + (bundle?.hashCode() ?: 0)
        return result
    }
}
