/*
 * Upgrades the schema from version 78 to 79 by adding two nullable integer columns,
 * chat_limitation_per_day and chat_limitation_total, to both visitor_category and
 * exhibitor_category. The category views are dropped first and recreated with identical SQL
 * afterwards. The common spec's post-migrate hook runs once at the end.
 */
package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_78_79_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_78_79_Impl() {
    super(78, 79);
    this.callback = new AutoMigrationSpecCommon();
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW product_category");
    db.execSQL("DROP VIEW product_favorite_category");
    // Each column gets its own statement because SQLite's ALTER TABLE ADD COLUMN adds one column
    // at a time. Existing rows read null for both new columns.
    db.execSQL("ALTER TABLE `visitor_category` ADD COLUMN `chat_limitation_per_day` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `visitor_category` ADD COLUMN `chat_limitation_total` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `exhibitor_category` ADD COLUMN `chat_limitation_per_day` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `exhibitor_category` ADD COLUMN `chat_limitation_total` INTEGER DEFAULT NULL");
    db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    // Runs after all four columns and both views are in place.
    callback.onPostMigrate(db);
  }
}
