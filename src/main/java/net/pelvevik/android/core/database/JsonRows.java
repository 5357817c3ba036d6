/*
 * Stores objects of one class as Gson JSON rows in one table and reads them back. replaceAll swaps
 * the table's whole contents in one transaction, getAll decodes every row in id order, and
 * getLastUpdate reports the newest save time. One Gson instance serves all tables.
 */
package net.pelvevik.android.core.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The statements the DAO _Impls share: every table is (id INTEGER PRIMARY KEY, json TEXT, updated INTEGER).
 */
final class JsonRows<T> {
    private static final Gson GSON = new Gson();
    private final RoomDatabase __db;
    private final String table;
    private final Class<T> type;

    JsonRows(RoomDatabase db, String table, Class<T> type) {
        this.__db = db;
        this.table = table;
        this.type = type;
    }

    static String createSql(String table) {
        // AUTOINCREMENT ids only grow, so ORDER BY id in getAll returns rows in the order
        // replaceAll inserted them.
        return "CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT NOT NULL, `updated` INTEGER NOT NULL)";
    }

    void replaceAll(List<T> items, long updated) {
        // Room rejects blocking calls inside a suspending transaction, so this is checked before
        // the transaction begins.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With an empty list the table ends up empty, and getLastUpdate then returns null.
            __db.compileStatement("DELETE FROM `" + table + "`").executeUpdateDelete();
            // One compiled statement is reused for every item; each pass rebinds both parameters
            // before executing.
            final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT INTO `" + table + "` (`json`,`updated`) VALUES (?,?)");
            for (T item : items) {
                _stmt.bindString(1, GSON.toJson(item));
                // All rows of one save carry the same updated value; for example, three beacons
                // saved with 500 all get 500.
                _stmt.bindLong(2, updated);
                _stmt.executeInsert();
            }
            // Reached only when every insert succeeded; without it, endTransaction rolls back and
            // the previous rows stay.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    List<T> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `json` FROM `" + table + "` ORDER BY `id`", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final List<T> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(GSON.fromJson(_cursor.getString(0), type));
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released even if Gson throws on a row.
            _cursor.close();
            _statement.release();
        }
    }

    Long getLastUpdate() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(`updated`) FROM `" + table + "`", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // MAX over no rows yields one NULL row, so an empty table returns null rather than 0.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
