/*
 * Holds one person in a round-table topic's tables list, built from a relation row, an account, an
 * optional exhibitor and nullable favorite and progress markers. The title, initials, favorite
 * state and leader flag are worked out once, at construction. imageInfo starts without a photo
 * until updateInfo supplies a bucket. isEqualItem matches rows, isEqualContent decides whether a
 * row's display changed, and payloadBy reports only the fields that differ. Analytic info is built
 * the first time it is read.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.interfaces.AccountFavouriteInterface
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.interfaces.ImaginableImpl

data class RTPersonEntityModel(

    val relation: RTSessionTopicTableAccountRelationEntity,
    val account: AccountEntity,
    val exhibitor: ExhibitorEntity?,
    val favorite: Long?,
    val progress: Long?

) : EqualsInterface, FavouriteAnalyticInterface, AccountFavouriteInterface {

    override val idFavorite: Long = account.id

    /**
     * The first flag is true whenever favorite is non-null, and the second whenever progress is
     * non-null, whatever their values, so favorite=0 still counts as set.
     */
    override val favoriteState = FavoriteState(
        favorite != null,
        progress != null
    )

    /**
     * Lazy, so it is built on first read; with no exhibitor the secondary type is Default and its
     * id falls back to 0.
     */
    override val analyticActionInfo: AnalyticActionInfo by lazy {
        AnalyticActionInfo(
            ObjectType.Person,
            account.id,
            if (exhibitor == null) ObjectType.Default else ObjectType.Exhibitor,
            exhibitor?.id ?: 0,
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

    private var favoritePermission = false

    /**
     * Null or empty parts are dropped before joining with single spaces: gender "Dr", firstName ""
     * and lastName "Lee" give "Dr Lee"; with all parts empty the result is an empty string.
     */
    private val title: String = listOfNotNull(
        account.gender?.takeIf { it.isNotEmpty() },
        account.firstName?.takeIf { it.isNotEmpty() },
        account.lastName?.takeIf { it.isNotEmpty() }
    ).joinToString(separator = " ")

    private var isLeader: Boolean = relation.isLeader

    /**
     * Takes the first character of each trimmed name: "  ann" with a null last name gives "a". The
     * result is null when neither name has a non-blank character.
     */
    private val initials: String? = run {
        val ff = listOfNotNull(
            account.firstName?.trim()?.firstOrNull(),
            account.lastName?.trim()?.firstOrNull())
        if (ff.isEmpty()) null
        else ff.joinToString("")
    }

    /**
     * There is no placeholder URL and the supplier is empty, so only the initials are available
     * until updateInfo runs.
     */
    var imageInfo: Imaginable = ImaginableImpl(
        placeholderUrl = null,
        initials = initials,
        isCircle = false,
        isPlaceholderShadowed = true,
        supplier = "",
        isCircleProportion = true,
        flat = false
    )
        private set

    /**
     * Compares only the displayed fields; raw favorite and progress values matter only through
     * favoriteState.
     */
    override fun isEqualContent(other: Any?): Boolean {

        if (this === other) return true
        if (other is RTPersonEntityModel) {

            if (account.gender != other.account.gender) return false
            if (title != other.title) return false
            if (account.companyname != other.account.companyname) return false
            if (account.position != other.account.position) return false
            if (imageInfo != other.imageInfo) return false
            if (favoriteState != other.favoriteState) return false
            if (isLeader != other.isLeader) return false

        } else return false

        return true
    }

    /**
     * Two rows count as the same item when their relations' account values are equal, even if all
     * displayed content differs.
     */
    override fun isEqualItem(other: Any?): Boolean {
        if (this === other)
            return true
        if (other is RTPersonEntityModel) {
            if (this.relation.account != other.relation.account)
                return false
        } else
            return false
        return true
    }

    /**
     * Against another model, each Payload field holds this side's value only when it differs and
     * null otherwise; against null or another type, every field is filled. Company and position
     * turn null into "" on this side only, so null against null compares "" with null and reports
     * "".
     */
    override fun payloadBy(other: EqualsInterface?): Any? {
        val otherAdapterModel = other as? RTPersonEntityModel

        return if (otherAdapterModel != null) {
            Payload(
                if (title != otherAdapterModel.title) title else null,
                if ((account.companyname ?: "") != otherAdapterModel.account.companyname) account.companyname ?: "" else null,
                if ((account.position ?: "") != otherAdapterModel.account.position) account.position ?: "" else null,
                if (imageInfo != otherAdapterModel.imageInfo) imageInfo else null,
                if (favoritePermission != otherAdapterModel.favoritePermission) favoritePermission else null,
                if (favoriteState != otherAdapterModel.favoriteState) favoriteState else null,
                if (isLeader != otherAdapterModel.isLeader) isLeader else null
            )
        } else {
            Payload(
                title,
                account.companyname ?: "",
                account.position ?: "",
                imageInfo,
                favoritePermission,
                favoriteState,
                isLeader
            )
        }
    }

    /**
     * Prints only the constructor values, leaving out derived fields such as title and imageInfo.
     */
    override fun toString(): String = "RTPersonEntityModel(relation=$relation, account=$account, exhibitor=$exhibitor, favorite=$favorite, progress=$progress)"

    /**
     * Rebuilds imageInfo with the account photo, keeping the initials and using imageBucket as
     * supplier; isEqualContent and payloadBy both compare imageInfo, so calling this changes how
     * the row diffs.
     */
    fun updateInfo(imageBucket: String) {
        imageInfo = ImaginableImpl(
            placeholderUrl = account.photo,
            initials = initials,
            isCircle = false,
            isPlaceholderShadowed = true,
            supplier = imageBucket,
            isCircleProportion = true,
            flat = false
        )
    }
}
