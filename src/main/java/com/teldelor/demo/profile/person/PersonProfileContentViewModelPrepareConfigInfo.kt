/*
 * Flattens a nullable Config, the permissions and the scanned ids into a ConfigInfo, using
 * defaults wherever config is missing.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.profile.person.model.ConfigInfo

/**
 * Combines the config, permissions and scanned ids into a [ConfigInfo].
 */
internal suspend fun prepareConfigInfo(config: Config?, permissions: List<PermissionItem>, scanned: List<Long>): ConfigInfo {
    // A null config gives disabled flags, an empty bucket and default colors. The last positional
    // argument inverts hideFilterIsNew, so it is true unless that flag is set.
    return ConfigInfo(
        colors = config?.colorsConfig ?: ColorsConfig(),
        permissions = permissions,
        scanned = scanned,
        isEnableGDPR = config?.isEnableGDPR ?: false,
        isEnableConnection = config?.isEnableConnection ?: false,
        isEnableMessaging = config?.isEnableMessaging ?: false,
        imageBucket = config?.imageBucket ?: "",
        showPlaceholder = config?.showImagePlaceholders ?: false,
        !(config?.hideFilterIsNew ?: false),
    )
}
