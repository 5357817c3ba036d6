package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * The badge scans of the event (scan_store: the scanned account, the user who scanned, the event).
 * Scans made without a signed-in user are stored with user 0.
 */
@Dao
abstract class ScanStoreDAO {
    @Query("SELECT DISTINCT account FROM scan_store WHERE event=:eventId AND user=:accountId")
    abstract fun scannedAccountIds(eventId: Long, accountId: Long): Flow<List<Long>>

    @Query("UPDATE OR REPLACE scan_store SET user=:accountId WHERE event=:eventId AND user=0")
    abstract fun transfer(eventId: Long, accountId: Long)

    @Query("SELECT account FROM scan_store WHERE event=:eventId AND user=:accountId AND sent=0")
    abstract fun unsent(eventId: Long, accountId: Long): List<Long>

    @Query("UPDATE scan_store SET sent=1 WHERE event=:eventId AND user=:accountId AND account=:account")
    abstract fun markSent(eventId: Long, accountId: Long, account: Long)
}
