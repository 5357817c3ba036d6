package com.teldelor.demo.feature.list.exhibitors

import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.tools.db.entity.helpers.paged.StandHallPresenter
import com.teldelor.demo.tools.db.entity.helpers.paged.TagPresenter
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * What an exhibitor row shows; a null field leaves that part of the row as it is.
 */
data class ExhibitorPagedPayload(
    val title: String? = null,
    val location: String? = null,
    val photoHelper: Imaginable? = null,
    val isNew: Boolean? = null,
    val favorite: FavoriteState? = null,
    val stands: List<StandHallPresenter>? = null,
    val tags: List<TagPresenter>? = null
)
