/*
 * Implements the scan_store queries of ScanStoreDAO with Room's statement helpers. The two writes,
 * transfer and markSent, each reuse a precompiled shared statement, bind their arguments by
 * position and run in their own transaction. The reads bind a pooled query and pass it to
 * __readLongs, which maps the first column of each row into a list of account ids. unsent runs
 * once, and scannedAccountIds returns a flow that re-runs whenever scan_store changes.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the scan_store table, in the shape room-compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanStoreDAO_Impl extends ScanStoreDAO {
    private final RoomDatabase __db;

    // Compiled once per DAO; acquire hands the statement out and release returns it for the next
    // call.
    private final SharedSQLiteStatement __preparedStmtOfTransfer;

    private final SharedSQLiteStatement __preparedStmtOfMarkSent;

    public ScanStoreDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfTransfer = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Position 1 is the new user and position 2 is the event. With OR REPLACE, an
                // update that collides with a unique constraint replaces the existing row instead
                // of failing.
                return "UPDATE OR REPLACE scan_store SET user=? WHERE event=? AND user=0";
            }
        };
        this.__preparedStmtOfMarkSent = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE scan_store SET sent=1 WHERE event=? AND user=? AND account=?";
            }
        };
    }

    @Override
    public void transfer(final long eventId, final long accountId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfTransfer.acquire();
        // The bind order follows the SQL, not the parameter list: accountId goes to position 1 and
        // eventId to position 2. So transfer(7, 42) moves the user-0 scans of event 7 to user 42.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, eventId);
        try {
            // endTransaction commits only after setTransactionSuccessful, so an update that throws
            // is rolled back.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the statement returns to its shared slot even when
            // the transaction fails.
            __preparedStmtOfTransfer.release(_stmt);
        }
    }

    @Override
    public void markSent(final long eventId, final long accountId, final long account) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSent.acquire();
        int _argIndex = 1;
        // Here the order matches the parameters: event, user, then the scanned account.
        _stmt.bindLong(_argIndex, eventId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, account);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkSent.release(_stmt);
        }
    }

    @Override
    public Flow<List<Long>> scannedAccountIds(final long eventId, final long accountId) {
        final String _sql = "SELECT DISTINCT account FROM scan_store WHERE event=? AND user=?";
        // Taken from Room's query pool with space for two arguments, which the binds below fill.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, eventId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, accountId);
        // The query stays bound for the flow's lifetime and runs again after each change to
        // scan_store, outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"scan_store"}, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                return __readLongs(_statement);
            }

            // The pooled query goes back to the pool only when the callable is finalized, not when
            // collection ends.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<Long> unsent(final long eventId, final long accountId) {
        final String _sql = "SELECT account FROM scan_store WHERE event=? AND user=? AND sent=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, eventId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, accountId);
        // Runs after binding and before the read; it throws if called inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        try {
            return __readLongs(_statement);
        } finally {
            // Released right after the single read, unlike the query held by the flow.
            _statement.release();
        }
    }

    // Shared reader for both queries. It takes column 0 of each row, keeps an SQL NULL as a null
    // element and always closes the cursor. unsent has no DISTINCT, so an account with two unsent
    // rows appears twice.
    private List<Long> __readLongs(final RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item = _cursor.isNull(0) ? null : _cursor.getLong(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
