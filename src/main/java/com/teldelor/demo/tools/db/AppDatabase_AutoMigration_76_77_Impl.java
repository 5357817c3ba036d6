/*
 * Upgrades the schema from version 76 to 77 by adding a nullable address text column to both
 * session and exhibitor_event. These changes sit between dropping and recreating the two category
 * views, and the common spec's post-migrate hook runs at the end.
 */
package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_76_77_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_76_77_Impl() {
    super(76, 77);
    this.callback = new AutoMigrationSpecCommon();
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW product_category");
    db.execSQL("DROP VIEW product_favorite_category");
    // ADD COLUMN with DEFAULT NULL leaves every existing row with a null address, so code that
    // reads these tables must accept null.
    db.execSQL("ALTER TABLE `session` ADD COLUMN `address` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `exhibitor_event` ADD COLUMN `address` TEXT DEFAULT NULL");
    db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    // Called last, once both new columns and both views exist.
    callback.onPostMigrate(db);
  }
}
