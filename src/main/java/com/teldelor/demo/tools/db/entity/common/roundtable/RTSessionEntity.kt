/*
 * Stores one round-table session as a Room row in rt_session and passes it between Android
 * components as a Parcelable. The pojo constructor copies fields by position. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a parcel carries no
 * field names. The companion holds the table name, the CREATOR the framework looks up, and moc for
 * sample data.
 */
package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.pojo.roundtable.RTSessionPojo
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Room cannot store ZonedDateTime natively, so start and end depend on a type converter registered
 * with the database.
 */
@Entity(tableName = RTSessionEntity.TABLE)
data class RTSessionEntity(
    @PrimaryKey val id: Long,
    val uid: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val title: String?,
    val description: String?,
    @ColumnInfo(name = "logo_exist") val logoExists: Boolean?,
    val logo: String?,
    val category: Long?,
    val hall: Long?,
    val sector: Long?,
    @ColumnInfo(name = "language_id") val languageId: Int = 0,
    val language: String?,
    @ColumnInfo(name = "type_id") val typeId: Long? = 0,
    val slug: String?,
    @ColumnInfo(name = "active") val isActive: Boolean?,
    val address: String?,
    @ColumnInfo(name = "external_id") val externalId: String?,
) : Parcelable {

    /**
     * Values pass by position, so swapping two fields of the same type, such as hall and sector,
     * would still compile.
     */
    constructor(pojo: RTSessionPojo) : this(
        pojo.id,
        pojo.uid,
        pojo.start,
        pojo.end,
        pojo.title,
        pojo.description,
        pojo.logoExists,
        pojo.logo,
        pojo.category,
        pojo.hall,
        pojo.sector,
        pojo.languageId,
        pojo.language,
        pojo.typeId,
        pojo.slug,
        pojo.isActive,
        pojo.address,
        pojo.externalId,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Longs and Booleans are written as a presence flag, 1 or 0, followed by the value
     * only when it is present. Booleans are also written as Ints, so a null logoExists writes [0],
     * true writes [1, 1] and false writes [1, 0]. writeString handles null Strings without a flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(uid)
        writeSerializable(start)
        writeSerializable(end)
        writeString(title)
        writeString(description)
        logoExists
            ?.run {
                writeInt(1)
                writeInt(if (this) 1 else 0)
            }
            ?: writeInt(0)
        writeString(logo)
        category
            ?.run {
                writeInt(1)
                writeLong(this)
            }
            ?: writeInt(0)
        hall
            ?.run {
                writeInt(1)
                writeLong(this)
            }
            ?: writeInt(0)
        sector
            ?.run {
                writeInt(1)
                writeLong(this)
            }
            ?: writeInt(0)
        writeInt(languageId)
        writeString(language)
        typeId
            ?.run {
                writeInt(1)
                writeLong(this)
            }
            ?: writeInt(0)
        writeString(slug)
        isActive
            ?.run {
                writeInt(1)
                writeInt(if (this) 1 else 0)
            }
            ?: writeInt(0)
        writeString(address)
        writeString(externalId)
    }

    class Creator : Parcelable.Creator<RTSessionEntity> {
        /**
         * Kotlin evaluates the named arguments left to right, so their order must match the order
         * of the writes. Each inner read runs only after a non-zero flag.
         */
        override fun createFromParcel(source: Parcel): RTSessionEntity = with(source) {
            RTSessionEntity(
                id = readLong(),
                uid = readString()!!,
                start = readSerializable() as ZonedDateTime,
                end = readSerializable() as ZonedDateTime,
                title = readString(),
                description = readString(),
                logoExists = if (readInt() == 0) null else readInt() != 0,
                logo = readString(),
                category = if (readInt() == 0) null else readLong(),
                hall = if (readInt() == 0) null else readLong(),
                sector = if (readInt() == 0) null else readLong(),
                languageId = readInt(),
                language = readString(),
                typeId = if (readInt() == 0) null else readLong(),
                slug = readString(),
                isActive = if (readInt() == 0) null else readInt() != 0,
                address = readString(),
                externalId = readString(),
            )
        }

        override fun newArray(size: Int): Array<RTSessionEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TABLE = "rt_session"

        /**
         * JvmField exposes CREATOR as a static field, which is where the framework looks for it
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RTSessionEntity> = RTSessionEntity.Creator()

        /**
         * Builds a sample session with the fixed id 1, a random uid, a start of now and an end two
         * hours later. languageId takes its default of 0.
         */
        fun moc(): RTSessionEntity {
            return RTSessionEntity(
                id = 1L,
                uid = UUID.randomUUID().toString(),
                start = ZonedDateTime.now(),
                end = ZonedDateTime.now().plusHours(2L),
                title = "Round table MOC data",
                description = "Round table MOC data description",
                category = 1L,
                typeId = 1L,
                logoExists = false,
                logo = null,
                hall = null,
                sector = null,
                language = null,
                slug = null,
                isActive = true,
                address = null,
                externalId = null,
            )
        }
    }
}
