package com.teldelor.demo.tools.db.entity.helpers.paged

import androidx.room.ColumnInfo
import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.interfaces.AccountFavouriteInterface
import com.teldelor.demo.feature.list.persons.core.PersonPagedPayload
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * A row of the paged person lists: the account, its speaker/moderator/buyer flags, its exhibitor,
 * and for round-table table participants whether the person leads the table (NULL elsewhere).
 */
data class PersonPagedModel @JvmOverloads constructor(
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
    val leader: Boolean?,
    /** Set by the list from the user's connections. */
    override val favoriteState: FavoriteState = FavoriteState(false, false)
) : AnalyticActionInfoInterface, AccountFavouriteInterface, EqualsInterface, Imaginable {
    override val idFavorite: Long get() = id
    override val analyticActionInfo: AnalyticActionInfo get() = AnalyticActionInfo(ObjectType.Person, id)

    /** First and last name joined, empty parts left out. */
    val title: String get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    override val initials: String? get() = listOfNotNull(firstName?.trim()?.firstOrNull(), lastName?.trim()?.firstOrNull())
        .takeIf { it.isNotEmpty() }?.joinToString("")
    override val photoSuffix: String? get() = photo
    /** Set by the list from the event's settings. */
    override var imageBucket: String = ""
    override var showPlaceholder: Boolean = true
    override val isMember: Boolean get() = exhibitor != null
    override val isModerator: Boolean get() = moderator
    override val isPerson: Boolean get() = true
    override val isSpeaker: Boolean get() = speaker

    override fun isEqualItem(other: Any?) = other is PersonPagedModel && other.id == id

    override fun isEqualContent(other: Any?) = other == this

    /** Against the row shown before only what changed; against none (a full bind) everything. */
    override fun payloadBy(other: EqualsInterface?): PersonPagedPayload {
        val before = other as? PersonPagedModel
        return PersonPagedPayload(
            title = title.takeIf { it != before?.title },
            company = (company ?: "").takeIf { it != before?.company.orEmpty() || before == null },
            position = (position ?: "").takeIf { it != before?.position.orEmpty() || before == null },
            imageHelper = this.takeIf { before == null || photo != before.photo || speaker != before.speaker || moderator != before.moderator },
            favorite = favoriteState.takeIf { before == null || it != before.favoriteState },
            isLeader = leader.takeIf { before == null || it != before.leader }
        )
    }
}
