package com.teldelor.demo.models.config

import com.teldelor.demo.tools.ColorManager

/**
 * The event's brand and text colours as the screens paint with them; the defaults are the app's
 * palette of the moment ([ColorManager]).
 */
data class ColorsConfig(
    val textPrimary: Int = ColorManager.textPrimary,
    val textSecondary: Int = ColorManager.textSecondary,
    val brand1: Int = ColorManager.brand1,
    val brand2: Int = ColorManager.brand2,
    val onBrand1: Int = ColorManager.onBrand1,
)
