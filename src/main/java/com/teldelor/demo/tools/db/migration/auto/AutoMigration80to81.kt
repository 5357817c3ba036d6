package com.teldelor.demo.tools.db.migration.auto

import androidx.room.DeleteTable

/**
 * Version 81 replaces the old round tables by the rt_session tables.
 */
@DeleteTable(tableName = "relation_table_speaker")
@DeleteTable(tableName = "round_table")
class AutoMigration80to81 : AutoMigrationSpecCommon()
