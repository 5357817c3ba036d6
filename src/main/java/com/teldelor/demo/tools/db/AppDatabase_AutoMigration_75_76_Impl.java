/*
 * Upgrades the schema from version 75 to 76 by rebuilding user_meeting with an extra nullable
 * sector_id column and copying every existing row across. It then restores the table's indexes,
 * recreates the two category views and runs the user spec's post-migrate hook. The rebuild goes
 * create, copy, drop, rename, so the statements must stay in this order.
 */
package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecUser;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_75_76_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_75_76_Impl() {
    super(75, 76);
    this.callback = new AutoMigrationSpecUser();
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW product_category");
    db.execSQL("DROP VIEW product_favorite_category");
    // The table is built under a temporary name so the old rows can still be read from
    // user_meeting during the copy.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_user_meeting` (`id` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `type` TEXT, `host` INTEGER, `guest` INTEGER, `subject` TEXT, `description` TEXT, `location` TEXT, `start` INTEGER, `end` INTEGER, `status` TEXT, `online` INTEGER NOT NULL, `table` INTEGER, `signature` TEXT NOT NULL, `organizer` TEXT, `sector_id` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))");
    // Copies the fifteen columns shared with the old table. sector_id is left out, so each copied
    // row gets its DEFAULT NULL. The old table must have all fifteen columns, and a NULL in
    // locked, online or signature breaks the NOT NULL constraint and stops the migration.
    db.execSQL("INSERT INTO `_new_user_meeting` (`id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer`) SELECT `id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`table`,`signature`,`organizer` FROM `user_meeting`");
    // Dropping the old table also drops its indexes, so each one is created again after the
    // rename.
    db.execSQL("DROP TABLE `user_meeting`");
    db.execSQL("ALTER TABLE `_new_user_meeting` RENAME TO `user_meeting`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_id` ON `user_meeting` (`id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_id_host` ON `user_meeting` (`id`, `host`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_id_guest` ON `user_meeting` (`id`, `guest`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_id_start` ON `user_meeting` (`id`, `start`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_id_end` ON `user_meeting` (`id`, `end`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_host` ON `user_meeting` (`host`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_guest` ON `user_meeting` (`guest`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_start` ON `user_meeting` (`start`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_end` ON `user_meeting` (`end`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_table` ON `user_meeting` (`table`)");
    // sector_id gets its own single-column index, as host, guest, start, end and table do.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_sector_id` ON `user_meeting` (`sector_id`)");
    // The views are recreated only after user_meeting is in its final shape, using the same SQL
    // that was dropped at the top.
    db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    callback.onPostMigrate(db);
  }
}
