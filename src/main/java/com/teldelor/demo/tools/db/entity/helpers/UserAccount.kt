package com.teldelor.demo.tools.db.entity.helpers

import androidx.room.Embedded
import androidx.room.Relation
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity

/**
 * The signed-in user's account row with the exhibitor it belongs to. The exhibitor's owner counts
 * as exhibitor, the other members of its team as members; an account without an exhibitor role
 * is a person.
 */
data class UserAccount(
    @Embedded val account: AccountEntity,
    @Relation(parentColumn = "exhibitor", entityColumn = "id") val exhibitor: ExhibitorEntity?,
    /** The categories the account gives as its own and as its interests (relation_visitor_category_own / _interest). */
    val categoriesOwn: List<CategoryEntity>? = null,
    val categoriesInterest: List<CategoryEntity>? = null,
) : UserAccountHelperInterface {
    val id: Long get() = account.id
    val title: String? get() = account.title
    val location: String? get() = account.location
    val company: String? get() = account.companyname
    val position: String? get() = account.position

    /** The account's kinds as visibility rules name them (speaker, moderator, its exhibitor role). */
    val kinds: List<String>
        get() = listOfNotNull("speaker".takeIf { account.speaker }, "moderator".takeIf { account.moderator }, account.exhibitorRole?.name?.lowercase())

    fun isPerson(): Boolean = account.exhibitorRole == null

    override val isExhibitor: Boolean get() = account.exhibitorRole == ExhibitorRole.Owner
    override val isSpeaker: Boolean get() = account.speaker
    override val isModerator: Boolean get() = account.moderator
    override val isMember: Boolean get() = account.exhibitorRole == ExhibitorRole.Member

    override fun getExhibitorCategoryId(): Long? = exhibitor?.category

    override fun getAccountCategoryId(): Long? = account.category
}
