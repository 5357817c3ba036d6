package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.pojo.InVisualPojo
import com.teldelor.demo.profile.person.datamodel.PersonProfileExhibitorDataModel
import com.teldelor.demo.tools.db.entity.common.AccountExternalEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.scan.UserScanQuestionFieldEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.content.update.model.ContentDBModel
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.feature.profile.schedule.model.ScheduleBlockedTimeProfileModel
import com.teldelor.demo.feature.profile.session.speednetworking.meetings.SNSMeetingDataModel
import com.teldelor.demo.feature.profile.session.speednetworking.model.SNSProfileDBModel
import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductLiteDbModel
import com.teldelor.demo.tools.db.entity.helpers.paged.ExhibitorPagedModel
import kotlinx.coroutines.flow.Flow

/**
 * What the app reads from and writes into the event's database outside the lists.
 */
interface DbRepository {
    /** The account [id] with its exhibitor, again after each change. */
    fun userAccountFlow(id: Long): Flow<UserAccount?>

    suspend fun userAccount(id: Long): UserAccount?

    /** Marks the notifications up to [id] read. */
    suspend fun updateNotificationAllRead(id: Int)

    suspend fun updateNotificationRead(uuid: String)

    /** Marks the notification [id] read, and no other. */
    suspend fun updateNotificationRead(id: Int)

    /** The accounts [accountId] scanned at [eventId], again after each change. */
    fun scannedAccountIdsFlow(eventId: Long, accountId: Long): Flow<List<Long>>

    /** The floor plan's stand links become [stands]. */
    suspend fun updateInVisual(stands: List<InVisualPojo.Stand>)

    /** The person [id] of the event, again after each change; null when there is none. */
    fun person(id: Long): Flow<Account?>

    /** The co-located event's account [id], again after each change. */
    fun personExternal(id: Long): Flow<AccountExternalEntity?>

    /** The exhibitor the person [personId] belongs to, again after each change. */
    fun exhibitorByPersonId(personId: Long): Flow<PersonProfileExhibitorDataModel?>

    /** The scan the server knows as [id], with its account. */
    suspend fun scanModelById(id: Long): ScanAccountDbModel?

    /** The answers to the lead questions stored with the scan the server knows as [scanId]. */
    suspend fun scanQuestionValues(scanId: Long): List<UserScanQuestionFieldEntity>

    /** The products of exhibitor [exhibitorId], again after each change. */
    fun productsEntityByExhibitor(exhibitorId: Long): Flow<List<ProductEntity>>

    suspend fun account(id: Long): Account?

    suspend fun accountBySlug(slug: String): Account?

    /** The account of exhibitor [id] with its stands and tags, again on each change. */
    fun exhibitor(id: Long): Flow<Account?>

    /** The exhibitors whose company name holds [search], by name, with stands, tags and favourite; again on each change. */
    fun exhibitors(search: String): Flow<List<ExhibitorPagedModel>>

    /** The product [id] with its exhibitor's account, categories and favourite, or null. */
    suspend fun getProductById(id: Long): ProductDbModel?

    /** The product whose link name is [slug], or null. */
    suspend fun getProductLiteBySlug(slug: String): ProductLiteDbModel?

    /** The product [id] as [getProductById] reads it, again after each change. */
    fun product(id: Long): Flow<ProductDbModel?>

    /** The account of the exhibitor with this slug. */
    suspend fun exhibitorBySlug(slug: String): Account?

    /** [id] when the event has that account, else null; the same for the lookups below. */
    suspend fun checkAccountId(id: Long): Long?

    suspend fun accountIdByBarcode(code: String): Long?

    suspend fun checkAccountExternalId(id: Long): Long?

    suspend fun accountExternalIdByBarcode(code: String): Long?

    /** The session of [id], or null when there is none. */
    suspend fun sessionById(id: Long): SessionDbModel?

    /** The session whose uid is [uid] (a hybrid-session link), or null when there is none. */
    suspend fun sessionByUId(uid: String): SessionDbModel?

    /** The contents of the exhibitor [id], again after each change. */
    fun contentModelByExhibitor(id: Long): Flow<List<ContentDBModel>?>

    /** The contents of the exhibitor event [id], again after each change. */
    fun contentModelByExhibitorEventId(id: Long): Flow<List<ContentDBModel>?>

    /** The contents of the product [id], again after each change. */
    fun contentModelByProduct(id: Long): Flow<List<ContentDBModel>?>

    /** The contents of the exhibitor [id] with their downloads, again after each change; the same for the lookups below. */
    fun contentByExhibitor(id: Long): Flow<List<ContentDetail>>

    fun contentByProduct(id: Long): Flow<List<ContentDetail>>

    fun contentByExhibitorEventId(id: Long): Flow<List<ContentDetail>>

    /** The user's favourite contents. */
    fun contentFavorite(): Flow<List<ContentDetail>>

    /** Keeps the download of [content] (its id, files, state and texts). */
    suspend fun save(content: ContentEntity)

    suspend fun save(contents: List<ContentEntity>)
    /** The round table [id] with its category, type, place, tags and topics, or null. */
    suspend fun roundtableById(id: Long): ScheduleRoundTableProfileModel?
    /** The blocked time [id] with its creator, or null. */
    suspend fun blockedTimeById(id: Long): ScheduleBlockedTimeProfileModel?
    /** The speed-networking session [id], or null. */
    suspend fun speedNetworkingSessionById(id: Long): SNSProfileDBModel?
    /** The speed-networking session [id], again after each change. */
    fun speedNetworkingSessionProfileById(id: Long): Flow<SNSProfileDBModel?>
    /** The user's meetings in the speed-networking session [id]. */
    fun speedNetworkingSessionMeetingsBySessionId(id: Long): Flow<List<SNSMeetingDataModel>>
}
