package com.teldelor.demo.tools.db.entity.helpers.paged

import androidx.room.ColumnInfo
import com.teldelor.demo.tools.analytics.socket.types.ObjectType

/**
 * A row of the paged person lists: the account, its speaker/moderator/buyer flags, its exhibitor,
 * and for round-table table participants whether the person leads the table (NULL elsewhere).
 */
data class PersonPagedModel(
    val id: Long,
    val gender: String?,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val position: String?,
    val speaker: Boolean,
    val moderator: Boolean,
    val photo: String?,
    @ColumnInfo(name = "is_buyer") val isBuyer: Boolean,
    val exhibitor: Long?,
    val leader: Boolean?
) : AnalyticActionInfoInterface {
    override val analyticActionInfo: AnalyticActionInfo get() = AnalyticActionInfo(ObjectType.Person, id)
}
