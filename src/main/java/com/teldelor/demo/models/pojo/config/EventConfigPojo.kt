/*
 * Holds an event's settings as parsed from JSON. Every field is nullable, so a key missing from
 * the answer is left null rather than failing the parse. The nested classes group the floor plan,
 * badge and Aditus settings. The helper functions turn a nullable flag into a plain Boolean, where
 * a missing value counts as false.
 */
package com.teldelor.demo.models.pojo.config

import com.teldelor.demo.models.config.schedule.ScheduleConfig
import androidx.annotation.Keep
import com.teldelor.demo.models.config.PelveVikConfig
import com.teldelor.demo.models.config.ProfileField
import com.teldelor.demo.models.config.RoleSNS
import com.teldelor.demo.models.pojo.config.menu.MenuBasePojo

/** An event's configuration as the events list sends it. */
@Keep
data class EventConfigPojo(
    val isLocalServer: Boolean? = null,
    val lastServerVersionTS: Long? = null,
    val menu: List<MenuBasePojo>? = null,
    val otpMode: Boolean? = null,
    val enableScannedMy: Boolean? = null,
    val scheduleDefaultView: String? = null,
    val trackColors: Map<String, String>? = null,
    val imageBucket: String? = null,
    val googleCalendarSync: Boolean? = null,
    val requiredAuthContentLoad: Boolean? = null,
    val outlookCalendarSync: Boolean? = null,
    val floorPlanConfig: FloorPlanConfigPojo? = null,
    val n200Config: N200ConfigPojo? = null,
    val aditus: AditusConfigPojo? = null,
    val enableGDPR: Boolean? = null,
    val enableConnection: Boolean? = null,
    val enableMessaging: Boolean? = null,
    val showImagePlaceholders: Boolean? = null,
    val currency: String? = null,
    val hideFilterIsNew: Boolean? = null,
    val profileFields: List<ProfileField>? = null,
    val profileExhibitorFields: List<ProfileField>? = null,
    /** The user's permissions on other profiles. */
    val userPermissions: List<com.teldelor.demo.models.config.permissions.PermissionItem>? = null,
    val schedule: ScheduleConfig? = null,
    val showLocalTime: Boolean? = null,
    val rolesSNS: List<RoleSNS>? = null,
) {
    /**
     * Only an explicit true gives true. For example, a config sent without the key, or with false,
     * both read as not local.
     */
    fun isLocalServer(): Boolean = isLocalServer == true

    /**
     * Either floor plan setting may be absent. Callers must check both before using them.
     */
    @Keep
    data class FloorPlanConfigPojo(val inVisual: InVisualConfigPojo? = null, val pelveVik: PelveVikConfig? = null)

    /**
     * isEnabled stays nullable here, so a caller must decide itself what a missing value means.
     */
    @Keep
    data class InVisualConfigPojo(val isEnabled: Boolean? = null)

    @Keep
    data class N200ConfigPojo(val externalBadge: Boolean? = null) {
        /**
         * Works like isLocalServer(): a null externalBadge reads as false.
         */
        fun isExternalBadge(): Boolean = externalBadge == true
    }

    /**
     * Unlike the other flags, enabled is a plain Boolean that defaults to false, so there is no
     * null case to handle.
     */
    @Keep
    data class AditusConfigPojo(val enabled: Boolean = false)
}
