package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import t0.a_2;
import t0.b_2;

import x0.g_2;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_76_77_Impl extends b_2 {
  private final a_2 callback;

  public AppDatabase_AutoMigration_76_77_Impl() {
    super(76, 77);
    this.callback = new AutoMigrationSpecCommon();
  }

  @Override
  public void migrate(g_2 db) {
    // The views are rebuilt around the column additions with unchanged SQL.
    db.J("DROP VIEW product_category");
    db.J("DROP VIEW product_favorite_category");
    // The added columns are nullable, so existing session and exhibitor_event rows read NULL and
    // no backfill is needed.
    db.J("ALTER TABLE `session` ADD COLUMN `address` TEXT DEFAULT NULL");
    db.J("ALTER TABLE `exhibitor_event` ADD COLUMN `address` TEXT DEFAULT NULL");
    db.J("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    db.J("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    callback.onPostMigrate(db);
  }
}
