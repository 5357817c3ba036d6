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
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfoInterface
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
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
    /** The exhibitor's stands (its own account's profile): each stand with its hall, ids -1 when unknown. */
    val standTitleMap: Map<SectorModel, HallModel> = emptyMap(),
) : AccountFavouriteInterface, AnalyticActionInfoInterface, PermissionParametersInterface, Imaginable, Parcelable {
    val id: Long get() = account.id
    override val accountId: Long get() = account.id
    /** The person's name; an exhibitor's own account has none and goes by its company. */
    override val title: String? get() = account.title ?: exhibitor?.company
    val name: String? get() = account.title
    val exhibitorId: Long? get() = account.exhibitor
    val isFavorite: Boolean get() = favorite != null
    val progressUpdate: Boolean get() = false
    override val isSpeaker: Boolean get() = account.speaker
    override val isModerator: Boolean get() = account.moderator
    override val isMember: Boolean get() = account.exhibitorRole == ExhibitorRole.Member
    val personalMessageEnable: Boolean get() = account.messageEnable
    val personalMeetingEnable: Boolean get() = account.meetingEnable
    /** The company: the exhibitor's name, else the company the account names. */
    val company: String? get() = exhibitor?.company ?: account.companyname
    val location: String? get() = exhibitor?.location
    val categories: List<CategoryEntity>? get() = categoriesOwn

    /** An exhibitor's account shows the exhibitor's logo, a person's its photo. */
    override val photoSuffix: String? get() = exhibitor?.logo?.takeIf { account.exhibitorRole == ExhibitorRole.Owner } ?: account.photo
    @IgnoredOnParcel
    override var imageBucket: String = ""
    @IgnoredOnParcel
    override var showPlaceholder: Boolean = true
    override val initials: String? get() = (company?.takeIf { account.exhibitorRole == ExhibitorRole.Owner } ?: title)
        ?.split(' ')?.filter { it.isNotBlank() }?.take(2)?.joinToString("") { it.take(1).uppercase() }
    override val isPerson: Boolean get() = account.isPerson
    /** The account's roles that a lead's profile lists: speaker, moderator, its exhibitor role. */
    val allAccountRoles: List<AccountRole>
        get() = listOfNotNull(
            AccountRole.Speaker.takeIf { isSpeaker }, AccountRole.Moderator.takeIf { isModerator },
            account.exhibitorRole?.let { if (it == ExhibitorRole.Owner) AccountRole.ExhibitorOwner else AccountRole.ExhibitorMember },
        )

    override val exhibitorCategory: Long? get() = exhibitor?.category
    override val accountCategory: Long? get() = account.category
    override val roles: List<Long> get() = rolesRelation.map { it.role }

    override val idFavorite: Long get() = account.id
    override val favoriteState: FavoriteState get() = FavoriteState(isFavorite, progressUpdate)
    @IgnoredOnParcel
    override val analyticActionInfo: AnalyticActionInfo = AnalyticActionInfo(ObjectType.Person, account.id)
}

/** A role of an account, by the name the app shows for it. */
enum class AccountRole(@androidx.annotation.StringRes private val titleRes: Int) {
    Speaker(com.teldelor.demo.R.string.role_speaker),
    Moderator(com.teldelor.demo.R.string.role_moderator),
    ExhibitorOwner(com.teldelor.demo.R.string.role_exhibitor_owner),
    ExhibitorMember(com.teldelor.demo.R.string.role_exhibitor_member);

    fun getText(context: android.content.Context): String? = context.getString(titleRes)
}
