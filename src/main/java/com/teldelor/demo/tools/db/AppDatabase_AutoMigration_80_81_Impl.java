/*
 * Moves the database from schema version 80 to 81 in one ordered run of SQL statements, then
 * passes the connection to an AutoMigration80to81 instance for its post-migration step. The old
 * round-table tables are dropped with their rows, and a new set of rt_session tables is created:
 * topics belong to sessions, while tables, moderators, sponsors and tags belong to topics through
 * cascading foreign keys, and accounts belong to tables. The exhibitor_event and session tables
 * are each rebuilt by copy, drop and rename. The two product views are dropped first and created
 * again last, and every statement runs on the single connection handed to migrate.
 */
package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigration80to81;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room applies this Migration when it opens a database stored at version 80. The version pair and
 * the callback are fixed when the object is constructed.
 */
final class AppDatabase_AutoMigration_80_81_Impl extends Migration {
    /**
     * Spec object that is created once for each migration instance; its onPostMigrate is only
     * reached after every statement in migrate has succeeded, because an exception from execSQL
     * leaves migrate first.
     */
    private final AutoMigrationSpec callback;

    public AppDatabase_AutoMigration_80_81_Impl() {
        // Room matches this pair against the stored and target versions; to go from 80 to 83 it
        // chains this migration with the 81 to 82 and 82 to 83 migrations.
        super(80, 81);
        this.callback = new AutoMigration80to81();
    }

    /**
     * The statements run one after another with no checks between them, and the first execSQL that
     * throws ends the migration.
     */
    @Override
    public void migrate(final SupportSQLiteDatabase _db) {
        // Both views are dropped before any table changes and recreated with the same SQL at the
        // end; without IF EXISTS, a version 80 database that lacks either view makes this
        // statement throw.
        _db.execSQL("DROP VIEW product_category");
        _db.execSQL("DROP VIEW product_favorite_category");
        // These tables are dropped without their rows being copied anywhere, so their data does
        // not survive the upgrade, and a missing table throws because there is no IF EXISTS.
        _db.execSQL("DROP TABLE `relation_table_speaker`");
        _db.execSQL("DROP TABLE `round_table`");
        // Rows must supply id, uid, start, end and language_id because those columns are NOT NULL
        // without defaults, while logo, address and external_id fall back to NULL when an insert
        // omits them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rt_session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `logo_exist` INTEGER, `logo` TEXT DEFAULT NULL, `category` INTEGER, `hall` INTEGER, `sector` INTEGER, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `slug` TEXT, `active` INTEGER, `address` TEXT DEFAULT NULL, `external_id` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        // After migrate returns, Room compares each table and its indexes with what the entities
        // declare, so every index created here must match those declarations by name, columns and
        // uniqueness.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_id` ON `rt_session` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_start` ON `rt_session` (`start`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_end` ON `rt_session` (`end`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_title` ON `rt_session` (`title`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_category` ON `rt_session` (`category`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_hall` ON `rt_session` (`hall`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_slug` ON `rt_session` (`slug`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_active` ON `rt_session` (`active`)");
        // The session column is indexed but has no foreign key, so deleting an rt_session row
        // leaves its topics in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rt_session_topic` (`id` INTEGER NOT NULL, `session` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `hall` INTEGER, `sector` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_id` ON `rt_session_topic` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_session` ON `rt_session_topic` (`session`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_title` ON `rt_session_topic` (`title`)");
        // The AUTOINCREMENT id is only a row handle; the unique (topic, moderator) index below is
        // what stops one moderator being linked twice to the same topic. ON DELETE CASCADE removes
        // these rows with their topic, and DEFERRABLE INITIALLY DEFERRED postpones the check until
        // commit, so a link may be inserted before its topic within one transaction.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rt_session_topic_moderator_rel` (`topic` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`topic`) REFERENCES `rt_session_topic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_moderator_rel_topic_moderator` ON `rt_session_topic_moderator_rel` (`topic`, `moderator`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_moderator_rel_topic` ON `rt_session_topic_moderator_rel` (`topic`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_moderator_rel_moderator` ON `rt_session_topic_moderator_rel` (`moderator`)");
        // Sponsor links follow the same rules as moderator links, with (topic, sponsor) as the
        // unique pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rt_session_topic_sponsor_rel` (`topic` INTEGER NOT NULL, `sponsor` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`topic`) REFERENCES `rt_session_topic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_sponsor_rel_topic_sponsor` ON `rt_session_topic_sponsor_rel` (`topic`, `sponsor`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_sponsor_rel_topic` ON `rt_session_topic_sponsor_rel` (`topic`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_sponsor_rel_sponsor` ON `rt_session_topic_sponsor_rel` (`sponsor`)");
        // The foreign key names rt_session_topic_table, which is only created a few statements
        // later; SQLite resolves foreign key targets when rows are written, not at CREATE time, so
        // this order works. Deleting a topic removes its tables and, through them, these account
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rt_session_topic_table_account_rel` (`table_id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `is_leader` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`table_id`) REFERENCES `rt_session_topic_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_table_account_rel_table_id_account` ON `rt_session_topic_table_account_rel` (`table_id`, `account`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_account_rel_table_id` ON `rt_session_topic_table_account_rel` (`table_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_account_rel_account` ON `rt_session_topic_table_account_rel` (`account`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_account_rel_is_leader` ON `rt_session_topic_table_account_rel` (`is_leader`)");
        // Each table number is unique within its topic through the (topic, number) index below;
        // for example, topic 5 can hold tables 1 and 2, but a second table 1 for topic 5 fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rt_session_topic_table` (`topic` INTEGER NOT NULL, `number` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`topic`) REFERENCES `rt_session_topic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_table_topic_number` ON `rt_session_topic_table` (`topic`, `number`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_topic` ON `rt_session_topic_table` (`topic`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_table_number` ON `rt_session_topic_table` (`number`)");
        // Tag links follow the same pattern, with (topic, tag) as the unique pair and cascading
        // deletion from the topic.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rt_session_topic_tag_rel` (`topic` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`topic`) REFERENCES `rt_session_topic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_topic_tag_rel_topic_tag` ON `rt_session_topic_tag_rel` (`topic`, `tag`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_tag_rel_topic` ON `rt_session_topic_tag_rel` (`topic`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_topic_tag_rel_tag` ON `rt_session_topic_tag_rel` (`tag`)");
        // There is no surrogate id here: the composite primary key (session, tag) itself rejects a
        // repeated pair, and deleting an rt_session row cascades to its tag links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rt_session_tag_rel` (`session` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`session`, `tag`), FOREIGN KEY(`session`) REFERENCES `rt_session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_tag_rel_session_tag` ON `rt_session_tag_rel` (`session`, `tag`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_tag_rel_session` ON `rt_session_tag_rel` (`session`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_tag_rel_tag` ON `rt_session_tag_rel` (`tag`)");
        // The primary key columns are ordered (sponsor, session), which matches the unique index
        // below rather than the table's column order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rt_session_sponsor_rel` (`session` INTEGER NOT NULL, `sponsor` INTEGER NOT NULL, PRIMARY KEY(`sponsor`, `session`), FOREIGN KEY(`session`) REFERENCES `rt_session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rt_session_sponsor_rel_sponsor_session` ON `rt_session_sponsor_rel` (`sponsor`, `session`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_sponsor_rel_session` ON `rt_session_sponsor_rel` (`session`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rt_session_sponsor_rel_sponsor` ON `rt_session_sponsor_rel` (`sponsor`)");
        // This table has no foreign keys, so its rows stay when sessions or topics are deleted.
        // Because session and topic default to 0, two inserts that both omit them collide on the
        // (0, 0) key; table_id stays NULL until it is set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_rt_session_request` (`session` INTEGER NOT NULL DEFAULT 0, `topic` INTEGER NOT NULL DEFAULT 0, `table_id` INTEGER DEFAULT NULL, `is_leader` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`session`, `topic`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_rt_session_request_session_topic` ON `user_rt_session_request` (`session`, `topic`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_rt_session_request_session` ON `user_rt_session_request` (`session`)");
        // SQLite cannot change an existing column's definition in place, so exhibitor_event is
        // rebuilt: a table with the target definition is created under a temporary name, filled
        // from the old table, and then renamed once the old table is dropped.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_exhibitor_event` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `slug` TEXT, `active` INTEGER, `sector` INTEGER, `isHybrid` INTEGER NOT NULL DEFAULT 0, `logo` TEXT DEFAULT NULL, `is_diary` INTEGER NOT NULL DEFAULT 0, `address` TEXT DEFAULT NULL, `external_id` TEXT DEFAULT NULL, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each column sits at the same position in the INSERT list and the SELECT list, so values
        // move column for column. The old table must already have every one of these columns, and
        // a row holding NULL in a column that is NOT NULL here, such as basket_progress, online or
        // visible_all, makes the INSERT fail and stops the migration.
        _db.execSQL("INSERT INTO `_new_exhibitor_event` (`id`,`uid`,`start`,`end`,`title`,`description`,`category`,`exhibitor`,`location`,`hall`,`price`,`maxTickets`,`maxSchedule`,`online`,`online_type`,`online_external`,`language_id`,`language`,`type_id`,`visible_all`,`slug`,`active`,`sector`,`isHybrid`,`logo`,`is_diary`,`address`,`external_id`,`basket_progress`) SELECT `id`,`uid`,`start`,`end`,`title`,`description`,`category`,`exhibitor`,`location`,`hall`,`price`,`maxTickets`,`maxSchedule`,`online`,`online_type`,`online_external`,`language_id`,`language`,`type_id`,`visible_all`,`slug`,`active`,`sector`,`isHybrid`,`logo`,`is_diary`,`address`,`external_id`,`basket_progress` FROM `exhibitor_event`");
        // Dropping the old table also drops its indexes, which is why they are all created again
        // after the rename; the drop has to come first because the name stays taken until then.
        _db.execSQL("DROP TABLE `exhibitor_event`");
        _db.execSQL("ALTER TABLE `_new_exhibitor_event` RENAME TO `exhibitor_event`");
        // The indexes are created only after the rename so that they attach to the table under its
        // final name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_event_id` ON `exhibitor_event` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_start` ON `exhibitor_event` (`id`, `start`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_end` ON `exhibitor_event` (`id`, `end`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_category` ON `exhibitor_event` (`id`, `category`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_exhibitor` ON `exhibitor_event` (`id`, `exhibitor`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_hall` ON `exhibitor_event` (`id`, `hall`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_online` ON `exhibitor_event` (`id`, `online`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_online_type` ON `exhibitor_event` (`id`, `online_type`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_type_id` ON `exhibitor_event` (`id`, `type_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_active` ON `exhibitor_event` (`id`, `active`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_sector` ON `exhibitor_event` (`id`, `sector`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_id_is_diary` ON `exhibitor_event` (`id`, `is_diary`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_start` ON `exhibitor_event` (`start`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_end` ON `exhibitor_event` (`end`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_title` ON `exhibitor_event` (`title`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_category` ON `exhibitor_event` (`category`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_exhibitor` ON `exhibitor_event` (`exhibitor`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_location` ON `exhibitor_event` (`location`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_hall` ON `exhibitor_event` (`hall`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_slug` ON `exhibitor_event` (`slug`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_event_active` ON `exhibitor_event` (`active`)");
        // The session table is rebuilt the same way as exhibitor_event. Its column set differs: it
        // has logo_exist and no is_diary.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `slug` TEXT, `active` INTEGER, `sector` INTEGER, `logo_exist` INTEGER, `isHybrid` INTEGER NOT NULL DEFAULT 0, `logo` TEXT DEFAULT NULL, `address` TEXT DEFAULT NULL, `external_id` TEXT DEFAULT NULL, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // As with exhibitor_event, the columns map by position, and a NULL in any column that is
        // NOT NULL here aborts the copy.
        _db.execSQL("INSERT INTO `_new_session` (`id`,`uid`,`start`,`end`,`title`,`description`,`category`,`exhibitor`,`location`,`hall`,`price`,`maxTickets`,`maxSchedule`,`online`,`online_type`,`online_external`,`language_id`,`language`,`type_id`,`visible_all`,`slug`,`active`,`sector`,`logo_exist`,`isHybrid`,`logo`,`address`,`external_id`,`basket_progress`) SELECT `id`,`uid`,`start`,`end`,`title`,`description`,`category`,`exhibitor`,`location`,`hall`,`price`,`maxTickets`,`maxSchedule`,`online`,`online_type`,`online_external`,`language_id`,`language`,`type_id`,`visible_all`,`slug`,`active`,`sector`,`logo_exist`,`isHybrid`,`logo`,`address`,`external_id`,`basket_progress` FROM `session`");
        _db.execSQL("DROP TABLE `session`");
        _db.execSQL("ALTER TABLE `_new_session` RENAME TO `session`");
        // These indexes must be recreated for the same reason as the exhibitor_event ones, and
        // their names and columns must match what Room checks after migrate.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_id` ON `session` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_id_type_id` ON `session` (`id`, `type_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_id_category` ON `session` (`id`, `category`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_start` ON `session` (`start`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_end` ON `session` (`end`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_title` ON `session` (`title`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category` ON `session` (`category`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_exhibitor` ON `session` (`exhibitor`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_location` ON `session` (`location`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_hall` ON `session` (`hall`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_slug` ON `session` (`slug`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_active` ON `session` (`active`)");
        // items counts the product rows linked to each category. A category linked to three
        // existing products gets 3. A category with no links still appears once, with product.id
        // NULL from the LEFT JOIN, so the CASE turns that row into 0 instead of dropping the
        // category. A link to a product id absent from product also counts as 0.
        _db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
        // Only linked products that also have a user_product row with the same id are counted; for
        // example, a category with two products, one of them present in user_product, gets 1.
        _db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
        // This runs last, after both views exist again, so the spec sees the tables and views in
        // their final form.
        callback.onPostMigrate(_db);
    }
}
