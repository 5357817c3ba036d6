package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldelor.demo.models.SocialLinks
import kotlinx.parcelize.Parcelize

/**
 * An exhibitor (company) of the event; [accountId] is the exhibitor's own account.
 */
@Parcelize
@Entity(tableName = ExhibitorEntity.TABLE)
data class ExhibitorEntity(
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
    @ColumnInfo(name = "social_links") val socialLinks: SocialLinks?
) : Parcelable {
    companion object {
        const val TABLE = "exhibitor"
    }
}
