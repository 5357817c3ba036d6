package com.teldelor.demo.tools.db.entity.helpers.paged

import androidx.room.Embedded
import androidx.room.Relation
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity

/**
 * A stand (sector) with its hall.
 */
data class StandHallInfo(
    @Embedded val sector: SectorEntity?,
    @Relation(parentColumn = "hall", entityColumn = "id") val hall: HallEntity?
)
