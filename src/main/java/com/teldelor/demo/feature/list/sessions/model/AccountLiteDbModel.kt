package com.teldelor.demo.feature.list.sessions.model

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.permissions.PermissionModel
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * A person as lists show it (speaker, moderator, participant): the account, its photo and
 * initials. [imageBucket] and [showPlaceholder] are set by the screen from its settings.
 */
data class AccountLiteDbModel @JvmOverloads constructor(
    val account: AccountEntity,
    val exhibitor: AccountExhibitorLite? = null
) : Parcelable, Imaginable {
    /** The exhibitor's city and country. */
    val location: String? get() = exhibitor?.location

    val accountId: Long get() = account.id

    val gdpr: Boolean get() = account.gdpr

    /** First and last name joined, empty parts left out. */
    val title: String? get() = listOfNotNull(
        account.firstName?.takeIf { it.isNotBlank() },
        account.lastName?.takeIf { it.isNotBlank() }
    ).takeIf { it.isNotEmpty() }?.joinToString(" ")

    override val initials: String? get() = listOfNotNull(
        account.firstName?.trim()?.firstOrNull(),
        account.lastName?.trim()?.firstOrNull()
    ).takeIf { it.isNotEmpty() }?.joinToString("")

    override val photoSuffix: String? get() = account.photo

    override var imageBucket: String = ""
    override var showPlaceholder: Boolean = false

    override val isModerator: Boolean get() = account.moderator
    override val isPerson: Boolean get() = true
    override val isSpeaker: Boolean get() = account.speaker

    /** Gender, first and last name, empty parts left out. */
    fun toFullTitleLong(): CharSequence = listOf(account.gender, account.firstName, account.lastName)
        .filter { !it.isNullOrBlank() }.joinToString(" ")

    /** First and last name, empty parts left out. */
    fun toFullTitleShort(): CharSequence = title.orEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(account, flags)
        parcel.writeParcelable(exhibitor?.exhibitor, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountLiteDbModel> = object : Parcelable.Creator<AccountLiteDbModel> {
            override fun createFromParcel(parcel: Parcel): AccountLiteDbModel = AccountLiteDbModel(
                @Suppress("DEPRECATION")
                parcel.readParcelable<AccountEntity>(AccountEntity::class.java.classLoader)!!,
                @Suppress("DEPRECATION")
                parcel.readParcelable<ExhibitorEntity>(ExhibitorEntity::class.java.classLoader)?.let { AccountExhibitorLite(it) }
            )
            override fun newArray(size: Int): Array<AccountLiteDbModel?> = arrayOfNulls(size)
        }
    }
}

/** The exhibitor an account belongs to, as lists show it: its company and where it is from. */
data class AccountExhibitorLite(val exhibitor: ExhibitorEntity) {
    val title: String? get() = exhibitor.company

    val location: String get() = listOfNotNull(exhibitor.city, exhibitor.country).joinToString(", ")
}

/**
 * The accounts a list may show the user: with permissions configured, those whose profile they
 * may view (by account category, or exhibitor category) and those in [excluded] (accounts they
 * scanned); each gets the image settings.
 */
fun List<AccountLiteDbModel>.filterByPermissions(
    permissions: List<PermissionItem>?,
    excluded: List<Long>,
    imageBucket: String,
    showPlaceholder: Boolean,
): List<AccountLiteDbModel> = filter { item ->
    permissions.isNullOrEmpty() || item.accountId in excluded || permissions.any {
        it.permissions.viewProfileEnable && when (it.model) {
            PermissionModel.AccountCategories -> it.id == item.account.category
            PermissionModel.ExhibitorCategories -> it.id == item.exhibitor?.exhibitor?.category
            PermissionModel.Role -> true
        }
    }
}.onEach {
    it.imageBucket = imageBucket
    it.showPlaceholder = showPlaceholder
}
