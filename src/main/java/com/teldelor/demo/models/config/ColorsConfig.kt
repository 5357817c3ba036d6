package com.teldelor.demo.models.config

import com.teldelor.demo.tools.ColorManager

/**
 * The event's brand and text colours; without arguments it holds the app's palette.
 */
data class ColorsConfig(
    val brand1: Int = ColorManager.brand1,
    val brand2: Int = ColorManager.brand2,
    val textPrimary: Int = ColorManager.textPrimary,
    val textSecondary: Int = ColorManager.textSecondary,
    val onBrand1: Int = ColorManager.onBrand1,
)
