/*
 * Exercises AppDatabase, the app's Room database, in three ways. First, the db_info bookkeeping of
 * event, user, token, lead flag and sync times through its helper methods. Second, reopening an
 * existing file with other arguments. Third, the auto migrations from schema 73 to 83, run on a
 * hand-built version-73 database in memory. count is the shared row counter.
 */
package com.teldelor.demo.tools.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun keepsEventUserAndSyncTimes() {
        // Its db_info holds event 7, user 11, token "token" and the lead flag set, as the
        // assertions below read.
        val db = testDatabase()
        assertEquals(7L, db.getEvent())
        assertEquals(11L, db.getUser())
        assertEquals("token", db.getToken())
        assertTrue(db.isLead())
        db.updateLead(12L, false)   // another account: the stored user's flag stays
        assertTrue(db.isLead())
        // Once user 12 is stored, the same updateLead call does change the flag.
        db.updateUser(12L, null)
        db.updateLead(12L, false)
        assertFalse(db.isLead())

        // Three sync times are set, then a round-table topic and a user request are stored, so the
        // drops below have rows to remove.
        db.updateCommonTime(100L)
        db.updateUserTime(200L)
        db.updateVisitorTime(300L)
        db.rtSessionCRUD().insert(RTSessionTopicEntity(1, 1, null, null, null, null))
        db.openHelper.writableDatabase.execSQL("INSERT INTO user_rt_session_request (session, topic) VALUES (1, 1)")
        // no session and no visitor stored: those times go back to 0, the user's stays
        db.updateTimes()
        assertEquals(listOf(0L, 0L, 200L), listOf(db.getCommonTime(), db.getVisitorTime(), db.getUserTime()))

        // dropUserTables clears the user time and user tables such as user_rt_session_request.
        // Common tables such as rt_session_topic keep their row.
        db.dropUserTables()
        assertEquals(0L, db.getUserTime())
        assertEquals(0L, count(db.openHelper.writableDatabase, "user_rt_session_request"))
        assertEquals(1L, count(db.openHelper.writableDatabase, "rt_session_topic"))
        // dropCommonTables empties rt_session_topic and leaves the stored user 12 in place.
        db.dropCommonTables()
        assertEquals(0L, count(db.openHelper.writableDatabase, "rt_session_topic"))
        assertEquals(12L, db.getUser())
        db.updateCommonTime(5L)
        // clearAllTime zeroes the common time set just before it.
        db.clearAllTime()
        assertEquals(0L, db.getCommonTime())
        db.close()
    }

    @Test
    fun theFileKeepsTheEventAndUserItWasCreatedFor() {
        val app = RuntimeEnvironment.getApplication()
        // A fresh temporary folder, so the file does not exist before the first open.
        val folder = java.nio.file.Files.createTempDirectory("db").toFile()
        // Creates a new file with event 7, user 11, token "token" and lead false.
        val first = AppDatabase(app, 7L, 11L, "token", false, T1.a_2(app), folder)
        assertEquals(7L, first.getEvent())
        // The event becomes 8 before close, so the reopen must show 8 rather than the 7 given at
        // creation.
        first.updateEvent(8L)
        first.close()
        assertTrue(java.io.File(folder, AppDatabase.DB_NAME).exists())
        // an existing file keeps its own event and user, whatever the opener passes
        val second = AppDatabase(app, null, null, null, true, T1.a_2(app), folder)
        assertEquals(listOf<Any?>(8L, 11L, "token", false), listOf(second.getEvent(), second.getUser(), second.getToken(), second.isLead()))
        second.close()
    }

    @Test
    fun autoMigrationsUpgradeTheSchemaFrom73To83() {
        // A null name gives an in-memory database at version 73. Its callbacks do nothing, so the
        // statements below make up its whole schema.
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(73) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).writableDatabase
        // Columns that exhibitor_event and session share in the version-73 layout; each table adds
        // one column of its own.
        val common = "`id` INTEGER NOT NULL PRIMARY KEY, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, " +
            "`description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, " +
            "`maxSchedule` INTEGER, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, " +
            "`language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `slug` TEXT, `active` INTEGER, `sector` INTEGER, " +
            "`isHybrid` INTEGER NOT NULL DEFAULT 0, `logo` TEXT, `basket_progress` INTEGER NOT NULL DEFAULT 0"
        // The version-73 tables and views the checks below need, with one row each in db_info,
        // user_meeting and session to show that data survives.
        listOf(
            "CREATE TABLE category (id INTEGER PRIMARY KEY, title TEXT)", "CREATE TABLE product (id INTEGER PRIMARY KEY)",
            "CREATE TABLE relation_product_category (category INTEGER, product INTEGER)", "CREATE TABLE user_product (id INTEGER PRIMARY KEY)",
            "CREATE TABLE user_meeting (`id` INTEGER NOT NULL PRIMARY KEY, `locked` INTEGER NOT NULL, `type` TEXT, `host` INTEGER, `guest` INTEGER, " +
                "`subject` TEXT, `description` TEXT, `location` TEXT, `start` INTEGER, `end` INTEGER, `status` TEXT, `online` INTEGER NOT NULL, " +
                "`table` INTEGER, `signature` TEXT NOT NULL, `organizer` TEXT)",
            "CREATE TABLE exhibitor_event ($common, `is_diary` INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE session ($common, `logo_exist` INTEGER)",
            "CREATE TABLE visitor_category (id INTEGER PRIMARY KEY)", "CREATE TABLE exhibitor_category (id INTEGER PRIMARY KEY)",
            "CREATE TABLE exhibitor (id INTEGER PRIMARY KEY)", "CREATE TABLE relation_table_speaker (id INTEGER)", "CREATE TABLE round_table (id INTEGER)",
            "CREATE TABLE db_info (id INTEGER PRIMARY KEY, common_time INTEGER, visitor_time INTEGER, user_time INTEGER)",
            "INSERT INTO db_info VALUES (1, 10, 20, 30)",
            "INSERT INTO user_meeting (id, locked, online, signature, subject) VALUES (5, 0, 1, 'sig', 'Coffee')",
            "INSERT INTO session (id, uid, start, `end`, title, online, language_id, visible_all) VALUES (3, 'u3', 1, 2, 'Keynote', 0, 1, 1)",
            "CREATE VIEW product_category AS SELECT * FROM category", "CREATE VIEW product_favorite_category AS SELECT * FROM category",
        ).forEach(db::execSQL)

        // Room's generated AppDatabase_Impl lists the auto migrations; the map of spec instances
        // passed in is empty.
        val migrations = AppDatabase_Impl().getAutoMigrations(emptyMap())
        // The list has no 74 to 75 entry. All nine are applied in the listed order to the same
        // database.
        assertEquals(listOf(73 to 74, 75 to 76, 76 to 77, 77 to 78, 78 to 79, 79 to 80, 80 to 81, 81 to 82, 82 to 83),
            migrations.map { it.startVersion to it.endVersion })
        migrations.forEach { it.migrate(db) }

        // user_meeting keeps its row and gains a null sector_id; session keeps Keynote and gains
        // null address and external_id.
        assertEquals("Coffee", db.query("SELECT subject FROM user_meeting WHERE id=5 AND sector_id IS NULL").use { it.moveToFirst(); it.getString(0) })
        assertEquals("Keynote", db.query("SELECT title FROM session WHERE id=3 AND address IS NULL AND external_id IS NULL").use { it.moveToFirst(); it.getString(0) })
        // The new tables exist and are empty. count would throw on a missing one, and the table
        // name is the failure message.
        listOf("exevent_settings", "rel_exevent_visible_for", "invisual", "user_sns_meeting", "rt_session", "user_rt_session_request")
            .forEach { assertEquals(it, 0L, count(db, it)) }
        // These inserts succeed only if the migrations added these tables and columns.
        db.execSQL("INSERT INTO user_sns (id) VALUES (1)")
        db.execSQL("INSERT INTO exhibitor (id, social_links) VALUES (1, 'x')")
        db.execSQL("INSERT INTO visitor_category (id, chat_limitation_per_day, chat_limitation_total) VALUES (1, 2, 3)")
        // The new row's meetings_count plus timestamp must read as 0.
        assertEquals(0L, db.query("SELECT meetings_count + timestamp FROM user_sns").use { it.moveToFirst(); it.getLong(0) })
        // round_table and relation_table_speaker are gone, and exactly two views exist afterwards.
        assertEquals(0L, count(db, "sqlite_master WHERE name IN ('round_table', 'relation_table_speaker')"))
        assertEquals(2L, count(db, "sqlite_master WHERE type='view'"))
        // the specs send the synchronization back to the start
        assertEquals(0L, db.query("SELECT common_time + visitor_time + user_time FROM db_info").use { it.moveToFirst(); it.getLong(0) })
    }

    /**
     * Takes a table name, optionally followed by a WHERE clause, as the sqlite_master checks use
     * it.
     */
    private fun count(db: SupportSQLiteDatabase, from: String): Long =
        db.query("SELECT COUNT(*) FROM $from").use { it.moveToFirst(); it.getLong(0) }
}
