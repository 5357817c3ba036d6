package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.interfaces.AccountFavouriteInterface
import com.teldelor.demo.interfaces.PermissionParametersInterface
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.libraries.utils.interfaces.Imaginable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A person of the event (visitor row) with its exhibitor, own and interest categories, roles,
 * whether the user connected (favourited) it ([favorite], a user_connection row), and its custom
 * field values by field name.
 */
@Parcelize
data class Account(
    val account: AccountEntity,
    val exhibitor: ExhibitorEntity?,
    val categoriesOwn: List<CategoryEntity>,
    val categoriesInterest: List<CategoryEntity>,
    val rolesRelation: List<RelationAccountRolesEntity>,
    val favorite: Long?,
    val customFields: Map<String, String?> = emptyMap(),
) : AccountFavouriteInterface, PermissionParametersInterface, Parcelable, Imaginable {
    val id: Long get() = account.id
    override val accountId: Long get() = account.id
    override val title: String? get() = account.title
    val name: String? get() = account.title
    val exhibitorId: Long? get() = account.exhibitor
    val isFavorite: Boolean get() = favorite != null
    val progressUpdate: Boolean get() = false
    override val isSpeaker: Boolean get() = account.speaker
    override val isModerator: Boolean get() = account.moderator
    override val isMember: Boolean get() = account.exhibitorRole == ExhibitorRole.Member
    override val isPerson: Boolean get() = account.isPerson
    override val photoSuffix: String? get() = account.photo
    override val initials: String? get() = listOfNotNull(account.firstName?.firstOrNull(), account.lastName?.firstOrNull()).joinToString("").ifEmpty { null }
    /** Set by the screen from the event's settings. */
    @IgnoredOnParcel
    override var imageBucket: String = ""
    @IgnoredOnParcel
    override var showPlaceholder: Boolean = false
    val personalMessageEnable: Boolean get() = account.messageEnable
    val personalMeetingEnable: Boolean get() = account.meetingEnable

    override val exhibitorCategory: Long? get() = exhibitor?.category
    override val accountCategory: Long? get() = account.category
    override val roles: List<Long> get() = rolesRelation.map { it.role }

    override val idFavorite: Long get() = account.id
    override val favoriteState: FavoriteState get() = FavoriteState(isFavorite, progressUpdate)
    @IgnoredOnParcel
    override val analyticActionInfo: AnalyticActionInfo = AnalyticActionInfo(ObjectType.Person, account.id)
}
