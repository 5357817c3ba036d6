/*
 * Bundles a title, session time, team members, colours and company details into one value whose
 * equality comes from its fields.
 */
package com.teldelor.demo.feature.list.schedule.content.payload

import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionTimeContainer

/**
 * Every field is nullable without a default, so each must be passed, null when absent.
 */
data class ScheduleBlockedTimePayload(
        val title: CharSequence?,
        val timeContainer: SessionTimeContainer?,
        val teamMembers: List<AccountLiteDbModel>?,
        val backgroundColor: Int?,
        val description: String?,
        val createdByAccount: AccountLiteDbModel?,
        val colors: ColorsConfig?,
        val companyName: String?,
        val companyLocation: String?
)
