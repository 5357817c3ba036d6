/*
 * Groups the data for one meeting entry into a single immutable value, and every field is
 * nullable, so any part may be absent.
 */
package com.teldelor.demo.feature.list.schedule.content.payload

import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.models.MeetingInfo
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer

/**
 * As a data class, its equality, hashCode and copy cover all eleven constructor properties.
 * allParticipants holds plain nullable text, separate from the two typed participant lists.
 */
data class ScheduleMeetingPayload(
    val title: CharSequence?,
    val timeContainer: SessionTimeContainer?,
    val backgroundColor: Int?,
    val participantsYourSide: List<AccountLiteDbModel>?,
    val participantsOtherSide: List<AccountLiteDbModel>?,
    val allParticipants: List<CharSequence?>?,
    val location: SessionLocationContainer?,
    val colors: ColorsConfig?,
    val meetingInfo: MeetingInfo?,
    val companyName: String?,
    val companyLocation: String?,
) {
}
