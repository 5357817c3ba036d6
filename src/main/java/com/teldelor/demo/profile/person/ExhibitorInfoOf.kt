/*
 * Turns an exhibitor profile data model into the display model for the exhibitor section. It
 * returns null when the model is missing or the viewer's permissions fail the isEnableViewProfile
 * check. Otherwise it joins location text, builds sorted stand/hall entries, builds alphabetised
 * tags, and adds flags taken from ConfigInfo and UserInfo.
 */
package com.teldelor.demo.profile.person

import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.profile.person.datamodel.PersonProfileExhibitorDataModel
import com.teldelor.demo.profile.person.model.ConfigInfo
import com.teldelor.demo.profile.person.model.ExhibitorInfo
import com.teldelor.demo.profile.person.model.UserInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.StandHallPresenter
import com.teldelor.demo.tools.db.entity.helpers.paged.TagPresenter
import com.teldelor.demo.tools.extension.isEnableViewProfile

internal fun exhibitorInfoOf(
    model: PersonProfileExhibitorDataModel?,
    configInfo: ConfigInfo,
    userInfo: UserInfo,
): ExhibitorInfo? {
    // A null model and a failed permission check both short-circuit to null, so callers get no
    // exhibitor section in either case.
    val data = model?.takeIf { it.isEnableViewProfile(configInfo.permissions) } ?: return null

    // Connections are blocked for persons who have not granted GDPR consent when GDPR is enabled
    val isEnableConnection = configInfo.run { isEnableConnection && userInfo.id != null && !(isEnableGDPR && userInfo.isPerson && !userInfo.gdpr) }
    // City A with a null country gives "A", and both present gives "A, B". When both are null the
    // list is empty, so location is null rather than an empty string.
    val country = listOfNotNull(data.city, data.country).takeIf { it.isNotEmpty() }?.joinToString(separator = ", ")
    // Detailed stands take precedence over the flat standName/hallName fields. If stands is
    // non-empty but every entry lacks a sector, the result is an empty list and there is no
    // fallback.
    val stand = when {
        data.stands.isNotEmpty() -> data.stands
            .mapNotNull { standSectorHall ->
                val sector = standSectorHall.sector ?: return@mapNotNull null
                // A stand with no hall keeps its sector and gets hall id -1 with a null title.
                StandHallPresenter(
                    SectorModel(id = sector.id, title = sector.title),
                    HallModel(id = standSectorHall.hall?.id ?: -1L, title = standSectorHall.hall?.title),
                )
            }
            .sortedWith(StandHallPresenter.comparator)
        // Only titles are known here, so the single entry uses -1 for both the sector id and the
        // hall id.
        data.standName != null || data.hallName != null -> listOf(StandHallPresenter(
            SectorModel(id = -1L, title = data.standName),
            HallModel(id = -1L, title = data.hallName),
        ))
        else -> emptyList()
    }
    return ExhibitorInfo(
        id = data.id,
        exhibitorAccountId = data.accountId,
        title = data.title,
        photoSuffix = data.logo,
        imageBucket = configInfo.imageBucket,
        location = country,
        isNew = configInfo.permissionShowNew && data.isNew == true,
        enableConnection = isEnableConnection,
        showPlaceholder = configInfo.showPlaceholder,
        favoriteState = FavoriteState(
            isFavorite = data.isFavorite,
            inProgress = data.progressUpdate,
        ),
        sectors = stand,
        tags = if (data.categoriesList.isNotEmpty()) {
            // Sorting by the uppercased title makes the order case-insensitive, and null titles
            // sort first under sortedBy.
            data.categoriesList
                .sortedBy { item -> item.title?.uppercase() }
                .map { item -> TagPresenter(item.title, null) }
        } else
            emptyList(),
    )
}
