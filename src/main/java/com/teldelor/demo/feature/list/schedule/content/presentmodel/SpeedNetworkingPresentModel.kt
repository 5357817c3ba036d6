/*
 * Describes one speed networking entry in the schedule list and decides how the list reacts when
 * that entry changes. The list tells entries apart by id alone. Content equality checks every
 * other field, including start and end. When an entry has changed, payloadBy sends only the fields
 * that differ, so the view can update just those parts. If there is nothing to compare against, it
 * sends every field.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSpeedNetworkingPayload
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer

internal data class SpeedNetworkingPresentModel(
    val id: Long,
    val logo: ScheduleSessionPayload.ImageInfo?,
    val title: CharSequence?,
    val timeContainer: SessionTimeContainer?,
    val location: SessionLocationContainer?,
    val accounts: List<AccountLiteDbModel>?,
    val colors: ColorsConfig?,
    val backgroundColor: Int?,
    override val start: Int,
    override val end: Int,
): CalendarPresentModel, ScheduleListPresentModel, ScheduleItemInterface {

    /**
     * Content is equal only when all nine compared fields match. The id is not compared, so two
     * entries with different ids but the same content count as equal here.
     */
    override fun isEqualContent(other: Any?): Boolean =
        when {
            this === other -> true
            other == null -> false
            // The negated chain of ORs turns false as soon as any single field differs.
            other is SpeedNetworkingPresentModel ->
                !(this.start != other.start
                        ||this.end != other.end
                        || this.title != other.title
                        || this.timeContainer != other.timeContainer
                        || this.backgroundColor != other.backgroundColor
                        || this.accounts != other.accounts
                        || this.location != other.location
                        || this.colors != other.colors
                        || this.logo != other.logo)
            else -> false
        }

    /**
     * Same item means same id. Null and every other type give false.
     */
    override fun isEqualItem(other: Any?): Boolean =
        when {
            this === other -> true
            other !is SpeedNetworkingPresentModel -> false
            else -> this.id == other.id
        }

    override fun payloadBy(other: EqualsInterface?): ScheduleSpeedNetworkingPayload =
        if (other is SpeedNetworkingPresentModel) {
            // A field is kept only when it differs from other's field and is null otherwise. The
            // title is first turned from null into "", so if both titles are null the payload
            // still carries "" because "" != null.
            ScheduleSpeedNetworkingPayload(
                logo = if (this.logo != other.logo) this.logo else null,
                title = (this.title ?: "").takeIf { it != other.title },
                timeContainer = if (this.timeContainer != other.timeContainer) this.timeContainer else null,
                location = if (this.location != other.location) this.location else null,
                accounts = if (this.accounts != other.accounts) this.accounts else null,
                colors = if (this.colors != other.colors) this.colors else null,
                backgroundColor = if (this.backgroundColor != other.backgroundColor) this.backgroundColor else null,
            )
        } else {
            // If other is null or another type, nothing can be compared, so every field is copied
            // as it is.
            ScheduleSpeedNetworkingPayload(
                logo = this.logo,
                title = this.title,
                timeContainer = this.timeContainer,
                location = this.location,
                accounts = this.accounts,
                colors = this.colors,
                backgroundColor = this.backgroundColor,
            )
        }
}
