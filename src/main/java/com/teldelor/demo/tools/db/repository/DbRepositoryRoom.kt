package com.teldelor.demo.tools.db.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.Converters
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.pojo.InVisualPojo
import kotlinx.coroutines.flow.Flow

/**
 * [DbRepository] on the app's Room database.
 */
class DbRepositoryRoom(private val db: AppDatabase) : DbRepository {
    override fun userAccountFlow(id: Long): Flow<UserAccount?> = db.accountDAO().userAccountFlow(id)

    override suspend fun userAccount(id: Long): UserAccount? = db.accountDAO().userAccount(id)

    override suspend fun updateNotificationAllRead(id: Int) = db.userNotificationDAO().updateAllRead(id)

    override suspend fun updateNotificationRead(uuid: String) = db.userNotificationDAO().updateRead(uuid)

    override fun scannedAccountIdsFlow(eventId: Long, accountId: Long): Flow<List<Long>> =
        db.scanStoreDAO().scannedAccountIds(eventId, accountId)

    override suspend fun updateInVisual(stands: List<InVisualPojo.Stand>) = db.inVisualDAO().replace(stands)

    override suspend fun sessionById(id: Long): SessionDbModel? = session("id=?", id)

    override suspend fun sessionByUId(uid: String): SessionDbModel? = session("uid=?", uid)

    private fun session(condition: String, arg: Any): SessionDbModel? =
        db.query(SimpleSQLiteQuery("SELECT * FROM session WHERE $condition", arrayOf(arg)), null).use { c ->
            if (!c.moveToFirst()) return null
            val converters = Converters()
            fun long(column: String) = c.getColumnIndexOrThrow(column).takeIf { !c.isNull(it) }?.let { c.getLong(it) }
            fun string(column: String) = c.getColumnIndexOrThrow(column).takeIf { !c.isNull(it) }?.let { c.getString(it) }
            fun bool(column: String) = long(column)?.let { it != 0L }
            SessionDbModel(SessionEntity(
                long("id")!!, string("uid").orEmpty(), converters.fromTimestamp(long("start"))!!, converters.fromTimestamp(long("end"))!!,
                string("title"), string("description"), long("category"), long("exhibitor"), string("location"),
                string("other_location"), string("location_url"), long("hall"),
                c.getColumnIndexOrThrow("price").takeIf { !c.isNull(it) }?.let { c.getDouble(it) },
                long("maxTickets")?.toInt(), long("maxSchedule")?.toInt(), bool("online") ?: false,
                converters.toSessionOnlineType(long("online_type")?.toInt()), string("online_external"), long("language_id")?.toInt() ?: 0,
                string("language"), long("type_id"), bool("visible_all") ?: false, string("slug"), bool("active"), long("sector"),
                bool("logo_exist"), bool("isHybrid") ?: false, string("logo"), string("address"), string("external_id")
            ).apply { addToBasketInProgress = bool("basket_progress") ?: false })
        }
}
