package com.teldelor.demo.tools.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

/**
 * The writes every DAO of an entity [T] offers: insert (replacing), insert unless present, update,
 * delete, and upsert, which inserts the new rows and updates the ones already stored.
 */
abstract class BaseDAO<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg items: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: List<T>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIgnore(item: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIgnore(list: List<T>): List<Long>

    @Update
    abstract fun update(item: T)

    @Update
    abstract fun update(items: List<T>)

    @Update
    abstract fun updateSuspend(item: T)

    @Update
    abstract fun updateSuspend(items: List<T>)

    @Delete
    abstract fun delete(item: T)

    @Delete
    abstract fun delete(items: List<T>)

    @Transaction
    open fun upsert(obj: T) {
        if (insertIgnore(obj) == -1L) update(obj)
    }

    @Transaction
    open fun upsert(params: List<T>) {
        val ids = insertIgnore(params)
        params.filterIndexed { i, _ -> ids[i] == -1L }.takeIf { it.isNotEmpty() }?.let { update(it) }
    }
}
