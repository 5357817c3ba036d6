package com.teldelor.demo.feature.list.schedule.data

import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.tools.db.entity.user.UserBlockedTimeEntity
import java.time.ZonedDateTime

/**
 * Wraps a blocked-time entity as a schedule entry; equality and copy cover only the entity,
 * members and creator, not the derived properties below.
 */
data class ScheduleBlockedModel(
    val entity: UserBlockedTimeEntity,
    val members: List<AccountLiteDbModel>,
    val createdByAccount: AccountLiteDbModel?,
) : ScheduleModel() {

    /**
     * Id, start and end are read from the entity once at construction.
     */
    override val id: Long = entity.id

    override val start: ZonedDateTime = entity.start

    override val end: ZonedDateTime = entity.end

    val companyLocation: String
        get() {
            var companyLocation = ""
            // Only the first member is read, and an empty member list gives an empty string.
            members.firstOrNull()?.let { account ->
                if (members.size == 1 && account.isPerson && account == createdByAccount) {
                    val position = account.account.position ?: ""
                    val companyName = account.account.companyname ?: ""
                    // Empty parts are dropped, so a null position with company "Foo" gives "Foo",
                    // not ", Foo".
                    companyLocation = listOf(position, companyName)
                        .filter { it.isNotEmpty() }
                        .joinToString(", ")
                } else {
                    val city = account.exhibitor?.exhibitor?.city
                    val country = account.exhibitor?.exhibitor?.country
                    // Null parts are skipped, so a missing city with country "DE" gives "DE".
                    companyLocation = listOfNotNull(city, country).joinToString(", ")

                }
            }
            return companyLocation
        }

    /**
     * Fixed to true for every blocked entry.
     */
    override val isOnline: Boolean = true

    // For a single member who created the block itself, the person's name is shown instead of a company
    val companyName: String
        get() {
            var companyName = ""
            members.firstOrNull()?.let { account ->
                if (members.size == 1 && account.isPerson && account == createdByAccount) {
                    // Gender comes before the first and last names, and null or empty parts are
                    // left out.
                    companyName = listOf(account.account.gender, account.account.firstName, account.account.lastName)
                        .filter { !it.isNullOrEmpty() }
                        .joinToString(" ")

                } else {
                    // Without exhibitor data the name stays empty.
                    account.exhibitor?.exhibitor?.let { exhibitor ->
                        companyName = exhibitor.company ?: ""
                    }

                }
            }
            return companyName
        }
}
