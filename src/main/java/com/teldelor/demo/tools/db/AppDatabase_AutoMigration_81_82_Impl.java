/*
 * Moves the schema from version 81 to 82 by adding a nullable social_links text column to
 * exhibitor, then runs AutoMigrationSpecCommon's post-migration step. The two product views are
 * dropped before the change and recreated with the same SQL afterward, the same way as the other
 * migrations here.
 */
package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_81_82_Impl extends Migration {
    private final AutoMigrationSpec callback;

    public AppDatabase_AutoMigration_81_82_Impl() {
        super(81, 82);
        this.callback = new AutoMigrationSpecCommon();
    }

    @Override
    public void migrate(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP VIEW product_category");
        _db.execSQL("DROP VIEW product_favorite_category");
        // ADD COLUMN keeps every existing row and gives each one NULL in social_links, so this
        // table needs no rebuild.
        _db.execSQL("ALTER TABLE `exhibitor` ADD COLUMN `social_links` TEXT DEFAULT NULL");
        _db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
        _db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
        // Reached only when every statement above has succeeded, with both views present again.
        callback.onPostMigrate(_db);
    }
}
