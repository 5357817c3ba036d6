package com.teldelor.demo.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * How a meeting's status is shown: the status mark's colour and tint, the status text and its
 * colour.
 */
data class MeetingInfo(
    val statusColor: Int,
    val statusTint: Int,
    @StringRes val titleId: Int?,
    @ColorRes val textStatusColor: Int,
)
