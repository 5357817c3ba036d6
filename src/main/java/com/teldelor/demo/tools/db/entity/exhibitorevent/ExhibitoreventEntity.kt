/*
 * Holds one event row of the exhibitor_event Room table, and can be built from a SessionPojo or
 * moved between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * together define the parcel layout, so they must read and write the same fields in the same
 * order. Nullable numbers, booleans and the enum are preceded by an int flag: 0 for null, 1 when a
 * value follows. addToBasketInProgress is outside the primary constructor, so it is not parceled,
 * and data class equals, hashCode and copy ignore it.
 */
package com.teldelor.demo.tools.db.entity.exhibitorevent

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.db.entity.helpers.DescriptionCleanedInterface
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.pojo.SessionPojo
import com.teldelor.libraries.utils.extension.fromHtml
import java.time.ZonedDateTime

/**
 * The index on exhibitor keeps lookups of events by their exhibitor id from scanning the whole
 * table.
 */
@Entity(
    tableName = ExhibitoreventEntity.TableName,
    indices = [Index("exhibitor")],
)
/**
 * When end is not passed, it defaults to the moment of construction, not to start.
 */
data class ExhibitoreventEntity(
    @PrimaryKey @ColumnInfo(name = "id")
    val id: Long,
    val uid: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime = ZonedDateTime.now(),
    val title: String?,
    val description: String?,
    val category: Long?,
    val exhibitor: Long?,
    val location: String?,
    @ColumnInfo(name = "other_location") val otherLocation: String?,
    @ColumnInfo(name = "location_url") val locationUrl: String?,
    val hall: Long?,
    val price: Double?,
    val maxTickets: Int?,
    val maxSchedule: Int?,
    @ColumnInfo(name = "online") val isOnline: Boolean,
    @ColumnInfo(name = "online_type") val onlineType: SessionOnlineType?,
    @ColumnInfo(name = "online_external") val onlineExternal: String?,
    @ColumnInfo(name = "language_id") val languageId: Int,
    val language: String?,
    @ColumnInfo(name = "type_id") val typeId: Long?,
    @ColumnInfo(name = "visible_all") val visibleAll: Boolean,
    val slug: String?,
    @ColumnInfo(name = "active") val isActive: Boolean?,
    val sector: Long?,
    val isHybrid: Boolean,
    val logo: String?,
    @ColumnInfo(name = "is_diary") val isDiary: Boolean,
    val address: String?,
    @ColumnInfo(name = "external_id") val externalId: String?,
    val hidden: Boolean,
): Parcelable, DescriptionCleanedInterface {
    /**
     * Set while the event is being added to the user's basket (column basket_progress).
     */
    @ColumnInfo(name = "basket_progress")
    var addToBasketInProgress: Boolean = false

    /**
     * Copies every SessionPojo field one to one. The only renamed field is isHidden, which becomes
     * hidden; addToBasketInProgress stays false.
     */
    constructor(pojo: SessionPojo) : this(
        id = pojo.id,
        uid = pojo.uid,
        start = pojo.start,
        end = pojo.end,
        title = pojo.title,
        description = pojo.description,
        category = pojo.category,
        exhibitor = pojo.exhibitor,
        location = pojo.location,
        otherLocation = pojo.otherLocation,
        locationUrl = pojo.locationUrl,
        hall = pojo.hall,
        price = pojo.price,
        maxTickets = pojo.maxTickets,
        maxSchedule = pojo.maxSchedule,
        isOnline = pojo.isOnline,
        onlineType = pojo.onlineType,
        onlineExternal = pojo.onlineExternal,
        languageId = pojo.languageId,
        language = pojo.language,
        typeId = pojo.typeId,
        visibleAll = pojo.visibleAll,
        slug = pojo.slug,
        isActive = pojo.isActive,
        sector = pojo.sector,
        isHybrid = pojo.isHybrid,
        logo = pojo.logo,
        isDiary = pojo.isDiary,
        address = pojo.address,
        externalId = pojo.externalId,
        hidden = pojo.isHidden
    )

    /**
     * Description with HTML markup converted to plain text and trimmed
     */
    @delegate:Ignore
    override val descriptionCleaned: String by lazy {
        // A null description yields an empty string, so callers never see null. The result is
        // computed on first access and cached per instance, which holds because description is a
        // val; @delegate:Ignore keeps Room from treating the delegate as a column.
        val cleaned = description?.fromHtml()?.toString()?.trim() ?: ""
        cleaned
    }

    companion object {
        /**
         * This constant is used both as the Room table name and as a single reference point for
         * queries on the table.
         */
        const val TableName = "exhibitor_event"

        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitoreventEntity> = Creator()
    }

    class Creator : Parcelable.Creator<ExhibitoreventEntity> {
        override fun createFromParcel(parcel: Parcel): ExhibitoreventEntity {
            // The arguments are positional and follow primary constructor order, so each read must
            // match the write at the same position in writeToParcel. For example, a write of 0 for
            // category makes the read here return null without reading a long. uid uses !! because
            // it is always written non-null.
            return ExhibitoreventEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SessionOnlineType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExhibitoreventEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the parcel format; inserting or moving a field means changing
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uid)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        parcel.writeString(title)
        parcel.writeString(description)
        // Writing 0 marks null with no payload; writing 1 means the long follows. For example,
        // category 42 is written as 1 then 42L, and null is written as a single 0.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(category)
        }
        if (exhibitor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(exhibitor)
        }
        parcel.writeString(location)
        parcel.writeString(otherLocation)
        parcel.writeString(locationUrl)
        if (hall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(hall)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (maxTickets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxTickets)
        }
        if (maxSchedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxSchedule)
        }
        // Non-null booleans are written as a single int, 1 or 0, with no presence flag.
        parcel.writeInt(if (isOnline) 1 else 0)
        if (onlineType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written by its name, and the reader rebuilds it with valueOf. Renaming a
            // constant therefore breaks reading parcels written with the old name, because valueOf
            // throws IllegalArgumentException.
            parcel.writeString(onlineType.name)
        }
        parcel.writeString(onlineExternal)
        parcel.writeInt(languageId)
        parcel.writeString(language)
        if (typeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(typeId)
        }
        parcel.writeInt(if (visibleAll) 1 else 0)
        parcel.writeString(slug)
        // A nullable Boolean needs two ints: a presence flag, then 1 or 0 for the value. For
        // example, false is written as 1, 0 and null as 0.
        if (isActive == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (sector == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(sector)
        }
        parcel.writeInt(if (isHybrid) 1 else 0)
        parcel.writeString(logo)
        parcel.writeInt(if (isDiary) 1 else 0)
        parcel.writeString(address)
        parcel.writeString(externalId)
        // hidden is the last field; addToBasketInProgress is not written, so a copy read from a
        // parcel starts with false.
        parcel.writeInt(if (hidden) 1 else 0)
    }
}
