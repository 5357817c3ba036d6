/*
 * Upgrades the schema from version 73 to 74 by adding a settings table keyed by id and a link
 * table of items per settings row. It then rebuilds the two category-count views and passes the
 * database to the shared spec's post-migrate hook. The views are dropped first and recreated last
 * with unchanged SQL, and onPostMigrate runs only after every schema statement.
 */
package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_73_74_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public AppDatabase_AutoMigration_73_74_Impl() {
    super(73, 74);
    this.callback = new AutoMigrationSpecCommon();
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // DROP VIEW has no IF EXISTS, so migrate throws here if the database lacks this view.
    db.execSQL("DROP VIEW product_category");
    db.execSQL("DROP VIEW product_favorite_category");
    db.execSQL("CREATE TABLE IF NOT EXISTS `exevent_settings` (`id` INTEGER NOT NULL, `allow_speakers` INTEGER NOT NULL DEFAULT 0, `allow_moderators` INTEGER NOT NULL DEFAULT 0, `allow_sponsors` INTEGER NOT NULL DEFAULT 0, `block_timeslot` INTEGER NOT NULL DEFAULT 0, `disable_remove_schedule` INTEGER NOT NULL DEFAULT 0, `visible_all` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exevent_settings_id` ON `exevent_settings` (`id`)");
    // Rows here reference exevent_settings.id, and that check runs at commit. Deleting a settings
    // row also removes its rows here.
    db.execSQL("CREATE TABLE IF NOT EXISTS `rel_exevent_visible_for` (`session` INTEGER NOT NULL, `visible_item` TEXT NOT NULL, PRIMARY KEY(`session`, `visible_item`), FOREIGN KEY(`session`) REFERENCES `exevent_settings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rel_exevent_visible_for_session_visible_item` ON `rel_exevent_visible_for` (`session`, `visible_item`)");
    // Counts the matched products in each category. A category with one link to an existing
    // product and one to a missing product gets items 1. A category with no links still appears,
    // with items 0, because of the LEFT JOINs.
    db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    callback.onPostMigrate(db);
  }
}
