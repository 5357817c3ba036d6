/*
 * Runs the invisual delete and insert through two reusable prepared statements and wraps the
 * inherited replace in one database transaction. deleteAll and insert each open their own
 * transaction, and these nest inside the one replace opens, so a failure anywhere in replace rolls
 * back the clear and every insert together.
 */
package com.teldelor.demo.tools.db.dao.common;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.pojo.InVisualPojo;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the invisual table, in the shape room-compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InVisualDAO_Impl extends InVisualDAO {
    private final RoomDatabase __db;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfInsert;

    public InVisualDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again
        // after release, so each acquire below must be paired with a release in a finally block.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM invisual";
            }
        };
        this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO invisual (stand_name, vendor_id) VALUES (?, ?)";
            }
        };
    }

    @Override
    public void replace(final List<InVisualPojo.Stand> stands) {
        __db.beginTransaction();
        try {
            // Runs the Kotlin body of replace; its deleteAll and insert calls dispatch back to the
            // overrides in this class, inside this transaction.
            InVisualDAO_Impl.super.replace(stands);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release happens even when the delete throws, so the shared statement can be handed
            // out again.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insert(final String standName, final String vendorId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
        // Arguments bind in the order of the ? placeholders: index 1 is stand_name, index 2 is
        // vendor_id.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, standName);
        _argIndex = 2;
        _stmt.bindString(_argIndex, vendorId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeInsert();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // As with the delete, the statement is returned whether the insert succeeds or throws.
            __preparedStmtOfInsert.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Both columns are plain strings, so no type converter is needed.
        return Collections.emptyList();
    }
}
