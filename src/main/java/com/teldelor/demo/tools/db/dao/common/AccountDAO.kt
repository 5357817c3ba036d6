/*
 * Declares the account queries Room implements: REPLACE inserts and single-id reads for the
 * visitor and visitor_external tables, plus @Transaction reads that return a visitor row bundled
 * with its related data as a UserAccount, either once or as a Flow that emits again after the
 * tables it reads change.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import kotlinx.coroutines.flow.Flow

/**
 * The event's accounts (visitor table): the signed-in user's account with its exhibitor, and
 * accounts received outside the synchronization.
 */
@Dao
abstract class AccountDAO {
    /**
     * Returns null when no visitor row has this id.
     */
    @Transaction
    @Query("SELECT * FROM visitor WHERE id=:id")
    abstract fun userAccount(id: Long): UserAccount?

    @Transaction
    @Query("SELECT * FROM visitor WHERE id=:id")
    abstract fun userAccountFlow(id: Long): Flow<UserAccount?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(account: AccountEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertExternal(account: AccountEntity)

    @Query("SELECT * FROM visitor WHERE id=:id")
    abstract fun account(id: Long): AccountEntity?

    @Query("SELECT * FROM visitor_external WHERE id=:id")
    abstract fun accountExternal(id: Long): AccountEntity?
}
