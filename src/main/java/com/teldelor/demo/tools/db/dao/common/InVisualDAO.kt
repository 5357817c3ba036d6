/*
 * Keeps the invisual table of stand-name to vendor-id links and lets a caller swap the whole set
 * in one step.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.pojo.InVisualPojo

/**
 * The floor plan's stand links (invisual table).
 */
@Dao
abstract class InVisualDAO {
    @Query("DELETE FROM invisual")
    abstract fun deleteAll()

    @Query("INSERT OR REPLACE INTO invisual (stand_name, vendor_id) VALUES (:standName, :vendorId)")
    abstract fun insert(standName: String, vendorId: String)

    /** The stored links become [stands]. */
    @Transaction
    open fun replace(stands: List<InVisualPojo.Stand>) {
        // Clearing first drops links missing from stands; as one transaction, a failed insert
        // rolls back the clear too.
        deleteAll()
        // If two stands clash on a unique key, OR REPLACE keeps the later one.
        stands.forEach { insert(it.standName, it.vendorId) }
    }
}
