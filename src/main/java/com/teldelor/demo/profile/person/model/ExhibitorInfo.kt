/*
 * Holds the exhibitor data shown in a list and exposes it through the image, favourite and
 * analytics interfaces it implements, with role flags and the favourite target fixed in the class
 * body.
 */
package com.teldelor.demo.profile.person.model

import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.interfaces.AccountFavouriteInterface
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.demo.tools.db.entity.helpers.paged.StandHallPresenter
import com.teldelor.demo.tools.db.entity.helpers.paged.TagPresenter
import com.teldelor.libraries.utils.interfaces.Imaginable

data class ExhibitorInfo (
    val id: Long,
    val exhibitorAccountId: Long,
    val title: String?,
    val location: String?,
    val isNew: Boolean,
    val enableConnection: Boolean,
    override val favoriteState: FavoriteState,
    val sectors: List<StandHallPresenter>,
    val tags: List<TagPresenter>,
    override val photoSuffix: String?,
    override val imageBucket: String,
    override val showPlaceholder: Boolean
): Imaginable, FavouriteAnalyticInterface, AccountFavouriteInterface {

    /**
     * These role flags are always false for an exhibitor. Body properties like these are left out
     * of the data class equals, hashCode and toString.
     */
    override val isMember: Boolean = false
    override val isModerator: Boolean = false
    override val isPerson: Boolean = false
    override val isSpeaker: Boolean = false

    /**
     * Favouriting targets the exhibitor's account, so idFavorite is exhibitorAccountId rather than
     * id.
     */
    override val idFavorite: Long = exhibitorAccountId
    override val initials: String? = null
    /**
     * Analytics pair the Exhibitor object type with the record id, fixed when the object is built.
     */
    override val analyticActionInfo: AnalyticActionInfo = AnalyticActionInfo(ObjectType.Exhibitor, id)

}
