/*
 * Carries display settings; every field has a default, so ConfigInfo() needs no arguments.
 */
package com.teldelor.demo.profile.core

import com.teldelor.demo.models.config.ColorsConfig

data class ConfigInfo(
    val colors: ColorsConfig? = ColorsConfig(),
    val imageBucket: String = "",
    val showImagePlaceholders: Boolean = false,
    val showLocalTime: Boolean = false
)
