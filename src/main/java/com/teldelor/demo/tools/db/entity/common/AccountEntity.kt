/*
 * A Room row of the visitor table that can also travel in a Parcel; the secondary constructor
 * builds it from the server's AccountPojo. That conversion wraps email, phone and website in their
 * CryptedString types, stores a missing signature as an empty string, leaves socialLinks null and
 * reads status through AccountStatus.fromId. It matches exhibitorRole by enum name, so an unknown
 * or missing name gives null and the account then counts as a person through isPerson. The
 * overridden fields are the ones AccountEntitySealed reads for title and location.
 */
package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus
import com.teldelor.demo.tools.db.pojo.AccountPojo
import com.teldelor.libraries.utils.networking.CryptedString
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * An account (visitor, speaker, exhibitor's team member) of the event.
 */
@Parcelize
@TypeParceler<CryptedString.Email?, CryptedEmailParceler>
/**
 * Each CryptedString field goes through its own parceler, which writes only the wrapped string and
 * rebuilds the wrapper on read, so a null stays null.
 */
@TypeParceler<CryptedString.Phone?, CryptedPhoneParceler>
@TypeParceler<CryptedString.Web?, CryptedWebParceler>
/**
 * Columns take the property names, except where ColumnInfo gives another name, such as company for
 * companyname.
 */
@Entity(tableName = AccountEntity.TABLE)
data class AccountEntity(
    @PrimaryKey override val id: Long,
    val gender: String?,
    override val firstName: String?,
    override val lastName: String?,
    @ColumnInfo(name = "company") override val companyname: String?,
    override val country: String?,
    @ColumnInfo(name = "country_id") val countryId: Long?,
    override val city: String?,
    val nationality: String?,
    val address: String?,
    override val position: String?,
    val orgName: String?,
    val orgId: String?,
    override val barCode: String?,
    val extBarcode: String?,
    override val exhibitor: Long?,
    val externalCode: String?,
    override val message: String?,
    override val gdpr: Boolean,
    val badge: Long?,
    val category: Long?,
    val email: CryptedString.Email?,
    val phone: CryptedString.Phone?,
    override val website: CryptedString.Web?,
    override val speaker: Boolean,
    override val moderator: Boolean,
    val signature: String,
    @ColumnInfo(name = "is_buyer") val isBuyer: Boolean,
    @ColumnInfo(name = "exhibitor_role") val exhibitorRole: ExhibitorRole?,
    val status: AccountStatus,
    override val description: String?,
    val slug: String?,
    @ColumnInfo(name = "social_links") override val socialLinks: SocialLinks?,
    val postcode: String?,
    val region: String?,
    val birthdate: String?,
    @ColumnInfo(name = "external_qr") val externalQr: String?,
    @ColumnInfo(name = "meeting_enable") val meetingEnable: Boolean,
    @ColumnInfo(name = "message_enable") val messageEnable: Boolean,
    override val photo: String?,
    @ColumnInfo(name = "meetings_allowed") val meetingsAllowed: Boolean,
    @ColumnInfo(name = "chats_allowed") val chatsAllowed: Boolean,
) : AccountEntitySealed(), Parcelable {
    /** The account the server sent; a missing signature is stored empty. */
    @Ignore
    constructor(pojo: AccountPojo) : this(
        pojo.id, pojo.gender, pojo.firstName, pojo.lastName, pojo.company, pojo.country, pojo.countryId, pojo.city,
        pojo.nationality, pojo.address, pojo.position, pojo.orgName, pojo.orgId, pojo.barCode, pojo.extBarcode,
        pojo.exhibitor, pojo.externalCode, pojo.message, pojo.gdpr, pojo.badge, pojo.category,
        pojo.email?.let { CryptedString.Email(it) }, pojo.phone?.let { CryptedString.Phone(it) },
        pojo.website?.let { CryptedString.Web(it) }, pojo.speaker, pojo.moderator, pojo.signature ?: "", pojo.isBuyer,
        ExhibitorRole.entries.find { it.name == pojo.exhibitorRole }, AccountStatus.fromId(pojo.status), pojo.description,
        pojo.slug, null, pojo.postcode, pojo.region, pojo.birthdate, pojo.externalQr, pojo.meetingEnable,
        pojo.messageEnable, pojo.photo, pojo.meetingsAllowed, pojo.chatsAllowed
    )

    /** Not a member of an exhibitor's team. */
    val isPerson: Boolean get() = exhibitorRole == null
    // These are plain aliases. The member flags read chats_allowed and meetings_allowed, while the
    // incoming ones below read the separate message_enable and meeting_enable columns.
    val userMemberChatsEnabled: Boolean get() = chatsAllowed
    val userMemberMeetingsEnabled: Boolean get() = meetingsAllowed
    val incomingPersonalMessageEnable: Boolean get() = messageEnable
    val incomingPersonalMeetingEnable: Boolean get() = meetingEnable

    companion object {
        const val TABLE = "visitor"
    }
}
