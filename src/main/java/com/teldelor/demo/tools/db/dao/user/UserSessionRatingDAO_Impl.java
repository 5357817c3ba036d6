/*
 * Implements both queries by hand on the RoomDatabase. getAll copies every row into a new list
 * through a cursor, and delete binds the session id into one shared compiled DELETE and runs it in
 * its own transaction.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the user_session_rating table, in the shape room-compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionRatingDAO_Impl extends UserSessionRatingDAO {
    private final RoomDatabase __db;

    // Compiled once and reused, so each delete must acquire it and release it afterwards, even on
    // failure.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public UserSessionRatingDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM user_session_rating WHERE session=?";
            }
        };
    }

    @Override
    public void delete(final long session) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, session);
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Sits in the outer finally so the statement is handed back whether or not the
            // transaction succeeded.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<UserSessionRatingEntity> getAll() {
        final String _sql = "SELECT * FROM user_session_rating";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks for no in-memory copy of the cursor, and null means the query can't be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws if the table lacks one of these columns, instead of reading from index -1.
            final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final List<UserSessionRatingEntity> _result = new ArrayList<UserSessionRatingEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpSession = _cursor.getLong(_cursorIndexOfSession);
                final int _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                final String _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _result.add(new UserSessionRatingEntity(_tmpSession, _tmpRate, _tmpNote));
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query object to its pool, after a successful or a
            // failed read.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column maps to a long, an int or a String.
        return Collections.emptyList();
    }
}
