package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.teldelor.demo.fragments.video.VideoItem
import com.teldelor.demo.models.SocialLinks
import kotlinx.parcelize.Parcelize

/**
 * An exhibitor (company) of the event; [accountId] is the exhibitor's own account.
 */
@Parcelize
@Entity(tableName = ExhibitorEntity.TABLE)
data class ExhibitorEntity @JvmOverloads constructor(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "account") val accountId: Long?,
    val category: Long?,
    val company: String?,
    val country: String?,
    val city: String?,
    val logo: String?,
    @ColumnInfo(name = "stand_title") val standTitle: String?,
    @ColumnInfo(name = "hall_title") val hallTitle: String?,
    @ColumnInfo(name = "is_new") val isNew: Boolean,
    @ColumnInfo(name = "social_links") val socialLinks: SocialLinks?,
    val description: String? = null,
    val website: String? = null,
    @ColumnInfo(name = "header_image_tablet_url") val headerImageTabletUrl: String? = null,
    @ColumnInfo(name = "header_image_mobile_url") val headerImageMobileUrl: String? = null,
    override val video: String? = null,
    /** The exhibitor's tags (relation_exhibitor_tag), read with its profile. */
    @Ignore val tags: List<TagSessionEntity>? = null,
) : VideoItem, Parcelable {
    /** The exhibitor's own parameters, as its profile reads them (`account.exhibitor.exhibitor`). */
    val exhibitor: ExhibitorEntity get() = this

    /** "city, country", or null when both are missing. */
    val location: String? get() = listOfNotNull(city, country).takeIf { it.isNotEmpty() }?.joinToString(", ")

    companion object {
        const val TABLE = "exhibitor"
    }
}
