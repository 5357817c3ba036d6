/*
 * Moves the schema from version 82 to 83 by adding two integer counters to user_sns, then calls
 * AutoMigrationSpecUser's post-migration step. The product views are dropped before the change and
 * recreated unchanged afterward.
 */
package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecUser;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_82_83_Impl extends Migration {
    private final AutoMigrationSpec callback;

    public AppDatabase_AutoMigration_82_83_Impl() {
        super(82, 83);
        this.callback = new AutoMigrationSpecUser();
    }

    @Override
    public void migrate(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP VIEW product_category");
        _db.execSQL("DROP VIEW product_favorite_category");
        // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given, so
        // existing user_sns rows read 0 for meetings_count and timestamp until they are updated.
        _db.execSQL("ALTER TABLE `user_sns` ADD COLUMN `meetings_count` INTEGER NOT NULL DEFAULT 0");
        _db.execSQL("ALTER TABLE `user_sns` ADD COLUMN `timestamp` INTEGER NOT NULL DEFAULT 0");
        _db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
        _db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
        // Runs only after both new columns and both views exist, because a failing execSQL above
        // leaves migrate first.
        callback.onPostMigrate(_db);
    }
}
