/*
 * Bundles the display values of a speed networking schedule entry into one immutable data class;
 * every field is nullable, and data class equality compares all seven fields, logo through
 * backgroundColor.
 */
package com.teldelor.demo.feature.list.schedule.content.payload

import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer

data class ScheduleSpeedNetworkingPayload(
    val logo: ScheduleSessionPayload.ImageInfo?,
    val title: CharSequence?,
    val timeContainer: SessionTimeContainer?,
    val location: SessionLocationContainer?,
    val accounts: List<AccountLiteDbModel>?,
    val colors: ColorsConfig?,
    val backgroundColor: Int?,
)
