/*
 * Carries the display fields of one meeting row; a null field means that view is left unchanged,
 * so a payload may hold everything or just what differs.
 */
package com.teldelor.demo.feature.profile.session.speednetworking.meetings.adapter

import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.RoleSNS
import com.teldelor.libraries.utils.helpers.AppString
import com.teldelor.libraries.utils.interfaces.Imaginable
import java.time.ZonedDateTime

data class SNSMeetingPayload(
    val start: ZonedDateTime?,
    val isSponsored: Boolean?,
    val logo: Imaginable?,
    val name: String?,
    val position: String?,
    val company: String?,
    val role: RoleSNS?,
    val table: AppString?,
    val colors: ColorsConfig?
)
