/*
 * Holds one person row of a round-table list, derives a display title and initials from the name
 * parts, and compares two rows for list diffing. The image info and leader flag start as null and
 * false and are only filled by updateInfo, so it must run before isEqualContent or payloadBy
 * compare them. payloadBy yields a Payload that holds only the changed values when diffed against
 * another person, or every value otherwise. Favourite state and analytics info are derived from
 * the nullable ids.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.interfaces.AccountFavouriteInterface
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.interfaces.ImaginableImpl
import com.teldelor.libraries.utils.extension.checkEqual

data class RTPersonModel(
    val id: Long,
    val gender: String?,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val position: String?,
    val photo: String?,

    val exhibitor: Long?,
    val favorite: Long?,
    val progress: Long?
): EqualsInterface, FavouriteAnalyticInterface, AccountFavouriteInterface {
    /**
     * Only the nullness of favorite and progress counts here, so favorite=5 with progress=null
     * yields FavoriteState(true, false).
     */
    override val favoriteState = FavoriteState(favorite != null, progress != null)

    private var imageInfo: ImaginableImpl? = null
    /**
     * Null or empty parts are dropped before joining, so gender "" with "Ann" and "Lee" gives "Ann
     * Lee", and no parts at all gives an empty string.
     */
    private val title = listOfNotNull(
        gender?.takeIf { it.isNotEmpty() },
        firstName?.takeIf { it.isNotEmpty() },
        lastName?.takeIf { it.isNotEmpty() }
    ).joinToString(separator = " ")

    private var isLeader: Boolean = false
    private var favoritePermission: Boolean = false

    /**
     * Takes the first non-space character of each name, so " ann" with a null last name gives "a".
     * When neither name yields a character, the result is null rather than "".
     */
    private val initials: String? = listOfNotNull(
        firstName?.trim()?.firstOrNull(),
        lastName?.trim()?.firstOrNull()
    ).takeIf { it.isNotEmpty() }?.joinToString("")

    /**
     * Each call replaces imageInfo with a new ImaginableImpl built from photo, initials and the
     * given bucket; the other constructor flags are fixed.
     */
    fun updateInfo(imageBucket: String, isLeader: Boolean) {
        this.imageInfo = ImaginableImpl(
            photo,
            initials,
            false,
            true,
            imageBucket,
            false,
            false
        )
        this.isLeader = isLeader
    }

    /**
     * Compares the joined title instead of the separate names, plus gender, company, position,
     * imageInfo, favourite state and leader flag; id is left to isEqualItem.
     */
    override fun isEqualContent(other: Any?): Boolean = if (this === other) true else other != null && other is RTPersonModel && (
        this.gender == other.gender &&
            this.title == other.title &&
            this.company == other.company &&
            this.position == other.position &&
            this.imageInfo == other.imageInfo &&
            this.favoriteState == other.favoriteState &&
            this.isLeader == other.isLeader
    )

    /**
     * Two rows count as the same item when their ids match, whatever their content.
     */
    override fun isEqualItem(other: Any?): Boolean = if (this === other) true else other != null && other is RTPersonModel && (this.id == other.id)

    /**
     * Against another RTPersonModel, the title, image, permission, favourite and leader fields
     * hold this row's value only when it differs and are null otherwise. Company and position go
     * through checkEqual with null turned into "". Any other or null argument gets a Payload with
     * every current value.
     */
    override fun payloadBy(other: EqualsInterface?) = (other as? RTPersonModel).let { that ->
        if (that != null) Payload(
            title = if (this.title == that.title) null else this.title,
            company = (this.company ?: "").checkEqual(that.company),
            position = (this.position ?: "").checkEqual(that.position),
            imageHelper = this.imageInfo.takeIf { it != that.imageInfo },
            favoritePermission = this.favoritePermission.takeIf { it != that.favoritePermission },
            favorite = this.favoriteState.takeIf { it != that.favoriteState },
            isLeader = this.isLeader.takeIf { it != that.isLeader }
        ) else Payload(
            title = this.title,
            company = this.company,
            position = this.position,
            imageHelper = this.imageInfo,
            favoritePermission = this.favoritePermission,
            favorite = this.favoriteState,
            isLeader = this.isLeader
        )
    }

    data class Payload(
        val title: CharSequence?,
        val company: CharSequence?,
        val position: CharSequence?,
        val imageHelper: Imaginable?,
        val favoritePermission: Boolean?,
        val favorite: FavoriteState?,
        val isLeader: Boolean?
    )

    companion object {
        const val idField = "id"
        const val genderField = "gender"
        const val firstNameField = "firstName"
        const val lastNameField = "lastName"
        const val companyField = "company"
        const val positionField = "position"
        const val photoField = "photo"
        const val exhibitorField = "exhibitor"
    }

    override val idFavorite = id
    /**
     * Built once on first access: a person without an exhibitor reports the Default type with
     * exhibitorId 0, otherwise the Exhibitor type with that id.
     */
    override val analyticActionInfo by lazy { AnalyticActionInfo(
        type = ObjectType.Person,
        id = id,
        typeExhibitor =  if (exhibitor == null) ObjectType.Default else ObjectType.Exhibitor,
        exhibitorId = exhibitor ?: 0
    )}
}
