package com.teldelor.demo.tools.db.scan

import androidx.room.ColumnInfo
import androidx.room.Entity

/** The answer [value] to the lead question [name] of the scan the server knows as [scanId] (table `user_scan_question_field`). */
@Entity(tableName = "user_scan_question_field", primaryKeys = ["scan_id", "name"])
data class UserScanQuestionFieldEntity(
    @ColumnInfo(name = "scan_id") val scanId: Long,
    val name: String,
    val value: String?,
)
