/*
 * A parcelable model that pairs a user's blocked-time entity with the account that created it, and
 * derives what the profile shows: the slot's times, the favourite state, a stand chip and a
 * category tag. CreatedBy wraps the account and its optional exhibitor. It chooses between the
 * person's name and the company name, builds the details line and the logo, and answers the image,
 * role and favourite interfaces. Its image bucket and placeholder flag are not parcelled and fall
 * back to their initializers after unparcelling, so whoever holds the model sets them again.
 */
package com.teldelor.demo.feature.profile.schedule.model

import android.os.Parcelable
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.interfaces.AccountFavouriteInterface
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.models.session.SessionTimeContainer
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.StandHallPresenter
import com.teldelor.demo.tools.db.entity.helpers.paged.TagPresenter
import com.teldelor.demo.tools.db.entity.user.UserBlockedTimeEntity
import com.teldelor.libraries.utils.interfaces.Imaginable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A blocked time as its profile shows it: the slot and the account that created it (a person, or
 * an exhibitor's company account with its stand and category).
 */
@Parcelize
data class ScheduleBlockedTimeProfileModel(
    val entity: UserBlockedTimeEntity,
    val createdByAccount: CreatedBy?,
) : Parcelable {

    /**
     * Built in the constructor from the entity's start and end, so unparcelling rebuilds it
     * without storing it. The slot is never marked ongoing here.
     */
    @IgnoredOnParcel
    val timeContainer = SessionTimeContainer(start = entity.start, end = entity.end, ongoing = false, showLocalTime = true)

    /**
     * Without a creator, this is not a favourite.
     */
    val favoriteState: FavoriteState get() = FavoriteState(createdByAccount?.isFavorite == true, false)

    /** The exhibitor's stand, from its stand and hall titles. */
    val stands: List<StandHallPresenter>
        get() = createdByAccount?.company
            ?.takeIf { it.standTitle != null || it.hallTitle != null }
            ?.let { listOf(StandHallPresenter(SectorModel(-1L, it.standTitle), HallModel(-1L, it.hallTitle))) }
            ?: emptyList()

    /** The exhibitor's category. */
    val tags: List<TagPresenter> get() = listOfNotNull(createdByAccount?.category?.let { TagPresenter(it, null) })

    /**
     * The creator: its account, its exhibitor (company) with the category's title, and whether the
     * user is connected to it. The image settings are set by the screen.
     */
    @Parcelize
    data class CreatedBy(
        val person: AccountEntity,
        val company: ExhibitorEntity?,
        val category: String?,
        val isFavorite: Boolean,
    ) : Parcelable, Imaginable, AccountFavouriteInterface {
        val id: Long get() = person.id
        override val isPerson: Boolean get() = person.isPerson
        // Person accounts, and accounts with no exhibitor, show their first and last names joined
        // by a space with null parts skipped: "Ann" and null give "Ann". Other accounts show the
        // exhibitor's company name.
        val title: String?
            get() = if (isPerson || company == null) listOfNotNull(person.firstName, person.lastName).joinToString(" ") else company.company
        // The location joins the exhibitor's city and country with ", ", for example "Oslo,
        // Norway", or holds only the one that is present. Without an exhibitor it is empty.
        val account: Details
            get() = Details(person.companyname, person.position, listOfNotNull(company?.city, company?.country).joinToString(", "))
        // The logo copies the current image settings when this is read, so they must be set before
        // reading it.
        val exhibitor: Company? get() = company?.let { Company(Logo(it, imageBucket, showPlaceholder)) }

        override val photoSuffix: String? get() = person.photo
        override val initials: String?
            get() = listOfNotNull(person.firstName?.firstOrNull(), person.lastName?.firstOrNull()).joinToString("").takeIf { it.isNotEmpty() }
        // Set by the holder after creation; after unparcelling it returns to this initializer.
        @IgnoredOnParcel
        override var imageBucket: String = ""
        @IgnoredOnParcel
        override var showPlaceholder: Boolean = false
        override val isMember: Boolean get() = person.exhibitorRole == ExhibitorRole.Member
        override val isModerator: Boolean get() = person.moderator
        override val isSpeaker: Boolean get() = person.speaker

        // The favourite key is the account id, the same as id.
        override val idFavorite: Long get() = person.id
        override val favoriteState: FavoriteState get() = FavoriteState(isFavorite, false)
        // Reported as a Person for person accounts and as an Exhibitor otherwise, always with the
        // account id.
        override val analyticActionInfo: AnalyticActionInfo
            get() = AnalyticActionInfo(if (isPerson) ObjectType.Person else ObjectType.Exhibitor, person.id)
    }

    data class Details(val companyname: String?, val position: String?, val location: String)

    data class Company(val exhibitor: Logo)

    /** The exhibitor's logo. */
    data class Logo(val entity: ExhibitorEntity, override val imageBucket: String, override val showPlaceholder: Boolean) : Imaginable {
        val isNew: Boolean get() = entity.isNew
        override val photoSuffix: String? get() = entity.logo
        /**
         * The first character of the company name, or null when there is no name.
         */
        override val initials: String? get() = entity.company?.firstOrNull()?.toString()
    }
}
