/*
 * Holds mutable palette slots that start at the Colors defaults and that other code may reassign.
 * clear() puts every slot back to its default. isColorDark compares relative luminance with 0.5.
 */
package com.teldelor.demo.tools

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * The app's palette. Colors start from the defaults; clear() brings them back to the defaults
 * when the event's configuration changes.
 */
object ColorManager {
    /**
     * The values are ARGB ints. Literals such as 0xFF1E5AA8 exceed Int.MAX_VALUE and are typed
     * Long, so toInt() keeps the same 32 bits as a negative Int.
     */
    enum class Colors(val color: Int) {
        PrimaryTint(0xFF1E5AA8.toInt()),
        SecondaryTint(0xFF00A0B0.toInt()),
        OnPrimary(Color.WHITE),
        TextPrimary(0xFF212121.toInt()),
        TextSecondary(0xFF757575.toInt()),
        Background(Color.WHITE),
        Surface(0xFFF5F5F5.toInt()),
        Divider(0xFFE0E0E0.toInt()),
        Accent(0xFFFF9800.toInt()),
        Error(0xFFD32F2F.toInt()),
    }

    var brand1 = Colors.PrimaryTint.color
    var brand2 = Colors.SecondaryTint.color
    var onBrand1 = Colors.OnPrimary.color
    var textPrimary = Colors.TextPrimary.color
    var textSecondary = Colors.TextSecondary.color
    var color1 = Colors.Background.color
    var color2 = Colors.Surface.color
    var color3 = Colors.Divider.color
    /**
     * color4 defaults to the same tint as brand1, but each slot changes on its own.
     */
    var color4 = Colors.PrimaryTint.color
    var color5 = Colors.Accent.color
    var color6 = Colors.Error.color

    /**
     * Each slot must be reset here as well. A slot left out would keep its last assigned value
     * across a configuration change.
     */
    fun clear() {
        brand1 = Colors.PrimaryTint.color
        brand2 = Colors.SecondaryTint.color
        onBrand1 = Colors.OnPrimary.color
        textPrimary = Colors.TextPrimary.color
        textSecondary = Colors.TextSecondary.color
        color1 = Colors.Background.color
        color2 = Colors.Surface.color
        color3 = Colors.Divider.color
        color4 = Colors.PrimaryTint.color
        color5 = Colors.Accent.color
        color6 = Colors.Error.color
    }

    /** True when white text reads better than black on [color]. */
    fun isColorDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
}
