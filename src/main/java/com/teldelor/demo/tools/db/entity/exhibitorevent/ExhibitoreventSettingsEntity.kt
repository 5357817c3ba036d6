package com.teldelor.demo.tools.db.entity.exhibitorevent

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Settings of an exhibitor event: which people it shows and whether it may leave a schedule. */
@Entity(tableName = "exevent_settings")
data class ExhibitoreventSettingsEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "allow_speakers") val isAllowSpeakers: Boolean,
    @ColumnInfo(name = "allow_moderators") val isAllowModerators: Boolean,
    @ColumnInfo(name = "allow_sponsors") val isAllowSponsors: Boolean,
    @ColumnInfo(name = "block_timeslot") val isBlockTimeslot: Boolean,
    @ColumnInfo(name = "disable_remove_schedule") val isDisableRemoveSchedule: Boolean,
    @ColumnInfo(name = "visible_all") val isVisibleAll: Boolean,
)
