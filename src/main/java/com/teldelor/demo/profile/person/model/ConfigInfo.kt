/*
 * Holds profile configuration; every field has a default, so ConfigInfo() gives empty lists, an
 * empty imageBucket, false flags and a default ColorsConfig.
 */
package com.teldelor.demo.profile.person.model

import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.permissions.PermissionItem

data class ConfigInfo(
    val colors: ColorsConfig = ColorsConfig(),
    val permissions: List<PermissionItem> = emptyList(),
    val scanned: List<Long> = emptyList(),
    val isEnableGDPR: Boolean = false,
    val isEnableConnection: Boolean = false,
    val isEnableMessaging: Boolean = false,
    val imageBucket: String = "",
    val showPlaceholder: Boolean = false,
    val permissionShowNew: Boolean = false
)
