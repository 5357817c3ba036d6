/*
 * Holds one topic's title, place, table groups with their seated accounts, tags, moderators and
 * sponsors, and writes itself to an Android Parcel and rebuilds itself in the same field order.
 * The constructor sets only defaults for its derived state. updateSources must run before
 * payloadBy gives useful diffs, because it sets the moderator flag, the user's table number, the
 * sorted moderator and sponsor lists and their counter. payloadBy compares that derived state with
 * another instance and keeps only what differs. isEqualItem matches on id alone, and
 * isEqualContent matches on the shown values.
 */
package com.teldelor.demo.profile.roundtable.topiclist

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity

data class TopicPagedDataModel(
    val id: Long,
    val title: String?,
    val description: String?,
    val hallId: Long?,
    val hallTitle: String?,
    val sectorId: Long?,
    val sectorTitle: String?,
    val tables: List<TableGroup>,
    val tags: List<TagSessionEntity>,
    val pModerators: List<AccountLiteDbModel>,
    val pSponsors: List<SponsorLiteDbModel>,
) : EqualsInterface, Parcelable {
    /**
     * Pairs one table entity with its account relations. It is parcelled as the table, then a
     * count, then each relation.
     */
    data class TableGroup(
        val table: RTSessionTopicTableEntity,
        val accounts: List<RTSessionTopicTableAccountRelationEntity>
    ) : Parcelable {
        /**
         * Reads in exactly the order writeToParcel writes: the table, then an Int count, then that
         * many relations. A count of zero gives an empty list.
         */
        private constructor(parcel: Parcel) : this(
            RTSessionTopicTableEntity.CREATOR.createFromParcel(parcel),
            mutableListOf<RTSessionTopicTableAccountRelationEntity>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(RTSessionTopicTableAccountRelationEntity.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            table.writeToParcel(parcel, flags)
            parcel.writeInt(accounts.size)
            accounts.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TableGroup> {
                override fun createFromParcel(parcel: Parcel): TableGroup = TableGroup(parcel)
                override fun newArray(size: Int): Array<TableGroup?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Starts with no table number and the table count. updateSources replaces it.
     */
    var tableContainer = TopicPagedPayload.TableContainer(null, tables.size)
        private set

    /**
     * These start as the constructor lists and are swapped for sorted copies by updateSources.
     * payloadBy reports these, not pModerators or pSponsors.
     */
    private var moderators = pModerators
    private var sponsors = pSponsors
    /**
     * Stays at zero counts until updateSources runs.
     */
    private var counter = TopicPagedPayload.Counter(0, 0)

    var isModerator = false
        private set

    /**
     * A null title becomes an empty value, so payloadBy compares non-null values.
     */
    private var titlePresent: CharSequence = title ?: ""
    /**
     * For example, hallTitle "A" and sectorTitle "B" give "A, B". Only "A" gives "A", and both
     * null give an empty string.
     */
    var location: String = listOfNotNull(hallTitle, sectorTitle).joinToString(", ")

    /**
     * Mirrors writeToParcel. Each nullable id is preceded by an Int flag, and its Long is read
     * only when the flag is nonzero, so the reader stays aligned with the writer.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        mutableListOf<TableGroup>().apply {
            repeat(parcel.readInt()) {
                add(TableGroup.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<TagSessionEntity>().apply {
            repeat(parcel.readInt()) {
                add(TagSessionEntity.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<AccountLiteDbModel>().apply {
            repeat(parcel.readInt()) {
                add(AccountLiteDbModel.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<SponsorLiteDbModel>().apply {
            repeat(parcel.readInt()) {
                add(SponsorLiteDbModel.CREATOR.createFromParcel(parcel))
            }
        },
    )

    fun updateSources(imageBucket: String, userId: Long?) {
        // Compares each moderator's accountId with userId.
        isModerator = pModerators.any { it.accountId == userId }
        // A moderator gets null. Anyone else gets the number of the first table whose accounts
        // include userId, or null if none do. For example, with tables 1 and 2 and the user seated
        // at 2, the number is 2.
        tableContainer = TopicPagedPayload.TableContainer(
            if (isModerator) null else tables.firstOrNull { it.accounts.any { it.account == userId } }?.table?.number,
            tables.size
        )

        // This changes the shared account objects in place, so the new values also show through
        // pModerators.
        pModerators.forEach {
            it.imageBucket = imageBucket
            it.showPlaceholder = true
        }
        // Sorts by first name, then last name, then company name, then position. A later key is
        // used only when all earlier keys tie.
        moderators = pModerators
            .sortedWith(moderatorComparator)
        // sortedBy returns a new list holding the same objects, so the loop below also changes the
        // elements of pSponsors.
        sponsors = pSponsors.sortedBy { it.sponsor.id }
        sponsors.forEach {
            it.imageBucket = imageBucket
            it.showPlaceholder = true
        }

        // The counts come from the sorted lists, which have the same sizes as pModerators and
        // pSponsors.
        counter = TopicPagedPayload.Counter(
            sponsor = sponsors.size,
            moderators = moderators.size
        )
    }

    /**
     * The order must match the Parcel constructor. A nullable id is written as a 0 or 1 flag,
     * followed by the Long only when the id is present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(
            if (hallId == null) 0 else 1
        )
        if (hallId != null) {
            parcel.writeLong(hallId)
        }
        parcel.writeString(hallTitle)

        parcel.writeInt(
            if (sectorId == null) 0 else 1
        )
        if (sectorId != null) {
            parcel.writeLong(sectorId)
        }
        parcel.writeString(sectorTitle)

        // Each list writes its size first, so the reader knows how many elements to rebuild.
        parcel.writeInt(tables.size)
        tables.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(parcel, flags)
        }

        // Only the source lists are written, not the derived state. After a rebuild, updateSources
        // must run again to restore isModerator, tableContainer, the sorted lists and counter.
        parcel.writeInt(pModerators.size)
        pModerators.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(pSponsors.size)
        pSponsors.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        const val idField = "id"
        const val titleField = "title"
        const val descriptionField = "info"
        const val hallIdField = "hallId"
        const val hallTitleField = "hallTitle"
        const val sectorIdField = "sectorId"
        const val sectorTitleField = "sectorTitle"

        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicPagedDataModel> {
            override fun createFromParcel(parcel: Parcel): TopicPagedDataModel {
                return TopicPagedDataModel(parcel)
            }

            override fun newArray(size: Int): Array<TopicPagedDataModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * compareBy orders null keys before non-null ones.
         */
        private val moderatorComparator = compareBy<AccountLiteDbModel>({ it.account.firstName }, { it.account.lastName }, { it.account.companyname }, { it.account.position })
    }

    /**
     * Only constructor values are compared, so two models that differ only in what updateSources
     * set are equal. hashCode uses the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicPagedDataModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (hallId != other.hallId) return false
        if (hallTitle != other.hallTitle) return false
        if (sectorId != other.sectorId) return false
        if (sectorTitle != other.sectorTitle) return false
        if (tables != other.tables) return false
        if (tags != other.tags) return false
        if (pModerators != other.pModerators) return false
        if (pSponsors != other.pSponsors) return false

        return true
    }

    /**
     * Two models are the same item whenever their ids match, whatever else differs.
     */
    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicPagedDataModel) return false
        return id == other.id
    }

    /**
     * Description, hallId and sectorId are not compared, so a change only to the description
     * counts as the same content.
     */
    override fun isEqualContent(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is TopicPagedDataModel) return false

        return title == other.title && location == other.location && tables == other.tables
                && tags == other.tags && pModerators == other.pModerators && pSponsors == other.pSponsors
    }

    /**
     * Combines the same fields that equals checks. Each null adds 0 before the next multiplication
     * by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (hallId?.hashCode() ?: 0)
        result = 31 * result + (hallTitle?.hashCode() ?: 0)
        result = 31 * result + (sectorId?.hashCode() ?: 0)
        result = 31 * result + (sectorTitle?.hashCode() ?: 0)
        result = 31 * result + tables.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + pModerators.hashCode()
        result = 31 * result + pSponsors.hashCode()
        return result
    }

    /**
     * Each payload field is null when it equals the other model's value, so null means unchanged.
     * For example, if only the sponsor list changed, sponsors and counter may be set and the rest
     * stay null.
     */
    override fun payloadBy(other: EqualsInterface?): TopicPagedPayload {
        val otherCast = other as? TopicPagedDataModel
        return if (otherCast != null) {
            TopicPagedPayload(
                title = titlePresent.takeIf { titlePresent != otherCast.titlePresent },
                location = location.takeIf { it != otherCast.location },
                tables = tableContainer.takeIf { it != otherCast.tableContainer },
                tags = tags.takeIf { it != otherCast.tags },
                moderators = moderators.takeIf { it != otherCast.moderators },
                sponsors = sponsors.takeIf { it != otherCast.sponsors },
                counter = counter.takeIf { it != otherCast.counter },
            )
        } else {
            // When other is null or of another type, every field is filled, so the whole item is
            // described.
            TopicPagedPayload(
                title = titlePresent,
                location = location,
                tables = tableContainer,
                tags = tags,
                moderators = moderators,
                sponsors = sponsors,
                counter = counter
            )
        }
    }
}
