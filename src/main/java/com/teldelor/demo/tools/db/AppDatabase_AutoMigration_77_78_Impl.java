package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.migration.auto.AutoMigrationSpecCommon;

import t0.a_2;
import t0.b_2;

import x0.g_2;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_77_78_Impl extends b_2 {
  private final a_2 callback;

  public AppDatabase_AutoMigration_77_78_Impl() {
    super(77, 78);
    this.callback = new AutoMigrationSpecCommon();
  }

  @Override
  public void migrate(g_2 db) {
    db.J("DROP VIEW product_category");
    db.J("DROP VIEW product_favorite_category");
    // Existing rows read NULL for external_id, and no values are filled in.
    db.J("ALTER TABLE `session` ADD COLUMN `external_id` TEXT DEFAULT NULL");
    db.J("ALTER TABLE `exhibitor_event` ADD COLUMN `external_id` TEXT DEFAULT NULL");
    // There is no surrogate key. Each stand_name and vendor_id pair is stored once, a repeated
    // pair is rejected, and neither part may be NULL.
    db.J("CREATE TABLE IF NOT EXISTS `invisual` (`stand_name` TEXT NOT NULL, `vendor_id` TEXT NOT NULL, PRIMARY KEY(`stand_name`, `vendor_id`))");
    db.J("CREATE UNIQUE INDEX IF NOT EXISTS `index_invisual_stand_name_vendor_id` ON `invisual` (`stand_name`, `vendor_id`)");
    db.J("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
    db.J("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
    callback.onPostMigrate(db);
  }
}
