/*
 * Wraps a whole AccountEntity and forwards every AccountEntitySealed property to it, so title and
 * location read the same as for the wrapped account. The class carries no Room annotation of its
 * own.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import com.teldelor.demo.tools.db.pojo.AccountPojo
import kotlinx.parcelize.Parcelize

/**
 * An account of a co-located event, found by its barcode (table `visitor_external`, the columns
 * of `visitor`).
 */
@Parcelize
data class AccountExternalEntity(val entity: AccountEntity) : AccountEntitySealed(), Parcelable {
    /**
     * Goes through AccountEntity's pojo constructor, so the same conversions apply, such as an
     * empty signature when the pojo has none.
     */
    constructor(pojo: AccountPojo) : this(AccountEntity(pojo))

    override val id get() = entity.id
    override val firstName get() = entity.firstName
    override val lastName get() = entity.lastName
    override val companyname get() = entity.companyname
    override val country get() = entity.country
    override val city get() = entity.city
    override val position get() = entity.position
    override val barCode get() = entity.barCode
    override val exhibitor get() = entity.exhibitor
    override val message get() = entity.message
    override val gdpr get() = entity.gdpr
    override val website get() = entity.website
    override val speaker get() = entity.speaker
    override val moderator get() = entity.moderator
    override val description get() = entity.description
    override val socialLinks get() = entity.socialLinks
    override val photo get() = entity.photo

    companion object {
        /**
         * Names a different table from AccountEntity.TABLE.
         */
        const val TABLE = "visitor_external"
    }
}
