/*
 * Upgrades the schema from version 79 to 80 by adding a table of entries keyed by id and a child
 * table of meetings that point to an entry through parent_id. It then recreates the two category
 * views and runs the user spec's post-migrate hook.
 */
package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecUser;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_79_80_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_79_80_Impl() {
    super(79, 80);
    this.callback = new AutoMigrationSpecUser();
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW product_category");
    db.execSQL("DROP VIEW product_favorite_category");
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_sns` (`id` INTEGER NOT NULL, `logo` TEXT, `title` TEXT, `description` TEXT, `time_start` INTEGER, `time_end` INTEGER, `hall` INTEGER, `stand` INTEGER, PRIMARY KEY(`id`))");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_sns_id` ON `user_sns` (`id`)");
    // id is AUTOINCREMENT, so SQLite assigns it on insert and never reuses a value from a deleted
    // row. Deleting a user_sns row cascades to its meetings, checked at commit because the key is
    // deferred.
    db.execSQL("CREATE TABLE IF NOT EXISTS `user_sns_meeting` (`parent_id` INTEGER NOT NULL, `table` INTEGER, `sponsored` INTEGER NOT NULL, `time_start` INTEGER, `time_end` INTEGER, `account_id` INTEGER NOT NULL, `account_role` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `user_sns`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_sns_meeting_id` ON `user_sns_meeting` (`id`)");
    // Indexes parent_id so the cascade and lookups of one entry's meetings need not scan the whole
    // table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_sns_meeting_parent_id` ON `user_sns_meeting` (`parent_id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_sns_meeting_account_id` ON `user_sns_meeting` (`account_id`)");
    db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    // For each category, counts the linked products that also have a user_product row with the
    // same id. A category whose three linked products include one such row gets items 1.
    db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    callback.onPostMigrate(db);
  }
}
