/*
 * Holds the current event's configuration as read-only values taken from the server's config at
 * construction. Boolean flags that are missing count as off, except showLocalTime. Building one
 * also replaces the shared userPermissions in the companion, so the most recently built Config
 * decides what other profiles allow. predefinedMenu finds the current config through AppDelegate
 * instead of taking an instance.
 */
package com.teldelor.demo.models.config

import android.content.Context
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.schedule.ScheduleConfig
import com.teldelor.demo.models.pojo.EventPojo
import com.teldelor.demo.models.pojo.config.EventConfigPojo
import com.teldelor.demo.models.pojo.config.menu.MenuBasePojo
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The current event's configuration, built from the event's config as the server sends it, in
 * the event's zone.
 */
class Config(
    val event: EventPojo,
    private val pojo: EventConfigPojo,
    context: Context,
    val titleUppercase: Boolean?,
    val zone: ZoneId,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
) : ConfigHelperInterface {
    val menu: List<MenuBasePojo>? = pojo.menu
    val trackColors: Map<String, String>? = pojo.trackColors
    /**
     * Only an explicit true turns this on; null counts as off, as for the other flags compared
     * with true below.
     */
    val enableScannedMy: Boolean = pojo.enableScannedMy == true
    val lastServerVersionTS: Long? = pojo.lastServerVersionTS
    /**
     * Null when the server's name matches no view type, ignoring case.
     */
    val scheduleDefaultViewType: ScheduleViewType? = ScheduleViewType.from(pojo.scheduleDefaultView)
    val n200Config: EventConfigPojo.N200ConfigPojo? = pojo.n200Config
    val aditus: EventConfigPojo.AditusConfigPojo? = pojo.aditus
    val pelveVikConfig: PelveVikConfig? = pojo.floorPlanConfig?.pelveVik
    override val imageBucket: String? = pojo.imageBucket
    val isEnableGoogleCalendarSync: Boolean = pojo.googleCalendarSync == true
    val requiredAuthContentLoad: Boolean = pojo.requiredAuthContentLoad == true
    val isEnableOutlookCalendarSync: Boolean = pojo.outlookCalendarSync == true
    val isEnableGDPR: Boolean = pojo.enableGDPR == true
    val isEnableConnection: Boolean = pojo.enableConnection == true
    val isEnableMessaging: Boolean = pojo.enableMessaging == true
    val showImagePlaceholders: Boolean? = pojo.showImagePlaceholders
    val currency: String? = pojo.currency
    val hideFilterIsNew: Boolean? = pojo.hideFilterIsNew
    /**
     * This is always the app's palette and is not taken from the event's config.
     */
    val colorsConfig: ColorsConfig = ColorsConfig()
    val profileFields: List<ProfileField>? = pojo.profileFields
    val profileExhibitorFields: List<ProfileField>? = pojo.profileExhibitorFields

    /**
     * Runs at construction, between the property initializers, and overwrites the permissions
     * every reader sees; a missing list becomes empty.
     */
    init {
        userPermissions = pojo.userPermissions.orEmpty()
    }
    val schedule: ScheduleConfig? = pojo.schedule
    /**
     * Unlike the flags above, a missing value turns local time on.
     */
    val showLocalTime: Boolean = pojo.showLocalTime ?: true
    val rolesSNS: List<RoleSNS>? = pojo.rolesSNS

    fun isOTPMode(): Boolean = pojo.otpMode == true

    fun isLocalServer(): Boolean = pojo.isLocalServer()

    companion object {
        /** The current user's permissions on other profiles; empty until they are known. */
        @Volatile
        var userPermissions: List<PermissionItem> = emptyList()

        /** The current event's menu item of the kind [type], or null when its menu has none. */
        fun predefinedMenu(type: com.teldelor.demo.models.menu.PredefinedMenuType): com.teldelor.demo.models.menu.ApplicationMenuItem? {
            val delegate = com.teldelor.demo.app.AppDelegate.getInstance()
            // Wraps each plain menu item with the app's upper-case title setting and returns the
            // first whose menuType name equals the requested kind's name. No config, or no such
            // item, gives null.
            return delegate.getConfig()?.menu.orEmpty().filterIsInstance<com.teldelor.demo.models.pojo.config.menu.MenuBasePojo.MenuPojo>()
                .map { com.teldelor.demo.models.menu.ApplicationMenuItem(it, delegate.commonSettings.titleUppercase) }
                .firstOrNull { it.menuType?.name == type.name }
        }
    }
}
