/*
 * Wraps one speed-networking meeting row and its optional account, derives the display fields once
 * at construction, and turns them into an SNSMeetingPayload for the list. updateParams sets the
 * bucket, role, placeholder flag and colors from config. It must run before payloadBy is first
 * called, because the logo is built lazily from those values on first use. payloadBy with a
 * previous model yields only the fields that differ, and with null it yields all of them.
 * isEqualItem matches rows by meeting id, while isEqualContent and equals also compare account,
 * role and colors.
 */
package com.teldelor.demo.feature.profile.session.speednetworking.meetings

import com.teldelor.demo.R
import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.profile.session.speednetworking.meetings.adapter.SNSMeetingPayload
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.RoleSNS
import com.teldelor.demo.tools.db.entity.user.UserSNSMeetingEntity
import com.teldelor.libraries.utils.helpers.AppString
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.interfaces.ImaginableImpl
import java.time.ZonedDateTime

/**
 * Equality uses entity, account, role and colors; hash uses only entity and account.
 */
data class SNSMeetingDataModel(
    val entity: UserSNSMeetingEntity,
    val account: AccountLiteDbModel?
) : EqualsInterface {
    private var imageBucket: String? = null
    private var role: RoleSNS? = null
    private var showPlaceholders: Boolean = true
    private var colors: ColorsConfig? = null

    private val start: ZonedDateTime? = entity.start
    private val isSponsored: Boolean = entity.isSponsored

    /**
     * Built once on first access, so it keeps whatever bucket and placeholder flag are set at that
     * moment; later updateParams calls do not change it.
     */
    private val logo: Imaginable by lazy {
        ImaginableImpl(
            account?.photoSuffix,
            account?.initials,
            false,
            false,
            imageBucket ?: "",
            showPlaceholders
        )
    }

    /**
     * Missing account data becomes an empty string, which the view holder treats as hidden for
     * position and company.
     */
    private val name: String = account?.title ?: ""
    private val position = account?.account?.position ?: ""
    private val company = account?.account?.companyname ?: ""
    /**
     * A meeting with no table number is shown as table 1.
     */
    private val table = AppString.Resources(R.string.profile_session_sns_table_number, entity.table ?: 1)

    fun updateParams(
        bucket: String?,
        roleSNS: List<RoleSNS>?,
        showPlaceholders: Boolean?,
        colors: ColorsConfig?
    ) {
        this.imageBucket = bucket
        // Picks the last role whose id equals the meeting's account role, so with duplicate ids
        // the later entry wins; a null list or no match leaves role null.
        this.role = roleSNS?.lastOrNull { it.id == entity.accountRole }
        // A null flag falls back to showing placeholders.
        this.showPlaceholders = showPlaceholders ?: true
        this.colors = colors
    }

    // Against a previous item only the changed fields are set; without one every field is set.
    override fun payloadBy(other: EqualsInterface?): SNSMeetingPayload {
        val other = other as? SNSMeetingDataModel

        return if (other != null) {
            // takeIf returns null when the field is unchanged, and the view holder skips null
            // fields; for example, if only the name differs, just name is non-null.
            SNSMeetingPayload(
                start = start.takeIf { start != other.start },
                isSponsored = isSponsored.takeIf { isSponsored != other.isSponsored },
                logo = logo.takeIf { logo != other.logo },
                name = name.takeIf { name != other.name },
                position = position.takeIf { position != other.position },
                company = company.takeIf { company != other.company },
                role = role.takeIf { role != other.role },
                table = table.takeIf { table != other.table },
                colors = colors.takeIf { colors != other.colors }
            )
        } else {
            SNSMeetingPayload(
                start = start,
                isSponsored = isSponsored,
                logo = logo,
                name = name,
                position = position,
                company = company,
                role = role,
                table = table,
                colors = colors
            )
        }
    }

    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SNSMeetingDataModel) return false
        // Only the meeting id decides identity, so an edited meeting keeps its row.
        return entity.id == other.entity.id
    }

    /**
     * The bucket is not compared, so changing only it does not mark the row as changed.
     */
    override fun isEqualContent(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SNSMeetingDataModel) return false

        return entity == other.entity &&
                account == other.account &&
                role == other.role &&
                colors == other.colors
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SNSMeetingDataModel) return false

        if (entity != other.entity) return false
        if (account != other.account) return false
        if (role != other.role) return false
        if (colors != other.colors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entity.hashCode()
        result = 31 * result + (account?.hashCode() ?: 0)
        return result
    }
}
