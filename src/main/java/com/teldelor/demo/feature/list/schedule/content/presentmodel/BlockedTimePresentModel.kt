/*
 * Models a blocked time slot on the schedule and implements the EqualsInterface hooks for it.
 * isEqualItem ties identity to id, isEqualContent compares every other field, and payloadBy diffs
 * against an older model to build a ScheduleBlockedTimePayload that holds only the changed values.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleBlockedTimePayload
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionTimeContainer

data class BlockedTimePresentModel(
    val id: Long,
    val title: String?,
    val description: String?,
    val timeContainer: SessionTimeContainer,
    val backgroundColor: Int,
    val teamMembers: List<AccountLiteDbModel>,
    val createdByAccount: AccountLiteDbModel?,
    override val start: Int,
    override val end: Int,
    val colors: ColorsConfig,
    val companyName: String,
    val companyLocation: String
) : CalendarPresentModel, ScheduleListPresentModel, ScheduleItemInterface {
    /**
     * Returns true only when all fields except id match; null or any other type gives false.
     */
    override fun isEqualContent(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is BlockedTimePresentModel) {
            return false
        }
        // Content equality leaves out id, so a change to it alone counts as equal.
        return !(this.start != other.start
                || this.end != other.end
                || title != other.title
                || description != other.description
                || backgroundColor != other.backgroundColor
                || teamMembers != other.teamMembers
                || createdByAccount != other.createdByAccount
                || colors != other.colors
                || timeContainer != other.timeContainer
                || companyName != other.companyName
                || companyLocation != other.companyLocation)
    }

    /**
     * Identity rests on id alone, so an edited slot with the same id is still the same item.
     */
    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedTimePresentModel) return false
        return !(id != other.id)
    }

    /**
     * Against an older BlockedTimePresentModel, each payload field carries the new value when it
     * differs and null when it is equal; for null or another type, every current value is sent.
     */
    override fun payloadBy(other: EqualsInterface?): ScheduleBlockedTimePayload? {
        val old = (other as? BlockedTimePresentModel)
        return if (old != null) {
            // A null title is compared as an empty string, so it counts as unchanged only when the
            // old title is also empty.
            val updTitle = (this.title ?: "").takeIf { it != old.title }
            val updTimeContainer = this.timeContainer.takeIf { it != old.timeContainer }
            val updTeamMembers = this.teamMembers.takeIf { it != old.teamMembers }
            val updBackgroundColor = backgroundColor.takeIf { it != old.backgroundColor }
            val updDesc = description.takeIf { it != old.description }
            val updCreatedByAccount = createdByAccount.takeIf { it != old.createdByAccount }
            val updColors = colors.takeIf { it != old.colors }
            val updCompanyName = companyName.takeIf { it != old.companyName }
            val updCompanyLocation = companyLocation.takeIf { it != old.companyLocation }
            return ScheduleBlockedTimePayload(updTitle, updTimeContainer, updTeamMembers, updBackgroundColor, updDesc, updCreatedByAccount, updColors, updCompanyName, updCompanyLocation)
        } else {
            // Here title keeps its own value, so a null title goes into the payload as null.
            ScheduleBlockedTimePayload(title, timeContainer, teamMembers, backgroundColor, description, createdByAccount, colors, companyName, companyLocation)
        }
    }
}
