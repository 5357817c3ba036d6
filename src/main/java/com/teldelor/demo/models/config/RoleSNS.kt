package com.teldelor.demo.models.config

import android.graphics.Color
import androidx.annotation.Keep

/**
 * A role of a speed-networking meeting's partner (event config `rolesSNS`): its title and chip
 * colours ("#RRGGBB"); [id] is the meeting's `account_role`.
 */
@Keep
data class RoleSNS(
    val id: Long,
    val title: String?,
    val colorBg: String? = null,
    val colorText: String? = null,
) {
    val colorBgInt: Int get() = colorBg?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.LTGRAY
    val colorTextInt: Int get() = colorText?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.BLACK
}
