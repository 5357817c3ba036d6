/*
 * Implements DbRepository on AppDatabase. A few calls go to DAOs or ScheduleQueries; the rest run
 * raw SQL through query, which binds one argument and maps each row with a lambda. Reactive reads
 * use CoroutinesRoom.createFlow with an explicit list of tables: the Callable runs again whenever
 * one of those tables changes, so a table missing from the list never triggers a new value.
 * readAccount is the shared builder for person, exhibitor, account, accountBySlug, exhibitorBySlug
 * and scanModelById. It joins the account row with its exhibitor, categories, roles, favourite,
 * custom fields and stands. Download state of contents is written back by save and read again by
 * contents.
 */
package com.teldelor.demo.tools.db.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.dao.ScheduleQueries
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.pojo.InVisualPojo
import android.database.Cursor
import androidx.room.CoroutinesRoom
import com.teldelor.demo.profile.person.datamodel.PersonProfileExhibitorDataModel
import com.teldelor.demo.tools.db.entity.common.AccountExternalEntity
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.RelationAccountRolesEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.StandHallInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.ExhibitorPagedModel
import com.teldelor.demo.tools.db.entity.helpers.paged.StandHallPresenter
import com.teldelor.demo.tools.db.entity.helpers.paged.TagPresenter
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.UserScanQuestionFieldEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import java.util.concurrent.Callable
import com.teldelor.demo.content.update.model.ContentDBModel
import android.net.Uri
import com.teldelor.demo.content.DownloadState
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import com.teldelor.demo.feature.profile.schedule.model.ScheduleBlockedTimeProfileModel
import com.teldelor.demo.feature.profile.session.speednetworking.meetings.SNSMeetingDataModel
import com.teldelor.demo.feature.profile.session.speednetworking.model.SNSProfileDBModel
import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel
import kotlinx.coroutines.flow.firstOrNull
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductLiteDbModel

/**
 * [DbRepository] on the app's Room database.
 */
class DbRepositoryRoom(private val db: AppDatabase) : DbRepository {
    /**
     * Both account reads are passed straight to the account DAO.
     */
    override fun userAccountFlow(id: Long): Flow<UserAccount?> = db.accountDAO().userAccountFlow(id)

    override suspend fun userAccount(id: Long): UserAccount? = db.accountDAO().userAccount(id)

    /**
     * Which rows the id bounds is decided by the DAO's updateAllRead query.
     */
    override suspend fun updateNotificationAllRead(id: Int) = db.userNotificationDAO().updateAllRead(id)

    override suspend fun updateNotificationRead(uuid: String) = db.userNotificationDAO().updateRead(uuid)

    /**
     * The update object carries only the id and the readed flag, set to true here, so this
     * overload can mark a notification read but never unread.
     */
    override suspend fun updateNotificationRead(id: Int) =
        db.userNotificationDAO().updateRead(UserNotificationEntity.UserNotificationReadedUpdate(id, true))

    /**
     * The DAO returns the flow, so what re-emits it is decided there.
     */
    override fun scannedAccountIdsFlow(eventId: Long, accountId: Long): Flow<List<Long>> =
        db.scanStoreDAO().scannedAccountIds(eventId, accountId)

    override suspend fun updateInVisual(stands: List<InVisualPojo.Stand>) = db.inVisualDAO().replace(stands)

    /**
     * Both lookups share one SQL template; only the value is bound, while the column name comes
     * from the fixed condition text given here.
     */
    override suspend fun sessionById(id: Long): SessionDbModel? = session("id=?", id)

    override suspend fun sessionByUId(uid: String): SessionDbModel? = session("uid=?", uid)

    /**
     * Runs the query with no cancellation signal and reads only the first row. The cursor is
     * closed by use even on the early return.
     */
    private fun session(condition: String, arg: Any): SessionDbModel? =
        db.query(SimpleSQLiteQuery("SELECT * FROM session WHERE $condition", arrayOf(arg)), null).use { c ->
            if (!c.moveToFirst()) return null
            // The return exits session itself, because use is inline; no row gives null.
            val basketProgress = c.getColumnIndexOrThrow("basket_progress").let { !c.isNull(it) && c.getLong(it) != 0L }
            // The flag is true only when basket_progress is neither NULL nor 0: NULL or 0 gives
            // false, 2 gives true. ScheduleQueries.session receives the cursor while it is on the
            // first row.
            SessionDbModel(ScheduleQueries(db).session(c).apply { addToBasketInProgress = basketProgress })
        }

    /**
     * The second argument true runs the several queries of readAccount in one transaction, so they
     * see one state. Every table that readAccount reads is in the watched list.
     */
    override fun person(id: Long): Flow<Account?> =
        CoroutinesRoom.createFlow(db, true, PERSON_TABLES + EXHIBITOR_TABLES, Callable { readAccount(id) })

    /**
     * Only the external account table is watched; a missing account gives null.
     */
    override fun personExternal(id: Long): Flow<AccountExternalEntity?> =
        CoroutinesRoom.createFlow(db, false, arrayOf(AccountExternalEntity.TABLE), Callable {
            db.accountDAO().accountExternal(id)?.let { AccountExternalEntity(it) }
        })

    /**
     * The person's exhibitor comes from an inner join, so a person with no exhibitor yields no row
     * and the flow emits null. The LEFT JOIN on user_connection by the exhibitor's account makes
     * uc.id non-null only when that account is a favourite.
     */
    override fun exhibitorByPersonId(personId: Long): Flow<PersonProfileExhibitorDataModel?> =
        CoroutinesRoom.createFlow(db, true, arrayOf("visitor", "exhibitor", "exhibitor_category", "user_connection", "relation_account_role", "relation_exhibitor_sector", "sector", "hall"), Callable {
            query(
                "SELECT e.id, e.account, e.company, e.country, e.city, e.is_new, e.category, e.logo, e.stand_title, e.hall_title, uc.id " +
                    "FROM visitor v JOIN exhibitor e ON e.id = v.exhibitor LEFT JOIN user_connection uc ON uc.id = e.account WHERE v.id = ?", personId
            ) { c ->
                val account = c.getLong(1)
                // Each stand pair becomes a StandHallInfo whose sector carries its hall id. With
                // no category, -1 is bound, so the category query finds nothing unless a row has
                // id -1.
                PersonProfileExhibitorDataModel(
                    id = c.getLong(0), accountId = account, title = c.getString(2), country = c.getString(3), city = c.getString(4),
                    isNew = c.getInt(5) != 0, exhibitorCategory = c.longOrNull(6), logo = c.getString(7), standName = c.getString(8),
                    hallName = c.getString(9),
                    stands = stands(c.getLong(0)).map { (sector, hall) -> StandHallInfo(SectorEntity(sector.id, sector.title, hall.id), HallEntity(hall.id, hall.title)) },
                    categoriesList = categories("SELECT id, title FROM exhibitor_category WHERE id = ?", c.longOrNull(6) ?: -1L),
                    favorite = c.longOrNull(10), progress = null, rolesRelation = roles(account),
                )
            }.firstOrNull()
        })

    /**
     * Reads the scan by the server's scan_id, not by its uuid. status_new and contacted map NULL
     * to null, 0 to false and any other value to true, while sent maps to a plain boolean.
     */
    override suspend fun scanModelById(id: Long): ScanAccountDbModel? =
        query("SELECT uuid, scan_id, account, barcode, hot, category, status_new, contacted, note, sent, products FROM user_scan WHERE scan_id = ?", id) { c ->
            val scan = ScanEntity(
                c.getString(0), c.longOrNull(1), c.longOrNull(2), c.getString(3), c.getInt(4), c.getInt(5),
                c.longOrNull(6)?.let { it != 0L }, c.longOrNull(7)?.let { it != 0L }, c.getString(8), c.getInt(9) != 0,
            )
            // The raw products text is paired with the scan, so parsing and the account reads
            // happen after query has closed the cursor.
            scan to c.getString(10)
        }.firstOrNull()?.let { (scan, products) ->
            val account = scan.account?.let { readAccount(it) }
            // Products text "3, 7,x" gives [3, 7]; pieces that are not numbers are dropped. The
            // last argument is the event account's entity when readAccount found one. Only
            // otherwise is the account looked up in the co-located event's table.
            ScanAccountDbModel(
                id, scan, products?.split(',')?.mapNotNull { it.trim().toLongOrNull() }, account,
                account?.account ?: scan.account?.let { db.accountDAO().accountExternal(it) }?.let { AccountExternalEntity(it) },
            )
        }

    /**
     * Every answer row is tagged with the scanId that was asked for.
     */
    override suspend fun scanQuestionValues(scanId: Long): List<UserScanQuestionFieldEntity> =
        query("SELECT name, value FROM user_scan_question_field WHERE scan_id = ?", scanId) { UserScanQuestionFieldEntity(scanId, it.getString(0), it.getString(1)) }

    /**
     * Only the product table is watched, and each entity gets only its id and title.
     */
    override fun productsEntityByExhibitor(exhibitorId: Long): Flow<List<ProductEntity>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("product"), Callable {
            query("SELECT id, title FROM product WHERE exhibitor = ?", exhibitorId) { ProductEntity(it.getLong(0), it.getString(1)) }
        })

    override suspend fun account(id: Long): Account? = readAccount(id)

    /**
     * Takes the first visitor with this slug; none gives null.
     */
    override suspend fun accountBySlug(slug: String): Account? =
        query("SELECT id FROM visitor WHERE slug = ?", slug) { it.getLong(0) }.firstOrNull()?.let { readAccount(it) }

    /**
     * Goes from the exhibitor id to its account id and then through readAccount, in one
     * transaction per emission.
     */
    override fun exhibitor(id: Long): Flow<Account?> =
        CoroutinesRoom.createFlow(db, true, PERSON_TABLES + EXHIBITOR_TABLES, Callable {
            firstId("SELECT account FROM exhibitor WHERE id = ?", id)?.let { readAccount(it) }
        })

    /**
     * LIKE '%' || ? || '%' matches search anywhere in the company name. SQLite's LIKE ignores case
     * for ASCII letters, and % or _ in search act as wildcards. An empty search matches every
     * non-null company.
     */
    override fun exhibitors(search: String): Flow<List<ExhibitorPagedModel>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("exhibitor", "user_connection") + EXHIBITOR_TABLES, Callable {
            query("SELECT e.id, e.account, e.company, e.city, e.country, e.logo, e.is_new, uc.id FROM exhibitor e " +
                "LEFT JOIN user_connection uc ON uc.id = e.account WHERE e.company LIKE '%' || ? || '%' ORDER BY e.company", search) { c ->
                val id = c.getLong(0)
                // City and country are joined with blanks and nulls dropped: "Lyon" and "" give
                // "Lyon". The favourite flag is true when a user_connection row exists for the
                // exhibitor's account.
                ExhibitorPagedModel(
                    id, c.longOrNull(1), c.getString(2), listOfNotNull(c.getString(3), c.getString(4)).filter { it.isNotBlank() }.joinToString(", "),
                    c.getString(5), c.getInt(6) != 0, stands(id).map { (sector, hall) -> StandHallPresenter(sector, hall) },
                    tags(id).map { TagPresenter(it.title, null) },
                    FavoriteState(!c.isNull(7), false),
                )
            }
        })

    /**
     * Exhibitors without an account are skipped by the SQL, so the first match always has one to
     * read.
     */
    override suspend fun exhibitorBySlug(slug: String): Account? =
        firstId("SELECT account FROM exhibitor WHERE slug = ? AND account IS NOT NULL", slug)?.let { readAccount(it) }

    override suspend fun getProductById(id: Long): ProductDbModel? = readProduct(id)

    /**
     * Goes from slug to id, then to the full product row, then to the lite model; a missing id or
     * row gives null.
     */
    override suspend fun getProductLiteBySlug(slug: String): ProductLiteDbModel? =
        firstId("SELECT id FROM product WHERE slug = ?", slug)?.let { productEntity(it) }?.let { ProductLiteDbModel(it) }

    /**
     * The watched tables are the ones readProduct reads, and the reads run in one transaction.
     */
    override fun product(id: Long): Flow<ProductDbModel?> =
        CoroutinesRoom.createFlow(db, true, arrayOf("product", "exhibitor", "category", "relation_product_category", "user_product"), Callable {
            readProduct(id)
        })

    /**
     * Returns only the first row; a missing exhibitor column becomes null.
     */
    private fun productEntity(id: Long): ProductEntity? =
        query("SELECT id, title, description, photo, exhibitor, slug, video FROM product WHERE id = ?", id) { c ->
            ProductEntity(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.longOrNull(4), c.getString(5), c.getString(6))
        }.firstOrNull()

    /**
     * exhibitorAccount is null when the product has no exhibitor, when that exhibitor is missing,
     * or when it has no account. favorite is the product id when a user_product row exists, else
     * null.
     */
    private fun readProduct(id: Long): ProductDbModel? = productEntity(id)?.let { entity ->
        ProductDbModel(
            entity,
            exhibitorAccount = entity.exhibitor?.let { firstId("SELECT account FROM exhibitor WHERE id = ? AND account IS NOT NULL", it) },
            categories = categories("SELECT c.id, c.title FROM relation_product_category r JOIN category c ON c.id = r.category WHERE r.product = ?", id),
            favorite = firstId("SELECT id FROM user_product WHERE id = ?", id),
        )
    }

    /**
     * Takes the first value of the DAO's flow; null comes from an empty flow or a null first
     * value.
     */
    override suspend fun roundtableById(id: Long): ScheduleRoundTableProfileModel? =
        db.rtSessionDAO().getRoundTableFlowById(id).firstOrNull()
    /**
     * The ScheduleQueries call runs on Dispatchers.IO, off the caller's thread.
     */
    override suspend fun blockedTimeById(id: Long): ScheduleBlockedTimeProfileModel? = withContext(Dispatchers.IO) { ScheduleQueries(db).blockedTime(id) }
    override suspend fun speedNetworkingSessionById(id: Long): SNSProfileDBModel? =
        withContext(Dispatchers.IO) { ScheduleQueries(db).speedNetworkingSessionNow(id) }
    /**
     * A new ScheduleQueries is made on each call, and its flows are returned as built.
     */
    override fun speedNetworkingSessionProfileById(id: Long): Flow<SNSProfileDBModel?> = ScheduleQueries(db).speedNetworkingSession(id)
    override fun speedNetworkingSessionMeetingsBySessionId(id: Long): Flow<List<SNSMeetingDataModel>> =
        ScheduleQueries(db).speedNetworkingMeetings(id)

    /**
     * Each check returns the id of the first matching row, or null; when several visitors share a
     * barcode, only one id comes back.
     */
    override suspend fun checkAccountId(id: Long): Long? = firstId("SELECT id FROM visitor WHERE id = ?", id)

    override suspend fun accountIdByBarcode(code: String): Long? = firstId("SELECT id FROM visitor WHERE barCode = ?", code)

    /**
     * These two look in visitor_external, the co-located event's accounts.
     */
    override suspend fun checkAccountExternalId(id: Long): Long? = firstId("SELECT id FROM visitor_external WHERE id = ?", id)

    override suspend fun accountExternalIdByBarcode(code: String): Long? = firstId("SELECT id FROM visitor_external WHERE barCode = ?", code)

    /**
     * Null when the DAO has no account row. The exhibitor part is null when the account has none
     * or when its exhibitor row is missing. Custom fields pass through toMap, so a duplicated name
     * keeps its last row's value. standTitleMap is empty when there is no exhibitor.
     */
    private fun readAccount(id: Long): Account? = db.accountDAO().account(id)?.let { entity ->
        Account(
            account = entity,
            exhibitor = entity.exhibitor?.let { exhibitor ->
                query("SELECT id, account, category, company, country, city, logo, stand_title, hall_title, is_new, description, website, " +
                    "header_image_tablet_url, header_image_mobile_url, video FROM exhibitor WHERE id = ?", exhibitor) { c ->
                    ExhibitorEntity(c.getLong(0), c.longOrNull(1), c.longOrNull(2), c.getString(3), c.getString(4), c.getString(5),
                        c.getString(6), c.getString(7), c.getString(8), c.getInt(9) != 0, null, c.getString(10), c.getString(11),
                        c.getString(12), c.getString(13), c.getString(14), tags(exhibitor))
                }.firstOrNull()
            },
            categoriesOwn = categories("SELECT c.id, c.title FROM relation_visitor_category_own r JOIN category c ON c.id = r.category WHERE r.account = ?", id),
            categoriesInterest = categories("SELECT c.id, c.title FROM relation_visitor_category_interest r JOIN category c ON c.id = r.category WHERE r.account = ?", id),
            rolesRelation = roles(id),
            favorite = firstId("SELECT id FROM user_connection WHERE id = ?", id),
            customFields = query("SELECT name, value FROM account_custom_field WHERE account = ?", id) { it.getString(0) to it.getString(1) }.toMap(),
            standTitleMap = entity.exhibitor?.let { stands(it) }.orEmpty(),
        )
    }

    /**
     * The exhibitor's stands with their halls, by hall and stand title; without stand rows, the
     * exhibitor's own stand and hall titles (ids -1).
     */
    private fun stands(exhibitor: Long): Map<SectorModel, HallModel> =
        query("SELECT s.id, s.title, h.id, h.title FROM relation_exhibitor_sector r JOIN sector s ON s.id = r.sector " +
            "LEFT JOIN hall h ON h.id = s.hall WHERE r.exhibitor = ? ORDER BY h.title, s.title", exhibitor) {
            // The LEFT JOIN lets a stand without a hall keep its row, and its hall id becomes -1.
            // toMap keeps the ORDER BY order.
            SectorModel(it.getLong(0), it.getString(1)) to HallModel(it.longOrNull(2) ?: -1L, it.getString(3))
        }.ifEmpty {
            // The fallback runs only when the exhibitor has no stand rows, and only if at least
            // one of its own titles is set.
            query("SELECT stand_title, hall_title FROM exhibitor WHERE id = ? AND (stand_title IS NOT NULL OR hall_title IS NOT NULL)", exhibitor) {
                // Both ids are -1 because these titles belong to no sector or hall row.
                SectorModel(-1L, it.getString(0)) to HallModel(-1L, it.getString(1))
            }
        }.toMap()

    private fun tags(exhibitor: Long): List<TagSessionEntity> =
        query("SELECT t.id, t.title FROM relation_exhibitor_tag r JOIN tag t ON t.id = r.tag WHERE r.exhibitor = ?", exhibitor) {
            TagSessionEntity(it.getLong(0), it.getString(1))
        }

    /**
     * The sql must select id then title and take one parameter.
     */
    private fun categories(sql: String, id: Long): List<CategoryEntity> = query(sql, id) { CategoryEntity(it.getLong(0), it.getString(1)) }

    private fun roles(account: Long): List<RelationAccountRolesEntity> =
        query("SELECT account, role FROM relation_account_role WHERE account = ?", account) { RelationAccountRolesEntity(it.getLong(0), it.getLong(1)) }

    /**
     * Gives the first column of the first row, or null when there is no row.
     */
    private fun firstId(sql: String, arg: Any): Long? = query(sql, arg) { it.getLong(0) }.firstOrNull()

    override fun contentModelByExhibitor(id: Long): Flow<List<ContentDBModel>?> = contentModels("exhibitor", id)

    override fun contentModelByExhibitorEventId(id: Long): Flow<List<ContentDBModel>?> = contentModels("exhibitor_event", id)

    override fun contentModelByProduct(id: Long): Flow<List<ContentDBModel>?> = contentModels("product", id)

    /**
     * The parent column is written into the SQL inside backticks; only the three fixed names above
     * are passed. The flow watches only the content table.
     */
    private fun contentModels(parent: String, id: Long): Flow<List<ContentDBModel>?> =
        CoroutinesRoom.createFlow(db, false, arrayOf("content"), Callable {
            query("SELECT id, title, url, format, item_type FROM content WHERE `$parent` = ?", id) { c ->
                ContentDBModel(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4))
            }
        })

    override fun contentByExhibitor(id: Long): Flow<List<ContentDetail>> = contents("WHERE exhibitor = ?", id)

    override fun contentByProduct(id: Long): Flow<List<ContentDetail>> = contents("WHERE product = ?", id)

    override fun contentByExhibitorEventId(id: Long): Flow<List<ContentDetail>> = contents("WHERE exhibitor_event = ?", id)

    /**
     * contents always binds one argument, so 1 = ? holds for every row, and the join with
     * user_content alone keeps the favourites.
     */
    override fun contentFavorite(): Flow<List<ContentDetail>> = contents("JOIN user_content u ON u.id = c.id WHERE 1 = ?", 1)

    /**
     * user_content is watched too, so the favourites list changes when a favourite is added or
     * removed.
     */
    private fun contents(condition: String, arg: Any): Flow<List<ContentDetail>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("content", "user_content"), Callable {
            // The download state is stored by enum name; NULL gives NoDownload, and a name
            // DownloadState lacks makes valueOf throw.
            query("SELECT c.id, c.title, c.format, c.url, c.item_type, c.local_url, c.download_id, c.downloaded_uri, c.download_state, c.status_text, c.reason_text FROM content c $condition", arg) { c ->
                val state = c.getString(8)?.let { DownloadState.valueOf(it) } ?: DownloadState.NoDownload
                val uri = c.getString(7)?.let { Uri.parse(it) }
                // item_type 0 gives an image entity and any other value a media entity, both
                // filled from the same columns.
                ContentDetail(
                    if (c.getInt(4) == 0) ContentEntity.ContentImageEntity(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(5), c.longOrNull(6), uri, state, c.intOrNull(9), c.intOrNull(10))
                    else ContentEntity.ContentMediaEntity(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(5), c.longOrNull(6), uri, state, c.intOrNull(9), c.intOrNull(10))
                )
            }
        })

    /**
     * A single content goes through the list version, so it uses the same transaction.
     */
    override suspend fun save(content: ContentEntity) = save(listOf(content))

    /**
     * All updates commit together or none do. UPDATE changes only existing rows: a content id with
     * no row is skipped, not inserted. The state is written by name, which contents reads back
     * with valueOf.
     */
    override suspend fun save(contents: List<ContentEntity>) = withContext(Dispatchers.IO) {
        db.runInTransaction(Runnable { contents.forEach {
            // The argument order matches the placeholders, with the id last for the WHERE clause.
            db.openHelper.writableDatabase.execSQL(
                "UPDATE content SET download_id = ?, local_url = ?, downloaded_uri = ?, download_state = ?, status_text = ?, reason_text = ? WHERE id = ?",
                arrayOf(it.downloadId, it.localUrl, it.downloadedUri?.toString(), it.downloadProgressState.name, it.statusTextId, it.reasonTextId, it.id)
            )
        } })
    }

    private fun Cursor.intOrNull(index: Int): Int? = if (isNull(index)) null else getInt(index)

    /**
     * Binds exactly one argument and reads rows until moveToNext fails; use closes the cursor.
     * generateSequence stops at the first null, so a read that returns null ends the list at that
     * row.
     */
    private fun <T> query(sql: String, arg: Any, read: (Cursor) -> T): List<T> =
        db.query(SimpleSQLiteQuery(sql, arrayOf(arg))).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    private fun Cursor.longOrNull(index: Int): Long? = if (isNull(index)) null else getLong(index)

    companion object {
        // These are the tables that stands and tags read, so flows built on them re-emit when
        // stands, halls or tags change.
        private val EXHIBITOR_TABLES = arrayOf("relation_exhibitor_sector", "relation_exhibitor_tag", "sector", "hall", "tag")
        // These are the tables that readAccount reads, among them exhibitor for the account's
        // exhibitor row.
        private val PERSON_TABLES = arrayOf(
            "visitor", "exhibitor", "category", "relation_visitor_category_own", "relation_visitor_category_interest",
            "relation_account_role", "user_connection", "account_custom_field",
        )
    }
}
