/*
 * Holds a round-table session together with its category, type, hall, sector, tags and topics, and
 * exposes the image data needed by Imaginable. Parcelize writes only the constructor properties.
 * Every @IgnoredOnParcel member is rebuilt from those properties after unparcelling, so
 * imageBucket and showPlaceholder return to their initial values until update is called again.
 */
package com.teldelor.demo.profile.roundtable.model

import android.os.Parcelable

import com.teldelor.demo.feature.list.schedule.data.RoundTableTopicModel
import com.teldelor.demo.models.session.SessionTimeContainer
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity
import com.teldelor.libraries.utils.interfaces.Imaginable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleRoundTableProfileModel(
    val entity: RTSessionEntity,
    val category: SessionCategoryEntity?,
    val typeSession: SessionTypeEntity?,
    val hall: HallEntity?,
    val sector: SectorEntity?,
    val tags: List<TagSessionEntity>,
    val topics: List<RoundTableTopicModel>,
) : Parcelable, Imaginable {

    /**
     * Wraps a bare session with no related data; location is then null and the lists are empty.
     */
    constructor(entity: RTSessionEntity) : this(
        entity = entity,
        category = null,
        typeSession = null,
        hall = null,
        sector = null,
        tags = emptyList(),
        topics = emptyList(),
    )

    @IgnoredOnParcel
    val location: String? by lazy {
        listOfNotNull(
            hall?.title,
            sector?.title,
        ).takeIf { it.isNotEmpty() }?.joinToString(", ")
    }

    /**
     * Built from the entity's start and end times with ongoing set to false; it is a var so
     * callers can replace it.
     */
    @IgnoredOnParcel
    var timeContainer: SessionTimeContainer =
        SessionTimeContainer(
            start = entity.start,
            end = entity.end,
            ongoing = false,
            showLocalTime = true
        )

    /**
     * Taken from entity.logo when the model is constructed.
     */
    @IgnoredOnParcel
    override val photoSuffix: String? = entity.logo

    @IgnoredOnParcel
    override var imageBucket: String = ""
        private set

    @IgnoredOnParcel
    override var showPlaceholder: Boolean = false
        private set

    /**
     * This is the only way to change the two image fields, since their setters are private.
     */
    fun update(imageBucket: String, showPlaceholder: Boolean) {
        this.imageBucket = imageBucket
        this.showPlaceholder = showPlaceholder
    }

    /**
     * These fixed values satisfy Imaginable for a session, which is not a person.
     */
    @IgnoredOnParcel
    override val initials: String? = null

    @IgnoredOnParcel
    override val isMember: Boolean = false

    @IgnoredOnParcel
    override val isModerator: Boolean = false

    @IgnoredOnParcel
    override val isPerson: Boolean = false

    @IgnoredOnParcel
    override val isSpeaker: Boolean = false

}
