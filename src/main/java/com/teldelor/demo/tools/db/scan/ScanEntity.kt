package com.teldelor.demo.tools.db.scan

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A badge scan of the user with its lead data (table `user_scan`): the scanned [barcode] and
 * [account], the rating ([hot]), [category], new client / contacted flags, [note], the server's
 * [scanId] once stored there, and whether it was sent.
 */
@Parcelize
@Entity(tableName = "user_scan")
data class ScanEntity(
    @PrimaryKey val uuid: String,
    @ColumnInfo(name = "scan_id") val scanId: Long?,
    val account: Long?,
    val barcode: String?,
    val hot: Int,
    val category: Int,
    @ColumnInfo(name = "status_new") val statusNew: Boolean?,
    val contacted: Boolean?,
    val note: String?,
    @ColumnInfo(name = "sent") val isSent: Boolean,
) : Parcelable
