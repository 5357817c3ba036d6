package com.teldelor.demo.tools.db

import T1.a_2
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.dao.common.AccountDAO
import com.teldelor.demo.tools.db.dao.common.ExhibitorEventDAO
import com.teldelor.demo.tools.db.dao.common.SessionDAO
import com.teldelor.demo.tools.db.dao.user.BlockedTimeDAO
import com.teldelor.demo.tools.db.dao.user.UserSNSDAO
import com.teldelor.demo.tools.db.dao.common.InVisualDAO
import com.teldelor.demo.tools.db.dao.common.RTSessionDAO
import com.teldelor.demo.tools.db.dao.crud.RTSessionCRUD
import com.teldelor.demo.tools.db.dao.paged.PagedDAO
import com.teldelor.demo.tools.db.dao.user.ScanStoreDAO
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO
import java.io.File

/**
 * The app's Room database (file [DB_NAME]). Besides the event's data it keeps, in [TABLE_INFO], the
 * event and user it was filled for and the times of the last common, visitor and user
 * synchronizations. AppDatabase_Impl is written by hand in the shape room-compiler generates.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun rtSessionCRUD(): RTSessionCRUD

    abstract fun rtSessionDAO(): RTSessionDAO

    abstract fun pagedDAO(): PagedDAO

    abstract fun userNotificationDAO(): UserNotificationDAO

    abstract fun accountDAO(): AccountDAO

    abstract fun userMeetingDAO(): UserMeetingDAO

    abstract fun inVisualDAO(): InVisualDAO

    abstract fun userSessionRatingDAO(): UserSessionRatingDAO

    abstract fun scanStoreDAO(): ScanStoreDAO

    abstract fun exhibitorEventDAO(): ExhibitorEventDAO

    abstract fun sessionDAO(): SessionDAO

    abstract fun blockedTimeDAO(): BlockedTimeDAO

    abstract fun userSNSDAO(): UserSNSDAO

    private val info: SupportSQLiteDatabase get() = openHelper.writableDatabase

    private fun <T> readInfo(column: String, read: (android.database.Cursor) -> T?): T? =
        info.query("SELECT `$column` FROM `$TABLE_INFO` WHERE id = 1").use { c ->
            if (c.moveToFirst() && !c.isNull(0)) read(c) else null
        }

    private fun writeInfo(values: ContentValues) {
        info.update(TABLE_INFO, SQLiteDatabase.CONFLICT_NONE, values, "id = 1", null)
    }

    fun getEvent(): Long? = readInfo("event") { it.getLong(0) }

    fun getUser(): Long? = readInfo("user") { it.getLong(0) }

    fun getToken(): String? = readInfo("token") { it.getString(0) }

    fun isLead(): Boolean = readInfo("lead") { it.getInt(0) != 0 } ?: false

    fun updateEvent(eventId: Long?) = writeInfo(ContentValues().apply { put("event", eventId) })

    fun updateUser(userId: Long?, token: String?) = writeInfo(ContentValues().apply {
        put("user", userId)
        put("token", token)
    })

    /**
     * The lead flag belongs to the stored user: it is changed only when [userId] is that user.
     */
    fun updateLead(userId: Long?, isLead: Boolean) {
        if (userId != null && userId == getUser()) writeInfo(ContentValues().apply { put("lead", isLead) })
    }

    fun getCommonTime(): Long = readInfo(COLUMN_COMMON_TIME) { it.getLong(0) } ?: 0L

    fun getVisitorTime(): Long = readInfo(COLUMN_VISITOR_TIME) { it.getLong(0) } ?: 0L

    fun getUserTime(): Long = readInfo(COLUMN_USER_TIME) { it.getLong(0) } ?: 0L

    fun updateCommonTime(time: Long) = writeInfo(ContentValues().apply { put(COLUMN_COMMON_TIME, time) })

    fun updateVisitorTime(time: Long) = writeInfo(ContentValues().apply { put(COLUMN_VISITOR_TIME, time) })

    fun updateUserTime(time: Long) = writeInfo(ContentValues().apply { put(COLUMN_USER_TIME, time) })

    /**
     * The next synchronization fetches everything again (e.g. after a language change).
     */
    fun clearAllTime() = resetTimes(info, COLUMN_COMMON_TIME, COLUMN_VISITOR_TIME, COLUMN_USER_TIME)

    /**
     * A time is kept only while its data is there: when the tables of a group are empty (a new or
     * wiped file, dropped tables), its time goes back to 0 so the next synchronization fetches all.
     */
    fun updateTimes() {
        val db = info
        fun empty(tables: List<String>) = tables.all { t ->
            db.query("SELECT 1 FROM `$t` LIMIT 1").use { !it.moveToFirst() }
        }
        if (empty(COMMON_DATA_TABLES)) resetTimes(db, COLUMN_COMMON_TIME)
        if (empty(listOf("visitor"))) resetTimes(db, COLUMN_VISITOR_TIME)
        if (empty(tables(db).filter { it.startsWith(USER_TABLE_PREFIX) })) resetTimes(db, COLUMN_USER_TIME)
    }

    /**
     * Empties every user table (user_*) and resets the user synchronization time.
     */
    fun dropUserTables() = runInTransaction {
        val db = info
        tables(db).filter { it.startsWith(USER_TABLE_PREFIX) }.forEach { db.execSQL("DELETE FROM `$it`") }
        resetTimes(db, COLUMN_USER_TIME)
    }

    /**
     * Empties the event's tables (all but the user tables) and resets the common and visitor times.
     */
    fun dropCommonTables() = runInTransaction {
        val db = info
        tables(db).filterNot { it.startsWith(USER_TABLE_PREFIX) }.forEach { db.execSQL("DELETE FROM `$it`") }
        resetTimes(db, COLUMN_COMMON_TIME, COLUMN_VISITOR_TIME)
    }

    companion object {
        const val DB_NAME = "app_data.db"
        const val TABLE_INFO = "db_info"
        const val COLUMN_COMMON_TIME = "common_time"
        const val COLUMN_VISITOR_TIME = "visitor_time"
        const val COLUMN_USER_TIME = "user_time"
        private const val USER_TABLE_PREFIX = "user_"
        private val COMMON_DATA_TABLES = listOf("session", "exhibitor_event", "rt_session")
        private val SYSTEM_TABLES = setOf("android_metadata", "room_master_table", "sqlite_sequence", TABLE_INFO)

        /**
         * Opens (or creates) the database. The event, user, token and lead flag are stored when the
         * file has no info row (a new file, or one re-created by a destructive migration); an
         * existing row stays. [folderPath] puts the file in another folder than the app's databases
         * folder. [prefs] are the app's preferences, which the
         * database does not read.
         */
        operator fun invoke(
            context: Context,
            eventId: Long?,
            userId: Long?,
            token: String?,
            isLead: Boolean,
            @Suppress("UNUSED_PARAMETER") prefs: a_2,
            folderPath: File? = null
        ): AppDatabase = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            folderPath?.let { File(it, DB_NAME).absolutePath } ?: DB_NAME
        ).addCallback(initialInfo(eventId, userId, token, isLead))
            .fallbackToDestructiveMigration()
            .build()

        internal fun initialInfo(eventId: Long?, userId: Long?, token: String?, isLead: Boolean) = object : Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                db.insert(TABLE_INFO, SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply {
                    put("id", 1)
                    put("event", eventId)
                    put("user", userId)
                    put("token", token)
                    put("lead", isLead)
                })
            }
        }

        internal fun tables(db: SupportSQLiteDatabase): List<String> =
            db.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }
                    .filterNot { it in SYSTEM_TABLES }.toList()
            }

        /**
         * Sets the given synchronization times to 0. Used by the auto-migration specs, whose
         * schema changes need the data fetched again.
         */
        @JvmStatic
        fun resetTimes(db: SupportSQLiteDatabase, vararg columns: String) {
            db.execSQL("UPDATE `$TABLE_INFO` SET " + columns.joinToString(", ") { "`$it` = 0" })
        }
    }
}
