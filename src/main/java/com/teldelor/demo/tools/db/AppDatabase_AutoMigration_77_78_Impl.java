/*
 * Upgrades the schema from version 77 to 78. session and exhibitor_event each gain a nullable
 * external_id text column, and a new table stores stand_name and vendor_id pairs. The two category
 * views are dropped before these changes and recreated unchanged after them, and then the common
 * spec's post-migrate hook runs.
 */
package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_77_78_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_77_78_Impl() {
    super(77, 78);
    this.callback = new AutoMigrationSpecCommon();
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW product_category");
    db.execSQL("DROP VIEW product_favorite_category");
    db.execSQL("ALTER TABLE `session` ADD COLUMN `external_id` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `exhibitor_event` ADD COLUMN `external_id` TEXT DEFAULT NULL");
    // The composite primary key rejects a repeated stand_name and vendor_id pair, but either value
    // alone may repeat. Neither value may be null.
    db.execSQL("CREATE TABLE IF NOT EXISTS `invisual` (`stand_name` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, PRIMARY KEY(`stand_name`, `vendor_id`))");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_invisual_stand_name_vendor_id` ON `invisual` (`stand_name`, `vendor_id`)");
    // Uses the same definition as the view dropped at the top, so the view is unchanged apart from
    // being rebuilt.
    db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    callback.onPostMigrate(db);
  }
}
